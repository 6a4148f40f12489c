/*
 * Builds the settings tab: a header with the user's name, avatar, intro and phone, a VIP block, a
 * list of entries, and a filing-info row. Once a view exists and the tab is visible, init finds
 * the views, binds one shared click listener, asks VipEngine for config and fills the header and
 * VIP block from SharedPreferencesUtil and ConfigHelper.INSTANCE. The config reply and sticky
 * events with codes 0 to 3 later redraw parts of those same views, so the views have to be found
 * before those paths touch them. Logged-out or guest state is decided everywhere by the guest flag
 * together with whether getS_e_s_s_i_o_n_i_d() is empty.
 */
package com.solvodor.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.engine.ThirdLoginEngine;
import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.ConfigInfoCallBack;
import com.solvodor.chat.engine.callback.LoginByWechatCallBack;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.entity.UserEntity;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.eventbus.EventBusUtil;
import com.solvodor.chat.ui.SettingOtherActivity;
import com.solvodor.chat.ui.UserGuideActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.ui.statement.UserStatementActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.ConfigUtils;
import com.solvodor.chat.utils.CopyText;
import com.solvodor.chat.utils.GlideLoadCircleUtils;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;
import com.solvodor.chat.utils.TimeUtil;
import com.solvodor.chat.utils.UMShareUtil;
import com.solvodor.chat.utils.VipIsValidUtil;
import com.umeng.analytics.MobclickAgent;

public class SettingFragment extends BaseFragment {

    private Context mContext;
    private LinearLayout userInfoRLayout;//用户设置（个人信息）
    private LinearLayout userFeedBackLLayout;//系统设置-用户反馈
    private LinearLayout userFeedBackOnlineLLayout;//系统设置-在线客服
    private RelativeLayout customerMsgLayout;//在线客服消息
    private TextView customerMsgCount;//在线客服消息

    private LinearLayout userGuidesLLayout;//系统设置-新手引导
    private LinearLayout userShareLLayout;//系统设置-分享应用
    private LinearLayout userStatementLLayout;//系统设置-用户声明
    private LinearLayout userAllowLLayout;//系统设置-用户协议
    private LinearLayout contactLLayout;//系统设置-联系我们
    private LinearLayout userMoreSettingLLayout;//系统设置-更多设置
    private TextView customContactTxt;//获取要复制的文本

    private TextView nickName;//昵称
    private ImageView avatar;//头像
    private TextView introduce;//简介
    private TextView telNum; //电话

    private LinearLayout vipIsShowLayout;
    private LinearLayout vipTrueLayout;
    private LinearLayout vipFalseLayout;
    private TextView vipDurationTxt;
    private TextView vipValidTxt;
    private Button vipRenewBtn;
    private Button vipCreateBtn;
    private ImageView vipBanner;

    private LinearLayout llFilingVersionRoot;
    private TextView tvFilingVersionName;
    private TextView tvFilingVersionCode;

    /**
     * isVisible mirrors setUserVisibleHint and isInit turns true once onCreateView has a view;
     * setParam reads both so that init never runs against a null mView, and while isLoadOver is
     * false setParam is allowed to go on.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    /**
     * Inflated once and reused by later onCreateView calls, so the views keep their text and
     * visibility when the fragment's view is created again.
     */
    private View mView = null;//缓存View
    private LinearLayout llSettingFeedback;
    private LinearLayout llSettingOnline;

    /**
     * Set true when the feedback or online-service entry is tapped, and reset in onResume when the
     * fragment comes back to the front.
     */
    private boolean isChatOnline = false; //是否是在线客服
    private void setIsChatOnline(boolean chatOnline) {
        this.isChatOnline = chatOnline;
    }


