/*
 * Lists the second-level categories of one scene library section and picks each row's shape from
 * the item's type. A type 1 item becomes an image that opens a content list page when tapped. Any
 * other type becomes a numbered title above a three-column grid of its children, served by a
 * ListTwoAdapter. setData passes the list to the base class and appends one ListTwoAdapter per
 * item, and grid rows read listAdapters by position. getItemViewType returns the item type
 * unchanged, so onCreateViewHolder and onBindViewHolder must agree on which types map to which
 * holder.
 */
package com.solvodor.chat.adapter.scencelibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景库 第二张recycleview 列表
 */

public class ListOneAdapter  extends AbstractRecyclerViewAdapter<SceneLibInfo.DataBean.ChildCategoriesBean> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Child adapters in item order; setData appends to this list and grid rows look entries up by
     * row position.
     */
    private List<ListTwoAdapter> listAdapters; // 声明一个列表 适配器集合用于存储每一个 某某见好的适配器

    public ListOneAdapter(Context context) {
        super(context);
        this.context = context;
        listAdapters = new ArrayList<>();
         // One inflater built from the construction context serves every onCreateViewHolder call.
         inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 1 gets the image layout, and type 2 or any other value gets the title-plus-grid
        // layout, matching the else branch in onBindViewHolder.
        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.scencelibrary_zero_top_rv_item, parent, false);
                return new ListOneViewHoder(view);
            }
            case 2: {
                view = inflater.inflate(R.layout.item_one_other, parent, false);
                return new ListOneOtherViewHoder(view);
            }
        }
        view = inflater.inflate(R.layout.item_one_other, parent, false);
        return new ListOneOtherViewHoder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // Type 1 rows were created with ListOneViewHoder and every other type with
            // ListOneOtherViewHoder, matching the value getItemViewType returned.
            if (getItem(position).getType() != 1) {
                ListOneOtherViewHoder hoder = (ListOneOtherViewHoder) holder;
                /**
                 * 填充 第二级标题
                 */
                // 序号依赖于 recycleview 的 onBindViewHolder 位置
                int index = position+1;
                // For position 0 and the name "Beach" the title reads "1.Beach"; each bind then
                // sets a new three-column grid manager and attaches the child adapter with the
                // same index.
                hoder.msg.setText(index+"."+getItem(position).getName());
                /**
                 * 填充 第三级标题
                 */
                hoder.rvMsg.setLayoutManager(new GridLayoutManager(context, 3));
                // 设置adapter
                hoder.rvMsg.setAdapter(listAdapters.get(position));
            } else {
                ListOneViewHoder hoder = (ListOneViewHoder) holder;
                // The item image is loaded into ivTitle through the shared rounded-corner Glide
                // helper.
                GlideRoundedCornersUtils.getInstance().glideLoad(context,getItem(position).getImage(),hoder.ivTitle);
                final int id = getItem(position).getId();
                final String name = getItem(position).getName();

                // The listener captures this bind's id and name and passes 1 as the last argument
                // to openContentListPage.
                hoder.ivTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityOpenUtil.getInstance().openContentListPage(context,id,name, 1);
                    }
                });
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type value serves as the view type, so the same numbers steer holder creation in
        // onCreateViewHolder.
        return getItem(position).getType();
    }


    /**
     * Returns the name of the item at position.
     */
    public String getIds(int position) {
        return getItem(position).getName();
    }

    /**
     * 填充数据
     * 每一个对象创建一个适配器并装进集合
     */
    @Override
    public void setData(List<SceneLibInfo.DataBean.ChildCategoriesBean> list) {
        super.setData(list);
        for (int i = 0; i < list.size(); i++) {
            ListTwoAdapter twoAdapter = new ListTwoAdapter(context);
            twoAdapter.setData(list.get(i).getChildCategories());
            listAdapters.add(twoAdapter);
        }
    }

    class ListOneOtherViewHoder extends RecyclerView.ViewHolder{
        // msg 标题
        private TextView msg;


        private RecyclerView rvMsg;
        public ListOneOtherViewHoder(View view) {
            super(view);
            msg = (TextView) view.findViewById(R.id.tv_title);
            rvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
        }
    }

    class ListOneViewHoder extends RecyclerView.ViewHolder{

        private ImageView ivTitle;

        public ListOneViewHoder(View view) {
            super(view);
            ivTitle = (ImageView) view.findViewById(R.id.iv_title);
        }
    }

}
