/*
 * Lists conversation topics as rows with a single title and reports row taps to a registered
 * listener. setData swaps the whole backing list and redraws. onBindViewHolder sets the title and
 * a click handler that passes the tapped position and the list to the listener. Every row uses the
 * same layout and holder, so onCreateViewHolder ignores the view type.
 */
package com.solvodor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.LoverTalkListInfo;

import java.util.ArrayList;
import java.util.List;

public class LoveTalkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created here and never replaced, so clear and addAll in setData act on this one list.
     */
    private List<LoverTalkListInfo.DataBean> mList = new ArrayList<>();
    private Context context;
    private OnRecyclerItemClickListener mOnItemClickListene;
    public int clickPosition = -1;

    public LoveTalkListAdapter(Context context) {
        this.context = context;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListene) {
        this.mOnItemClickListene = onItemClickListene;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        holder = new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_lover_talk_list, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The check always passes here, since onCreateViewHolder only builds NormalHolder.
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).title.setText(mList.get(position).getTitle());
            ((NormalHolder) holder).NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is registered are ignored.
                    if (mOnItemClickListene != null) {
                        mOnItemClickListene.onItemClick(position, mList);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setData(List<LoverTalkListInfo.DataBean> list) {
        if (mList != null) {
            mList.clear();
        }
        // The old items are always cleared, and the rows are redrawn even when the new list is
        // empty.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    /**
     * item 点击监听
     */
    public interface OnRecyclerItemClickListener {
        /**
         * Receives the position captured at bind time and the adapter's own list.
         */
        void onItemClick(int position, List<LoverTalkListInfo.DataBean> list);
    }

    /**
     * Keeps the root view for row clicks and the title text view.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private View NitemView;
        private TextView title;

        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.lover_talk_list_item_title);
        }
    }
}
