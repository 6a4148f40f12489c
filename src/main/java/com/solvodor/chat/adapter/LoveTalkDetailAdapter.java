/*
 * Shows the answers of one conversation as a chat-style list, picking each row layout from the
 * answer's gender value. getItemViewType and onCreateViewHolder both use that value as the view
 * type: 1 builds a boy row, 2 a girl row, 3 an ad container, and any other value a boy holder on a
 * plain detail layout. onBindViewHolder fills text and click handlers by the same value, so these
 * methods must change together. setData replaces the whole list and redraws.
 */
package com.solvodor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.LoverTalkDetail;
import com.solvodor.chat.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LoveTalkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never reassigned, so it is non-null from construction on; setData clears and refills this
     * same list.
     */
    private List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> mList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnRecyclerItemClickListener mOnItemClickListene;
    public int clickPosition = -1;
    /**
     * These constants are compared directly with each answer's gender value, which also serves as
     * the view type.
     */
    private final int TYPE_NORMAL_BOY = 1;
    private final int TYPE_NORMAL_GIRL = 2;
    private final int TYPE_AD_FEED = 3;

    public LoveTalkDetailAdapter(Context context) {
        this.context = context;
        // Created once and reused to inflate the boy and girl layouts.
        inflater = LayoutInflater.from(context);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListene) {
        this.mOnItemClickListene = onItemClickListene;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL_BOY:
                holder = new BoyHolder(inflater.inflate(R.layout.item_boy_lover_talk, parent, false));
                break;
            case TYPE_NORMAL_GIRL:
                holder = new GirlHolder(inflater.inflate(R.layout.item_girl_lover_talk, parent, false));
                break;
            case TYPE_AD_FEED:
                View view = LayoutInflater.from(context).inflate(R.layout.flow_ad_express, parent, false);
                holder = new FlowAdViewHolder(view);
                break;
            // A gender outside 1 to 3 lands here; onBindViewHolder has no branch for it, so such a
            // row stays as inflated.
            default:
                holder = new BoyHolder(inflater.inflate(R.layout.content_detail_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reads the same gender value that getItemViewType returned, so the casts below match the
        // holder built for this row.
        int type = mList.get(position).getGender();
        if (TYPE_NORMAL_BOY == type) {
            //男生
            ((BoyHolder) holder).title.setText(mList.get(position).getAnswer());

            //复制文字
            ((BoyHolder) holder).copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the answer at the position captured when the row was bound.
                    TextUtil.copy(context, mList.get(position).getAnswer());
                }
            });

            ((BoyHolder) holder).NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only boy rows report whole-row clicks; the listener receives the position
                    // and the adapter's own list.
                    if (mOnItemClickListene != null) {
                        mOnItemClickListene.onItemClick(position, mList);
                    }
                }
            });
        } else if (TYPE_NORMAL_GIRL == type) {
            //女生
            ((GirlHolder) holder).title.setText(mList.get(position).getAnswer());

            //复制文字
            ((GirlHolder) holder).copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextUtil.copy(context, mList.get(position).getAnswer());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The gender is returned unchanged, so only the values 1 to 3 get a dedicated layout.
        return mList.get(position).getGender();
    }

    /**
     * The old items are always cleared, and a redraw follows even when the new list is empty.
     */
    public void setData(List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> list) {
        if (mList != null) {
            mList.clear();
        }
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    /**
     * item 点击监听
     */
    public interface OnRecyclerItemClickListener {
        /**
         * Receives the position bound at tap time and the adapter's backing list itself.
         */
        void onItemClick(int position, List<LoverTalkDetail.DataBean.ContentBean.AnswersBean> list);
    }

    /**
     * Holds the text and copy views of a boy row, plus its root view for row clicks.
     */
    class BoyHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView copy;
        private View NitemView;

        public BoyHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.content);
            copy = (TextView) itemView.findViewById(R.id.copy);
        }
    }

    /**
     * Does the same lookups on the girl layout; its root view is kept but gets no listener.
     */
    class GirlHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView copy;
        private View NitemView;

        public GirlHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.content);
            copy = (TextView) itemView.findViewById(R.id.copy);
        }
    }

    /**
     * Keeps the frame layout found in the ad row layout.
     */
    private static class FlowAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flowAdContainer;

        FlowAdViewHolder(View view) {
            super(view);
            flowAdContainer = (FrameLayout) view.findViewById(R.id.iv_listitem_express);
        }
    }
}
