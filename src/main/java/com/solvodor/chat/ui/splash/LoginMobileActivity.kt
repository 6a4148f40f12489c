/*
 * Runs the phone-number and SMS-code login screen. A tap on the send button checks the agreement
 * toggle and an 11-character number, stores that number in mPhone and asks UserEngine for a code.
 * On success it starts a 60-second countdown that keeps the button disabled. The confirm button
 * then logs in with the stored mPhone and a 6-character code. On success it posts a sticky
 * Event(1), closes LoginV2Activity, opens MainActivity and finishes itself. The agreement state
 * lives in isAgreement and is flipped only by tapping the icon in the agreement text.
 */
package com.solvodor.chat.ui.splash

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solvodor.chat.R
import com.solvodor.chat.base.BaseActivity
import com.solvodor.chat.databinding.ActivityLoginMobileBinding
import com.solvodor.chat.engine.UserEngine
import com.solvodor.chat.engine.callback.AuthCodeCallBack
import com.solvodor.chat.engine.callback.LoginCallBack
import com.solvodor.chat.entity.UserEntity
import com.solvodor.chat.eventbus.Event
import com.solvodor.chat.eventbus.EventBusUtil
import com.solvodor.chat.ui.MainActivity
import com.solvodor.chat.ui.statement.UserProtocolActivity
import com.solvodor.chat.utils.ext.setOnclickNoRepeat

class LoginMobileActivity : BaseActivity<ActivityLoginMobileBinding>() {

    companion object {
        fun actionStart(activity: Activity) {
            ActivityUtils.startActivity(activity, LoginMobileActivity::class.java)
        }
    }

    var isGetSMS = false
    var mPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the back button down by the status bar height so it is not drawn under the status
        // bar in the immersive layout.
        ImmersionBar.with(this).titleBarMarginTop(mViewBind.ivBack).init()
        upDataAgreement()
    }

    override fun initClickNoRepeat() {
        with(mViewBind) {
            // One handler serves all three views, and the when picks the branch by comparing the
            // clicked view.
            setOnclickNoRepeat(arrayOf(ivBack, btnSmsCode, btnConfirm)) {
                when (it) {
                    ivBack -> {
                        finish()
                    }
                    btnSmsCode -> {
                        if (!isAgreement) {
                            toastShowGravity("请查看并同意用户许可！")
                            return@setOnclickNoRepeat
                        }
                        val phone = etLoginPhone.text.toString()
                        // Only the length is checked here, so a 10-character entry is rejected and
                        // any 11-character entry is sent as it is.
                        if (TextUtils.isEmpty(phone) || phone.length != 11) {
                            toastShowGravity("请输入正确的手机号")
                            return@setOnclickNoRepeat
                        }
                        // The number is saved before the request returns, so confirm later uses
                        // this value even if the request fails or the field is edited afterwards.
                        mPhone = phone
                        UserEngine.getInstance(this@LoginMobileActivity).getVerifyCode(
                            phone,
                            object : AuthCodeCallBack {
                                override fun authCodeSucessed() {
                                    isGetSMS = true
                                    // The timer starts only after the server accepts the request,
                                    // so a failed request leaves the button enabled for another
                                    // try.
                                    mDownTimer.start()
                                    toastShowGravity("验证码获取成功！")
                                }

                                override fun authCodeFailed(code: String) {
                                    toastShowGravity("验证码获取失败：$code")
                                }
                            })

                    }
                    btnConfirm -> {
                        if (!isAgreement) {
                            toastShowGravity("请查看并同意用户许可！")
                            return@setOnclickNoRepeat
                        }
                        // mPhone stays empty until a code has been requested at least once, so
                        // this blocks login before any request.
                        if (TextUtils.isEmpty(mPhone)) {
                            toastShowGravity("请获取验证码后登陆！")
                            return@setOnclickNoRepeat
                        }
                        val code = etLoginCode.text.toString()
                        if (TextUtils.isEmpty(code) || code.length != 6) {
                            toastShowGravity("请输入正确的验证码")
                            return@setOnclickNoRepeat
                        }
                        // Logs in with the saved mPhone, not the phone field's current text.
                        UserEngine.getInstance(this@LoginMobileActivity).login(mPhone, code,
                            object : LoginCallBack {
                                override fun loginSuccess(userEntity: UserEntity) {
                                    // A sticky event stays on the bus, so a subscriber that
                                    // registers after this point can still receive it.
                                    EventBusUtil.sendStickyEvent(Event(1))
                                    // Also closes the landing login screen, so going back from
                                    // MainActivity does not return to the login flow.
                                    ActivityUtils.finishActivity(LoginV2Activity::class.java)
                                    ActivityUtils.startActivity(this@LoginMobileActivity,MainActivity::class.java)
                                    finish()
                                }

                                override fun loginFailed(code: String) {
                                    toastShowGravity("登录失败 ："+code)
                                }

                            })
                    }
                }
            }
        }
    }


    internal fun toastShowGravity(text: String) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text)
    }

    var isAgreement = false
    /**
     * Rebuilds the whole agreement text on each call and picks the checked or unchecked icon from
     * isAgreement. The icon's click span flips the flag and calls this method again, which redraws
     * the icon.
     */
    private fun upDataAgreement() {

        SpanUtils.with(mViewBind.tvAgreement)
            .appendImage(
                if (isAgreement) R.mipmap.icon_login_select_agreement else R.mipmap.icon_login_unselect_agreement,
                SpanUtils.ALIGN_CENTER
            )
            .setClickSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    isAgreement = !isAgreement
                    upDataAgreement()
                }
            })
            .append("  登陆即同意")
            .append("《用户许可》")
            .setClickSpan(Color.parseColor("#FF6281"), false
            ) { view ->
                ActivityUtils.startActivity(
                    this,
                    UserProtocolActivity::class.java
                )
            }.create()
    }



    // 1分钟 倒计时时间  间隔一秒
    private val MILLISINFUTURE: Long = 60000 // 1分钟 总时间
    private val COUNTDOWNINTERVAL: Long = 1000 // 陪你倒数一秒

    /**
     * Created lazily on first access, which is either the first successful code request or
     * onDestroy.
     */
    internal val mDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(
            MILLISINFUTURE,//倒计时时长
            COUNTDOWNINTERVAL
        ) {//间隔时长 每一秒执行一次onTick
            /**
             * Shows whole seconds left by integer division, so 59,400 ms left gives "59s". The
             * button is disabled again on every tick.
             */
            override fun onTick(millisUntilFinished: Long) {
                with(mViewBind.btnSmsCode) {
                    isEnabled = false
                    text = (millisUntilFinished / 1000).toString() + "s"
                }
            }

            /**
             * Re-enables the button with a retry label once the 60 seconds have run out.
             */
            override fun onFinish() { //倒计时结束   恢复原来的状态
                with(mViewBind.btnSmsCode) {
                    isEnabled = true
                    text = "重新获取"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no further ticks touch the view binding after the screen is
        // destroyed.
        mDownTimer.cancel()
    }



}
