/*
 * Fills a grid of payment options with their names and marks one of them as chosen. getView
 * recycles rows through a holder kept in the view's tag. It styles the row whose position equals
 * clickPosition as checked and every other row as default. setClickPosition changes that choice
 * and redraws the grid.
 */
package com.solvodor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.VipPriceInfo;

import java.util.List;

public class PayWayGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list is kept by reference; getCount and getView read it directly.
     */
    private List<VipPriceInfo.DataBean.PayWaysBean> mDataList;
    /**
     * Starts at -1, which matches no position, so no option is checked until setClickPosition is
     * called.
     */
    public int clickPosition = -1;

    public PayWayGridAdapter(Context context, List<VipPriceInfo.DataBean.PayWaysBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_vip_page_payway_item, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored in the tag so a recycled view skips the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VipPriceInfo.DataBean.PayWaysBean payWays = mDataList.get(position);
        viewHolder.payWayNameTextView.setText(payWays.getName());
        // Both branches set the background and the text color, so a recycled view never keeps the
        // style of the row it showed before.
        if (clickPosition==position){
            viewHolder.payWayNameTextView.setBackgroundResource(R.drawable.shape_vip_paytype_btn_checked);
            viewHolder.payWayNameTextView.setTextColor(mContext.getResources().getColor(R.color.vip_txt_checked));
        }else{
            viewHolder.payWayNameTextView.setBackgroundResource(R.drawable.shape_vip_paytype_btn_gray);
            viewHolder.payWayNameTextView.setTextColor(mContext.getResources().getColor(R.color.vip_txt_default));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView payWayNameTextView;

        public ViewHolder(View itemView) {
            payWayNameTextView = (TextView) itemView.findViewById(R.id.vip_pay_type_name_tv);
        }
    }
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }
}
