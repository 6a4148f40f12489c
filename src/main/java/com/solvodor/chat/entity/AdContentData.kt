/*
 * Carries one ad configuration record, read by Gson from JSON keys equal to the property names and
 * passed between Android components as a Parcelable. Every constructor parameter has a default, so
 * a no-argument construction yields empty strings and zeros, and JSON keys that are absent keep
 * those defaults. writeToParcel and CREATOR.createFromParcel must handle the sixteen fields in the
 * same order and with the same types, because a Parcel stores no field names. Channel and type
 * values are open instance properties, readable from any instance.
 */
package com.solvodor.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 实体 - 广告数据
 */
open class AdContentData(
    // 广告接口id
    @SerializedName("adAppId")
    var adAppId: String = "",
    // 广告渠道
    @SerializedName("adChannel")
    var adChannel: String = "",
    // 广告跳转url
    @SerializedName("adClickUrl")
    var adClickUrl: String = "",
    // gdt 广告实例id
    @SerializedName("adCodeId")
    var adCodeId: String = "",
    // 广告已展示次数
    @SerializedName("adCount")
    var adCount: Int = 0,
    // 广告描述
    @SerializedName("adDescription")
    var adDescription: String = "",
    // 广告icon地址
    @SerializedName("adIconUrl")
    var adIconUrl: String = "",
    // 广告图片地址
    @SerializedName("adImageUrl")
    var adImageUrl: String = "",
    // 广告平台标识
    @SerializedName("adKey")
    var adKey: String = "",
    // 广告登记id
    @SerializedName("adLogId")
    var adLogId: Int=0,
    // 广告标题
    @SerializedName("adTitle")
    var adTitle: String = "",
    // 广告类型
    @SerializedName("adType")
    var adType: String = "",
    @SerializedName("id")
    var id: Int = 0,
    // 是否支持自动跳转
    @SerializedName("isJump")
    var isJump: Int = 0,
    // 是否使用webview
    @SerializedName("isWebview")
    var isWebview: Int = 0,
    // 广告模板id
    @SerializedName("templateId")
    var templateId: String = ""
) : Parcelable {

    /**
     * createFromParcel always builds a plain AdContentData, so a subclass object that overrides
     * these values comes back with the base values after parceling.
     */
    open val CHANNEL_TOUTIAO: String = "TOUTIAO"
    open val CHANNEL_GDT: String = "GDT"
    open val CHANNEL_KS: String = "KS"

    // 开屏广告
    open val TYPE_SPLASH: String = "splash"
    // 横幅广告
    open val TYPE_BANNER: String = "banner"
    // 视频广告
    open val TYPE_VIDEO: String = "video"
    // 激励广告
    open val TYPE_REWARDED: String = "rewarded"
    // 插屏广告
    open val TYPE_INTERSTITIAL: String = "interstitial"
    // 可关闭插屏广告
    open val TYPE_NEWINTERSTITIAL: String = "newInterstitial"
    // 信息流广告
    open val TYPE_FEED: String = "feed"
    // 沉浸视频广告
    open val TYPE_DRAW: String = "draw"

    companion object CREATOR : Parcelable.Creator<AdContentData> {
        override fun createFromParcel(parcel: Parcel): AdContentData {
            // Reads in the exact order writeToParcel wrote: four strings, adCount, four strings,
            // adLogId, two strings, then id, isJump, isWebview and templateId. Each !! throws if
            // that string was written as null.
            return AdContentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdContentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order defines the parcel layout; adding a field means inserting a matching read at
        // the same position in createFromParcel.
        dest.writeString(adAppId)
        dest.writeString(adChannel)
        dest.writeString(adClickUrl)
        dest.writeString(adCodeId)
        dest.writeInt(adCount)
        dest.writeString(adDescription)
        dest.writeString(adIconUrl)
        dest.writeString(adImageUrl)
        dest.writeString(adKey)
        dest.writeInt(adLogId)
        dest.writeString(adTitle)
        dest.writeString(adType)
        dest.writeInt(id)
        dest.writeInt(isJump)
        dest.writeInt(isWebview)
        dest.writeString(templateId)
    }
}
