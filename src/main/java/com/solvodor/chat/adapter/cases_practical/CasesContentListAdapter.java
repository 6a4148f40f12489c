/*
 * Renders case entries with a title, view count and rounded cover image, and puts item taps behind
 * a login check and a VIP check. When the stored show-VIP flag is 1, entries whose isFree is 0 get
 * a lock badge, and tapping them opens VipTipDigAct instead of calling the item listener. A tap
 * with no session id shows a toast and opens the login page before either outcome. With the flag
 * off, each tap goes straight to the listener with the position and the whole list. Data enters
 * only through setData, which replaces the list and rebinds every row.
 */
package com.solvodor.chat.adapter.cases_practical;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.CasesCategoryContent;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;
import com.solvodor.chat.utils.MathUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;

import java.util.ArrayList;
import java.util.List;

public class CasesContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerItemClickListener mOnItemClickListene;
    private List<CasesCategoryContent.DataBean> mList;
    private Context context;

    public int clickPosition = -1;

    public CasesContentListAdapter(Context ctx) {
        this.context = ctx;
        mList = new ArrayList<>();
    }

    //把点击事件的接口暴露出去
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListene = listener;
    }

    //定义一个点击事件的接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<CasesCategoryContent.DataBean> list);
    }

    // 重写adapter
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.cases_list_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //实例化展示的Holder
        if (holder instanceof NormalHolder) {

            // The flag is read on every bind, so a change shows at the next rebind. When it is not
            // 1, the badge background is left as it was.
            if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)){
                // vip 锁
                if (mList.get(position).getIsFree() == 0){
                    ((NormalHolder)holder).vipLockPic.setBackground(context.getDrawable(R.mipmap.video_vip));
                }else {
                    ((NormalHolder)holder).vipLockPic.setBackground(null);
                }
            }

            final NormalHolder normalHolder = ((NormalHolder) holder);
            //设置数据
            normalHolder.title.setText(mList.get(position).getTitle());
            // Counts above 10000 go through MathUtil div and get a "w" suffix; anything up to
            // 10000 is printed as is. So 10000 shows "10000", while 10001 takes the divided form.
            int num = mList.get(position).getViewCount();
            if (10000 < num) {
                double manyNum = MathUtil.getInstance().div(num);
                normalHolder.viewCount.setText(String.valueOf(manyNum) + "w");
            }else {
                normalHolder.viewCount.setText("" + num);
            }

            GlideRoundedCornersUtils.getInstance().glideLoad(context, mList.get(position).getImage(), normalHolder.img, 5);

            //点击事件，关于点击可以对holder设置，也可以对ITEM
            normalHolder.NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no item listener set, a tap does nothing, not even the login or VIP
                    // prompts.
                    if (mOnItemClickListene != null) {
                        // The flag is read again at tap time instead of reusing the value from
                        // bind.
                        if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)){
                            // vip 锁
                            // 登录判断
                            if (TextUtils.isEmpty(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())) {
                                TipsUtil.getInstance().showToast(context, "请先登录");
                                ActivityOpenUtil.getInstance().gotoLoginPage(context, 0);
                                return;
                            }

                            // isFree 0 marks a locked entry; any other value is treated as free.
                            if (mList.get(position).getIsFree() == 0){
                                // vip 锁
                                ActivityOpenUtil.getInstance().gotoPage(context, VipTipDigAct.class);
                            }else {
                                mOnItemClickListene.onItemClick(position, mList);
                            }
                        }else {
                            mOnItemClickListene.onItemClick(position, mList);
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setData(List<CasesCategoryContent.DataBean> data) {
        if (mList != null) {
            mList.clear();
        }
        // Null or empty data leaves the list empty.
        if (data != null && data.size() > 0) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setClickPosition(int mPosition) {
        clickPosition = mPosition;
        notifyDataSetChanged();
    }

    // 决定item的类型由什么决定，这儿是由position
    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions.
        return position;
    }

    //内部类封装数据类
    class NormalHolder extends RecyclerView.ViewHolder {
        private View NitemView;
        private TextView title;
        private TextView viewCount;
        private ImageView img;
        /**
         * Its background switches between the lock drawable and null, depending on isFree.
         */
        private ImageView vipLockPic;

        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.cases_list_item_title);
            viewCount = (TextView) itemView.findViewById(R.id.cases_list_item_view_count);
            img = (ImageView) itemView.findViewById(R.id.cases_list_item_img);
            vipLockPic = itemView.findViewById(R.id.vip_lock_iv);
        }
    }
}
