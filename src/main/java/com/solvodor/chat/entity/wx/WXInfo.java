/*
 * Holds the reply to creating an order that is paid inside a mini program: a status code and
 * message, and in data the order number plus payParam. payParam carries the mini program id, a
 * user name and path, the order number again, an amount and a body text. The classes only store
 * what they are given and check nothing, including whether the two order numbers match.
 */
package com.solvodor.chat.entity.wx;

/**
 * A new VIP order paid in a WeChat mini program (createOrder with openAppId in data).
 */
public class WXInfo {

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

        /**
         * Stored apart from payParam.orderNo. Setting either one does not change the other.
         */
        private String orderNo;
        private PayParamBean payParam;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public PayParamBean getPayParam() {
            return payParam;
        }

        public void setPayParam(PayParamBean payParam) {
            this.payParam = payParam;
        }

        public static class PayParamBean {

            /**
             * Each of these values is stored as a String exactly as set, and an unset one is null,
             * not empty.
             */
            private String openAppId;
            private String reqUserName;
            private String reqPath;
            private String orderNo;
            /**
             * An int, so the amount has no fraction part. This class does not convert it to any
             * other unit.
             */
            private int money;
            private String body;

            public String getOpenAppId() {
                return openAppId;
            }

            public void setOpenAppId(String openAppId) {
                this.openAppId = openAppId;
            }

            public String getReqUserName() {
                return reqUserName;
            }

            public void setReqUserName(String reqUserName) {
                this.reqUserName = reqUserName;
            }

            public String getReqPath() {
                return reqPath;
            }

            public void setReqPath(String reqPath) {
                this.reqPath = reqPath;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }
    }
}