    /**
     * One listener shared by every clickable view, branching on the view id. Entries that need an
     * account check getS_e_s_s_i_o_n_i_d() first and, when it is empty, open the login page with
     * their own code instead of the target page.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.fragment_setting_user_setting_rl) { //用户设置界面
                // Guests are sent to login before the value check runs, even when
                // getS_e_s_s_i_o_n_i_d() is set.
                if (SharedPreferencesUtil.getInstance().getIsGuest(mContext)) {//游客点击后跳到登陆
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                    return;
                }
                String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                if (TextUtils.isEmpty(sessionId)) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                }
            } else if (i == R.id.fragment_setting_feedback_ll) {  //用户反馈
                setIsChatOnline(true);
                String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                if (TextUtils.isEmpty(sessionId)) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 2);
                    return;
                }
                ActivityOpenUtil.getInstance().gotoFeedBackPage(getActivity());
            } else if (i == R.id.fragment_setting_feedback_online_ll) {  //在线客服
                setIsChatOnline(true);
                String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                if (TextUtils.isEmpty(sessionId)) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 5);
                    return;
                }
                ActivityOpenUtil.getInstance().gotoCustomerService(getActivity());
            } else if (i == R.id.fragment_setting_guides_ll) {  //新手引导
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserGuideActivity.class);
            } else if (i == R.id.fragment_setting_share_ll) { //分享app
                // The share text is the share_comment string; UMShareUtil is bound to the host
                // activity rather than to mContext.
                UMShareUtil.getInstance(getActivity()).UMShare(mContext.getResources().getString(R.string.share_comment));
            } else if (i == R.id.fragment_setting_statement_ll) {  //用户声明
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserStatementActivity.class);
            } else if (i == R.id.fragment_setting_allow_ll) {  //用户协议
                ActivityOpenUtil.getInstance().gotoPage(mContext, UserProtocolActivity.class);
            } else if (i == R.id.fragment_setting_contact_ll) {  //联系我们
                // The text copied is whatever the custom_contact view shows at the moment of the
                // click.
                copyContact();
            } else if (i == R.id.fragment_setting_center_ll) {  //更多设置
                ActivityOpenUtil.getInstance().gotoPage(mContext, SettingOtherActivity.class);
            } else if (i == R.id.fragment_setting_vip_banner
                    || i == R.id.fragment_setting_vip_create_btn
                    || i == R.id.fragment_setting_vip_false_ll) {  //开通vip
                // The banner, the create button and the non-VIP row lead to VipActivity only after
                // the value check.
                String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                if (TextUtils.isEmpty(sessionId)) {
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 1);
                    return;
                }
                ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
            } else if (i == R.id.fragment_setting_vip_renew_btn
                    || i == R.id.fragment_setting_vip_true_ll) { //vip续费
                // Renew and the VIP row open VipActivity with no value check; isVip and
                // updateVipInfo make the VIP row visible only when a VIP start time is present.
                ActivityOpenUtil.getInstance().gotoPage(mContext, VipActivity.class);
            }
        }
    };

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to the event-bus registration done by BaseFragment; receiveStickyEvent below
        // depends on that registration.
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before onCreateView, so setParam is called rather than init;
        // setParam waits for isInit before touching any view.
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves adding the view to the container to the
        // fragment manager.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_setting, container, false);
        }
        // mContext is refreshed on every view creation, because the other methods read this field
        // instead of calling getContext.
        mContext = getContext();
        isInit = true;
        // When the tab is already visible, setParam runs init and the next line runs it again;
        // each step of init can repeat, since it only finds views, sets listeners, requests config
        // and redraws.
        setParam();
        init();
        return mView;
    }

    private void setParam() {
        // Nothing happens until a view exists, or once isLoadOver is set.
        if (!isInit || isLoadOver) {
            return;
        }
        if (isVisible) {//判断是否可见
            init();
        }
    }

    /**
     * Order matters: initWidget must come before initVip, which reads llSettingFeedback,
     * llSettingOnline and vipIsShowLayout; initVip must come before setClickListener, which binds
     * the VIP views; isOnlineStatus needs the header views from initWidget. The config reply
     * writes to the filing and VIP views.
     */
    private void init() {
        initData();
        initWidget();
        initVip(mView);
        setClickListener();
        isOnlineStatus();
    }

    private void initData() {
        getConfig();
    }

