/*
 * Builds the rows of a search-result list whose row kind comes from each item's isAsk value: 0 is
 * a title over a nested answer list, 1 is a question row, 2 is a case-library card, and 3 is a
 * feed-ad container. getItemViewType returns isAsk, so onCreateViewHolder and onBindViewHolder
 * pick the same holder class for a row. Each bind reads the VIP display flag from
 * SharedPreferencesUtil. When the flag is 1, non-free items are shown locked, and their clicks
 * open VipTipDigAct. Otherwise text is copied or a web page is opened. The refresh callback and
 * mGender are handed down to each nested SearchResultTwoAdapter.
 */
package com.solvodor.chat.adapter.search_result;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.engine.callback.RefreshCallback;
import com.solvodor.chat.entity.SearchResultInfo;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;
import com.solvodor.chat.utils.MathUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表第一页适配器
 *
 *      item_type 0 - 回答列表(嵌套第二级列表)
 *                1 - 提问, 类型标签标题
 *                2 - 案例库
 *                3 - 信息流广告
 */
public class SearchResultOneAdapter extends AbstractRecyclerViewAdapter<SearchResultInfo.DataBean> {

    /**
     * These constants must equal the isAsk values, because getItemViewType passes isAsk straight
     * through as the view type.
     */
    private final int ITEM_TYPE_NORMAL_TOP = 1;  // 第一条 类型标签组
    private final int ITEM_TYPE_NORMAL_BODY = 0; // 第一条子item
    private final int ITEM_TYPE_NORMAL_CASES = 2; //案例库
    private final int ITEM_TYPE_AD_FEED = 3; // 广告
    private Context context;
    private LayoutInflater inflater; //布局填充器
    private List<SearchResultTwoAdapter> listAdapters; // 第一条含有的所有子item, 用于集合嵌套显示
    private RefreshCallback refreshCallback;
    /**
     * Question rows compare this with the item's gender to decide whether to mask the text, and
     * use it for the icon when the item's gender is neither 1 nor 2. It is also passed to every
     * nested answer adapter.
     */
    private int mGender; // 性别，1表示男 2表示女
    private OnClickInterface onClickInterface;

    //构造函数传入上下文, 并初始化 listAdapters 集合
    public SearchResultOneAdapter(Context context, RefreshCallback refreshCallback) {
        super(context);
        this.context = context;
        this.refreshCallback = refreshCallback;
        listAdapters = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public OnClickInterface getOnClickInterface() {
        return onClickInterface;
    }

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }


