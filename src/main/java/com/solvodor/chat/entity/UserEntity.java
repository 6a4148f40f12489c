/*
 * Holds a login reply: the envelope plus data, which carries the session id, two VIP flags and the
 * user's profile in UserBean. A caller reads getData().getSessionid() for the session and
 * getData().getUser() for the profile. Nothing here ties the two together or checks that either is
 * present. A reply whose data is null fails with a NullPointerException on the first of these
 * calls.
 */
package com.solvodor.chat.entity;

/**
 * Result of every login: the session and the user's profile.
 */
public class UserEntity {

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

    public static class DataBean {

        private String sessionid;
        /**
         * vipIsValid and isShareVip are plain ints with no boolean getter of their own, unlike
         * isGuest, so callers compare the numbers themselves.
         */
        private int vipIsValid;
        private int isShareVip;
        private UserBean user;

        public String getSessionid() {
            return sessionid;
        }

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }

        public int getVipIsValid() {
            return vipIsValid;
        }

        public void setVipIsValid(int vipIsValid) {
            this.vipIsValid = vipIsValid;
        }

        public int getIsShareVip() {
            return isShareVip;
        }

        public void setIsShareVip(int isShareVip) {
            this.isShareVip = isShareVip;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private int id;
            private String avatar;
            private String nickName;
            private String intro;
            private String mobile;
            /**
             * vipTime is kept as a String, so no date parsing or time-zone handling happens in
             * this class.
             */
            private String vipTime;
            /**
             * isGuest is stored as an int but read through getIsGuest as a Boolean. The setter and
             * getter therefore differ in type, and there is no getter that returns the raw int.
             */
            private int isGuest;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            /**
             * Only 1 counts as true; the server sends 0 or 1.
             */
            public Boolean getIsGuest() {
                // The comparison maps 1 to true and any other int, such as 0 or 2, to false. The
                // result is boxed from a primitive, so it is never null.
                return isGuest==1?true:false;
            }

            public void setIsGuest(int isGuest) {
                this.isGuest = isGuest;
            }
        }
    }
}
