/*
 * Holds the VIP price list: data carries payPrices, the plans on offer, and payWays, the ways to
 * pay, as two separate lists. Nothing here links a plan to a way of paying; each entry has its own
 * id. Plans keep their price as whole cents, so showing it in the main unit takes a division by
 * 100.
 */
package com.solvodor.chat.entity;

import java.util.List;

/**
 * VIP prices and ways to pay (api/pay/getPrice).
 */
public class VipPriceInfo {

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

        private List<PayPricesBean> payPrices;
        private List<PayWaysBean> payWays;

        public List<PayPricesBean> getPayPrices() {
            return payPrices;
        }

        public void setPayPrices(List<PayPricesBean> payPrices) {
            this.payPrices = payPrices;
        }

        public List<PayWaysBean> getPayWays() {
            return payWays;
        }

        public void setPayWays(List<PayWaysBean> payWays) {
            this.payWays = payWays;
        }

        /**
         * discountPrice in cents, quantity in days.
         */
        public static class PayPricesBean {

            private int id;
            private String name;
            /**
             * Example: a discountPrice of 1990 is 19.90. Dividing the int by the int 100 gives 19
             * and drops the cents, so showing the fraction needs division by 100.0 or the
             * remainder 1990 % 100 = 90.
             */
            private int discountPrice;
            /**
             * quantity counts days, so 30 is a thirty-day plan; nothing here converts it to months
             * or years.
             */
            private int quantity;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }

        /**
         * A way to pay carries an id, a display name and an image; it holds no price, which lives
         * only in the plans.
         */
        public static class PayWaysBean {

            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