    //创建 ViewHolder 并返回
    @Override  // parent: RecyclerView , viewType:当前集合元素的类型
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An isAsk value outside 0 to 3 falls through to the answer-list layout below.
        switch (viewType) {
            case ITEM_TYPE_NORMAL_BODY:
                return new ListOneViewHoder(inflater.inflate(R.layout.content_detail_item
                        , parent, false));
            case ITEM_TYPE_NORMAL_TOP:
                return new ListZeroViewHoder(inflater.inflate(R.layout.content_detail_item_0
                        , parent, false));
            case ITEM_TYPE_NORMAL_CASES:
                return new CasesHolder(inflater.inflate(R.layout.cases_list_item
                        , parent, false));
            case ITEM_TYPE_AD_FEED:
                // onBindViewHolder has no branch for isAsk 3, so this container is left exactly as
                // it was inflated.
                return new FlowAdViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.flow_ad_express, parent, false));
        }
        return new ListOneViewHoder(inflater.inflate(R.layout.content_detail_item
                , parent, false));
    }


    //绑定视图
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binding runs before the type-specific filling below.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // This branches on the same isAsk value that getItemViewType returned, so each cast
            // matches the holder built in onCreateViewHolder.
            if (getItem(position).getIsAsk() == 0) {
                //不是提问
                ListOneViewHoder hoder = ((ListOneViewHoder) holder);
                //为第一条中的 rv_msg 设置布局管理器, 内容是列表
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直滑动
                // A new layout manager and a new nested adapter are created on every bind, so a
                // recycled row never shows the previous item's answers.
                hoder.rvMsg.setLayoutManager(linearLayoutManager);

                //设置第二级 - 回答是列表, 该类正是实现回答列表的适配器
                SearchResultTwoAdapter adapter = new SearchResultTwoAdapter(context, mGender, refreshCallback);
                // The nested adapter gets the same gender and refresh callback, so answers follow
                // the same VIP rules as question rows.
                adapter.setData(items.get(position).getAnswers());
                //回答列表放到 rv_msg 中
                hoder.rvMsg.setAdapter(adapter);
                //获取当前item标题, 并为控件赋值
                hoder.tvTitle.setText((getItem(position).getTitle()));

            } else if (1 == getItem(position).getIsAsk()) {
                //第一级 - 问题是列表
                ListZeroViewHoder hoder = ((ListZeroViewHoder) holder);
                String categoryName = getItem(position).getCategoryName();
                if (!TextUtils.isEmpty(categoryName)) {
                    hoder.tvTitle.setText(categoryName);
                }

                final int isFree = getItem(position).getIsFree();
                // With VIP display on (flag 1), a non-free item gets the "look" icon. A free item,
                // or any item while VIP display is off, gets the "copy" icon.
                if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                    if (isFree == 0) {
                        hoder.actionBtn.setBackground(context.getDrawable(R.drawable.look));
                    } else {
                        hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
                    }
                } else {
                    hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
                }
                hoder.actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The VIP flag is read again at click time, while isFree and the position
                        // were captured at bind time. A flag change after binding therefore
                        // changes what the click does without a rebind.
                        if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                            if (isFree == 0) {
                                setRefreshNotify();
                                ActivityOpenUtil.getInstance().gotoPage(context, VipTipDigAct.class);
                            } else {
                                TextUtil.copy(context, getItem(position).getTitle());
                            }
                        } else {
                            TextUtil.copy(context, getItem(position).getTitle());
                        }

                    }
                });


                //为内容赋值
                final String title = getItem(position).getTitle();
                final int gender = getItem(position).getGender();
                // An empty title leaves tvContent untouched, so a recycled row keeps its earlier
                // text. The text is masked only when VIP display is on, the item is not free, and
                // mGender equals the item's gender. For example, with mGender 2, a non-free item
                // with gender 2 is masked, but one with gender 1 shows its title.
                if (!TextUtils.isEmpty(title)) {
                    if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                        if (isFree == 0) {
                            if (mGender == gender) {
                                hoder.tvContent.setText("********VIP解锁********");
                            } else {
                                hoder.tvContent.setText(title);

                            }
                        } else {
                            hoder.tvContent.setText(title);
                        }
                    } else {
                        hoder.tvContent.setText(title);
                    }

                }
                //为性别图标赋值
                switch (gender) {
                    case 1:
                        hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
                        break;
                    case 2:
                        hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
                        break;
                    default:
                        if (1 == mGender) {
                            hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
                        } else {
                            hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
                        }
                        break;
                }


            } else if (2 == getItem(position).getIsAsk()) {
                //案例库
                CasesHolder casesHolder = ((CasesHolder) holder);
                // 是否显示 VIP锁 图标
                int isFree = getItem(position).getIsFree();
                if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {

                    // This code only ever makes the lock icon visible and never hides it.
                    if (isFree == 0) {
                        casesHolder.vipLockPic.setVisibility(View.VISIBLE);
                    }

                }
                //标题
                casesHolder.title.setText(getItem(position).getTitle());
                //浏览量
                int viewCount = getItem(position).getViewCount();
                // Counts up to 10000 are shown as-is, so 10000 prints "10000". A count of 25000
                // goes through MathUtil.div, and the result gets a "w" suffix.
                if (10000 < viewCount) {
                    double div = MathUtil.getInstance().div(viewCount);
                    casesHolder.viewCount.setText(String.valueOf(div)+"w");
                } else {
                    casesHolder.viewCount.setText(viewCount + "");
                }
                //图片
                GlideRoundedCornersUtils.getInstance().glideLoad(context, getItem(position).getImage()
                        , casesHolder.img);

                // 点击 item 后跳转WebView, 或者跳转 vip 提示页面
                casesHolder.NitemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click re-reads the item at the bind-time position and opens the web
                        // page with its id, its title and the constant 3.
                        int id = getItem(position).getId();
                        String itemTitle = getItem(position).getTitle();

                        if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                            //是否启用了VIP是否为Free
                            int isFree = getItem(position).getIsFree();
                            if (isFree == 0) {
                                ActivityOpenUtil.getInstance().gotoPage(context, VipTipDigAct.class);
                            } else {
                                ActivityOpenUtil.getInstance().openWebViewPage(context, id, itemTitle, 3);
                            }
                        } else {
                            ActivityOpenUtil.getInstance().openWebViewPage(context, id, itemTitle, 3);
                        }

                    }
                });


            } else {
                // For isAsk values other than 0, 1 and 2, nothing is bound.
                getItem(position).getIsAsk();
            }
        }
    }


    // 根据item的position, 获取第二级适配器的 id
    private int returnCode(int position, int pos) {
        return listAdapters.get(position).getIds(position);
    }


    /**
     * With no callback supplied, the refresh request is skipped silently.
     */
    private void setRefreshNotify() {
        if (refreshCallback != null) {
            refreshCallback.refresh();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getIsAsk();
    }

    @Override
    public void setData(List<SearchResultInfo.DataBean> data) {
        // This adds nothing to the base class setData.
        super.setData(data);
    }


    //第一级控件 - 回答是列表
    public class ListOneViewHoder extends RecyclerView.ViewHolder {
        /**
         * rv_msg holds the nested answer list, and tv_title holds the question title.
         */
        private RecyclerView rvMsg;
        private TextView tvTitle;

        public ListOneViewHoder(@NonNull View itemView) {
            super(itemView);
            rvMsg = itemView.findViewById(R.id.rv_msg);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    //第一级控件 - 问题是列表
    class ListZeroViewHoder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvContent;
        private ImageButton actionBtn;
        private ImageView genderPic;

        public ListZeroViewHoder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.top_tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            actionBtn = itemView.findViewById(R.id.btn_action);
            genderPic = itemView.findViewById(R.id.iv_gender);
        }
    }

    class CasesHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view is kept so the whole card can take the click.
         */
        private View NitemView;

        private TextView title;
        private TextView viewCount;
        private ImageView img;
        private ImageView vipLockPic;

        public CasesHolder(@NonNull View itemView) {
            super(itemView);
            NitemView = itemView;
            title = itemView.findViewById(R.id.cases_list_item_title);
            viewCount = itemView.findViewById(R.id.cases_list_item_view_count);
            img = itemView.findViewById(R.id.cases_list_item_img);
            vipLockPic = itemView.findViewById(R.id.vip_lock_iv);

        }
    }

    /**
     * Only the express-ad container is looked up, and nothing in the shown binding fills it.
     */
    private static class FlowAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flowAdContainer;

        FlowAdViewHolder(View itemView) {
            super(itemView);
            flowAdContainer = itemView.findViewById(R.id.iv_listitem_express);
        }
    }


    //点击接口
    public interface OnClickInterface {
        void getids(int position);
    }
}
