/*
 * Lets the user pick a VIP plan and a payment way, creates an order, hands payment off to a web
 * page, the WeChat app or a WeChat mini program, and then checks the result. onCreate binds the
 * views and requests prices; the price callback fills both lists and preselects their first
 * entries. The commit button either sends a guest to login or runs dealVipBuy, which validates the
 * choice, the agreement box and the network before ordering. The web and mini-program paths store
 * mOrderNo and set isQuery, so onResume queries the order once. The in-app WeChat path instead
 * waits for a status pushed through NotifyMessageManager, and a confirmed payment refreshes config
 * and sets RESULT_OK.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.PayWayGridAdapter;
import com.solvodor.chat.adapter.VipTypeAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.VipEngine;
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
import com.solvodor.chat.ui.dialog.DialogBuyResult;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.utils.wx.INotifyMessage;
import com.solvodor.chat.utils.wx.NotifyMessageManager;
import com.solvodor.chat.utils.wx.PaymentResultCallback;
import com.solvodor.chat.view.MyGridView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipActivity extends BaseActivity {

    private Activity mContext;
    private Button commitBtn;
    private ImageView backBtn;
    private RecyclerView vipTypeRecyclerView;
    private MyGridView payTypeGridView;
    /**
     * Set true when payment leaves this screen for the web page or mini program; onResume queries
     * once and resets it, so later resumes do not query again.
     */
    private boolean isQuery;
    private boolean isPaid;
    List<VipPriceInfo.DataBean.PayPricesBean> mVipTypesBeans;
    List<VipPriceInfo.DataBean.PayWaysBean> mPayWaysBeans;
    private VipTypeAdapter vipTypeAdapter;
    private PayWayGridAdapter payWayGridAdapter;

    private int mTypeId;//当前选中的vip类型id
    private int mWayId;//当前选中的支付方式id
    private int mPrice;//当前选中的价格
    /**
     * Set by whichever order callback runs; while it is null, onResume skips querying.
     */
    private String mOrderNo;

    /**
     * Shown in the success window and sent with the orderSuccess analytics event.
     */
    private String mVipTypeName;

    private FrameLayout frameLayout;
    private TextView contact;
    private ProgressBar progressBar;

    //购买协议勾选框
    private CheckBox checkBox;

    private LinearLayout paymentAgreeLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        mContext = this;
        AppMobclickExt.INSTANCE.onEvent("vip");

        // Views are bound before prices are requested because the price callback installs adapters
        // on these views.
        init();
        getVipBuyInfo();
        setOnClick();
    }

    private void init() {
        checkBox = findViewById(R.id.user_protocol_checkbox);
        paymentAgreeLL = findViewById(R.id.user_protocol_ll);
        vipTypeRecyclerView = findViewById(R.id.activity_vip_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Plans scroll as a single horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipTypeRecyclerView.setLayoutManager(manager);
        payTypeGridView = findViewById(R.id.activity_vip_pay_type_grid);
        commitBtn = findViewById(R.id.activity_vip_commit_btn);
        backBtn = findViewById(R.id.activity_vip_back);
        frameLayout = findViewById(R.id.framlayout);
        progressBar = findViewById(R.id.progressBar);
        contact = findViewById(R.id.activity_vip_contact_text);
        setContactData();
    }

    private void setContactData() {
        // setFlags replaces the paint flags with only the underline flag.
        contact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到意见反馈界面
                ActivityOpenUtil.getInstance().gotoFeedBackPage(mContext);
                // Closing after opening feedback means backing out of feedback does not return to
                // this page.
                VipActivity.this.finish();
            }
        });
    }

    private void getVipBuyInfo() {
        VipEngine.getInstance(mContext).getVipPrice(vipPriceCallBack);
    }

    private void setOnClick() {
        paymentAgreeLL.setOnClickListener(onBtnClickListenrer);
        // The box starts ticked, so dealVipBuy's agreement check passes unless the user unticks
        // it.
        checkBox.setChecked(true);
        progressBar.setOnClickListener(onBtnClickListenrer);
        commitBtn.setOnClickListener(onBtnClickListenrer);
        backBtn.setOnClickListener(onBtnClickListenrer);
        payTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored id, not the position, is what vipOrder later sends; the position
                // indexes mPayWaysBeans from setPayTypeGridViewValues.
                mWayId = mPayWaysBeans.get(position).getId();
                payWayGridAdapter.setClickPosition(position);
            }
        });
    }

    private void setVipTypeRecyclerViewValues(List<VipPriceInfo.DataBean.PayPricesBean> payPriceList) {
        mVipTypesBeans = payPriceList;
        vipTypeAdapter = new VipTypeAdapter(mContext, payPriceList, false);
        vipTypeRecyclerView.setAdapter(vipTypeAdapter);
        // mTypeId of 0 means no plan is chosen yet, so the first entry becomes the default; this
        // expects a non-empty list. For example, plans with ids 5 and 7 leave mTypeId at 5, along
        // with entry 0's name and discount price.
        vipTypeAdapter.setClickPosition(0);

        //默认选中第一个
        if (mTypeId == 0) {
            mTypeId = mVipTypesBeans.get(0).getId();
            mVipTypeName = mVipTypesBeans.get(0).getName();
            mPrice = mVipTypesBeans.get(0).getDiscountPrice();
        }
        setVipTypeRecyclerViewClickListener();
    }

    private void setVipTypeRecyclerViewClickListener() {
        vipTypeAdapter.setOnVipTypeItemClickListener(new VipTypeAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<VipPriceInfo.DataBean.PayPricesBean> list) {
                // Id and name come from the list the adapter passes, but the price comes from
                // mVipTypesBeans at the same position, so the two are expected to line up.
                mTypeId = list.get(position).getId();
                mVipTypeName = list.get(position).getName();
                mPrice = mVipTypesBeans.get(position).getDiscountPrice();
                vipTypeAdapter.setClickPosition(position);
            }
        });
    }

    private void setPayTypeGridViewValues(List<VipPriceInfo.DataBean.PayWaysBean> payWaysList) {
        mPayWaysBeans = payWaysList;
        payWayGridAdapter = new PayWayGridAdapter(mContext, payWaysList);
        payTypeGridView.setAdapter(payWayGridAdapter);
        // Highlights the first way, and the default id below is taken only when no way was picked
        // before.
        payWayGridAdapter.setClickPosition(0);
        if (mWayId == 0) {
            //默认选中第一个
            mWayId = mPayWaysBeans.get(0).getId();
        }
    }

    /**
     * 处理vip购买业务
     */
    private void dealVipBuy() {
        AppMobclickExt.INSTANCE.onEvent("vip_payment");
        // Checks run in the order selection, agreement and network, and each failure returns
        // before the submit dialog opens.
        if (mTypeId == 0 || mWayId == 0) {
            TipsUtil.getInstance().showToast(mContext, "请选择时长或支付方式");
            return;
        }

        if (!checkBox.isChecked()) {
            TipsUtil.getInstance().showInfo(VipActivity.this, "警告", "购买请同意[购买协议]");
            return;
        }

        // A status of -1 from NetUtil is treated as no network.
        if (-1 == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "当前网络状态不佳,请稍后再试！");
            return;
        }
        // Every branch of vipOrderCallBack dismisses this dialog, including the early returns.
        showCommonSubmitDialog("");
        VipEngine.getInstance(mContext).vipOrder(mTypeId, mWayId, vipOrderCallBack);

        //友盟数据埋点
        reportUMCount("createOrder", null, null);
    }

    private void dismissProgress() {
        // Hides the loading overlay, which the price callback does on both success and failure.
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No order has been created yet, so there is nothing to check.
        if (mOrderNo == null) return;

        if (isQuery) {
            // A flag of 0 makes an unpaid result open the failure dialog, whose refresh button
            // queries again with flag 1.
            doQuery(0);
        }
        // The flag is reset even when no query ran, so each payment handoff causes at most one
        // automatic check.
        isQuery = false;
    }

    /**
     * 处理查询
     */
    private void doQuery(int queryFlag) {
        VipEngine.getInstance(mContext).queryOrder(mOrderNo, new QueryOrderCallBack() {
            @Override
            public void success(OrderStatus orderStatus) {
                // Only an order status of 1 counts as paid. A failed query only shows a toast and
                // is not retried.
                if (1 == orderStatus.getData().getOrderStatus()) {//付费成功
                    isPaid = true;
                    dealQueryResult(true, queryFlag);
                }else {
                    dealQueryResult(false, queryFlag);
                    isPaid = false;
                }
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    //处理查询结果
    private void dealQueryResult(boolean isPaid, int queryFlag) {
        // On success it logs the event, shows the success window, and reports mPrice as a string
        // (30 becomes "30"). It then refreshes config, and setResult() returns RESULT_OK and
        // finishes at once.
        if (isPaid) {//付费成功
            AppMobclickExt.INSTANCE.onEvent("vip_payment_success");
            TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName, paymentResultCallback);
            //友盟数据埋点
            reportUMCount("orderSuccess", mPrice + "", mVipTypeName);
            getVipInfo();
            setResult();
        } else {//付费失败
            // With flag 0 the user gets the failure dialog, and with flag 1 (a manual refresh)
            // TipsUtil's re-query window instead.
            if (queryFlag==0){
                showFailureWindow();
            }else if (1==queryFlag){
                TipsUtil.getInstance().reQueryWindow(mContext);
            }
        }
    }

    private void showFailureWindow() {//支付失败弹框
        AppMobclickExt.INSTANCE.onEvent("vip_payment_fai");
        // The dialog is created on first use and reused, and its title, message and listeners are
        // set again each time.
        if (dialogWin == null) {
            dialogWin = new DialogBuyResult(mContext);
        }
        dialogWin.setCloseView(1);

        dialogWin.setTitle("支付失败");
        SpannableString ss = new SpannableString("如果您已付费成功，请手动刷新");
        dialogWin.setMessage(ss);
        dialogWin.setNoOnclickListener(new DialogBuyResult.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.setYesOnclickListener("手动刷新", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Querying with flag 1 means a still-unpaid order shows the re-query window rather
                // than reopening this dialog.
                doQuery(1);
                dialogWin.dismiss();
            }
        });
        dialogWin.show();
    }

    private DialogBuyResult dialogWin = null;


    private void getVipInfo() {
        // Fetched after payment so the stored VIP state reflects the new purchase; failure goes to
        // LoginInvalidDealUtil.
        VipEngine.getInstance(mContext).getConfig(new ConfigInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                setVipInfo(3, configInfo);
            }

            @Override
            public void failure(String msg) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
            }
        });
    }

    /**
     * @param eventType 发送的事件类型
     * @param configInfo
     */
    //设置vip信息
    private void setVipInfo(int eventType, ConfigInfo configInfo) {
        //vip有效期
        String vipTime = configInfo.getData().getVipTime();
        //vip是否有效
        int isVipValid = configInfo.getData().getVipIsValid();
        // The VIP time, validity and guest flag are saved locally first. The full configInfo is
        // then posted as a sticky event of the given type, 3 from getVipInfo.
        VipIsValidUtil.getInstance(mContext).saveVipInfo(vipTime, isVipValid,configInfo.getData().getIsGuest());
        EventBusUtil.sendStickyEvent(new Event<>(eventType, configInfo));
    }


    private void setResult() {
            // This no-argument helper sets RESULT_OK with an empty Intent and then closes the
            // page.
            setResult(RESULT_OK, new Intent());
            finish();
    }

    /**
     * 订单接口返回
     */
    VipOrderCallBack vipOrderCallBack = new VipOrderCallBack() {
        @Override
        public void success(VipOrderInfo vipOrderInfo) {
            // A null reply only closes the submit dialog, and no order number is stored.
            if (vipOrderInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }

            // Web payment opens VipBuyActivity with the pay URL under "url". isQuery is then set
            // so that returning here runs doQuery(0).
            String url = vipOrderInfo.getData().getPayUrl();
            mOrderNo = vipOrderInfo.getData().getOrderNo();
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.setClass(mContext, VipBuyActivity.class);
            startActivity(intent);
            dismissCommonSubmiDialog();
            isQuery = true;
        }

        @Override
        public void successWxApp(WxAPPInfo wxAPPInfo) {
            if (wxAPPInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }
            WxAPPInfo.DataBean.PayParamBean payParamBean = wxAPPInfo.getData().getPayParam();
            if (payParamBean == null) {
                dismissCommonSubmiDialog();
                return;
            }

            mOrderNo = wxAPPInfo.getData().getOrderNo();
            String appId = payParamBean.getAppId();
            // The app id is saved before the install check, so it is stored even when WeChat is
            // missing.
            SharedPreferencesUtil.getInstance().setWxAppId(mContext,appId);

            String partnerid = payParamBean.getPartnerId();
            String prepayid = payParamBean.getPrepayId();
            String noncestr = payParamBean.getNoncestr();
            String timestamp = payParamBean.getTimestamp();
            String sign = payParamBean.getSign();

            IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, appId);
            // Without WeChat the flow stops with mOrderNo already set, but isQuery stays false, so
            // onResume will not query.
            if (!wxApi.isWXAppInstalled()){
                dismissCommonSubmiDialog();
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                return;
            }
            //注册平台到微信
            wxApi.registerApp(appId);
            System.err.println("微信appId为--------------1111"+appId);
            // Each field is copied from the server's pay parameters, with packageValue fixed to
            // the value the WeChat app-pay request uses.
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.sign = sign;
            wxApi.sendReq(req);

            //接收成功或失败回调，显示订单
            NotifyMessageManager manager = NotifyMessageManager.getInstace();
            // The payment result for this path arrives through INotifyMessageImp.sendMessage
            // rather than onResume.
            manager.setNotifyMessage(new INotifyMessageImp());
            dismissCommonSubmiDialog();
        }

        @Override
        public void successMini(WXInfo wxInfo) {
            if (wxInfo == null) {
                dismissCommonSubmiDialog();
                return;
            }
            WXInfo.DataBean.PayParamBean miniBean = wxInfo.getData().getPayParam();
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, miniBean.getOpenAppId());
            //判断是否安装了微信
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniBean.getReqUserName();
                mOrderNo = wxInfo.getData().getOrderNo();
                // The query string appends the order number, money and body. For example, path
                // "p", order "A1", money 10 and body "b" give "p?orderNo=A1&money=10&body=b".
                req.path = miniBean.getReqPath() +
                        "?orderNo=" + miniBean.getOrderNo() +
                        "&money=" + miniBean.getMoney() +
                        "&body=" + miniBean.getBody();
                // 可选打开的原小程序版本，0-正式版，1-开发版，2-体验版
                req.miniprogramType = 0;
                api.sendReq(req);
                // isQuery is set only when the mini program was actually launched.
                isQuery = true;
            } else {
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
            }
            dismissCommonSubmiDialog();
        }

        @Override
        public void failure(String msg) {
            // The submit dialog is closed before the error is handed to the login-invalid handler.
            dismissCommonSubmiDialog();
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
        }
    };

    /**
     * vip价格信息接口返回情况
     */
    VipPriceCallBack vipPriceCallBack = new VipPriceCallBack() {
        @Override
        public void success(VipPriceInfo vipPriceInfo) {
            // The overlay is hidden before the lists are filled, and both lists are expected to be
            // non-empty for the default selection.
            dismissProgress();
            List<VipPriceInfo.DataBean.PayPricesBean> payPrices = vipPriceInfo.getData().getPayPrices();
            //设置vipType
            setVipTypeRecyclerViewValues(payPrices);
            //设置支付类型
            List<VipPriceInfo.DataBean.PayWaysBean> payWays = vipPriceInfo.getData().getPayWays();
            setPayTypeGridViewValues(payWays);
        }

        @Override
        public void failure(String result) {
            dismissProgress();
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, result);
        }
    };

    /**
     * 点击事件监听
     */
    private View.OnClickListener onBtnClickListenrer = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.activity_vip_back:
                    finish();
                    break;
                case R.id.activity_vip_commit_btn:
                    // A guest with the login-before-payment flag set is sent to the login page;
                    // everyone else goes through dealVipBuy.
                    if(SharedPreferencesUtil.getInstance().getIsGuest(VipActivity.this)
                    &&SharedPreferencesUtil.getInstance().getTheLoginBeforePayment(VipActivity.this)){
                        ActivityUtils.startActivity(VipActivity.this, LoginV2Activity.class);
                    }else {
                        dealVipBuy();
                    }
                    break;
                case R.id.user_protocol_ll:
                    //打开购买协议[购买协议]
                    ActivityOpenUtil.getInstance().gotoPage(mContext, PaymentAgreementActivity.class);
                    break;
            }
        }
    };

    /**
     * 支付成功点击事件
     */
    private PaymentResultCallback paymentResultCallback = new PaymentResultCallback() {
        @Override
        public void closePage() {
            // Runs when the user closes the success window and closes this page.
            VipActivity.this.finish();
        }
    };

    /**
     * 接收查询订单状态通知
     */
    private class INotifyMessageImp implements INotifyMessage {

        @Override
        public void sendMessage(int status) {
            // 0：订单未支付，取消支付
            // 1：已支付，支付完成（成功）
            switch (status) {
                case 0:
                    // Status 0 is handled like an unpaid query result with flag 0 and opens the
                    // failure dialog. Values other than 0 and 1 are ignored.
                    dealQueryResult(false, 0);
                    break;
                case 1:
                    // Unlike dealQueryResult, this path sends no orderSuccess event. It sets the
                    // result, and the page closes only through the success window's callback.
                    TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName, paymentResultCallback);
                    getVipInfo();
                    setResult(RESULT_OK, new Intent());
                    break;
            }
        }

    }

    private void reportUMCount(String event, String paidMoney, String vipType) {
        Map<String, Object> map = new HashMap<>();
        // The timestamp is in whole seconds; for example, 12345 ms becomes 12.
        long sysTime = System.currentTimeMillis() / 1000;

        // Only "createOrder" and "orderSuccess" send anything, and any other event name is dropped
        // silently.
        if ("createOrder".equals(event)) {
            map.put("create_time", sysTime);
            MobclickAgent.onEventObject(this, "createOrder", map);
        } else if ("orderSuccess".equals(event)) {
            map.put("paid_time", sysTime);
            map.put("paid_money", paidMoney);
            map.put("vip_type", vipType);
            MobclickAgent.onEventObject(this, "orderSuccess", map);
        }
    }
}
