/*
 * Binds the answers nested under one scene detail entry, all with one row layout. Each row shows
 * the answer text, masked when the VIP flag from SharedPreferencesUtil is 1, the answer is not
 * free and its gender equals the adapter's. Its action button's image and click follow the same
 * VIP and isFree test: a locked answer calls the RefreshCallback and opens VipTipDigAct, any other
 * is passed to TextUtil.copy. The button is hidden when the answer's gender is the opposite of the
 * adapter's. DetailOneAdapter creates an instance for each titled row it binds.
 */
package com.solvodor.chat.adapter.content_detail;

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
import com.solvodor.chat.entity.scenelib.SceneLibDetail;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;

public class DetailTwoAdapter extends AbstractRecyclerViewAdapter<SceneLibDetail.DataBean.AnswersBean>{

    private Context context;
    private RefreshCallback refreshCallback;
    /**
     * Gender the list is shown for, compared with each answer's gender for masking, button
     * visibility and the icon fallback.
     */
    private int mGender;

    public DetailTwoAdapter(Context context, int gender, RefreshCallback refreshCallback) {
        super(context);
        this.context = context;
        this.refreshCallback = refreshCallback;
        this.mGender = gender;
    }



    private void setRefreshNotify(){
        if(null != refreshCallback){
            refreshCallback.refresh();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses this layout, inflated with the parent's
        // context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_detail_item_sub,parent,false);
        return new ListTwoViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder == null){
            return;
        }

            ListTwoViewHoder hoder = (ListTwoViewHoder) holder;
            // Final so the click listener can use the bind-time value.
            final int isFree = getItem(position).getIsFree();

            // The look image appears only for VIP flag 1 with isFree 0; the copy image appears
            // otherwise.
            if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)){

                if (isFree == 0){
                    // VIP
                    hoder.actionBtn.setBackground(context.getDrawable(R.drawable.look));
                }else {
                    hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
                }
            }else {
                hoder.actionBtn.setBackground(context.getDrawable(R.drawable.copy));
            }

            hoder.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is re-read on click. A locked answer triggers the refresh callback
                    // before the VIP page opens; any other answer is copied.
                    if (1 ==SharedPreferencesUtil.getInstance().getIsShowVip(context)){
                        if (isFree == 0){
                            // VIP
                            setRefreshNotify();
                            ActivityOpenUtil.getInstance().gotoPage(context,VipTipDigAct.class);
                        }else{
                            TextUtil.copy(context,getItem(position).getAnswer());
                        }
                    }else {
                        TextUtil.copy(context,getItem(position).getAnswer());
                    }
                }
            });

            String content = getItem(position).getAnswer();
            // Masking applies only when the VIP flag is 1, isFree is 0, and the answer's gender
            // equals mGender. With an empty answer, the text view is cleared.
            if (!TextUtils.isEmpty(content)){
                if (1 ==SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                    if (isFree == 0){
                        // VIP
                        int gender = getItem(position).getGender();
                        if (mGender == gender){
                            hoder.content.setText("********VIP解锁********");
                        }else {
                            hoder.content.setText(content);
                        }
                    }else {
                        hoder.content.setText(content);
                    }
                }else {
                    hoder.content.setText(content);
                }

            }else {
                // An empty or null answer is written as an empty string, so a recycled holder does
                // not keep its earlier text.
                hoder.content.setText("");
            }

        int gender = getItem(position).getGender();

        // Reset to visible first because holders are recycled. Without it, a button hidden for an
        // earlier answer would stay hidden.
        hoder.actionBtn.setVisibility(View.VISIBLE);
        // The button is hidden only for opposite pairs: mGender 1 with gender 2, or mGender 2 with
        // gender 1. For example, mGender 1 with an answer of gender 0 keeps it visible, as does
        // any mGender other than 1 or 2.
        switch (mGender){
            case 1:
                if (2 == gender){
                    hoder.actionBtn.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (1 == gender){
                    hoder.actionBtn.setVisibility(View.GONE);
                }
                break;
        }


        // Unknown genders fall back to mGender: 1 shows the boy icon, anything else the girl icon.
        switch (gender){
                case 1:
                    hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
                    break;
                case 2:
                    hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
                    break;
                default:
                    if (1 == mGender){
                        hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
                    }else {
                        hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
                    }
                    break;
            }

    }


    public int getIds(int position){
        return 0;
    }



     /**
      * The answer text goes into the view with id tv_title.
      */
     class ListTwoViewHoder extends RecyclerView.ViewHolder{
        private TextView content;
        private ImageButton actionBtn;
        private ImageView genderPic;

        public ListTwoViewHoder(View view) {
            super(view);
            genderPic = (ImageView) view.findViewById(R.id.iv_gender);
            content = (TextView) view.findViewById(R.id.tv_title);
            actionBtn = (ImageButton) view.findViewById(R.id.btn_action);

        }
    }
}
