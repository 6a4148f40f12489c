package com.solvodor.chat.entity;

/**
 * Result of an avatar upload (api/user/updateAvatar); only the envelope is read.
 */
public class Avatar {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
