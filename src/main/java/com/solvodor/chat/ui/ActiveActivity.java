/*
 * Shows a list of categories, fetched through ChatLibEngine.listActive, in a RecyclerView whose
 * page title comes from an intent extra. onCreate logs an analytics event, then binds the views
 * and starts the request. The adapter is created before the request so that the success callback
 * can attach it. On success the loading overlay is hidden, each child category is tagged with its
 * parent's position, and the list goes to the adapter. On failure the overlay is hidden and the
 * error text is shown as a toast. A separate ad callback can fill the top banner with the first
 * ad's image.
 */
package com.solvodor.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.active.ActiveOneAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.ActiveCallBack;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.ActiveEntity;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;

import java.util.List;

public class ActiveActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private Context mContext;
    private FrameLayout loadLayout;
    private ImageView topBanner;
    private ActiveOneAdapter activeAdapter;
    private TextView pageTitle;

    /**
     * Entry point for opening this screen; the title travels under the "active_page_title" extra,
     * which initWidget reads back and shows only when it is non-empty.
     */
    public static void actionStart(Context context , String pageTitle) {
        Intent intent = new Intent(context, ActiveActivity.class);
        intent.putExtra("active_page_title" , pageTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        // Set before init runs, because initData passes it to the adapter and to ChatLibEngine.
        mContext = this;
        AppMobclickExt.INSTANCE.onEvent("Datingwords_result");
        init();

    }

    private void init() {
        initWidget();
        initData();
    }

    private void initWidget() {
        pageTitle = findViewById(R.id.tv_active_title);
        // Any exception while reading the extra is swallowed, which leaves the layout's own title
        // text in place.
        try{
            String pageTitleStr = getIntent().getStringExtra("active_page_title");
            if (!TextUtils.isEmpty(pageTitleStr)) {
                pageTitle.setText(pageTitleStr);
            }
        }catch (Exception e){

        }
        topBanner = findViewById(R.id.iv_active_top);
        loadLayout = findViewById(R.id.girl_area_progress_framelayout);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.girl_recyclerView);
    }

    /**
     * Gives each child category the index of its parent in the list; for example, with parents [id
     * 5, id 7], a child of the second parent whose parentCategoryId is 7 gets order 1. A null
     * input is returned unchanged as null.
     */
    private List<ActiveEntity.DataBean> setOrderValues(List<ActiveEntity.DataBean> dataBeanList) {
        if (dataBeanList != null) {
            int count = dataBeanList.size();
            // An empty list becomes null, so initRecyclerView skips setData.
            if (count <= 0) {
                return null;
            }
            for (int i = 0; i < dataBeanList.size(); i++) {
                List<ActiveEntity.DataBean.ChildCategoriesBean> chileList = dataBeanList.get(i).getChildCategories();
                // One entry without a child list makes the whole result null, even though the
                // entries before it have already had their children's order set.
                if (chileList == null) {
                    return null;
                }
                int chileCount = chileList.size();
                if (chileCount > 0) {
                    for (int j = 0; j < chileList.size(); j++) {
                        // Only children whose parentCategoryId equals this parent's id receive an
                        // order; the others keep whatever order they already had.
                        if (dataBeanList.get(i).getId() == chileList.get(j).getParentCategoryId()) {
                            chileList.get(j).setOrder(i);
                        }
                    }
                }
            }
        }
        return dataBeanList;
    }

    /**
     * The adapter from initData is attached before any data is set; when setOrderValues returns
     * null, the adapter is left without data.
     */
    private void initRecyclerView(ActiveEntity activeEntity) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(activeAdapter);
        List<ActiveEntity.DataBean> beanList = setOrderValues(activeEntity.getData());
        if (beanList != null) {
            activeAdapter.setData(beanList);
        }

    }

    private void initData() {
        // Created before the request so that it exists when the success callback reaches
        // initRecyclerView.
        activeAdapter = new ActiveOneAdapter(mContext);
        requestActiveData();
        ctrlActive();
    }

    private void ctrlActive() {
    }

    private void requestActiveData() {
        ChatLibEngine.getInstance(mContext).listActive(new ActiveCallBack() {
            @Override
            public void onSuccess(ActiveEntity activeEntity) {
                // A null entity returns before the overlay is hidden, so the loading view stays on
                // screen.
                if (activeEntity == null) {
                    return;
                }
                hindLoadingLayout();
                initRecyclerView(activeEntity);
            }

            @Override
            public void onFailure(String errorMsg) {
                hindLoadingLayout();
                TipsUtil.getInstance().showToast(mContext, errorMsg);
            }
        });

    }

    /**
     * Hides the progress overlay only if it is currently visible, so both the success and the
     * failure callbacks can call it.
     */
    private void hindLoadingLayout() {
        if (loadLayout != null) {
            if (loadLayout.getVisibility() == View.VISIBLE) {
                loadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the first ad's image behind topBanner: an empty ad list hides the banner; otherwise the
     * banner is shown at once and its background is set when Glide finishes loading the image.
     */
    AdCallBack adActiveCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            List<ADInfo.DataBean> dataBeanList = adInfo.getData();
            if (dataBeanList.size() == 0) {
                topBanner.setVisibility(View.GONE);
                return;
            }
            topBanner.setVisibility(View.VISIBLE);
            String imgUrl = dataBeanList.get(0).getAdImageUrl();
            String url = dataBeanList.get(0).getAdClickUrl();
            Glide.with(mContext).load(imgUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The image arrives asynchronously, so the view is checked again before it is
                    // used.
                    if (topBanner != null) {
                        topBanner.setBackground(resource);
                    }
                }
            });
            if (topBanner != null) {
                topBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }

        @Override
        public void failure(String errStr) {

        }

        @Override
        public void none() {

        }
    };

    @Override
    public void onClick(View v) {

    }
}
