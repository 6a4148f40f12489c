package com.solvodor.chat.entity;

/**
 * Result of unlocking VIP by watching an ad; only the envelope is read.
 */
public class AdUnlockInfo {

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
