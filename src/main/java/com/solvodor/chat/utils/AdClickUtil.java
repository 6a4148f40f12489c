/*
 * Routes an ad click by its download URL to one of four targets: an installed app or an APK
 * download, the VIP page, an in-app Activity named in the URL, or a web page. getInstance
 * overwrites a static context on every call, and dealAdClick and downloadTips use whichever
 * context was passed last. The two test methods only print string results, and the routing code
 * does not call them.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.dialog.DialogMain;

/**
 * 对广告的点击之后的一系列操作
 */

public class AdClickUtil {

    private static Context mContext;
    private static AdClickUtil instance;

    private AdClickUtil() {
    }

    /**
     * Each call replaces mContext even when the instance already exists, so call it with the
     * current context right before dealAdClick.
     */
    public static AdClickUtil getInstance(Context context) {
        mContext = context;
        if (null == instance) {
            instance = new AdClickUtil();
        }
        return instance;
    }

    public void dealAdClick(String sourceUrl, String downloadUrl, int capacity) {
        // An empty or null download URL leaves nothing to act on, so the click is ignored.
        if (TextUtils.isEmpty(downloadUrl))
            return;
        //app和网址的跳转
        if (downloadUrl.endsWith(".apk")) {
            if (TextUtils.isEmpty(sourceUrl)) {
                downloadTips(downloadUrl);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Opens the source URI only if an activity resolves for it; otherwise the APK
                // download is offered, just as when no source URL exists.
                if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    mContext.startActivity(intent);
                } else {
                    downloadTips(downloadUrl);
                }
            }
        } else if (downloadUrl.startsWith("zychathc://buy_vip")) {
            //跳转对应页面
            ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
        } else if (downloadUrl.startsWith("zychathc:activity//")) {//url中去掉前缀后为要启动的Activity类名
            // Everything after the prefix is taken as a class name, e.g.
            // "zychathc:activity//com.a.B" becomes "com.a.B". That class must exist in this app's
            // package, or a toast asks for an upgrade.
            String className = downloadUrl.replace("zychathc:activity//", "");
            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), className)) {
                ActivityUtils.startActivity(AppUtils.getAppPackageName(), className);
            } else {
                ToastUtils.showShort("当前版本不支持,请升级后重试！");
            }
        } else {
            // All other URLs go to OpenWebPageUtil along with the capacity value.
            OpenWebPageUtil.getInstance(mContext).openWebsite(downloadUrl, capacity);
        }
    }

    //下载广告app前提示
    private void downloadTips(String downloadUrl) {
        // When the confirmation setting is on, the download waits for the user's agreement; when
        // it is off, the APK download starts at once.
        if (SharedPreferencesUtil.getInstance().getIsShowAdDownloadConfirm(mContext)) {
            DialogMain dialogMain = new DialogMain(mContext);
            dialogMain.setMessage("是否下载应用");
            dialogMain.setYesOnclickListener("同意", new DialogMain.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    //下载应用
                    OpenWebPageUtil.getInstance(mContext).downloadApk(downloadUrl, false);
                    dialogMain.dismiss();
                }
            });
            dialogMain.setNoOnclickListener("拒绝", new DialogMain.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialogMain.dismiss();
                }
            });
            // The dialog is shown only when mContext resolves to a live Activity; otherwise
            // nothing appears and no download starts.
            if (ActivityOpenUtil.getInstance().getActivity(mContext))
                dialogMain.show();
        } else {
            OpenWebPageUtil.getInstance(mContext).downloadApk(downloadUrl, false);
        }
    }


    /*
    *测试字符串替换方法
    */
    public void testSt() {
        System.out.println("str内容中存在WO");
        //字符串的替换
        //String.replaceAll(String regex,String replecement)
        System.out.println("改变后：" + "，，，，，，挨点博客，，，，， ".replaceAll("，", "a"));
        // 只能替换第一个出现的指定字符串
        System.out.println("改变后：" + "，，，，，，挨点博客，，，，， ".replaceFirst("帅吗", "很帅哦"));
    }


    //测试字符串相关的方法
    public void demo() {
        int test = 9;
        LogUtils.e("test=" + test);
        String st = "张三疯";
        // 取字符串中指定位置的字符
        char index = st.charAt(2);
        System.out.println("指定字符为：" + index);
        // 字符串转化成字符数组
        char[] c = st.toCharArray();
        // 数组输出
        for (int a = 0; a < c.length; a++) {
            System.out.println("转为数组输出:" + c[a]);
        }

        // 从索引2开始查询指定字符出现的位置
        int numb = "只为挨你近一点".indexOf("为", 2);
        //ADD 1 是因为索引从0开始
        System.out.println("你的位置为:" + (2 + 1));
        // numb is -1, since the only 为 sits at index 1, before the search start at index 2.
        System.out.println("为的位置为:" + (numb));
        System.out.println("点最后出现的位置为:" + 6);

        int number = "只为挨你近一点".indexOf("为", 2);
        //ADD 1 是因为索引从0开始
        System.out.println("你的位置为:" + (2 + 1));
        System.out.println("为的位置为:" + (number));
        System.out.println("点最后出现的位置为:" + 6);

    }

}
