/*
 * Fills a list of recommended cases; each row shows a title, a view count, a rounded image and a
 * lock icon. getView reuses rows through a holder kept in the tag. It reads the stored preference
 * for showing VIP content on every bind, so a changed preference shows up on the next redraw. The
 * list is held by reference from the constructor.
 */
package com.solvodor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.RecommendInfo;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;
import com.solvodor.chat.utils.MathUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * May be null; getCount then reports zero rows.
     */
    private List<RecommendInfo.DataBean> mList;

    public RecommendAdapter(Context context, List<RecommendInfo.DataBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cases_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The lock can only appear when this preference equals 1; any other value hides it on
        // every row.
        int IsShowVip = SharedPreferencesUtil.getInstance().getIsShowVip(mContext);
        if (1 == IsShowVip){
            //付费
            int isFree = mList.get(position).getIsFree();
            // Example: with the preference at 1, an item with isFree 0 shows the lock and an item
            // with isFree 1 hides it.
            if (isFree == 0){
                viewHolder.vipLockPic.setVisibility(View.VISIBLE);
            }else{
                viewHolder.vipLockPic.setVisibility(View.GONE);
            }
        }else{
            //免费
            viewHolder.vipLockPic.setVisibility(View.GONE);
        }
        // Every branch sets the lock visibility, the text and the count, so recycled rows carry
        // nothing over from earlier items.
        viewHolder.title.setText(mList.get(position).getTitle());
        int viewCount = mList.get(position).getViewCount();
        // The check is strict: 10000 views prints as 10000, while 10001 prints the result of div
        // followed by a w.
        if (10000 < viewCount) {
            double sum = MathUtil.getInstance().div(viewCount);
            viewHolder.viewCount.setText(sum + "w");
        } else {
            viewHolder.viewCount.setText(mList.get(position).getViewCount() + "");
        }
        GlideRoundedCornersUtils.getInstance().glideLoad(mContext, mList.get(position).getImage(), viewHolder.img);
        return convertView;
    }

    private class ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView viewCount;
        private ImageView vipLockPic;


        public ViewHolder(View itemView) {
            title = (TextView) itemView.findViewById(R.id.cases_list_item_title);
            viewCount = (TextView) itemView.findViewById(R.id.cases_list_item_view_count);
            img = (ImageView) itemView.findViewById(R.id.cases_list_item_img);
            vipLockPic = (ImageView) itemView.findViewById(R.id.vip_lock_iv);
        }
    }
}
