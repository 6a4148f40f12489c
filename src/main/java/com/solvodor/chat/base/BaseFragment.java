/*
 * Base class for fragments that opt into EventBus through isRegisterEventBus. The subscription is
 * tied to the lifetime of the fragment's view rather than of the fragment, and non-null plain and
 * sticky events are passed to receiveEvent and receiveStickyEvent.
 */
package com.solvodor.chat.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.eventbus.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类：EventBus在视图创建后注册，视图销毁时注销
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again each time the view is recreated, for example on return from the back stack.
        // The unregister in onDestroyView keeps each registration paired, and the latest sticky
        // Event is delivered again on each register.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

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
}
