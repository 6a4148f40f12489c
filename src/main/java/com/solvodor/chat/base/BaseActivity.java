/*
 * Base class for activities. When the subclass's superclass is written with a binding type,
 * onCreate calls that binding's static inflate(LayoutInflater) by reflection and sets its root as
 * the content; it then styles the status bar and calls initClickNoRepeat only if a binding exists.
 * EventBus registration is opt-in through isRegisterEventBus: it happens in onPostCreate and is
 * undone in onDestroy, and events reach subclasses through receiveEvent and receiveStickyEvent. At
 * most one progress dialog is tracked at a time.
 */
package com.solvodor.chat.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.eventbus.EventBusUtil;
import com.solvodor.chat.ui.dialog.CommonProgressDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity基类：子类给出ViewBinding类型时由这里inflate并设置布局；不给类型的子类自己setContentView
 */
public class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mViewBind;
    private CommonProgressDialog mSubmitDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the direct superclass is inspected, so a deeper subclass gets a binding only if its
        // own superclass is written with type arguments and the first of them is the binding
        // class; otherwise it must call setContentView itself.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                // inflate is static, hence the null receiver; a missing method or an exception
                // thrown inside it becomes an IllegalStateException naming the class.
                mViewBind = (VB) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("无法创建" + clazz.getSimpleName(), e);
            }
            setContentView(mViewBind.getRoot());
        }
        setStatusBar();
        if (mViewBind != null) {
            // Subclasses wire their clicks here and can rely on mViewBind being non-null.
            initClickNoRepeat();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 子类onCreate结束后再注册，粘性事件到达时子类的字段已就绪
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog left open so it does not outlive the activity.
        dismissCommonSubmiDialog();
        // isRegisterEventBus must give the same answer here as in onPostCreate, so that each
        // unregister matches a register.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * 状态栏样式
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /**
     * 防重复点击的点击事件，在binding创建后调用
     */
    protected void initClickNoRepeat() {
    }

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Declared in the base class so EventBus finds the subscriber on every registered subclass;
     * null events are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * Because it is sticky, EventBus delivers the latest sticky Event as soon as the activity
     * registers, as well as any posted later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /**
     * 接收到分发的事件
     */
    protected void receiveEvent(Event event) {
    }

    /**
     * 接收到分发的粘性事件
     */
    protected void receiveStickyEvent(Event event) {
    }

    public void showCommonSubmitDialog(String msg) {
        // Closing the previous dialog first keeps at most one dialog open and referenced.
        dismissCommonSubmiDialog();
        mSubmitDialog = new CommonProgressDialog(this, msg);
        mSubmitDialog.show();
    }

    public void dismissCommonSubmiDialog() {
        if (mSubmitDialog != null && mSubmitDialog.isShowing()) {
            mSubmitDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showCommonSubmitDialog always
        // builds a new one.
        mSubmitDialog = null;
    }
}
