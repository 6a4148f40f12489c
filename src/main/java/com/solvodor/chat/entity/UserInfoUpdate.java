/*
 * Holds the reply after a profile change: the envelope plus data with avatar, nickName, intro,
 * mobile and vipTime. Both the outer class and DataBean implement Serializable, because Java
 * serialization writes the whole object graph. If either class did not, putting the object into an
 * Intent as a Serializable extra would throw when it is written. Unlike UserEntity.UserBean, this
 * DataBean has no user id or guest flag.
 */
package com.solvodor.chat.entity;

import java.io.Serializable;

/**
 * The profile after an update (api/user/updateInfo). It is handed back in an Intent, so it
 * and DataBean are Serializable.
 */
public class UserInfoUpdate implements Serializable {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean must stay Serializable because the outer class holds it as a field. Its fields are
     * all Strings, which are Serializable. Adding a field of a type that is not would make
     * serialization throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String nickName;
        private String intro;
        private String mobile;
        /**
         * vipTime is a String here as in UserEntity, so the two classes can exchange it without
         * conversion.
         */
        private String vipTime;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }
    }
}
