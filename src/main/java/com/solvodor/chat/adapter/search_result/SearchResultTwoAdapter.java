/*
 * Fills the answer rows nested under one search result, one content_detail_item_sub row per
 * AnswersBean. Each bind decides from the VIP display flag and the item's isFree value whether to
 * show or mask the answer. It also decides whether the action button copies the answer or calls
 * the refresh callback and then opens VipTipDigAct. The flag is read from SharedPreferencesUtil
 * again on each click, while isFree is fixed at bind time.
 */
package com.solvodor.chat.adapter.search_result;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.engine.callback.RefreshCallback;
import com.solvodor.chat.entity.SearchResultInfo;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;

public class SearchResultTwoAdapter extends AbstractRecyclerViewAdapter<SearchResultInfo.DataBean.AnswersBean> {

    private Context context;


    private RefreshCallback refreshCallback;
    private int mGender; // 性别，1表示男 2表示女

    public SearchResultTwoAdapter(Context context, int gender, RefreshCallback refreshCallback) {
        super(context);
        this.context = context;
        this.refreshCallback = refreshCallback;
        this.mGender = gender;
    }

    private void setRefreshNotify() {
        if (refreshCallback != null) {
            refreshCallback.refresh();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context keeps the rows matched to the RecyclerView that
        // hosts them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_detail_item_sub
                , parent, false);
        return new ListTwoViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            //强转第二级的 ViewHolder(ListTwoViewHoder)
            ListTwoViewHoder hoder = ((ListTwoViewHoder) holder);
            // 是否收费
            final int isFree = getItem(position).getIsFree();
            // With VIP display on, a non-free answer gets the "look" icon, and every other case
            // gets "copy".
            if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                // VIP 启用复制 or 查看
                if (isFree == 0) {

                    hoder.actionBtn.setBackground(context.getDrawable(R.drawable.look));
                } else {
                    hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
                }
            } else {
                hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
            }

            // 操作按钮的点击响应
            hoder.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the VIP flag again but uses the isFree captured at bind.
                    // Only the non-free, VIP-on case calls the refresh callback before the VIP
                    // prompt page opens.
                    if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                        // VIP 启用复制 or 查看
                        if (isFree == 0) {
                            setRefreshNotify();
                            ActivityOpenUtil.getInstance().gotoPage(context, VipTipDigAct.class);
                        } else {
                            TextUtil.copy(context, getItem(position).getAnswer());
                        }
                    } else {
                        TextUtil.copy(context, getItem(position).getAnswer());
                    }

                }
            });
            //为内容赋值
            final String title = getItem(position).getAnswer();
            // Unlike question rows, masking here does not depend on gender. An empty or null
            // answer clears the text, so a recycled row never keeps an earlier answer.
            if (!TextUtils.isEmpty(title)) {
                // VIP 关闭显示所有答案, 启用后先查询是否免费
                if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                    // 是否免费
                    if (isFree == 0) {
                        hoder.content.setText("********VIP解锁********");
                    } else {
                        hoder.content.setText(title);
                    }

                } else {
                    hoder.content.setText(title);
                }

            } else {
                hoder.content.setText("");
            }
            //为性别图标赋值
            switch (getItem(position).getGender()) {
                case 1:
                    hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
                    break;
                case 2:
                    hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
                    break;
                // For an unknown gender the icon is cleared instead of guessed.
                default:
                    hoder.genderPic.setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * This returns 0 for every position.
     */
    public int getIds(int position) {
        return 0;
    }

    /**
     * 第二级控件对应的ViewHolder控件
     */
    class ListTwoViewHoder extends RecyclerView.ViewHolder {


        private ImageView genderPic;
        private TextView content;
        private ImageButton actionBtn;

        public ListTwoViewHoder(@NonNull View itemView) {
            super(itemView);
            genderPic = itemView.findViewById(R.id.iv_gender);
            // The answer text goes into the view whose id is tv_title.
            content = itemView.findViewById(R.id.tv_title);
            actionBtn = itemView.findViewById(R.id.btn_action);
        }
    }
}