    private void initWidget() {
        userInfoRLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_user_setting_rl);
        userFeedBackLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_feedback_ll);
        userFeedBackOnlineLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_feedback_online_ll);
        customerMsgLayout = (RelativeLayout) mView.findViewById(R.id.rl_msg_reward);
        customerMsgCount = (TextView) mView.findViewById(R.id.tv_msg_reward);
        // INVISIBLE rather than GONE keeps the badge's space in the layout while it starts hidden,
        // and any animation left on it is cleared.
        customerMsgLayout.setVisibility(View.INVISIBLE);//默认隐藏
        customerMsgLayout.clearAnimation();

        userGuidesLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_guides_ll);
        userShareLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_share_ll);
        userStatementLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_statement_ll);
        userAllowLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_allow_ll);
        contactLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_contact_ll);
        userMoreSettingLLayout = (LinearLayout) mView.findViewById(R.id.fragment_setting_center_ll);
        nickName = (TextView) mView.findViewById(R.id.fragment_setting_nick_name_tv);
        avatar = (ImageView) mView.findViewById(R.id.fragment_setting_avatar_iv);
        introduce = (TextView) mView.findViewById(R.id.fragment_setting_introduce_tv);
        telNum = (TextView) mView.findViewById(R.id.fragment_setting_tel_tv);
        vipIsShowLayout = (LinearLayout) mView.findViewById(R.id.fragment_vip_setting_vip_llayout);
        // vipDurationTxt is looked up here and again in initVip from the same view, so both
        // lookups end on the same widget.
        vipDurationTxt = (TextView) mView.findViewById(R.id.fragment_setting_vip_duration_txt);
        llFilingVersionRoot = (LinearLayout) mView.findViewById(R.id.ll_filing_version_root);
        tvFilingVersionName = (TextView) mView.findViewById(R.id.tv_filing_version_name);
        tvFilingVersionCode = (TextView) mView.findViewById(R.id.tv_filing_version_code);
        llSettingFeedback = (LinearLayout) mView.findViewById(R.id.ll_setting_feedback);
        llSettingOnline = (LinearLayout) mView.findViewById(R.id.ll_setting_online);

    }

    /**
     * Finds the VIP views, sets the whole VIP block's visibility from the stored show flag, binds
     * the VIP views to the shared listener, and shows or hides the feedback and online-service
     * rows from the ConfigHelper.INSTANCE switches.
     */
    private void initVip(View view) {
        vipTrueLayout = (LinearLayout) view.findViewById(R.id.fragment_setting_vip_true_ll);
        vipFalseLayout = (LinearLayout) view.findViewById(R.id.fragment_setting_vip_false_ll);
        vipDurationTxt = (TextView) view.findViewById(R.id.fragment_setting_vip_duration_txt);
        vipValidTxt = (TextView) view.findViewById(R.id.fragment_setting_vip_valid_txt);
        vipRenewBtn = (Button) view.findViewById(R.id.fragment_setting_vip_renew_btn);
        vipCreateBtn = (Button) mView.findViewById(R.id.fragment_setting_vip_create_btn);
        vipBanner = (ImageView) mView.findViewById(R.id.fragment_setting_vip_banner);
        isShowVipLayout();

        // setClickListener binds these same views again; a second setOnClickListener call simply
        // replaces the first with the same listener.
        vipBanner.setOnClickListener(onClickListener);
        vipRenewBtn.setOnClickListener(onClickListener);
        vipCreateBtn.setOnClickListener(onClickListener);
        vipTrueLayout.setOnClickListener(onClickListener);
        vipFalseLayout.setOnClickListener(onClickListener);

        //显示 在线反馈
        if (ConfigHelper.INSTANCE.isShowOnlineFeedback()) {
            llSettingFeedback.setVisibility(View.VISIBLE);
        } else {
            llSettingFeedback.setVisibility(View.GONE);
        }
        //显示 在线客服
        if (ConfigHelper.INSTANCE.isShowOnlineService()) {
            llSettingOnline.setVisibility(View.VISIBLE);
        } else {
            llSettingOnline.setVisibility(View.GONE);
        }

    }

    private void setClickListener() {
        userInfoRLayout.setOnClickListener(onClickListener);
        userFeedBackLLayout.setOnClickListener(onClickListener);
        userFeedBackOnlineLLayout.setOnClickListener(onClickListener);
        userGuidesLLayout.setOnClickListener(onClickListener);
        userShareLLayout.setOnClickListener(onClickListener);
        userStatementLLayout.setOnClickListener(onClickListener);
        userAllowLLayout.setOnClickListener(onClickListener);
        contactLLayout.setOnClickListener(onClickListener);
        userMoreSettingLLayout.setOnClickListener(onClickListener);
        vipBanner.setOnClickListener(onClickListener);
        vipFalseLayout.setOnClickListener(onClickListener);
        vipCreateBtn.setOnClickListener(onClickListener);
        vipTrueLayout.setOnClickListener(onClickListener);
        vipRenewBtn.setOnClickListener(onClickListener);
    }

    private void copyContact() {
        // Looked up at click time, so the copied text matches what the layout currently displays.
        customContactTxt = (TextView) mView.findViewById(R.id.custom_contact);
        CopyText.getInstance().copyTxt(mContext, customContactTxt);
    }

    /**
     * 检查登录状态
     */
    private void isOnlineStatus() {
        // Not logged in when either the guest flag is set or the value is empty; then the phone
        // row is hidden, the name asks the user to log in or register and the default avatar is
        // shown. Otherwise the phone, the name, intro and avatar, and the VIP block are filled
        // from stored values.
        if (SharedPreferencesUtil.getInstance().getIsGuest(mContext) ||
                TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {//未登录
            telNum.setVisibility(View.GONE);
            nickName.setText(getString(R.string.setting_login_or_register));
            avatar.setImageResource(R.drawable.icon_default);
            // A guest who still has a value sees the 游客ID: prefix followed by the stored user id,
            // so an id of 42 reads 游客ID:42; with no value the intro is blanked.
            if(!TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())){
                introduce.setText("游客ID:"+SharedPreferencesUtil.getInstance().getUserId(mContext));
            }else{
                introduce.setText("");
            }
        } else {//已登录
            dealMobile();
            dealUserBaseInfo();
            isVip();
        }
    }

    /**
     * 处理电话号码
     */
    private void dealMobile() {
        // With no stored mobile the row keeps whatever visibility it already had; only a non-empty
        // number shows it, formatted by TextUtil.setTelNumber.
        String mobile = SharedPreferencesUtil.getInstance().getUserMobile(mContext);
        if (telNum != null && !TextUtils.isEmpty(mobile)) {
            telNum.setVisibility(View.VISIBLE);
            TextUtil.setTelNumber(mobile, telNum);
        }
    }

    /**
     * 处理用户基本信息
     */
    private void dealUserBaseInfo() {
        // The same logged-out test as isOnlineStatus is repeated here because code 2 events call
        // this method directly. When logged in, the stored name is shown, the intro falls back to
        // the setting_introduce string when empty, and the avatar URL is loaded as a circle by
        // GlideLoadCircleUtils.
        String name = SharedPreferencesUtil.getInstance().getUserName(mContext);
        String intro = SharedPreferencesUtil.getInstance().getUserIntro(mContext);
        String avatarUrl = SharedPreferencesUtil.getInstance().getUserAvatar(mContext);
        if (SharedPreferencesUtil.getInstance().getIsGuest(mContext)
                || TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            nickName.setText(getString(R.string.setting_login_or_register));
            if(!TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())){
                introduce.setText("游客ID:"+SharedPreferencesUtil.getInstance().getUserId(mContext));
            }else{
                introduce.setText("");
            }
        } else {
            nickName.setText(name);
            if (TextUtils.isEmpty(intro)) {
                introduce.setText(getString(R.string.setting_introduce));
            } else {
                introduce.setText(intro);
            }
            GlideLoadCircleUtils.getInstance().glideLoad(mContext, avatarUrl, avatar);
        }
    }

    /**
     * 判断是否是vip
     */
    private void isVip() {
        // VIP start time, validity and show flag are all read from preferences. With show flag 0
        // the method returns and leaves the VIP rows as they were. An empty start time shows the
        // non-VIP row; otherwise the VIP row shows and compareVipTime fills in its text.
        String startTime = SharedPreferencesUtil.getInstance().getVipDuration(mContext);
        int valid = SharedPreferencesUtil.getInstance().getVipValid(mContext);
        int isShow = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
        if (isShow == 0) {
            return;
        }

        if (TextUtils.isEmpty(startTime)) {//登陆未开通vip
            if (vipFalseLayout != null) vipFalseLayout.setVisibility(View.VISIBLE);
            if (vipTrueLayout != null) vipTrueLayout.setVisibility(View.GONE);
            if (vipDurationTxt != null)
                vipDurationTxt.setText(getText(R.string.vip_duration) + startTime);
            if (vipValidTxt != null) vipValidTxt.setText("");
        } else {//登陆后开通vip
            if (vipFalseLayout != null) vipFalseLayout.setVisibility(View.GONE);
            if (vipTrueLayout != null) {
                vipTrueLayout.setVisibility(View.VISIBLE);
            }
            compareVipTime(startTime, valid);
        }
    }

    /**
     * 处理开通vip的时间
     */
    private void compareVipTime(String startTime, int valid) {
        // TimeUtil decides from the start-time string whether membership is permanent. If it is,
        // the duration text says so, renew is hidden, and the VIP row and banner stop taking
        // clicks; these steps run only when vipDurationTxt was found.
        boolean foreverVip = TimeUtil.getInstance().isForeverVip(startTime);
        if (foreverVip) {//开通了永久vip
            if (vipDurationTxt != null) {
                vipDurationTxt.setText("您已是永久会员");
                vipRenewBtn.setVisibility(View.GONE);
                vipTrueLayout.setClickable(false);
                vipBanner.setClickable(false);
                if (vipValidTxt != null) vipValidTxt.setText("");
            }
        } else {
            // Renew is shown again for timed membership. The duration text is the vip_duration
            // string plus the start time; a validity of 1 means current and gives empty text,
            // while any other value, such as 0, shows vip_valid_out_of_time.
            vipRenewBtn.setVisibility(View.VISIBLE);
            if (vipDurationTxt != null)
                vipDurationTxt.setText(getText(R.string.vip_duration) + startTime);
            if (vipValidTxt != null) {
                if (1 == valid) {
                    vipValidTxt.setText("");//当前是vip
                } else {
                    vipValidTxt.setText(getText(R.string.vip_valid_out_of_time));
                }
            }
        }
    }

    /**
     * 处理登出
     */
    private void dealLogout() {
        // Clears the stored account: the getS_e_s_s_i_o_n_i_d value is set empty, validity goes to
        // 0, the guest flag is set, and name, intro, mobile, user id, avatar and VIP start time
        // are emptied.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        SharedPreferencesUtil.getInstance().putVipValid(mContext, 0);
        SharedPreferencesUtil.getInstance().putUserAvatar(mContext, "");
        SharedPreferencesUtil.getInstance().setIsGuest(mContext, true);
        SharedPreferencesUtil.getInstance().putUserName(mContext, "");
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, "");
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, "");
        SharedPreferencesUtil.getInstance().putUserId(mContext, "");
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, "");

        //仍处于登录状态，界面恢复为初始状态
        boolean guest = SharedPreferencesUtil.getInstance().getIsGuest(mContext);
        if (!guest && !TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
            if (introduce != null) introduce.setText("");
            if (avatar != null) avatar.setImageResource(R.drawable.icon_default);
            int isShow = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
            // With show flag 0 the VIP rows and the phone row are left untouched.
            if (isShow == 0) return;

            if (vipTrueLayout != null) vipTrueLayout.setVisibility(View.GONE);
            if (vipFalseLayout != null) vipFalseLayout.setVisibility(View.VISIBLE);
            if (vipValidTxt != null) {
                int valid = SharedPreferencesUtil.getInstance().getVipValid(mContext);
                if (1 == valid) {
                    vipValidTxt.setText("");
                } else {
                    vipValidTxt.setText(getText(R.string.vip_valid_out_of_time));
                }
            }
            if (telNum != null) {
                telNum.setText("");
                if (telNum.getVisibility() == View.VISIBLE) {
                    telNum.setVisibility(View.GONE);
                }
            }
        } else {//用户未登录，获取用户token
            // The old user's header and VIP views give way to the guest's before the token login.
            isOnlineStatus();
            isVip();
            // With a value present only the guest-ID intro is set. With none, a token login
            // starts; success posts sticky event code 1, the code receiveStickyEvent maps to
            // redrawing the header and VIP block, and failure leaves the screen as it is.
            if(!TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())){
                introduce.setText("游客ID:"+SharedPreferencesUtil.getInstance().getUserId(mContext));
            }else {
                ThirdLoginEngine.getInstance(mContext).loginByUserToken(new LoginByWechatCallBack() {
                    @Override
                    public void success(UserEntity entity) {
                        EventBusUtil.sendStickyEvent(new Event<>(1));
                    }

                    @Override
                    public void failure(String error) {
                    }
                });
            }
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // Codes: 3 carries a ConfigInfo and updates only the VIP rows, 0 logs out, 1 redraws the
        // VIP block's visibility and the header, and 2 redraws name, intro and avatar. Any other
        // code does nothing beyond the base class.
        if (3 == event.getCode()) {
            ConfigInfo info = (ConfigInfo) event.getData();
            if (info == null) return;
            updateVipInfo(info);
        } else if (event.getCode() == 0) {//登出处理
            dealLogout();
        } else if (1 == event.getCode()) {
            //用户状态处理
            isShowVipLayout();
            isOnlineStatus();
        } else if (2 == event.getCode()) {//更新用户头像
            dealUserBaseInfo();
        }
    }

    /**
     * 配置信息请求回调
     */
    ConfigInfoCallBack configInfoCallBack = new ConfigInfoCallBack() {
        @Override
        public void success(ConfigInfo info) {
            dealConfigUpdate(info);
        }

        @Override
        public void failure(String error) {
        }
    };

    /**
     * 处理配置信息更新
     */
    private void dealConfigUpdate(ConfigInfo info) {
        // Returns early on a null info or data. The config goes to ConfigUtils first; VIP info is
        // saved only when isLogin is 1; then the filing row shows the name and code, or is hidden
        // when the name is empty.
        if (info == null) return;
        ConfigInfo.DataBean data = info.getData();
        if (data == null) return;
        //处理配置信息
        ConfigUtils.getInstance().dealConfig(info, mContext);
        //处理vip
        int res = data.getIsLogin();
        // Logs the login flag from the reply, for example 1 for a logged-in user.
        LogUtils.e("是否登陆---->" + res);
        if (1 == res) {
            String vipTime = data.getVipTime();
            int vipIsValid = data.getVipIsValid();
            // The guest flag from the reply is saved together with the VIP time and validity, so
            // the isVip call that follows reads the new values.
            VipIsValidUtil.getInstance(mContext).saveVipInfo(vipTime, vipIsValid, data.getIsGuest());
            // A reply that comes after the fragment has left its activity only saves.
            if (isAdded()) isVip();
        }
        //处理备案信息
        String filingName = data.getFilingName();
        if (filingName.isEmpty()) {
            llFilingVersionRoot.setVisibility(View.GONE);
        } else {
            llFilingVersionRoot.setVisibility(View.VISIBLE);
            tvFilingVersionName.setText(filingName);
            tvFilingVersionCode.setText(data.getFilingCode());
        }
    }

    /**
     * 更新VIP信息
     */
    private void updateVipInfo(ConfigInfo info) {
        // Unlike isVip, start time and validity come from the event's ConfigInfo rather than
        // preferences, while the show flag still comes from preferences. The non-VIP branch only
        // switches rows and leaves the duration and validity text as they were.
        int isShow = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
        if (isShow == 0) return;
        String startTime = info.getData().getVipTime();
        int valid = info.getData().getVipIsValid();
        if (TextUtils.isEmpty(startTime)) {
            if (vipFalseLayout != null) vipFalseLayout.setVisibility(View.VISIBLE);
            if (vipTrueLayout != null) vipTrueLayout.setVisibility(View.GONE);
        } else {
            if (vipFalseLayout != null) vipFalseLayout.setVisibility(View.GONE);
            if (vipTrueLayout != null) vipTrueLayout.setVisibility(View.VISIBLE);
            compareVipTime(startTime, valid);
        }
    }

    /**
     * 是否显示vip
     */
    private void isShowVipLayout() {
        // Returns when vipIsShowLayout has not been found yet, as when a code 1 event arrives
        // before initWidget. Flag 0 hides the whole VIP block; any other value shows it.
        if (vipIsShowLayout == null) return;
        int isShow = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
        if (isShow == 0) {
            vipIsShowLayout.setVisibility(View.GONE);
        } else {
            vipIsShowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求服务器-更新配置信息
     */
    private void getConfig() {
        // The reply arrives at configInfoCallBack, which hands it to dealConfigUpdate.
        VipEngine.getInstance(mContext).getConfig(configInfoCallBack);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the feedback or online-service page, the flag set by the click listener
        // is cleared.
        if (isChatOnline) {
            setIsChatOnline(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page-start and page-end calls in MobclickAgent are paired under the name
        // SettingFragment, following the show and hide changes of this fragment rather than
        // onResume and onPause.
        if (!hidden) {
            MobclickAgent.onPageStart("SettingFragment"); //统计页面
        } else {
            MobclickAgent.onPageEnd("SettingFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
