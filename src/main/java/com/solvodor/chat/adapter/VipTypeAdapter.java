/*
 * Binds a list of VIP price plans to RecyclerView rows, each showing the plan name, a price, a
 * monthly average and a badge. At most one row is drawn as selected, chosen by clickPosition.
 * setClickPosition changes that choice and redraws every row. A click on a row only reports its
 * position and the whole list to the registered listener.
 */
package com.solvodor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.VipPriceInfo;
import com.solvodor.chat.utils.MathUtil;

import java.util.List;

public class VipTypeAdapter extends RecyclerView.Adapter<VipTypeAdapter.ViewHolder> {

    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<VipPriceInfo.DataBean.PayPricesBean> data);
    }

   static class ViewHolder extends RecyclerView.ViewHolder {
       TextView vipDurationText;
       TextView vipPriceText;
       TextView vipAvgPriceText;
       ImageView hoverPic;
       RelativeLayout vipLayout;
       View itemView;
        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            vipDurationText = view.findViewById(R.id.vip_duration_tv);
            vipPriceText = view.findViewById(R.id.vip_price_tv);
            vipAvgPriceText = view.findViewById(R.id.vip_avg_price);
            hoverPic = view.findViewById(R.id.vip_hover_iv);
            vipLayout = view.findViewById(R.id.vip_layout);
        }
   }

   /**
    * Position of the row drawn as selected. The starting value -1 matches no row, so all rows
    * start unselected.
    */
   public int clickPosition = -1;

    private  List<VipPriceInfo.DataBean.PayPricesBean> mDataList;
    private Context mContext;
    /**
     * Set at construction; when true, the selected row uses the white mipmap background instead of
     * the drawable one.
     */
    private boolean mIsSplash;
    private  OnRecyclerItemClickListener onVipTypeItemClickListener;

    public void setOnVipTypeItemClickListener(OnRecyclerItemClickListener onVipTypeItemClickListener) {
        this.onVipTypeItemClickListener = onVipTypeItemClickListener;
    }

    public VipTypeAdapter(Context context, List<VipPriceInfo.DataBean.PayPricesBean> data, boolean isSplash){
        this.mDataList = data;
        this.mContext = context;
        mIsSplash = isSplash;
    }

    @NonNull
    @Override
    public VipTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_vip_page_duration_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VipTypeAdapter.ViewHolder holder, int position) {
        VipPriceInfo.DataBean.PayPricesBean payPricesBean = mDataList.get(position);
        holder.vipDurationText.setText(payPricesBean.getName());
        // The discount price goes to MathUtil.div with 100.00 and scale 2, and the returned string
        // is shown after the ￥ sign.
        String pirce = MathUtil.getInstance().div(payPricesBean.getDiscountPrice(),100.00,2);
        holder.vipPriceText.setText("￥"+pirce);
        int time = payPricesBean.getQuantity();
        // Kept in cents: a discountPrice of 2990 over 30 days gives 89700 / 3000 = 29.90.
        int monthPirce = payPricesBean.getDiscountPrice()*30;
        String avgPirce = MathUtil.getInstance().avg(monthPirce,time*100, 2);
        holder.vipAvgPriceText.setText(avgPirce+"元/月");

        // The badge depends only on position: row 0 gets the time-limit picture as its background,
        // row 1 gets the recommend picture as its image, and every later row hides the badge view.
        if(position == 0){
            holder.hoverPic.setBackground(mContext.getDrawable(R.drawable.vip_time_limit));
        }else if(1 == position){
            holder.hoverPic.setImageDrawable(mContext.getDrawable(R.drawable.vip_recomend));
        }else {
            holder.hoverPic.setVisibility(View.GONE);
        }

        // setTextSize with a plain number uses scaled pixels, so the selected price is 18sp and
        // the others are 16sp. Both branches set colour, size and background, so a recycled row
        // does not keep its old state.
        if (clickPosition == position){
            holder.vipPriceText.setTextColor(mContext.getResources().getColor(R.color.vip_price));
            holder.vipPriceText.setTextSize(18);
            holder.vipLayout.setBackgroundResource(mIsSplash ?R.mipmap.vip_type_white_selected : R.drawable.vip_type_selected);
        } else {
            holder.vipPriceText.setTextColor(mContext.getResources().getColor(R.color.vip_btn_text_default));
            holder.vipPriceText.setTextSize(16);
            holder.vipLayout.setBackgroundResource(R.drawable.vip_type_default);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The listener is optional; with none set, clicks do nothing. The selection changes
               // only when setClickPosition is called.
               if (null != onVipTypeItemClickListener){
                   onVipTypeItemClickListener.onItemClick(position, mDataList);
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, because both the old and the new selected row must
     * change style.
     */
    public void setClickPosition(int position){
        clickPosition = position;
        notifyDataSetChanged();
    }
}
