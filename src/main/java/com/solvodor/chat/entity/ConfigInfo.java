/*
 * Models a server configuration response: an envelope with a status code, message and page info,
 * plus a nested DataBean of app settings such as ad ids, visibility flags, VIP state and contact
 * handles. Both classes are plain getter/setter holders that implement Serializable, so instances
 * can be written with Java serialization. Most DataBean flags are kept as the raw strings or ints
 * the server sends, and callers interpret them. Only four getters turn an int or string flag into
 * a boolean, each treating exactly 1 or "1" as true. Fields with initializers keep those defaults
 * when the key is absent, as long as the object is built through its no-arg constructor, which
 * Gson uses when one exists.
 */
package com.solvodor.chat.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outer envelope whose payload lives in data; data stays null if the response carries none, so
 * callers must check it before reading DataBean.
 */
public class ConfigInfo implements Serializable {

    private int code;
    private String message;
    private DataBean data;
    /**
     * pageInfo is kept as an unparsed string rather than as an object.
     */
    private String pageInfo;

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

    public String getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Being static, it can be created without an outer ConfigInfo instance, and its implicit
     * no-arg constructor lets the field initializers below take effect.
     */
    public static class DataBean implements Serializable{

        private String adForUnlockVip;
        private String gdtAppId;
        /**
         * isLogin and vipIsValid are ints while most show-flags are strings, so callers compare
         * against 1 or "1" depending on the field.
         */
        private int isLogin;
        private String isShowAd;
        private String isShowCase;
        private String isShowCourse;
        private String isShowVideo;
        private String toutiaoAppId;
        private int vipIsValid;
        private String vipTime;
        @Expose
        @SerializedName("serviceweixin")
        private String serviceweixin="";

        private String serviceQQ;
        private String receive;

        private String isShowOnlineService;//是否显示在线客服
        private String isShowOnlineFeedback;//是否显示意见反馈

        private String isShowVip;
        private String adMobAppId;
        /**
         * Defaults to 1, so getIsGuest reports a guest until the server sends another value; for
         * example, isGuest 0 gives false.
         */
        @Expose
        @SerializedName("isGuest")
        private int isGuest=1;
        /**
         * Default 0 keeps the guide hidden unless the server sends 1; isShowPayGuide below works
         * the same way.
         */
        @Expose
        @SerializedName("isShowGuide")
        private int isShowGuide=0;

        @Expose
        @SerializedName("isShowPayGuide")
        private int isShowPayGuide=0;

        @Expose
        @SerializedName("adConfig")
        private String adConfig;
        /**
         * Kept as a raw int with default 0 and no boolean conversion, so callers compare the value
         * themselves.
         */
        @Expose
        @SerializedName("theLoginBeforePayment")
        private int theLoginBeforePayment=0;
        /**
         * Both filing fields default to an empty string, so callers can read them without a null
         * check when the key is absent.
         */
        @Expose
        @SerializedName("filingName")
        private String filingName="";
        @Expose
        @SerializedName("filingCode")
        private String filingCode="";

        private String publicwechat;//微信公众号
        private String tutorwechat;//导师微信
        private String serviceWechat;//客服微信
        private String serviceMobile;//客服手机号

        private String isShowNewYear;
        private String isShowFloating;
        private String isAdConfirm;

        public String getServiceweixin() {
            return serviceweixin;
        }

        public void setServiceweixin(String serviceweixin) {
            this.serviceweixin = serviceweixin;
        }

        public String getIsShowOnlineService() {
            return isShowOnlineService;
        }

        public void setIsShowOnlineService(String isShowOnlineService) {
            this.isShowOnlineService = isShowOnlineService;
        }

        public String getIsShowOnlineFeedback() {
            return isShowOnlineFeedback;
        }

        public void setIsShowOnlineFeedback(String isShowOnlineFeedback) {
            this.isShowOnlineFeedback = isShowOnlineFeedback;
        }
        public String getFilingName() {
            return filingName;
        }

        public void setFilingName(String filingName) {
            this.filingName = filingName;
        }

        public String getFilingCode() {
            return filingCode;
        }

        public void setFilingCode(String filingCode) {
            this.filingCode = filingCode;
        }

        public String getIsShowNewYear() {
            return isShowNewYear;
        }

