/*
 * Supplies an AdapterView with three fixed guide titles, one text row each. The constructor fills
 * the shared static list before it creates the inflater, and getCount, getItem and getView all
 * read that same list by position.
 */
package com.solvodor.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvodor.chat.R;

import java.util.ArrayList;
import java.util.List;

public class UserGuideAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Static, so every instance shares it; each new adapter clears and refills it, which leaves it
     * with exactly three entries.
     */
    static List<String> guideList = new ArrayList<>();

    void initData() {
        if (!guideList.isEmpty()) {
            guideList.clear();
        }
        guideList.add("使用情感素材提升个人魅力教程");
        guideList.add("恋爱工具-藏头情诗演示案例");
        guideList.add("恋爱工具-笑话大全演示案例");
    }

    public UserGuideAdapter(Context context) {
        mContext = context;
        initData();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return guideList.size();
    }

    @Override
    public Object getItem(int position) {
        return guideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so a recycled row reuses its TextView lookup instead of searching again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.user_guide_item, null);
            viewHolder = new UserGuideAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UserGuideAdapter.ViewHolder) convertView.getTag();
        }
        viewHolder.guideTxt.setText(guideList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView guideTxt;

        public ViewHolder(View convertView) {
            guideTxt = convertView.findViewById(R.id.guide_item_title);
        }
    }
}
