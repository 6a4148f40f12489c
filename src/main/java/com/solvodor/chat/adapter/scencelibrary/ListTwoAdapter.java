/*
 * Fills the third-level grid inside a scene library row with one text button per child category.
 * ListOneAdapter creates one instance per grid row and sets its data. Every position uses the same
 * item layout, and tapping a button opens a content list page for that item's id and name.
 */
package com.solvodor.chat.adapter.scencelibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;
import com.solvodor.chat.utils.ActivityOpenUtil;

/**
 * 第三级局   recycleview
 */
public class ListTwoAdapter extends AbstractRecyclerViewAdapter<SceneLibInfo.DataBean.ChildCategoriesBean.ChildCategoriesBeans> {

    private Context context;

    public ListTwoAdapter(Context context) {
        super(context);
       this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the girl area item layout; the holder looks up its button by the id item_btn.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.girl_area_list_content_item, parent, false);
        return new ListTwoViewHoder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ListTwoViewHoder hoder = (ListTwoViewHoder) holder;
            final int id = getItem(position).getId();
            String name = getItem(position).getName();
            hoder.msg.setText(name);
            // A fresh listener is set on every bind and captures the current id and name, so a
            // recycled view opens the item it now shows; the last argument is 1.
            hoder.msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityOpenUtil.getInstance().openContentListPage(context,id,name, 1);
                }
            });

        }

    }

    public int getIds(int position) {
        // Returns the id of the item at position.
        return getItem(position).getId();
    }

    class ListTwoViewHoder extends RecyclerView.ViewHolder  {

        // item  按钮控件
        private TextView msg;

        public ListTwoViewHoder(View view) {
            super(view);

            msg = (TextView) view.findViewById(R.id.item_btn);
        }
    }

}