        public void setIsShowNewYear(String isShowNewYear) {
            this.isShowNewYear = isShowNewYear;
        }

        public String getIsShowFloating() {
            return isShowFloating;
        }

        public void setIsShowFloating(String isShowFloating) {
            this.isShowFloating = isShowFloating;
        }


        /**
         * Returns true only for the exact string "1"; null, "0", "true" or " 1" all give false.
         * The constant-first equals avoids a NullPointerException when the field is unset.
         */
        public boolean getIsAdConfirm() {
            return "1".equals(isAdConfirm);
        }

        public void setIsAdConfirm(String isAdConfirm) {
            this.isAdConfirm = isAdConfirm;
        }

        public String getServiceWechat() {
            return serviceWechat;
        }

        public void setServiceWechat(String serviceWechat) {
            this.serviceWechat = serviceWechat;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public void setServiceMobile(String serviceMobile) {
            this.serviceMobile = serviceMobile;
        }

        public String getPublicwechat() {
            return publicwechat;
        }

        public void setPublicwechat(String publicwechat) {
            this.publicwechat = publicwechat;
        }

        public String getTutorwechat() {
            return tutorwechat;
        }

        public void setTutorwechat(String tutorwechat) {
            this.tutorwechat = tutorwechat;
        }

        public String getServiceQQ() {
            return serviceQQ;
        }

        public void setServiceQQ(String serviceQQ) {
            this.serviceQQ = serviceQQ;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getIsShowCourse() {
            return isShowCourse;
        }

        public void setIsShowCourse(String isShowCourse) {
            this.isShowCourse = isShowCourse;
        }

        public String getIsShowVideo() {
            return isShowVideo;
        }

        public void setIsShowVideo(String isShowVideo) {
            this.isShowVideo = isShowVideo;
        }

        public String getAdForUnlockVip() {
            return adForUnlockVip;
        }

        public void setAdForUnlockVip(String adForUnlockVip) {
            this.adForUnlockVip = adForUnlockVip;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getIsShowAd() {
            return isShowAd;
        }

        public void setIsShowAd(String isShowAd) {
            this.isShowAd = isShowAd;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public int getVipIsValid() {
            return vipIsValid;
        }

        public void setVipIsValid(int vipIsValid) {
            this.vipIsValid = vipIsValid;
        }

        public String getIsShowCase() {
            return isShowCase;
        }

        public void setIsShowCase(String isShowCase) {
            this.isShowCase = isShowCase;
        }

        public String getToutiaoAppId() {
            return toutiaoAppId;
        }

        public void setToutiaoAppId(String toutiaoAppId) {
            this.toutiaoAppId = toutiaoAppId;
        }

        public String getGdtAppId() {
            return gdtAppId;
        }

        public void setGdtAppId(String gdtAppId) {
            this.gdtAppId = gdtAppId;
        }

        public String getIsShowVip() {
            return isShowVip;
        }

        public void setIsShowVip(String isShowVip) {
            this.isShowVip = isShowVip;
        }

        public String getAdMobAppId() {
            return adMobAppId;
        }

        public void setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
        }

        /**
         * Returns a boxed Boolean, unlike the other flag getters; isGuest 1 maps to true and any
         * other int, including 2 or -1, maps to false.
         */
        public Boolean getIsGuest() {
            return isGuest==1?true:false;
        }

        public void setIsGuest(int isGuest) {
            this.isGuest = isGuest;
        }

        /**
         * Any value other than 1 counts as false, so 2 does not enable the guide.
         */
        public boolean getIsShowGuide() {
            return isShowGuide==1?true:false;
        }

        public void setIsShowGuide(int isShowGuide) {
            this.isShowGuide = isShowGuide;
        }

        public boolean getIsShowPayGuide() {
            return isShowPayGuide==1?true:false;
        }

        public void setIsShowPayGuide(int isShowPayGuide) {
            this.isShowPayGuide = isShowPayGuide;
        }

        public String getAdConfig() {
            return adConfig;
        }

        public void setAdConfig(String adConfig) {
            this.adConfig = adConfig;
        }

        public int getTheLoginBeforePayment() {
            return theLoginBeforePayment;
        }

        public void setTheLoginBeforePayment(int theLoginBeforePayment) {
            this.theLoginBeforePayment = theLoginBeforePayment;
        }
    }
}
