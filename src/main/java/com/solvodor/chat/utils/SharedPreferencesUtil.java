/*
 * Stores and reads app settings and user profile values as key/value pairs in one private
 * SharedPreferences file named by TAG. Each setter opens that file, takes an editor, writes one
 * key and saves it. Each getter opens the same file and returns the stored value, or a fixed
 * default when the key is absent. The file is the only shared state, so a setter and its getter
 * meet only through the same key string, and any two methods using one key overwrite each other.
 * No call order is required: a getter called before its setter just returns its default.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * Apart from the singleton reference, the class has no fields, so every instance behaves the same;
 * all persistent state lives in the preferences file, addressed by the string literal keys inside
 * each method.
 */
public class SharedPreferencesUtil {

    /**
     * Every method passes this name with MODE_PRIVATE. Changing it points all reads at a new,
     * empty file, and every getter then returns its default until values are written again.
     */
    public static final String TAG = "hcyh_chat_sf";//SharedPreferences 文件名
    /**
     * Lazily created singleton. It carries no data, so an instance made with new behaves the same
     * as the one returned by getInstance.
     */
    private static SharedPreferencesUtil mSharedPreferences;

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances; after the first call, every call returns the same object.
     */
    public static synchronized SharedPreferencesUtil getInstance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = new SharedPreferencesUtil();
        }

        return mSharedPreferences;
    }


    /**
     * 将用户昵称保存到preferences
     *
     * @param userName 用户昵称
     */
    public void putUserName(Context context, String userName) {
        // Android keeps one SharedPreferences object per file name within a process, so the
        // repeated lookup in each method returns that cached instance instead of rereading the
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nickName", userName);
        // apply updates the in-memory map at once and writes to disk in the background. A
        // getUserName call right after this sees the new nickname even before the disk write
        // finishes, and no failure of that write is reported to the caller.
        editor.apply();
    }

    /**
     * 获取用户昵称
     *
     * @return
     */
    public String getUserName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns the empty string, not null, when no nickname has been stored, so callers can
        // test isEmpty() to mean "never set".
        return sharedPreferences.getString("nickName", "");
    }

    //简介
    public void putUserIntro(Context context, String userName) {
        // The parameter named userName actually holds the intro text. It is stored under "intro",
        // separate from the "nickName" key used by putUserName, so the two never overwrite each
        // other.
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("intro", userName);
        editor.apply();
    }


    public String getUserIntro(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns the empty string when no intro has been saved.
        return sharedPreferences.getString("intro", "");
    }

    public void putUserMobil(Context context, String userName) {
        // Stores under "mobile", the same key getUserMobile reads despite the differing method
        // spelling. The value is kept as a String, so characters such as leading zeros or a plus
        // sign are kept as given.
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mobile", userName);
        editor.apply();
    }


    public String getUserMobile(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("mobile", "");
    }

    /**
     * 将用户id保存到preferences
     *
     * @param id 用户id
     */
    public void putUserId(Context context, String id) {
        // Logs the id at error level through LogUtils before saving, so every call writes the id
        // to the log, including calls where nothing goes wrong.
        LogUtils.e("userid:" + id);
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Kept as a String. getUserId returns "" when the key is absent, so an empty result means
        // no id has been saved yet.
        editor.putString("id", id);
        editor.apply();
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public String getUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("id", "");
    }

    /**
     * 将用户头像保存到preferences
     *
     * @param avatarPath 用户头像
     */
    public void putUserAvatar(Context context, String avatarPath) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores whatever path or address string the caller passes; nothing here checks that it
        // names an existing image.
        editor.putString("avatar", avatarPath);
        editor.apply();
    }

    /**
     * 获取用户头像
     *
     * @return
     */
    public String getUserAvatar(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when no avatar has been stored, so callers must handle an empty path before
        // loading an image.
        return sharedPreferences.getString("avatar", "");
    }

    /**
     * 将用户到期时间保存到preferences
     *
     * @param vipTime 用户到期时间
     */
    public void putVipDuration(Context context, String vipTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The time is stored as text in whatever format the caller chose; getVipDuration hands it
        // back unchanged and does no parsing or comparison.
        editor.putString("vipTime", vipTime);
        editor.apply();
    }

    /**
     * 获取用户到期时间
     *
     * @return
     */
    public String getVipDuration(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("vipTime", "");
    }

    /**
     * 将用户是否是Vip保存到preferences
     *
     * @param vipIsValid 用户是否是Vip
     */
    public void putVipValid(Context context, int vipIsValid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as an int. SharedPreferences getters throw ClassCastException when a key holds a
        // different type, so writing "vipIsValid" anywhere else as a String or boolean would break
        // getVipValid.
        editor.putInt("vipIsValid", vipIsValid);
        editor.apply();
    }

    /**
     * 获取用户用户是否是Vip
     *
     * @return
     */
    public int getVipValid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Defaults to -1 rather than 0, so a caller can tell "never stored" from a stored 0. For
        // example, a fresh install returns -1 until putVipValid first runs.
        return sharedPreferences.getInt("vipIsValid", -1);
    }

    /**
     * 将用户密码保存到preferences
     *
     * @param password 用户密码
     */
    public void putPassword(Context context, String password) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The string is stored exactly as passed, with no transformation, and getPassword returns
        // it unchanged.
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * 获取用户密码
     *
     * @return
     */
    public String getPassword(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when nothing has been saved, so an empty string means no remembered password.
        return sharedPreferences.getString("password", "");
    }

    /**
     * 保存记住密码状态
     *
     * @param isAutoLogin
     */
    public void setIsAutoLogin(Context context, int isAutoLogin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isAutoLogin", isAutoLogin);
        // commit writes to disk synchronously on the calling thread and returns whether it
        // succeeded. That boolean is discarded here, so a failed write is not reported, but the
        // in-memory value is still updated for later reads in this process.
        editor.commit();
    }

    /**
     * 获取记住密码状态
     *
     * @return
     */
    public int getIsAutoLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0, so a state that was never saved reads the same as an explicit 0.
        return sharedPreferences.getInt("isAutoLogin", 0);
    }

    /**
     * 保存用户是否初次登陆状态
     *
     * @param isFirst
     */
    public void setIsFirstLogin(Context context, int isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isFirst", isFirst);
        // Written with commit, so the value is on disk before this method returns.
        editor.commit();
    }

    /**
     * 获取用户是否初次登陆状态
     *
     * @return
     */
    public int getIsFirstLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 until setIsFirstLogin stores another value.
        return sharedPreferences.getInt("isFirst", 0);
    }


    /**
     * 保存第一次安装状态
     *
     * @param isFirst
     */
    public void setIsFirstInstall(Context context, int isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isFirstInstall", isFirst);
        // Stored under "isFirstInstall", a different key from the "isFirst" login flag above, so
        // the two states change independently.
        editor.commit();
    }

    /**
     * 获取第一次安装状态
     *
     * @return
     */
    public int getIsFirstInstall(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // On a fresh install this returns 0 until setIsFirstInstall runs, so callers can treat 0
        // as "not yet recorded".
        return sharedPreferences.getInt("isFirstInstall", 0);
    }


    /**
     * 保存vip成功添加的状态
     *
     * @param isShow
     */
    public void setIsShowVip(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowVip", isShow);
        editor.commit();
    }

    /**
     * 获取vip添加的状态
     *
     * @return
     */
    public int getIsShowVip(Context context) {
        // This is the only getter here that accepts a null context: it falls back to the
        // foreground activity from ActivityUtils. If that also yields null, the
        // getSharedPreferences call below throws NullPointerException.
        if (context == null) {
            context = ActivityUtils.getTopActivity();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when the flag has never been stored.
        return sharedPreferences.getInt("isShowVip", 0);
    }

    /**
     * 保存是否显示广告状态
     *
     * @param isShow
     */
    public void setIsShowAd(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowAd", isShow);
        // Stored as an int flag under "isShowAd"; its meaning depends on the values callers agree
        // on.
        editor.commit();
    }

    /**
     * 获取是否显示广告状态
     *
     * @return
     */
    public int getIsShowAd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isShowAd", 0);
    }

    /**
     * 保存是否显示课程状态
     *
     * @param isShow
     */
    public void setIsShowCourse(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowCourse", isShow);
        // Written synchronously with commit, like the other display flags in this group.
        editor.commit();
    }

    /**
     * 获取是否显示课程状态
     *
     * @return
     */
    public int getIsShowCourse(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isShowCourse", 0);
    }

    /**
     * 保存是否显示视频状态
     *
     * @param isShow
     */
    public void setIsShowVideo(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowVideo", isShow);
        // Stored under "isShowVideo", independent of the ad and course flags above.
        editor.commit();
    }

    /**
     * 获取是否显示视频状态
     *
     * @return
     */
    public int getIsShowVideo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isShowVideo", 0);
    }

    /**
     * 保存分享奖励的状态
     *
     * @param isShareVip
     */
    public void setIsShareVip(Context context, int isShareVip) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShareVip", isShareVip);
        // Int flag written synchronously; read back by getIsShareVip.
        editor.commit();
    }

    /**
     * 获取分享vip的状态
     *
     * @return
     */
    public int getIsShareVip(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Unlike the other int flags here, which default to 0, this one defaults to 1 when nothing
        // has been stored. A fresh install therefore returns 1.
        return sharedPreferences.getInt("isShareVip", 1);
    }

    /**
     * 保存地址状态
     *
     * @param url
     */
    public void setClickUrl(Context context, String url) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("clickUrl", url);
        // Stored under "clickUrl" as given; no format check is made.
        editor.commit();
    }

    /**
     * 获取地址状态
     *
     * @return
     */
    public String getClickUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" when no address has been saved.
        return sharedPreferences.getString("clickUrl", "");
    }

    //保存随机标题
    public void setRandomTitle(Context context, String show) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("randomTitle", show);
        // The parameter is named show but holds the title text, stored under "randomTitle".
        editor.commit();
    }

    /**
     * 获取随机标题
     *
     * @return
     */
    public String getRandomTitle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" until setRandomTitle has run.
        return sharedPreferences.getString("randomTitle", "");
    }

    //是否随机显示
    public void setRandomShow(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("randomShow", isShow);
        // Int flag under "randomShow", separate from the title string above.
        editor.commit();
    }

    /**
     * 获取随机显示状态
     *
     * @return
     */
    public int getRandomShow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("randomShow", 0);
    }

    /**
     * 保存微信appid
     *
     * @param appid
     */
    public void setWxAppId(Context context, String appid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("wxappId", appid);
        // Stored under the key "wxappId", which getWxAppId reads with the same spelling.
        editor.commit();
    }

    /**
     * 获取微信appid
     *
     * @return
     */
    public String getWxAppId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" when no app id has been saved, so callers can check for an empty result
        // before using it.
        return sharedPreferences.getString("wxappId", "");
    }

    /**
     * 保存开关状态
     */
    public void setIsChecked(Context context, boolean isChecked) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isChecked", isChecked);
        // Stored as a boolean; getIsChecked reads it with getBoolean, so the key must not be
        // written with another type.
        editor.commit();
    }

    /**
     * 获取开关状态
     *
     * @return
     */
    public boolean getIsChecked(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns false until setIsChecked stores true.
        return sharedPreferences.getBoolean("isChecked", false);
    }

    /**
     * 保存悬浮窗开关状态
     */
    public void setFloatingWindowIsOpen(Context context, boolean floatingWindowIsOpen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("floating_window", floatingWindowIsOpen);
        // Uses the key "floating_window", which is distinct from "isShowFloating" used by
        // setIsShowFloating, so the two settings are stored and read independently.
        editor.commit();
    }

    /**
     * 获取悬浮窗开关状态
     *
     * @return
     */
    public boolean getFloatingWindowIsOpen(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns false when never stored.
        return sharedPreferences.getBoolean("floating_window", false);
    }

    /**
     * 保存定时开关状态
     */
    public void setDelayTime(Context context, String delayTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("delayTime", delayTime);
        // The value is free text chosen by the caller and is stored as given.
        editor.commit();
    }

    /**
     * 获取定时开关状态
     *
     * @return
     */
    public String getDelayTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The default is a display string rather than "", so a caller can show the result directly
        // as a label. Any value saved with setDelayTime replaces it.
        return sharedPreferences.getString("delayTime", "延时:不开启>");
    }

    /**
     * 保存定时播放时间
     */
    public void setDelayPlayingTime(Context context, int delayTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("delayPlayingTime", delayTime);
        // Stored as an int; the unit is whatever the caller uses, since nothing here converts it.
        editor.commit();
    }

    /**
     * 获取定时播放时间
     *
     * @return
     */
    public int getDelayPlayingTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("delayPlayingTime", 0);
    }


    /**
     * 保存定时播放位置
     */
    public void setDelayPosition(Context context, int delayTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("delayPosition", delayTime);
        // The parameter is named delayTime, but it is stored under "delayPosition", not under the
        // "delayPlayingTime" key used above.
        editor.commit();
    }

    /**
     * 获取定时播放位置
     *
     * @return
     */
    public int getDelayPosition(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when no position has been saved.
        return sharedPreferences.getInt("delayPosition", 0);
    }

    /**
     * 保存广告解锁状态
     */
    public void setIsAdUnlock(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isAdUnlock", isShow);
        // Int flag under "isAdUnlock", committed synchronously.
        editor.commit();
    }

    /**
     * 获取广告解锁状态
     *
     * @return
     */
    public int getIsAdUnlock(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isAdUnlock", 0);
    }


    /**
     * 保存useragent
     */
    public void setUseragent(Context context, String agent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_AGENT", agent);
        // Stored under the upper-case key "USER_AGENT". Keys are case-sensitive, so reads must use
        // this exact spelling.
        editor.commit();
    }

    /**
     * 获取useragent
     *
     * @return
     */
    public String getUseragent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" when no user agent has been saved.
        return sharedPreferences.getString("USER_AGENT", "");
    }

    /**
     * 保存最后播放位置
     */
    public void setLastPosition(Context context, int lastPosition) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("POSITION", lastPosition);
        // Stored under the key "POSITION", committed synchronously.
        editor.commit();
    }

    /**
     * 获取最后播放位置
     *
     * @return
     */
    public int getLastPosition(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to -1, so callers can tell "no position saved" from a saved position 0.
        return sharedPreferences.getInt("POSITION", -1);
    }

    /**
     * 保存优惠时间
     */
    public void setDiscountTimes(Context context, long times) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("TIMES", times);
        // putLong keeps the full 64-bit range, so values larger than an int can hold are stored
        // without overflow.
        editor.commit();
    }

    /**
     * 获取优惠时间
     *
     * @return
     */
    public long getDiscountTimes(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0L when "TIMES" has never been written.
        return sharedPreferences.getLong("TIMES", 0);
    }

    /**
     * 保存是否显示优惠弹窗
     */
    public void setIsShowDiscountWin(Context context, boolean isShowDiscountWin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isShowDiscountWin", isShowDiscountWin);
        // Boolean flag committed synchronously.
        editor.commit();
    }

    /**
     * 获取是否显示优惠弹窗
     *
     * @return
     */
    public boolean getIsShowDiscountWin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns false until setIsShowDiscountWin stores true.
        return sharedPreferences.getBoolean("isShowDiscountWin", false);
    }


    /**
     * 保存是否显示消息是否已读
     */
    public void setIsShowNews(Context context, int isShowNews) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowNews", isShowNews);
        // Int flag under "isShowNews".
        editor.commit();
    }

    /**
     * 获取是否显示消息是否已读
     *
     * @return
     */
    public int getIsShowNews(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isShowNews", 0);
    }

    /**
     * 保存消息跳转链接
     */
    public void setNewsUrl(Context context, String newsUrl) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is "newUrl", not "newsUrl". getNewsUrl reads the same "newUrl" key, so renaming
        // only one of them would lose the stored link.
        editor.putString("newUrl", newsUrl);
        editor.commit();
    }

    /**
     * 获取消息跳转链接
     *
     * @return
     */
    public String getNewsUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" when no link has been saved.
        return sharedPreferences.getString("newUrl", "");
    }


    /**
     * 将客服微信保存到preferences
     *
     * @param wx 客服微信
     */
    public void setServiceWechat(Context context, String wx) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("wechat", wx);
        // This group of contact values goes back to apply, so these writes return immediately and
        // reach disk later.
        editor.apply();
    }

    /**
     * 获取客服微信
     *
     * @return
     */
    public String getServiceWechat(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when no WeChat contact has been stored.
        return sharedPreferences.getString("wechat", "");
    }

    /**
     * 将客服QQ保存到preferences
     *
     * @param qq 客服QQ
     */
    public void setServiceQQ(Context context, String qq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("serviceQQ", qq);
        // Stored under "serviceQQ".
        editor.apply();
    }

    /**
     * 获取客服QQ
     *
     * @return
     */
    public String getServiceQQ(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when never stored.
        return sharedPreferences.getString("serviceQQ", "");
    }


    /**
     * 将官方推荐公众号保存到preferences
     *
     * @param qq 官方推荐公众号
     */
    public void setPublicWx(Context context, String qq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("public", qq);
        // The parameter is named qq but holds the account name, stored under the key "public".
        editor.apply();
    }

    /**
     * 获取官方推荐公众号
     *
     * @return
     */
    public String getPublicWx(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when never stored.
        return sharedPreferences.getString("public", "");
    }

    /**
     * 将客服老师联系方式保存到preferences
     *
     * @param qq 客服老师联系方式
     */
    public void setTeacherWx(Context context, String qq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("tutorwechat", qq);
        // Stored under "tutorwechat", which getTeacherWx reads.
        editor.apply();
    }

    /**
     * 获取客服老师联系方式
     *
     * @return 客服老师联系方式
     */
    public String getTeacherWx(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when never stored.
        return sharedPreferences.getString("tutorwechat", "");
    }

    /**
     * 将客服服务时间保存到preferences
     *
     * @param tips 客服服务时间
     */
    public void setServiceTips(Context context, String tips) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("customer_service_tips", tips);
        // Stored under "customer_service_tips" as free text.
        editor.apply();
    }

    /**
     * 获取客服服务时间
     *
     * @return
     */
    public String getServiceTips(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when never stored.
        return sharedPreferences.getString("customer_service_tips", "");
    }

    /**
     * 将客服电话保存到preferences
     *
     * @param tips 客服电话
     */
    public void setTel(Context context, String tips) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("tel_no", tips);
        // The parameter is named tips but holds the phone number, stored under "tel_no".
        editor.apply();
    }

    /**
     * 获取客服电话
     *
     * @return
     */
    public String getTel(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG,
                Context.MODE_PRIVATE);
        // Returns "" when no number has been saved.
        return sharedPreferences.getString("tel_no", "");
    }


    //保存时间
    public void putTime(Context context, String time) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("time", time);
        // Stored as text under "time" and committed synchronously; the format is left to the
        // caller.
        editor.commit();
    }

    /**
     * 获取时间
     *
     * @return
     */
    public String getTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns "" when never stored.
        return sharedPreferences.getString("time", "");
    }


    //工具诗词

    public int getToolPoem(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Each tool (poems, jokes, dog, rainbow) has its own key, so saving one id leaves the
        // others unchanged. Each getter returns 0 when nothing has been stored.
        return sharedPreferences.getInt("tool_type_poems", 0);
    }


    public void setToolPoem(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tool_type_poems", id);
        // Saved with apply, so the write returns immediately.
        editor.apply();
    }
    //工具笑话

    public int getToolJoke(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when no joke id has been stored.
        return sharedPreferences.getInt("tool_type_jokes", 0);
    }


    public void setToolJoke(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tool_type_jokes", id);
        // Stored under "tool_type_jokes".
        editor.apply();
    }
    //工具脸狗

    public int getToolDog(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("tool_type_dog", 0);
    }


    public void setToolDog(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tool_type_dog", id);
        // Stored under "tool_type_dog".
        editor.apply();
    }
    //工具彩虹屁

    public int getToolRainbow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("tool_type_rainbow", 0);
    }


    public void setToolRainbow(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tool_type_rainbow", id);
        // Stored under "tool_type_rainbow".
        editor.apply();
    }


    /**
     * 保存广告下载是否再次确认状态
     *
     * @param isShow
     */
    public void setIsShowAdDownloadConfirm(Context context, boolean isShow) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isShowAdDownloadConfirm",
                isShow);
        // Saved with apply under "isShowAdDownloadConfirm".
        editor.apply();
    }

    /**
     * 获取是否显示广告下载确认
     *
     * @return
     */
    public boolean getIsShowAdDownloadConfirm(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Unlike most boolean flags above, this defaults to true, so it returns true until
        // setIsShowAdDownloadConfirm stores false.
        return sharedPreferences.getBoolean("isShowAdDownloadConfirm", true);
    }


    /**
     * 是否打开个人信息与权限开关
     *
     * @param isTrue 是否打开
     */
    public void setThirdInfoSetting(Context context, boolean isTrue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is the generic name "isOpen". Any other code writing "isOpen" in this file would
        // change this setting too.
        editor.putBoolean("isOpen",
                isTrue);
        editor.apply();
    }

    /**
     * 获取是否打开个人信息与权限开关
     *
     * @return
     */
    public boolean getThirdInfoSetting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns true until false has been stored.
        return sharedPreferences.getBoolean("isOpen", true);
    }


    /**
     * 设置是否打开个性化广告开关
     *
     * @param isTrue 是否打开
     */
    public void setAdPersonalSetting(Context context, boolean isTrue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under "ad_personal".
        editor.putBoolean("ad_personal",
                isTrue);
        editor.apply();
    }

    /**
     * 获取是否打开个性化广告开关
     *
     * @return 是否打开
     */
    public boolean getAdPersonalSetting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the switch reads as on until it is explicitly saved as off.
        return sharedPreferences.getBoolean("ad_personal", true);
    }


    /**
     * 设置是否打开广告地域开关
     *
     * @param isTrue 是否打开
     */
    public void setAdAreaSetting(Context context, boolean isTrue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under "ad_area".
        editor.putBoolean("ad_area",
                isTrue);
        editor.apply();
    }

    /**
     * 获取是否打开广告地域开关
     *
     * @return 是否打开
     */
    public boolean getAdAreaSetting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns true until false has been stored.
        return sharedPreferences.getBoolean("ad_area", true);
    }


    public void setIsRequestPermissionLastTime(Context context, long lastTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a long under "permission"; the value is saved as passed.
        editor.putLong("permission",
                lastTime);
        editor.apply();
    }

    public long getIsRequestPermissionLastTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when no time has been stored, so a 0 result means no request has been
        // recorded.
        return sharedPreferences.getLong("permission", 0);
    }


    /**
     * 保存是否显示悬浮窗（"1" 为显示）
     */
    public void setIsShowFloating(Context context, String isShowFloating) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a String rather than a boolean; isShowFloating treats only the exact text "1"
        // as true.
        editor.putString("isShowFloating", isShowFloating);
        editor.apply();
    }

    /**
     * Writes under the key "isShowNewYear", which does not match the method name; getIsShowActive
     * reads the same key.
     */
    public void setIsShowActive(Context context, int isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("isShowNewYear", isShow);
        editor.commit();
    }

    public int getIsShowActive(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when never stored.
        return sharedPreferences.getInt("isShowNewYear", 0);
    }

    /**
     * Returns a boxed Boolean, but both branches produce true or false, so the result is never
     * null.
     */
    public Boolean isShowFloating(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Reads with a null default so that a missing key can be told apart from a stored value.
        String isShowFloating = sharedPreferences.getString("isShowFloating", null);
        // A missing value gives false, the same result as any text other than "1".
        if (isShowFloating == null) {
            return false;
        }
        // The comparison is exact and case-sensitive: "1" gives true, while "true", " 1" or "01"
        // all give false.
        return isShowFloating.equals("1") ? true : false;
    }

    public void setIsShowGuide(Context context, Boolean isShowGuide) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // putBoolean takes a primitive, so passing a null Boolean fails with NullPointerException
        // on unboxing; callers must pass true or false.
        editor.putBoolean("isShowGuide", isShowGuide);
        editor.apply();
    }

    /**
     * 获取是否显示引导
     *
     * @return
     */
    public Boolean getIsShowGuide(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the guide shows until false has been stored.
        return sharedPreferences.getBoolean("isShowGuide", true);
    }


    public void setIshowPayGuide(Context context, Boolean isShowPayGuide) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The same unboxing rule applies: a null isShowPayGuide throws NullPointerException.
        editor.putBoolean("isShowPayGuide", isShowPayGuide);
        editor.apply();
    }

    /**
     * 获取是否显示支付引导
     *
     * @return
     */
    public Boolean getIsShowPayGuide(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns true until setIshowPayGuide stores false.
        return sharedPreferences.getBoolean("isShowPayGuide", true);
    }

    /**
     * 是否是游客
     *
     * @param isGuest
     */
    public void setIsGuest(Context context, Boolean isGuest) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null isGuest throws NullPointerException when unboxed for putBoolean.
        editor.putBoolean("isGuest", isGuest);
        editor.apply();
    }

    public Boolean getIsGuest(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so a user counts as a guest until setIsGuest(false) has been saved.
        return sharedPreferences.getBoolean("isGuest", true);
    }

    /**
     * 是否登陆后再支付
     *
     * @param theLoginBeforePayment
     */
    public void setTheLoginBeforePayment(Context context, Boolean theLoginBeforePayment) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null argument throws NullPointerException when unboxed.
        editor.putBoolean("theLoginBeforePayment", theLoginBeforePayment);
        editor.apply();
    }

    public Boolean getTheLoginBeforePayment(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns true until false has been stored.
        return sharedPreferences.getBoolean("theLoginBeforePayment", true);
    }


    /**
     * 记录是否已经初始化
     *
     * @param isTrue
     */
    public void setWelcomeSplash(Context context, Boolean isTrue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under "welcome_splash" with apply; a null argument throws NullPointerException
        // when unboxed.
        editor.putBoolean("welcome_splash", isTrue);
        editor.apply();
    }

    public Boolean getWelcomeSplash(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns true on a fresh install and keeps doing so until setWelcomeSplash stores false.
        return sharedPreferences.getBoolean("welcome_splash", true);
    }

}
