/*
 * Fills a nested grid with child categories, one text button per item, and opens a content list
 * page when a button is tapped. GirlOneAdapter creates one instance per category and sets its
 * data. Every position inflates the same item layout, and the id and name come from the item being
 * bound.
 */
package com.solvodor.chat.adapter.girlarea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.GirlArea;
import com.solvodor.chat.utils.ActivityOpenUtil;

/**
 * 其他recyclerView
 */

public class GirlTwoAdapter extends AbstractRecyclerViewAdapter<GirlArea.DataBean.ChildCategoriesBean> {

    private Context context;

    public GirlTwoAdapter(Context context) {
        super(context);
       this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.girl_area_list_content_item, parent, false);
        return new GirlTwoAdapter.ListTwoViewHoder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            GirlTwoAdapter.ListTwoViewHoder hoder = (GirlTwoAdapter.ListTwoViewHoder)holder;
            final int id = getItem(position).getId();
            String name = getItem(position).getName();
            hoder.msgBtn.setText(name);
            // The listener captures this bind's id and name, so a recycled view gets a new
            // listener for its current item; the last argument passed here is 2, where the scene
            // library adapters pass 1.
            hoder.msgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityOpenUtil.getInstance().openContentListPage(context,id,name, 2);
                }
            });

        }

    }

    /**
     * Returns the id of the item at position; GirlOneAdapter.returnCode reads it.
     */
    public int getIds(int position) {
        return getItem(position).getId();
    }

    class ListTwoViewHoder extends RecyclerView.ViewHolder  {

        // item  按钮控件
        private TextView msgBtn;

        public ListTwoViewHoder(View view) {
            super(view);
            msgBtn = (TextView) view.findViewById(R.id.item_btn);
        }
    }

}
