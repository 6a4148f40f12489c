/*
 * Shows the app's toasts and dialogs: reusable text and layout toasts, payment and ad-unlock
 * result dialogs, the first-launch agreement dialog, permission and retry prompts, and the
 * customer-service dialog. A lazily created singleton holds the Toast objects so that repeated
 * calls reuse them instead of stacking new ones. Each dialog method builds a fresh dialog per call
 * and wires its buttons to the caller's callbacks. In both agreement flows, acceptance is recorded
 * as first-install flag 1 through SharedPreferencesUtil. Message text for the result dialogs comes
 * from TextUtil.
 */
package com.solvodor.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.callback.AllowCallback;
import com.solvodor.chat.engine.callback.CloseCallback;
import com.solvodor.chat.engine.callback.UserAllowCallback;
import com.solvodor.chat.engine.callback.UserAllowReTipsCallback;
import com.solvodor.chat.ui.dialog.DialogBuyResult;
import com.solvodor.chat.ui.dialog.DialogCustomerService2;
import com.solvodor.chat.ui.dialog.DialogPermissionExpress;
import com.solvodor.chat.ui.dialog.DialogStatement;
import com.solvodor.chat.ui.dialog.DialogUserAllowReTips;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.ui.statement.UserStatementActivity;
import com.solvodor.chat.utils.wx.PaymentResultCallback;
import com.umeng.socialize.utils.ContextUtil;

public class TipsUtil {
    private static TipsUtil tipUtil;
    /**
     * Created on the first showToast call with that call's context; later calls only swap the
     * text, so the first context stays attached.
     */
    private Toast toast;

    /**
     * One Toast per custom layout, each created on first use and reused afterwards.
     */
    private Toast vip_unlock_by_ad = null;
    private Toast video_toast = null;
    private Toast ad_no_toast = null;
    private Toast vip_no_toast = null;

    private TipsUtil() {
    }

    public static TipsUtil getInstance(){
        if (tipUtil==null){
            tipUtil=new TipsUtil();
        }
        return tipUtil;
    }



