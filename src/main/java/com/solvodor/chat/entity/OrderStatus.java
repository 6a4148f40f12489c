/*
 * Holds the reply to an order query: the envelope plus data, whose single orderStatus int tells
 * the state of a VIP order. The state is read through getData().getOrderStatus(). Only the value 1
 * is named in the class comment, and other values pass through unchanged with no mapping here.
 */
package com.solvodor.chat.entity;

/**
 * State of a VIP order (api/pay/queryOrder); orderStatus 1 is paid.
 */
public class OrderStatus {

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

        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
