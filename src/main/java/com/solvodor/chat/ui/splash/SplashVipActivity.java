/*
 * Guide-page membership purchase screen: on creation it requests prices tagged "Guide", then fills
 * a horizontal list of plans and a grid of payment methods, selecting the first of each by
 * default. Confirm creates an order for the selected plan and method; depending on which callback
 * answers, it opens the pay URL in VipBuyActivity, launches a mini program, or sends an app
 * payment request through the WeChat SDK. The order number is kept in mOrderNo, and for the first
 * two routes isQuery makes the next onResume query the order once, while the app payment route
 * waits for a notifier instead. A confirmed payment refreshes the membership config, saves it,
 * posts an event, runs the static close callback and moves on to login for guests or the main
 * screen otherwise. The system back action is disabled, and the skip button goes straight to the
 * main screen.
 */
package com.solvodor.chat.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.SplashPayWayGridAdapter;
import com.solvodor.chat.adapter.VipTypeAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.CloseCallback;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.engine.callback.QueryOrderCallBack;
import com.solvodor.chat.engine.callback.VipOrderCallBack;
import com.solvodor.chat.engine.callback.VipPriceCallBack;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.entity.OrderStatus;
import com.solvodor.chat.entity.VipOrderInfo;
import com.solvodor.chat.entity.VipPriceInfo;
import com.solvodor.chat.entity.wx.WXInfo;
import com.solvodor.chat.entity.wx.WxAPPInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.eventbus.EventBusUtil;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.dialog.DialogBuyResult;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.utils.ext.ClickExtKt;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.utils.wx.INotifyMessage;
import com.solvodor.chat.utils.wx.NotifyMessageManager;
import com.solvodor.chat.utils.wx.PaymentResultCallback;
import com.solvodor.chat.view.MyGridView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class SplashVipActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and outlives them; it is invoked after each
     * successful membership refresh and is never cleared here.
     */
    private static CloseCallback mCloseCallback;//关闭页面的回调

    private Activity mContext;
    private RecyclerView vipTypeRecyclerView;
    private MyGridView payTypeGridView;

    private VipTypeAdapter vipTypeAdapter;
    private SplashPayWayGridAdapter payWayGridAdapter;

    private TextView mBtnConfirm;
    private Button mBtnBack;

    /**
     * An id of 0 means nothing is chosen yet, and dealVipBuy refuses to order while either mTypeId
     * or mWayId is 0.
     */
    private int mTypeId;
    private int mWayId;
    private int mPrice;
    private String mVipTypeName;
    private String mFlag;
    /**
     * Set only after the order is handed to the web page or the mini program, so the next onResume
     * queries its status once.
     */
    private boolean isQuery;//用以确定是否需要查询支付结果
    private String mOrderNo;//订单号
    private boolean isPaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_vip);
        mContext = this;
        init();
        AppMobclickExt.INSTANCE.onEvent("Guidepage");
    }


    /**
     * 初始化
     */
    private void init() {
        initWidget();
        // Both adapters are created only in vipPriceCallBack.success, so payWayGridAdapter and
        // mPayWaysBeans stay null until prices arrive.
        getVipBuyInfo();
        setOnClick();
    }

    private void initWidget() {
        vipTypeRecyclerView = findViewById(R.id.activity_vip_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipTypeRecyclerView.setLayoutManager(layoutManager);
        payTypeGridView = findViewById(R.id.activity_vip_pay_type_grid);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnBack = findViewById(R.id.btn_back);

        // Adds the status bar height as a top margin to the back button so it sits below the
        // status bar.
        ImmersionBar.with(this).titleBarMarginTop(mBtnBack).init();
    }


    /**
     * 向后台发送获取价格信息的请求
     */
    private void getVipBuyInfo() {
        VipEngine.getInstance(mContext).getVipPrice("Guide", vipPriceCallBack);
    }

    private void setOnClick() {
        // Both buttons share this handler, which switches on the view id; 1500 is passed to the
        // helper along with it.
        ClickExtKt.setOnclickNoRepeat(1500, view -> {
            switch (view.getId()) {
                case R.id.btn_confirm:
                    // A guest is sent to log in instead of ordering only when the stored
                    // log-in-before-payment preference is also true; other guests order directly.
                    if (SharedPreferencesUtil.getInstance().getIsGuest(SplashVipActivity.this) && SharedPreferencesUtil.getInstance().getTheLoginBeforePayment(this)) {//游客
                        //通知先去登录
                        ActivityUtils.startActivity(SplashVipActivity.this, LoginV2Activity.class);
                        return null;
                    }
                    dealVipBuy();
                    break;
                case R.id.btn_back:
                    AppMobclickExt.INSTANCE.onEvent("Guidepage_skip");
                    goToMainActivity();
                    break;
            }
            return null;
        }, mBtnConfirm, mBtnBack);

        payTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //记住支付方式
                mWayId = mPayWaysBeans.get(position).getId();
                payWayGridAdapter.setClickPosition(position);
            }
        });
    }

    /**
     * 设置时长选择栏的值
     * 1、设置RecyclerView的Adapter为VipTypeAdapter
     * 2、为RecyclerView添加Item点击事件监听器
     */
    private void setVipTypeRecyclerViewValues(List<VipPriceInfo.DataBean.PayPricesBean> payPricesBeans) {
        vipTypeAdapter = new VipTypeAdapter(mContext, payPricesBeans, true);
        vipTypeRecyclerView.setAdapter(vipTypeAdapter);
        if (payPricesBeans.size() > 0) {
            vipTypeAdapter.setClickPosition(0);
        }
        // The selection fields are taken from the first plan only while mTypeId is 0, so an
        // earlier choice survives a repeated callback; an empty list leaves them at 0.
        if (mTypeId == 0) {
            if (payPricesBeans.size() > 0) {
                mTypeId = payPricesBeans.get(0).getId();
                mVipTypeName = payPricesBeans.get(0).getName();
                // The discounted price is stored, but the order request sends only the two ids.
                mPrice = payPricesBeans.get(0).getDiscountPrice();
            }
        }
        setVipTypeRecyclerViewClickListener(payPricesBeans);
    }

    /**
     * 接口回调获取点击的是哪一项
     *
     * @param payPricesBeans 充值的时长
     */
    private void setVipTypeRecyclerViewClickListener(List<VipPriceInfo.DataBean.PayPricesBean> payPricesBeans) {
        vipTypeAdapter.setOnVipTypeItemClickListener(new VipTypeAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<VipPriceInfo.DataBean.PayPricesBean> payPricesBeanList) {
                // A position equal to the list size would be out of range for get; with three
                // plans, position 3 returns without changing the selection.
                if (payPricesBeanList.size() == position) {
                    return;
                }
                mTypeId = payPricesBeanList.get(position).getId();
                mVipTypeName = payPricesBeanList.get(position).getName();
                mPrice = payPricesBeanList.get(position).getDiscountPrice();
                vipTypeAdapter.setClickPosition(position);
            }
        });
    }

    /**
     * Payment methods from the last non-empty price response; null before that.
     */
    List<VipPriceInfo.DataBean.PayWaysBean> mPayWaysBeans;

    /**
     * 设置支付方式
     *
     * @param payWaysBeans 可支付的方式
     */
    private void setPayTypeGridViewValues(List<VipPriceInfo.DataBean.PayWaysBean> payWaysBeans) {
        // An empty list leaves mWayId at 0 and the grid without an adapter, so confirming later
        // shows the choose-a-method toast.
        if (payWaysBeans.size() == 0) {
            return;
        }
        mPayWaysBeans = payWaysBeans;
        payWayGridAdapter = new SplashPayWayGridAdapter(mContext, payWaysBeans);
        payTypeGridView.setAdapter(payWayGridAdapter);

        payWayGridAdapter.setClickPosition(0);
        if (mWayId == 0) {
            mWayId = mPayWaysBeans.get(0).getId();
        }
    }

    private void goToMainActivity() {
        startActivity(new Intent(SplashVipActivity.this, MainActivity.class));
        // Finishing removes this screen, so going back from the main screen does not return here.
        finish();
    }

    private void dealVipBuy() {
        // Either id still at 0 means the price data has not arrived, failed, or had an empty list.
        if (mTypeId == 0 || mWayId == 0) {
            TipsUtil.getInstance().showToast(mContext, "请选择时长或支付方式");
            return;
        }
        // A network status of -1 is treated as no usable connection.
        if (-1 == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "当前网络状态不佳,请稍后再试！");
            return;
        }
        // Every method of vipOrderCallBack dismisses this loading dialog on each of its paths.
        showCommonSubmitDialog("加载中");
        VipEngine.getInstance(mContext).vipOrder(mTypeId, mWayId, vipOrderCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing can be queried before an order exists; mOrderNo stays set afterwards, so isQuery
        // is what limits the query to the first resume after leaving to pay.
        if (mOrderNo == null) {
            return;
        }
        if (isQuery) {
            doQuery(0);
        }
        // Cleared whether or not a query ran, so later resumes do not query the same order again.
        isQuery = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * flag 0 is the automatic check on resume and 1 the manual refresh from the failure dialog;
     * the flag only changes how an unpaid result is shown.
     */
    private void doQuery(final int flag) {
        VipEngine.getInstance(mContext).queryOrder(mOrderNo, new QueryOrderCallBack() {
            @Override
            public void success(OrderStatus orderStatus) {
                // An order status of 1 counts as paid, and any other value as unpaid.
                if (1 == orderStatus.getData().getOrderStatus()) {
                    isPaid = true;
                    dealQueryResult(true, flag);
                } else {
                    dealQueryResult(false, flag);
                    isPaid = false;
                }
            }

            @Override
            public void failure(String errorMessage) {
                // A failed query only shows the message; no dialog opens and isPaid keeps its
                // previous value.
                TipsUtil.getInstance().showToast(mContext, errorMessage);
            }
        });
    }

    /**
     * 处理查询订单的结果
     *
     * @param isSuccess 是否支付成功
     * @param flag      查询方式
     */
    private void dealQueryResult(boolean isSuccess, int flag) {
        if (isSuccess) {
            // For a non-guest, goToMainActivity finishes this activity; for a guest, the login
            // screen opens and this activity is not finished.
            TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName, paymentResultCallback);
            getVipInfo();
            if (SharedPreferencesUtil.getInstance().getIsGuest(mContext)) {//游客
                LoginV2Activity.Companion.actionStrat(this);
            } else {
                goToMainActivity(); //跳转主页面
            }
        } else {
            // An unpaid automatic check opens the failure dialog, whose refresh button queries
            // again with flag 1; an unpaid manual refresh shows the re-query window instead of
            // reopening that dialog.
            if (flag == 0) {
                showFailureWindow();
            } else if (1 == flag) {
                TipsUtil.getInstance().reQueryWindow(mContext);
            }
        }
    }

    /**
     * 支付失败
     */
    private DialogBuyResult dialogWin = null;
    /**
     * Given to the success window; its closePage finishes this activity.
     */
    private PaymentResultCallback paymentResultCallback = new PaymentResultCallback() {
        @Override
        public void closePage() {
            finish();
        }
    };

    private void showFailureWindow() {
        // The dialog is created once and reused, with its title, message and listeners set again
        // on every call.
        if (dialogWin == null) {
            dialogWin = new DialogBuyResult(mContext);
        }
        dialogWin.setCloseView(1);
        dialogWin.setTitle("支付失败");
        SpannableString stringBuilder = new SpannableString("如果您已付费成功，请手动刷新");
        dialogWin.setMessage(stringBuilder);
        dialogWin.setNoOnclickListener(new DialogBuyResult.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.setYesOnclickListener("手动刷新", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The new query's result arrives later through doQuery's callback with flag 1,
                // after this dialog is already dismissed.
                doQuery(1);
                dialogWin.dismiss();
            }
        });
        // The dialog is shown only when the top activity found from its context is not finishing.
        Activity topActivity = ActivityOpenUtil.getInstance().getTopActivity(dialogWin.getContext());
        if (!topActivity.isFinishing()) {
            dialogWin.show();
        }
    }

    /**
     * 购买成功时向后台请求会员信息
     */
    private void getVipInfo() {
        // Runs after a confirmed payment to fetch the new membership state; a failure passes its
        // message to the login-invalid handler.
        VipEngine.getInstance(mContext).getConfig(new ConfigInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                setVipInfo(3, configInfo);
            }

            @Override
            public void failure(String message) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }
        });
    }

    private void setVipInfo(int flag, ConfigInfo configInfo) {
        String endTime = configInfo.getData().getVipTime();
        int isVip = configInfo.getData().getVipIsValid();
        VipIsValidUtil.getInstance(mContext).saveVipInfo(endTime, isVip, configInfo.getData().getIsGuest());
        // The event carries the flag (3 when called from getVipInfo) together with the full
        // config.
        EventBusUtil.sendStickyEvent(new Event<>(flag, configInfo));
        // The static close callback runs only after the membership data has been saved and the
        // event posted.
        setCloseCallBack();
    }

    /**
     * 设置关闭页面的回调
     *
     * @param closeCallback CloseCallback
     */
    public static void setCloseCallBack(CloseCallback closeCallback) {
        // Replaces any earlier callback; passing null turns it off.
        mCloseCallback = closeCallback;
    }

    /**
     * 调用关闭页面的回调
     */
    private void setCloseCallBack() {
        if (mCloseCallback != null) {
            mCloseCallback.closeActivity();
        }
    }

    VipPriceCallBack vipPriceCallBack = new VipPriceCallBack() {

        @Override
        public void success(VipPriceInfo vipPriceInfo) {
            // Plans are set up before payment methods, and neither list is null-checked, so the
            // response must contain both.
            List<VipPriceInfo.DataBean.PayPricesBean> payPricesBeans = vipPriceInfo.getData().getPayPrices();
            setVipTypeRecyclerViewValues(payPricesBeans);
            List<VipPriceInfo.DataBean.PayWaysBean> payWaysBeans = vipPriceInfo.getData().getPayWays();
            setPayTypeGridViewValues(payWaysBeans);
        }

        @Override
        public void failure(String errorMessage) {
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMessage);
        }
    };

    VipOrderCallBack vipOrderCallBack = new VipOrderCallBack() {
        @Override
        public void success(VipOrderInfo vipOrderInfo) {
            // A null response only closes the loading dialog; mOrderNo and isQuery stay unchanged.
            if (vipOrderInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }
            String payUrl = vipOrderInfo.getData().getPayUrl();
            // Storing the order number before leaving lets onResume query this order when the user
            // comes back.
            mOrderNo = vipOrderInfo.getData().getOrderNo();
            Intent intent = new Intent();
            intent.putExtra("url", payUrl);
            intent.setClass(mContext, VipBuyActivity.class);
            startActivity(intent);
            dismissCommonSubmiDialog();
            // Set after the page is started, so the resume that follows its return triggers one
            // status query.
            isQuery = true;
        }

        @Override
        public void successMini(WXInfo wxInfo) {
            if (wxInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }
            WXInfo.DataBean.PayParamBean wxInfoPayParam = wxInfo.getData().getPayParam();
            // The SDK handle is created with the open app id returned in the payment parameters.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wxInfoPayParam.getOpenAppId());
            if (msgApi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // 填小程序原始id
                req.userName = wxInfoPayParam.getReqUserName();
                // The order number is stored only when the mini program is actually launched.
                mOrderNo = wxInfo.getData().getOrderNo();
                // The path is the returned page path plus three query parameters; for example,
                // path p, order A1, money 30 and body b give p?orderNo=A1&money=30&body=b.
                req.path = wxInfoPayParam.getReqPath() + "?orderNo=" + wxInfoPayParam.getOrderNo() + "&money=" + wxInfoPayParam.getMoney() + "&body=" + wxInfoPayParam.getBody();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                msgApi.sendReq(req);
                isQuery = true;
            } else {
                // When the app is missing, no order number is stored and isQuery keeps its
                // previous value.
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
            }
            dismissCommonSubmiDialog();
        }

        @Override
        public void successWxApp(WxAPPInfo wxAPPInfo) {
            if (wxAPPInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }
            WxAPPInfo.DataBean.PayParamBean payParamBean = wxAPPInfo.getData().getPayParam();
            // Missing payment parameters end the flow before any order number is stored.
            if (payParamBean == null) {
                dismissCommonSubmiDialog();
                return;
            }
            mOrderNo = wxAPPInfo.getData().getOrderNo();
            String appid = payParamBean.getAppId();
            // The app id is saved to preferences before the install check, so it is stored even if
            // the launch does not happen.
            SharedPreferencesUtil.getInstance().setWxAppId(mContext, appid);
            String partnerid = payParamBean.getPartnerId();
            String prepayid = payParamBean.getPrepayId();
            String noncestr = payParamBean.getNoncestr();
            String timestamp = payParamBean.getTimestamp();
            String signs = payParamBean.getSign();
            //包含appid跳转到微信客户端的消息结构体
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, appid);
            //判断微信是否已安装
            if (!msgApi.isWXAppInstalled()) {
                dismissCommonSubmiDialog();
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                return;
            }
            // Registration happens only after the install check passes, using the same app id that
            // created the handle.
            msgApi.registerApp(appid);
            System.err.println("微信appId为--------------1111" + appid);
            PayReq msg = new PayReq();
            msg.appId = appid;
            msg.partnerId = partnerid;
            msg.prepayId = prepayid;//微信返回的支付交易会话ID
            // The SDK's app payment request takes this fixed package value.
            msg.packageValue = "Sign=WXPay";
            msg.nonceStr = noncestr;
            msg.timeStamp = timestamp;
            msg.sign = signs;
            msgApi.sendReq(msg);  //调用微信支付
            // This route does not set isQuery; the outcome comes back through the notifier
            // registered here and handled by INotifyMessageImp.
            NotifyMessageManager.getInstace().setNotifyMessage(new INotifyMessageImp());//监听微信支付的结果
            dismissCommonSubmiDialog();
        }


        @Override
        public void failure(String errorMessage) {
            dismissCommonSubmiDialog();
            // The loading dialog is closed before the error message goes to the login-invalid
            // handler.
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMessage);
        }
    };

    /**
     * 微信支付的接口回调
     */
    private class INotifyMessageImp implements INotifyMessage {

        @Override
        public void sendMessage(int notifyType) {
            // Type 0 takes the unpaid automatic-check path and opens the failure dialog; type 1
            // shows the success window and refreshes membership but, unlike dealQueryResult, does
            // not navigate; other values are ignored.
            switch (notifyType) {
                case 0:
                    dealQueryResult(false, 0);
                    break;
                case 1:
                    TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName, paymentResultCallback);
                    // 刷新用户信息
                    getVipInfo();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The system back action is swallowed, so this screen is left only through the skip button, a
     * successful order or the success window's close action.
     */
    @Override
    public void onBackPressed() {
        //去除返回事件
        return;
    }
}
