/*
 * Supplies a list widget with one text row per report reason, taken directly from the list given
 * to the constructor. getView reuses recycled rows by storing a ViewHolder in each row's tag, so
 * inflation and view lookup happen only once per row view.
 */
package com.solvodor.chat.adapter.video_emotional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvodor.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论举报adapter
 */
public class VideoReportAdapter extends BaseAdapter {

    // 举报内容列表
    List<String> reportList = new ArrayList<>();
    /**
     * Created once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater mInflater;

    public VideoReportAdapter(Context context, List<String> reportData) {

        // Each instance shows the list passed to its own constructor.
        reportList = reportData;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not asked for any position.
        return reportList == null ? 0 : reportList.size();
    }

    @Override
    public Object getItem(int position) {
        return reportList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.video_report_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled views carry a ViewHolder tag because every row view is created by the
            // branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.reportTxt.setText(reportList.get(position));

        return convertView;
    }

    private class ViewHolder {
        private TextView reportTxt;

        public ViewHolder(View view) {
            reportTxt = (TextView) view.findViewById(R.id.video_report_item_title);
        }

    }
}
