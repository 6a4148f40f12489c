/*
 * Holds the reply to creating an order that is paid with the WeChat app: a status code and
 * message, and in data the order number plus payParam. payParam holds the values a WeChat app
 * payment request is built from: app id, partner id, prepay id, nonce string, timestamp and
 * signature, all kept as strings. The classes only store values and check nothing.
 */
package com.solvodor.chat.entity.wx;

/**
 * A new VIP order paid with the WeChat app (createOrder, any other data).
 */
public class WxAPPInfo {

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
         * Unlike the mini program reply, payParam here has no order number of its own, so this
         * field is the only one in the reply.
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

            private String appId;
            private String partnerId;
            private String prepayId;
            private String noncestr;
            /**
             * Kept as a String so it can be passed on unchanged. The signature covers these fields
             * as sent, so reformatting any of them, the timestamp included, makes the signature
             * stop matching.
             */
            private String timestamp;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public void setPrepayId(String prepayId) {
                this.prepayId = prepayId;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
