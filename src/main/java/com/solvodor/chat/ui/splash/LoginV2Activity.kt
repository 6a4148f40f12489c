/*
 * Shows the landing login screen with three choices: skip straight to MainActivity, open
 * LoginMobileActivity, or sign in with WeChat. WeChat login needs the agreement toggle on, shows a
 * progress dialog and opens the WeChat login. Its result code comes back through the
 * INotifyThirdLoginImp registered with NotifyMessageManager in onCreate, so that registration must
 * happen before openWxLogin is called. The callback exchanges the code through ThirdLoginEngine.
 * On success it posts a sticky Event(1) and moves on to MainActivity.
 */
package com.solvodor.chat.ui.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solvodor.chat.R
import com.solvodor.chat.base.BaseActivity
import com.solvodor.chat.databinding.ActivityLoginV2Binding
import com.solvodor.chat.engine.ThirdLoginEngine
import com.solvodor.chat.engine.callback.LoginByWechatCallBack
import com.solvodor.chat.entity.UserEntity
import com.solvodor.chat.eventbus.Event
import com.solvodor.chat.eventbus.EventBusUtil
import com.solvodor.chat.ui.MainActivity
import com.solvodor.chat.ui.statement.UserProtocolActivity
import com.solvodor.chat.utils.ext.setOnclickNoRepeat
import com.solvodor.chat.utils.wx.INotifyThirdLogin
import com.solvodor.chat.utils.wx.NotifyMessageManager
import com.daldero.library.login.api.LoginManagerHolder

class LoginV2Activity : BaseActivity<ActivityLoginV2Binding>() {

    companion object{
        fun actionStrat(activity:Activity){
            ActivityUtils.startActivity(activity,LoginV2Activity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBarMarginTop(mViewBind.ivSkip).init()
        upDataAgreement()
        // Registers the receiver for the WeChat result code, and a new instance is set each time
        // the activity is created.
        NotifyMessageManager.getInstace().setNotifyMessage(INotifyThirdLoginImp())
    }

    var isAgreement = false
    /**
     * Uses the same toggle scheme as the mobile screen, but both the icon and the plain "agree"
     * text flip isAgreement. The two titled links only open UserProtocolActivity.
     */
    private fun upDataAgreement() {
        SpanUtils.with(mViewBind.tvAgreement)
            .appendImage(
                if (isAgreement)R.mipmap.icon_login_select_agreement else R.mipmap.icon_login_unselect_agreement,
                SpanUtils.ALIGN_CENTER
            )
            .setClickSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    isAgreement = !isAgreement
                    upDataAgreement()
                }
            })
            .append(" ")
            .append("登陆即同意")
            .setClickSpan(Color.parseColor("#999999"), false
            ) {
                isAgreement = !isAgreement
                upDataAgreement()
            }
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF6281"), false
            ) { view ->
                ActivityUtils.startActivity(
                    this,
                    UserProtocolActivity::class.java
                )
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#FF6281"), false
            ) { view ->
                val intent = Intent(this, UserProtocolActivity::class.java)
                // This extra is the only difference from the user-agreement link, which starts the
                // same activity without it.
                intent.putExtra("tag", 2)
                ActivityUtils.startActivity(intent)
            }.create()

    }

    override fun initClickNoRepeat() {
        with(mViewBind){
            setOnclickNoRepeat(arrayOf(ivSkip,ivLoginMobile,ivLoginWx)){
                when(it){
                    ivSkip->{
                        // Skipping logs nobody in; it only opens MainActivity and removes this
                        // screen from the stack.
                        ActivityUtils.startActivity(this@LoginV2Activity,MainActivity::class.java)
                        finish()
                    }
                    ivLoginMobile->{
                        // This screen stays open, and the mobile screen closes it itself after a
                        // successful login.
                        LoginMobileActivity.actionStart(this@LoginV2Activity)
                    }
                    ivLoginWx->{
                        if(!isAgreement){
                            ToastUtils.showShort("请同意用户协议和隐私政策后登录！")
                            return@setOnclickNoRepeat
                        }
                        // The dialog stays up until the code callback arrives or the activity
                        // pauses.
                        showCommonSubmitDialog("")
                        LoginManagerHolder.instance.openWxLogin()
                    }

                }
            }
        }
    }

    inner class INotifyThirdLoginImp: INotifyThirdLogin {

        override fun loginByWxCode(code: String) {
            dismissCommonSubmiDialog()
            // An empty code ends the attempt silently, because the dialog is already closed and no
            // message is shown.
            if(TextUtils.isEmpty(code))return
            ThirdLoginEngine.getInstance(this@LoginV2Activity)
                .loginByWxCode(code, object : LoginByWechatCallBack {
                    override fun success(userEntity: UserEntity) {
                        EventBusUtil.sendStickyEvent(Event(1))
                        // If MainActivity is already in the stack, finishing this screen returns
                        // to it instead of opening a second copy.
                        if(!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)){
                            ActivityUtils.startActivity(this@LoginV2Activity,MainActivity::class.java)
                        }
                        finish()
                    }

                    override fun failure(code: String) {
                        ToastUtils.showShort("登陆出现错误："+code)
                    }

                })
        }

    }

    override fun onPause() {
        super.onPause()
        // Closes the progress dialog whenever the screen is paused, for example when another app
        // comes to the front.
        dismissCommonSubmiDialog()
    }
}
