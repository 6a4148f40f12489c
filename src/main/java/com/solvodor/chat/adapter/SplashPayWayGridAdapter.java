/*
 * Fills a grid of payment options on the splash screen; each row shows a name, a remote icon and a
 * selected or default status mark. getView recycles rows through a holder in the tag. It loads the
 * icon with Glide only when a path is present and the activity is still alive. It styles the row
 * at clickPosition as selected. setClickPosition moves the selection and redraws.
 */
package com.solvodor.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.solvodor.chat.R;
import com.solvodor.chat.entity.VipPriceInfo;

import java.util.List;

public class SplashPayWayGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept as an Activity rather than a plain Context, so getView can check isDestroyed before it
     * starts a Glide load.
     */
    private Activity mContext;
    private List<VipPriceInfo.DataBean.PayWaysBean> mDataList;
    /**
     * -1 matches no position, so every row shows the default mark until a choice is made.
     */
    public int clickPosition = -1;

    public SplashPayWayGridAdapter(Activity activity, List<VipPriceInfo.DataBean.PayWaysBean> list) {
        mInflater = LayoutInflater.from(activity);
        mContext = activity;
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
            convertView = mInflater.inflate(R.layout.activity_vip_page_payway_item2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VipPriceInfo.DataBean.PayWaysBean payWays = mDataList.get(position);
        viewHolder.payWayNameTxt.setText(payWays.getName());

        String imagePah = payWays.getImage();
        // Logs the image path of every row each time the row is bound.
        LogUtils.e("pay---imagePah=" + imagePah);
        // Glide.with on a destroyed activity throws, so the load is skipped once the activity is
        // gone; an empty path is skipped too.
        if (!TextUtils.isEmpty(imagePah) && !mContext.isDestroyed()) {
            Glide.with(mContext).load(imagePah).into(viewHolder.payWayPic);
        }
        // The status mark and the text color are both reset in each branch, so a recycled view
        // shows the current choice.
        if (clickPosition == position) {
            viewHolder.payWayStatusPic.setBackgroundResource(R.mipmap.pay_type_select);
            viewHolder.payWayNameTxt.setTextColor(mContext.getResources().getColor(R.color.vip_txt_checked));
        } else {
            viewHolder.payWayStatusPic.setBackgroundResource(R.mipmap.pay_type_default);
            viewHolder.payWayNameTxt.setTextColor(mContext.getResources().getColor(R.color.vip_txt_default));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView payWayNameTxt;
        private ImageView payWayPic;
        private ImageView payWayStatusPic;

        public ViewHolder(View itemView) {
            payWayNameTxt = (TextView) itemView.findViewById(R.id.vip_pay_type_name_tv);
            payWayPic = (ImageView) itemView.findViewById(R.id.vip_pay_type_pic);
            payWayStatusPic = (ImageView) itemView.findViewById(R.id.pay_type_status);
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }
}
