/*
 * Shows a vertical list of categories, each row holding a title and a nested three-column grid of
 * that category's children. setData hands the list to the base class, then builds one
 * GirlTwoAdapter per category from its child categories and stores them in listAdapters by index.
 * Every position inflates the same row layout. Binding attaches the child adapter with the row's
 * index to the inner RecyclerView and writes the category name into the title, so setData has to
 * run before any row is bound.
 */
package com.solvodor.chat.adapter.girlarea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.GirlArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表
 */

public class GirlOneAdapter extends AbstractRecyclerViewAdapter<GirlArea.DataBean> {

    private Context context;
    /**
     * Entry i serves row i and is created once per setData call, so rebinding a recycled row
     * reattaches an existing child adapter instead of building a new one.
     */
    private List<GirlTwoAdapter> listAdapters; // 声明一个列表 适配器集合用于存储每一个 某某见好的适配器


    /**
     *  回调接口
     */

    public GirlOneAdapter.OnClickInterface getOnClickInterface() {
        return onClickInterface;
    }

    public void setOnClickInterface(GirlOneAdapter.OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    private GirlOneAdapter.OnClickInterface onClickInterface;

    /**
     * Callback whose single method takes an int id; the adapter stores it through the setter and
     * hands it back through the getter.
     */
    public interface OnClickInterface {
       void getids(int id);
    }

    public GirlOneAdapter(Context context) {
        super(context);
        this.context = context;
        listAdapters = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.girl_area_title_item, parent, false);
            return new ListOneViewHoder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
                // Each bind installs a fresh three-column GridLayoutManager, so a category with
                // seven children lays out as rows of 3, 3 and 1.
                ListOneViewHoder hoder = (ListOneViewHoder) holder;

                /**
                 * 填充 第三级标题
                 */
                hoder.rvMsg.setLayoutManager(new GridLayoutManager(context, 3));
                // 设置adapter
                hoder.rvMsg.setAdapter(listAdapters.get(position));

                /**
                 * 填充 第二级标题
                 */
                hoder.tvTitle.setText(getItem(position).getName());
        }
    }

    private int returnCode(int position, int viewType) {
       // Reads the id of item position inside the child adapter for row position, so both indexes
       // must be valid; viewType plays no part.
       return listAdapters.get(position).getIds(position);
    }


    /**
     * 填充数据
     * 每一个对象创建一个适配器并装进集合
     */
    @Override
    public void setData(List<GirlArea.DataBean> list) {
        super.setData(list);
        // Rebuilds one GirlTwoAdapter per item in list order, so listAdapters.get(i) serves row i.
        listAdapters.clear();
        for (int i = 0; i < list.size(); i++) {
            GirlTwoAdapter twoAdapter = new GirlTwoAdapter(context);
            twoAdapter.setData(list.get(i).getChildCategories());
            listAdapters.add(twoAdapter);
        }
    }

    public class ListOneViewHoder extends RecyclerView.ViewHolder{

        private RecyclerView rvMsg;

        private TextView tvTitle;

        public ListOneViewHoder(View view) {
            super(view);
            rvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
