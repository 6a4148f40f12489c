/*
 * Central helper for opening screens: each launcher builds an explicit Intent, puts the target
 * page's extras on it and starts it from the given context. Most launchers add
 * FLAG_ACTIVITY_NEW_TASK so they can be called from a non-Activity context; the poem and joke
 * launchers do not, so callers should pass an Activity there. The two chat launchers first
 * register default HTTP headers with ChatManager. The two context helpers unwrap ContextWrapper
 * chains to find the Activity underneath.
 */
package com.solvodor.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.solvodor.chat.MyApplication;
import com.solvodor.chat.ui.AdNewsActivity;
import com.solvodor.chat.ui.CasesWebViewActivity;
import com.solvodor.chat.ui.ContentListDetailActivity;
import com.solvodor.chat.ui.CourseWebViewActivity;
import com.solvodor.chat.ui.JokePicCreateDigAct;
import com.solvodor.chat.ui.JokeTxtCreateDigAct;
import com.solvodor.chat.ui.LoverTalkDetailActivity;
import com.solvodor.chat.ui.PoemsCreateSuccessDigAct;
import com.solvodor.chat.ui.VipUnlockByAdDigAct;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.zylib.onlinelibrary.activity.FeedChatActivity;
import com.zylib.onlinelibrary.activity.MessageChatActivity;
import com.zylib.onlinelibrary.chatmanager.ChatManager;

import java.util.ArrayList;

/**
 * ActivityUtils的补充工具类
 * 打开页面的工具类
 */

public class ActivityOpenUtil {
    public static ActivityOpenUtil instance;

    /**
     * Lazily creates one shared instance on the first call and returns the same object afterwards;
     * the class holds no other state.
     */
    public static ActivityOpenUtil getInstance() {
        if (instance == null) {
            instance = new ActivityOpenUtil();
        }
        return instance;
    }

    /**
     * 跳转反馈页面
     */
    public void gotoFeedBackPage(Activity context) {
        // Headers are added to ChatManager before the chat screen starts; the stored phone number,
        // the avatar and the service account from MyApplication are then passed to it.
        ChatManager.getInstance().addHeadParam(HttpHeaderUtils.getHeadersByDefault(context, null));
        FeedChatActivity.actionStart(context, SharedPreferencesUtil.getInstance().getTel(context),
                SharedPreferencesUtil.getInstance().getUserAvatar(context), MyApplication.serviceWeiXin);
    }

    //跳转到客服中心
    public void gotoCustomerService(Activity context) {
        ChatManager.getInstance().addHeadParam(HttpHeaderUtils.getHeadersByDefault(context, null));
        // No phone number is passed here; an empty string goes in its place, and the final
        // argument is false.
        MessageChatActivity.actionStartFeedBack(context, "",
                SharedPreferencesUtil.getInstance().getUserAvatar(context),
                MyApplication.serviceWeiXin, false);
    }

    //跳转到登录注册界面
    public void gotoLoginPage(Context context, int flag) {
        Intent intent = new Intent();
        intent.setClass(context, LoginV2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The caller's flag travels under the key "type_flag", so the login page has to read that
        // exact key.
        intent.putExtra("type_flag", flag);//跳转页面完成后，将标记传到登录页面
        context.startActivity(intent);
    }

    /**
     * Generic launcher: setFlags replaces any flags with FLAG_ACTIVITY_NEW_TASK, which lets
     * Application or service contexts start the page.
     */
    public void gotoPage(Context context, Class clazz) {
        //new出intent对象
        Intent intent = new Intent();
        //绑定要跳转的界面
        intent.setClass(context, clazz);
        //如果没有回退任务栈，我们需要启动一个新的任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //通过context启动下一个Activity界面
        context.startActivity(intent);
    }

    //vip看广告解锁页面
    public void gotoToolsUnlockPage(Context context, String type) {
        Intent intent = new Intent();
        intent.setClass(context, VipUnlockByAdDigAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tools_type", type);
        context.startActivity(intent);
    }

    //跳转到广告新闻页面
    public void gotoAdNewsPage(Context context, String newsName, String newsUrl) {
        Intent intent = new Intent();
        intent.setClass(context, AdNewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("newsName", newsName);
        intent.putExtra("newsUrl", newsUrl);
        context.startActivity(intent);
    }

    /**
     * This and the next detail launcher send the same keys, "pageTitle" and "contentId", and
     * differ only in the target activity.
     */
    public void gotoLoverTalkDetailPage(Context context, String name, int id) {
        Intent intent = new Intent();
        intent.setClass(context, LoverTalkDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pageTitle", name);
        intent.putExtra("contentId", id);
        context.startActivity(intent);
    }

    public void gotoCourseDetailPage(Context context, String name, int id) {
        Intent intent = new Intent();
        intent.setClass(context, CourseWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pageTitle", name);
        intent.putExtra("contentId", id);
        context.startActivity(intent);
    }

    /**
     * 打开生成情诗成功后的样式，并传过来的数据
     */

    public void openPoemsCreateSuccessPage(Context context, ArrayList<String> poemsList, String title) {
        Intent intent = new Intent();
        intent.setClass(context, PoemsCreateSuccessDigAct.class);
        // The poem lines go in as a string array list under "poemList", with the searched text
        // under "searchContent".
        intent.putStringArrayListExtra("poemList", poemsList);
        intent.putExtra("searchContent", title);
        context.startActivity(intent);
    }

    /**
     * 打开笑话生成页面
     */
    public void openJokeCreatePage(Context context, int tag) {

        Intent intent = new Intent();
        // Tag 1 opens the text joke dialog and tag 2 the picture joke dialog.
        switch (tag) {
            case 1://生成文本:
                intent.setClass(context, JokeTxtCreateDigAct.class);

                break;
            case 2://生成图片:
                intent.setClass(context, JokePicCreateDigAct.class);
                break;
        }
        context.startActivity(intent);
    }

    /**
     * 套路句子生成目录列表
     */
    public void openContentListPage(Context context, int id, String name, int type) {
        // With no network the user only gets a toast and the method returns, so no list page is
        // opened.
        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(context)) {
            TipsUtil.getInstance().showToast(context, "网络状态差，请稍后再试！");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ContentListDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("categoryId", id);
        intent.putExtra("pageTitle", name);
        intent.putExtra("gender", type);
        context.startActivity(intent);
    }

    /**
     * 案例打开webview页面
     */
    public void openWebViewPage(Context context, int contentId, String contentTitle, int type) {
        Intent intent = new Intent();
        intent.setClass(context, CasesWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("caseContentId", contentId);
        intent.putExtra("pageTitle", contentTitle);
        intent.putExtra("contentType", type);
        context.startActivity(intent);
    }

    /**
     * 判断Context是否属于一个未被销毁的Activity
     */
    public boolean getActivity(Context context) {
        // Walks down getBaseContext until it reaches an Activity or a context that is not a
        // wrapper; a theme wrapper around an Activity, for example, resolves after one step.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Returns true only for an Activity that is not yet destroyed; an Application context
        // never reaches an Activity and yields false.
        if (context instanceof Activity)//确保Context在Activity中
            if (!((Activity) context).isDestroyed())//确保Activity没有被销毁
                return true;
        return false;
    }

    /**
     * 获取Context中的Activity
     */
    public Activity getTopActivity(Context context) {
        // Same unwrapping as getActivity, but a destroyed Activity is still returned; null means
        // no Activity was found in the chain.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity)//确保Context在Activity中
            return (Activity) context;
        return null;
    }
}
