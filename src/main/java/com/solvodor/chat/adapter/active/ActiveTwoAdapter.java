/*
 * Shows a category's child entries as buttons, styled by each entry's order value, and turns a
 * click into a search for that entry's name. A click first needs a session id. When the VIP switch
 * read from shared preferences is 1, the search also needs a valid VIP status; otherwise the click
 * opens the VIP page. getIds returns the id of the entry at a given position.
 */
package com.solvodor.chat.adapter.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.entity.ActiveEntity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.VipIsValidUtil;

public class ActiveTwoAdapter extends AbstractRecyclerViewAdapter<ActiveEntity.DataBean.ChildCategoriesBean> {
    private Context context;


    public ActiveTwoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_active_btn, parent, false);
        return new ListTwoViewHoder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ListTwoViewHoder hoder = (ListTwoViewHoder) holder;
            int ids = getItem(position).getId();
            String name = getItem(position).getName();
            int order  = getItem(position).getOrder();
            // The style follows the entry's order field, not its position. Orders 0 to 3 each have
            // their own background and text colour, and any other order, negative or above 3,
            // reuses the order-0 style.
            if(order  == 0){
                hoder.msgBtn.setBackground(context.getDrawable(R.drawable.shape_action_1_btn_bg));
                hoder.msgBtn.setTextColor(context.getResources().getColor(R.color.action_1_btn_txt));
            } else if(1 == order){
                hoder.msgBtn.setBackground(context.getDrawable(R.drawable.shape_action_2_btn_bg));
                hoder.msgBtn.setTextColor(context.getResources().getColor(R.color.action_2_btn_txt));
            } else if(2 == order){
                hoder.msgBtn.setBackground(context.getDrawable(R.drawable.shape_action_3_btn_bg));
                hoder.msgBtn.setTextColor(context.getResources().getColor(R.color.action_3_btn_txt));
            } else if(3 == order){
                hoder.msgBtn.setBackground(context.getDrawable(R.drawable.shape_action_4_btn_bg));
                hoder.msgBtn.setTextColor(context.getResources().getColor(R.color.action_4_btn_txt));
            } else {
                hoder.msgBtn.setBackground(context.getDrawable(R.drawable.shape_action_1_btn_bg));
                hoder.msgBtn.setTextColor(context.getResources().getColor(R.color.action_1_btn_txt));
            }
            hoder.msgBtn.setText(name);
            // A new listener is set on each bind and captures this row's name, so a recycled
            // button searches for the entry it currently shows.
            hoder.msgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sessionId = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
                    // A null or empty session id counts as logged out: a toast is shown, the login
                    // page opens with argument 0, and the click goes no further.
                    if (TextUtils.isEmpty(sessionId)) {
                        TipsUtil.getInstance().showToast(context, "请先登录！");
                        ActivityOpenUtil.getInstance().gotoLoginPage(context, 0);
                        return;
                    }
                    // VIP status is checked only when this preference is 1; any other value sends
                    // the user straight to the search.
                    if (SharedPreferencesUtil.getInstance().getIsShowVip(context) == 1) {
                        // getVipInfo is called on the same shared instance before vipIsValid is
                        // read. If the result is not valid, the VIP page opens instead of the
                        // search.
                        VipIsValidUtil.getInstance(context).getVipInfo();
                        if (VipIsValidUtil.getInstance(context).vipIsValid()) {
                            SearchActivity.actionStart(context,name);
                        } else {
                            ActivityOpenUtil.getInstance().gotoPage(context, VipActivity.class);
                        }
                    } else {
                         SearchActivity.actionStart(context,name);
                    }

                }
            });
        }
    }

    /**
     * Reads the id straight from the item at that position, so the position must lie within the
     * current data.
     */
    public int getIds(int position){
        return getItem(position).getId();
    }

    class ListTwoViewHoder extends RecyclerView.ViewHolder {
        private Button msgBtn;

        public ListTwoViewHoder(View itemView) {
            super(itemView);
            msgBtn = itemView.findViewById(R.id.item_btn);
        }
    }
}
