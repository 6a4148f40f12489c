/*
 * Opens the Umeng share panel for WeChat chat and moments with a web-link card. The card is built
 * from the app's share URL, name, launcher icon and a description supplied by the caller. The
 * singleton keeps the Activity from the latest getInstance call in a static field, and both the
 * share and the toasts use it. For that reason getInstance(activity) must be called before
 * UMShare.
 */
package com.solvodor.chat.utils;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.solvodor.chat.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtil {

    private static UMShareUtil instance;
    /**
     * Replaced on every getInstance call, so it refers to the Activity passed most recently.
     */
    private static Activity mContext;

    public static UMShareUtil getInstance(Activity context){
        if (instance == null){
            instance = new UMShareUtil();
        }
        mContext=context;
        return instance;
    }


    public void UMShare(String des){
        //本地图片
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);

        UMWeb web = new UMWeb(mContext.getResources().getString(R.string.share_url));
        web.setTitle(StringUtils.getString(R.string.app_name));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(des);//描述


        // The panel lists WeChat chat and moments, and the outcome is delivered to shareListener.
        new ShareAction(mContext).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();


    }


    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors and cancellations are reported as toasts, while start and success are
            // ignored.
            TipsUtil.getInstance().showToast(mContext, "分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TipsUtil.getInstance().showToast(mContext, share_media + "取消");
        }
    };



    private void UMShareUtil(){

    }

}
