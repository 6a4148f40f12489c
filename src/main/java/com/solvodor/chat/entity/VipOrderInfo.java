/*
 * Holds the reply to creating a VIP order: data carries the order's number in orderNo and, in
 * payUrl, the address of the web page on which it is paid. Both are kept as Strings exactly as
 * set, with no check that payUrl is a well-formed address.
 */
package com.solvodor.chat.entity;

/**
 * A new VIP order paid on a web page (createOrder with payUrl in data).
 */
public class VipOrderInfo {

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
         * orderNo is a String, not an int, so leading zeros or letters in it are kept.
         */
        private String orderNo;
        private String payUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}
