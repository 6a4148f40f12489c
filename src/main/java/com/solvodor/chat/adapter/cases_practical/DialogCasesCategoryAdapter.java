/*
 * Shows case category names as tappable rows and highlights the one chosen. setData replaces the
 * held list and redraws. A tap stores the row's current adapter position in clickPosition and
 * redraws every row, so only that row gets the highlighted background. It then passes the item's
 * id and position to the DialogCallback given to the constructor.
 */
package com.solvodor.chat.adapter.cases_practical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.engine.callback.DialogCallback;
import com.solvodor.chat.entity.CasesCategory;

import java.util.ArrayList;
import java.util.List;

public class DialogCasesCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;

    private DialogCallback mCagegoryCallback;
    private List<CasesCategory.DataBean> mList;
    private OnRecyclerItemClickListener mOnItemClickListene;

    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<CasesCategory.DataBean> data);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.mOnItemClickListene = listener;
    }


    public DialogCasesCategoryAdapter(Context context, DialogCallback callback) {
        this.context = context;
        this.mCagegoryCallback = callback;
        this.mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dig_case_category,null,false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof NormalHolder) {
            NormalHolder holder = (NormalHolder) viewHolder;
            holder.title.setText(mList.get(i).getName());
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from i, since rows can
                    // move after binding. NO_POSITION means the holder no longer maps to an item,
                    // so the tap is dropped.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Storing the position first makes the following redraw paint the new row
                    // highlighted and the previous one gray. That redraw is requested before the
                    // callback runs.
                    setClickPosition(position);
                    if(null != mCagegoryCallback){
                        mCagegoryCallback.categoryId(mList.get(position).getId(), position);
                    }

                }
            });

            // While clickPosition is -1 no row matches, so every row starts gray.
            if (clickPosition == i){
                holder.title.setBackground(context.getDrawable(R.drawable.shape_lover_talk_list_item_bg));
            }else {
                holder.title.setBackground(context.getDrawable(R.drawable.shape_lover_talk_list_item_bg_gray));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public void setData(List<CasesCategory.DataBean> list){
        if(null != mList){
            // Clearing first makes setData replace the contents instead of appending, so a null or
            // empty list leaves the adapter empty. clickPosition is kept, so the same index stays
            // highlighted for the new data.
            mList.clear();
        }
        // Only a non-empty list is copied in; a refresh follows either way.
        if(null != list && list.size() >0){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * -1 means nothing is selected. Writing the field directly does not redraw; setClickPosition
     * does.
     */
    public int clickPosition = -1;

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();

    }

    class NormalHolder extends RecyclerView.ViewHolder{

        private View NitemView ;
        private TextView title;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.cases_category_title);


        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder made for one position at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
