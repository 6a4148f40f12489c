/*
 * Builds the top level of the scene library, where each section is a row with a title and an inner
 * RecyclerView of its second-level categories. setData passes the sections to the base class,
 * clears listAdapters and creates one ListOneAdapter per section from its children, so row i binds
 * listAdapters.get(i). A type 2 section uses the top layout and lays its children out
 * horizontally; any other type uses item_zero_layout with a vertical list. Each ListOneAdapter in
 * turn creates ListTwoAdapters, so one setData call fills all three nested levels.
 */
package com.solvodor.chat.adapter.scencelibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.scenelib.SceneLibInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景库 nestradioGroupview 的 recycleview
 */

public class ListZeroAdapter extends AbstractRecyclerViewAdapter<SceneLibInfo.DataBean> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Entry i holds the second-level adapter for section i; setData rebuilds the whole list, so
     * its size matches the current data.
     */
    private List<ListOneAdapter> listAdapters; // 声明一个列表 适配器集合用于存储每一个 某某见好的适配器

    public ListZeroAdapter(Context context) {
        super(context);
        this.context = context;
        listAdapters = new ArrayList<>();
        // The inflater is created once from the construction context and used for every row
        // layout.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 1 gets item_zero_layout and type 2 the top layout. Other types fall through to
        // item_zero_layout wrapped in ListZeroViewHoder. Both holders look up tv_title and
        // rv_msg, so either holder fits either layout.
        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.item_zero_layout, parent, false);
                return new ListZeroViewHoder(view);
            }

            case 2: {
                view = inflater.inflate(R.layout.scencelibrary_zero_top_layout, parent, false);
                return new ListZeroOtherViewHoder(view);
            }
        }
        view = inflater.inflate(R.layout.item_zero_layout, parent, false);
        return new ListZeroViewHoder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // This test matches onCreateViewHolder: type 2 rows were created as
            // ListZeroOtherViewHoder and every other type as ListZeroViewHoder, so the casts below
            // hold.
            if (getItem(position).getType() == 2) {
                ListZeroOtherViewHoder hoder = (ListZeroOtherViewHoder) holder;
                hoder.msg.setText(getItem(position).getName());

                // A new horizontal LinearLayoutManager is built on every bind, so the section's
                // items scroll sideways in a single line.
                LinearLayoutManager liner = new LinearLayoutManager(context);
                liner.setOrientation(LinearLayoutManager.HORIZONTAL);
                hoder.rvMsg.setLayoutManager(liner);
                // 设置adapter
                hoder.rvMsg.setAdapter(listAdapters.get(position));
            } else {
                // Other types stack their second-level rows vertically, and the nested
                // ListOneAdapter then adds its own grid inside each row.
                ListZeroViewHoder hoder = (ListZeroViewHoder) holder;
                /**
                 * 填充 第二级标题
                 */
                hoder.rvMsg.setLayoutManager(new LinearLayoutManager(context));

                // 设置adapter
                hoder.rvMsg.setAdapter(listAdapters.get(position));
                // msg 标题
                hoder.msg.setText(getItem(position).getName());
            }
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Returning the section type as the view type makes RecyclerView pool holders by type, so
        // a holder created for type 2 is only rebound to type 2 sections.
        return getItem(position).getType();
    }


    /**
     * Returns the name of the section at position.
     */
    public String getIds(int position) {
        return getItem(position).getName();
    }


    /**
     * 填充数据
     * 每一个对象创建一个适配器并装进集合
     */
    @Override
    public void setData(List<SceneLibInfo.DataBean> list) {
        super.setData(list);
        listAdapters.clear();
        for (int i = 0; i < list.size(); i++) {
            ListOneAdapter oneAdapter = new ListOneAdapter(context);
            oneAdapter.setData(list.get(i).getChildCategories());
            listAdapters.add(oneAdapter);
        }
    }

    class ListZeroViewHoder extends RecyclerView.ViewHolder {

        // msg 标题
        private TextView msg;


        private RecyclerView rvMsg;


        public ListZeroViewHoder(View view) {
            super(view);
            msg = (TextView) view.findViewById(R.id.tv_title);
            rvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
        }
    }

    class ListZeroOtherViewHoder extends RecyclerView.ViewHolder {

        // msg 标题
        private TextView msg;


        private RecyclerView rvMsg;

        public ListZeroOtherViewHoder(View view) {
            super(view);
            msg = (TextView) view.findViewById(R.id.tv_title);
            rvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
        }
    }

}
