/*
 * Shows activity categories as rows, each with a title, an optional rounded image and a nested
 * three-column grid of child buttons. setData stores the categories and builds one
 * ActiveTwoAdapter per category in listAdapters. onBindViewHolder then hands the adapter at the
 * same index to the row's inner RecyclerView, so setData must run before any row is bound.
 */
package com.solvodor.chat.adapter.active;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.ActiveEntity;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveOneAdapter extends AbstractRecyclerViewAdapter<ActiveEntity.DataBean> {
    private Context context;
    /**
     * Child adapters are built once in setData and reused on every bind, so a row that scrolls
     * back into view gets the same adapter rather than a new one.
     */
    private List<ActiveTwoAdapter> listAdapters;
    private OnClickInterface onClickInterface;

    public OnClickInterface getOnClickInterface() {
        return onClickInterface;
    }

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Callback with a single int argument, stored and returned through the accessor pair.
     */
    public interface OnClickInterface {
        void getids(int ids);
    }

    public ActiveOneAdapter(Context context) {
        super(context);
        this.context = context;
        listAdapters = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.active_title_item, parent, false);
        return new ListOneViewHoder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ListOneViewHoder hoder = (ListOneViewHoder) holder;
            // A new three-column GridLayoutManager is created on each bind. RecyclerView rejects a
            // layout manager that is already attached to another RecyclerView, so one instance
            // cannot be shared between rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            hoder.rvMsg.setLayoutManager(gridLayoutManager);
            // The position must have a matching child adapter, or this lookup throws
            // IndexOutOfBoundsException; that is why setData has to come before binding.
            hoder.rvMsg.setAdapter(listAdapters.get(position));
            hoder.tvTitle.setText(getItem(position).getName());
            String imgUrl = getItem(position).getImage();
            // A null or empty image URL skips the Glide load entirely.
            if(!TextUtils.isEmpty(imgUrl)) {
                GlideRoundedCornersUtils.getInstance().glideLoad(context, imgUrl, hoder.pic);
            }
            // Only positions 0 to 3 get their own background and title colour; rows from position
            // 4 on get back the layout's own background and title colour.
            if(position == 0) {
                hoder.llRoot.setBackground(context.getDrawable(R.drawable.shape_action_1_bg));
                hoder.tvTitle.setTextColor(context.getResources().getColor(R.color.action_1_bg));
            }
            if(1 == position) {
                hoder.llRoot.setBackground(context.getDrawable(R.drawable.shape_action_2_bg));
                hoder.tvTitle.setTextColor(context.getResources().getColor(R.color.action_2_bg));
            }
            if(2 == position) {
                hoder.llRoot.setBackground(context.getDrawable(R.drawable.shape_action_3_bg));
                hoder.tvTitle.setTextColor(context.getResources().getColor(R.color.action_3_bg));
            }
            if(3 == position) {
                hoder.llRoot.setBackground(context.getDrawable(R.drawable.shape_action_4_bg));
                hoder.tvTitle.setTextColor(context.getResources().getColor(R.color.action_4_bg));
            }
            // The defaults captured in the holder's constructor bring back the layout's own look.
            // A holder that earlier showed one of rows 0 to 3 therefore does not carry that theme
            // to row 4 or later.
            if(position > 3) {
                hoder.llRoot.setBackground(hoder.defaultBg);
                hoder.tvTitle.setTextColor(hoder.defaultTitleColors);
            }
        }
    }

    @Override
    public void setData(List<ActiveEntity.DataBean> data) {
        super.setData(data);
        // listAdapters is rebuilt from scratch on each call so entry i matches data item i.
        listAdapters.clear();
        // Each category's child list goes to its own new ActiveTwoAdapter. An empty data list
        // leaves listAdapters empty.
        for (int i = 0; i < data.size(); i++) {
            ActiveTwoAdapter entityTwoAdapter = new ActiveTwoAdapter(context);
            List<ActiveEntity.DataBean.ChildCategoriesBean> days = data.get(i).getChildCategories();
            entityTwoAdapter.setData(days);
            listAdapters.add(entityTwoAdapter);
        }
    }

    public class ListOneViewHoder extends RecyclerView.ViewHolder {
        private RecyclerView rvMsg;
        private TextView tvTitle;
        private ImageView pic;
        private LinearLayout llRoot;
        private Drawable defaultBg;
        private ColorStateList defaultTitleColors;

        public ListOneViewHoder(View itemView) {
            super(itemView);
            rvMsg = (RecyclerView) itemView.findViewById(R.id.rv_msg);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            pic = itemView.findViewById(R.id.iv_img);
            llRoot = itemView.findViewById(R.id.ll_root);
            // These are read before any bind changes them, so they hold the background and title
            // colours defined by the layout itself.
            defaultBg = llRoot.getBackground();
            defaultTitleColors = tvTitle.getTextColors();
        }
    }
}
