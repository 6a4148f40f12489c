/*
 * Shows a tools screen with two buttons, one opening PoemsActivity and one opening JokesActivity.
 * The click listeners are attached lazily, only once the fragment has been created and is also
 * visible. Both onCreateView and setUserVisibleHint call setParam, which runs init a single time.
 * It does so when isInit and isVisible are true and isLoadOver is still false. Showing and hiding
 * the page is reported to Umeng analytics through MobclickAgent.
 */
package com.solvodor.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvodor.chat.R;
import com.solvodor.chat.base.BaseFragment;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.ui.JokesActivity;
import com.solvodor.chat.ui.PoemsActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.umeng.analytics.MobclickAgent;

public class ToolsFragment extends BaseFragment {


    private Context                         mContext;
    public  boolean                         isVisible  = false;
    public  boolean                         isInit     = false;
    public  boolean                         isLoadOver = false;
    private View                            mView      = null;

    private Button poem;
    private Button jock;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated view is kept in mView and returned on later calls, so inflation and the
        // listener setup in init happen once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_tools, container, false);
            mContext = getContext();
            isInit = true;
            setParam();
        }

        return mView;
    }

    /**
     * 懒加载部分
     */
    private void setParam()
    {
        // These two calls can arrive in either order. If the visibility hint comes first, isInit
        // is still false and this returns; onCreateView then calls again and finds isVisible
        // already set. isLoadOver keeps init to a single run.
        if (!isInit)  return;
        if (isLoadOver) return;
        if (isVisible) {
            isLoadOver = true;
            init();
        }
    }
    private void init()
    {
        initWidget();
    }

    private void initWidget()
    {
        mView.findViewById(R.id.poem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is assigned in onCreateView, and that runs before any click can reach
                // this listener.
                ActivityOpenUtil.getInstance().gotoPage(mContext, PoemsActivity.class);
            }
        });

        mView.findViewById(R.id.jock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOpenUtil.getInstance().gotoPage(mContext, JokesActivity.class);
            }
        });


    }

    /**
     * EventBus通知方法
     *
     * @param event
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {

        }
    }

    /**
     * EventBus粘性事件通知方法
     *
     * @param event
     */
    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        if (3 != event.getCode()) {
            event.getCode();
        }
    }

    /**
     * 注册EventBus
     *
     * @return
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 监听页面切换
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // The hint is stored before setParam so that the lazy-load check sees the current
        // visibility.
        isVisible = isVisibleToUser;
        setParam();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Start and end are reported under the same page name, so each show is paired with the
        // next hide; this fires only on fragment show/hide changes.
        if (!hidden) {
            MobclickAgent.onPageStart("ToolsFragment");
        } else {
            MobclickAgent.onPageEnd("ToolsFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