    /**
     * 功能---提示 信息显示弹框
     */
    public void showInfo(Activity context, String title, String message){
        // The positive button's listener is empty, so tapping it only closes the dialog through
        // AlertDialog's default handling.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    /**
     * 功能---展示Toast信息
     */
    public void showToast(Context context, String message){
        // Reusing the one Toast means a quick second call replaces the visible message instead of
        // queueing another toast.
        if (toast==null){
            toast=Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 功能---观看解锁广告自定义Toast信息
     */
    public void showVipUnlockByAdToast(Context context){
        if (vip_unlock_by_ad == null) vip_unlock_by_ad = new Toast(context);
        // The layout is inflated again on every call and set on the reused Toast; the -2,-2
        // offsets shift it two pixels from the exact centre. The other layout toasts below follow
        // the same pattern.
        View vip_toast_view = LayoutInflater.from(context).inflate(R.layout.toast_vip_unlock_by_ad, null);
        vip_unlock_by_ad.setView(vip_toast_view);
        vip_unlock_by_ad.setGravity(Gravity.CENTER,-2,-2);
        vip_unlock_by_ad.show();
    }

    /**
     * 功能---视频完成观看后自定义Toast信息
     */
    public void showVideoToast(Context context){
        if (video_toast == null) video_toast = new Toast(context);
        View vip_toast_view = LayoutInflater.from(context).inflate(R.layout.toast_video_finish, null);
        video_toast.setView(vip_toast_view);
        video_toast.setGravity(Gravity.CENTER,-2,-2);
        video_toast.show();
    }

    /**
     * 非VIP状态无广告--自定义toast
     */
    public void showNoAdToast(Context context) {
        if (ad_no_toast == null) ad_no_toast = new Toast(context);
        View vip_toast_view = LayoutInflater.from(context).inflate(R.layout.toast_no_ad, null);
        ad_no_toast.setView(vip_toast_view);
        ad_no_toast.setGravity(Gravity.CENTER,-2,-2);
        ad_no_toast.show();
    }

    public void showVipNoAdToast(Context context) {
        if (vip_no_toast == null) vip_no_toast = new Toast(context);
        View vip_toast_view = LayoutInflater.from(context).inflate(R.layout.toast_vip_no_ad, null);
        vip_no_toast.setView(vip_toast_view);
        vip_no_toast.setGravity(Gravity.CENTER,-2,-2);
        vip_no_toast.show();
    }


    /**
     * 支付完成回调
     * 购买会员成功弹窗
     */
    public void showSuccessWindow(Context mContext,String data,PaymentResultCallback callback){
        // TextUtil.setForegroundColor highlights the membership name. The callback is optional;
        // when one is given, the button closes the calling page through it before dismissing.
        DialogBuyResult dialogWin = new DialogBuyResult(mContext);
        dialogWin.setTitle("开通成功");
        dialogWin.setMessage(TextUtil.setForegroundColor(data));
        dialogWin.setYesOnclickListener("开始使用", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (callback != null)  callback.closePage();
                dialogWin.dismiss();
            }
        });
        dialogWin.show();
    }

    /**
     * 广告解锁弹窗回调
     * 任务完成 获取x天会员特权
     * 弹窗
     */
    public void vipUnlockByAdSuccessWindow(Context mContext, String data, CloseCallback closeCallback){
        // data is the day count that TextUtil.vipUnlock shows in red. closeCallback is invoked
        // without a null check, so callers must pass one.
        DialogBuyResult dialogWin = new DialogBuyResult(mContext);
        dialogWin.setTitle("恭喜您");
        dialogWin.setMessage(TextUtil.vipUnlock(data));
        dialogWin.setYesOnclickListener("明天再来", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialogWin.dismiss();
                closeCallback.closeActivity();
            }
        });
        dialogWin.show();
    }

    /**
     * 广告解锁弹窗回调
     * 已解锁
     * 弹窗
     */
    public void toolsUnlockByAdSuccessWindow(Context mContext, CloseCallback closeCallback){
        // Fixed message with no highlighting; closeCallback must again be non-null.
        DialogBuyResult dialogWin = new DialogBuyResult(mContext);
        dialogWin.setTitle("恭喜您");
        SpannableString resultStr = new SpannableString("解锁功能成功，快开始使用吧！");
        dialogWin.setMessage(resultStr);
        dialogWin.setYesOnclickListener("开始使用", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialogWin.dismiss();
                closeCallback.closeActivity();
            }
        });
        dialogWin.show();
    }


    /**
     * 重新查询结果弹窗
     */
    public void reQueryWindow(Activity mContext) {
        // An Activity is required because the clickable link from TextUtil.copyWechat opens
        // customer service from it.
        DialogBuyResult dialogWin = new DialogBuyResult(mContext);
        dialogWin.setTitle("查询结果");
        dialogWin.setMessage(TextUtil.copyWechat(mContext));
        dialogWin.setYesOnclickListener("知道了", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.show();
    }


    /**
     * 首次启动提示--用户申明弹框回调
     */
    public void showTipWin(Activity mContext,UserAllowCallback callback){
        // Protocol links 1 and 2 open the user agreement and statement pages, while link 3 does
        // nothing.
        DialogStatement dialogStatement = new DialogStatement(mContext);
        dialogStatement.setProtocolListener1(new DialogStatement.onProtocolListener1() {
            @Override
            public void onProtocol1Click() {
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserProtocolActivity.class);
            }
        });
        dialogStatement.setProtocolListener2(new DialogStatement.onProtocolListener2() {
            @Override
            public void onProtocol2Click() {
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserStatementActivity.class);
            }
        });
        dialogStatement.setProtocolListener3(new DialogStatement.onProtocolListener3() {
            @Override
            public void onProtocol3Click() {
            }
        });
        dialogStatement.setNoOnclickListener(new DialogStatement.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Declining only notifies the callback and does not dismiss the dialog here.
                if(callback != null ) callback.refuseProtocol();
            }
        });
        dialogStatement.setYesOnclickListener(new DialogStatement.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Accepting informs the callback, saves first-install flag 1 and dismisses the
                // dialog, but only when a callback was passed; with null, tapping agree has no
                // effect.
                if (callback != null){
                    callback.allowProtocol();
                    SharedPreferencesUtil.getInstance().setIsFirstInstall(mContext, 1);
                    dialogStatement.dismiss();
                }
            }
        });
        dialogStatement.show();
    }

    /**
     *引导去设置页面开启权限弹框提示
     */
    public void showPermissionTipWin(Activity mContext, AllowCallback callback){
        DialogPermissionExpress dialogStatement = new DialogPermissionExpress(mContext);
        dialogStatement.setNoOnclickListener(new DialogPermissionExpress.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Refusing only reports to the callback; the dialog is not dismissed here.
                if (callback != null) callback.refuse();
            }
        });
        dialogStatement.setYesOnclickListener(new DialogPermissionExpress.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Opens the system app-details settings screen for this package so the user can
                // grant permissions by hand; the dialog stays open.
                if (dialogStatement != null){
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
                    mContext.startActivity(intent);
                }
            }
        });
        dialogStatement.show();
    }


    /**
     * 用户拒绝再次展示弹窗回调
     */
    public void showUserAllowReTips(Activity mContext, UserAllowReTipsCallback callback){
        DialogUserAllowReTips dialogUserAllowReTips = new DialogUserAllowReTips(mContext);
        dialogUserAllowReTips.setYesOnclickListener(new DialogUserAllowReTips.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Re-accepting stores the same first-install flag as showTipWin before notifying
                // the callback; both buttons dismiss the dialog afterwards.
                SharedPreferencesUtil.getInstance().setIsFirstInstall(mContext, 1);
                if (null != callback) callback.reAllow();
                dialogUserAllowReTips.dismiss();
            }
        });
        dialogUserAllowReTips.setNoOnclickListener(new DialogUserAllowReTips.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (null != callback) callback.reRefuse();
                dialogUserAllowReTips.dismiss();
            }
        });
        dialogUserAllowReTips.show();
    }



    /**
     * 客服弹窗
     */
    public void showCustomerDig(Activity mContext) {
        DialogCustomerService2 dialogCustomerService2 = new DialogCustomerService2(mContext);
        dialogCustomerService2.setNoOnclickListener(new DialogCustomerService2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                    dialogCustomerService2.dismiss();
            }
        });
        // The dialog is shown only when ActivityOpenUtil.getActivity returns true for its context;
        // otherwise it is built but never displayed.
        if (ActivityOpenUtil.getInstance().getActivity(dialogCustomerService2.getContext())){
            dialogCustomerService2.show();
        }
    }



}
