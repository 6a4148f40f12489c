/*
 * Shows category names as a single-selection list. Tapping a title stores its live adapter
 * position in clickPosition and rebinds all rows, so only that row gets the highlight color. The
 * tap then passes the category id and position to the CategoryIdCallback given to the constructor.
 * setData replaces the names and rebinds, but it keeps clickPosition, so after a reload the index
 * can point at a different category.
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
import com.solvodor.chat.engine.callback.CategoryIdCallback;
import com.solvodor.chat.entity.CasesCategory;

import java.util.ArrayList;
import java.util.List;

public class CasesCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerItemClickListener mOnItemClickListene;
    private CategoryIdCallback mCagegoryCallback;
    private List<CasesCategory.DataBean> mList;
    private Context context;

    /**
     * Index of the highlighted row; -1 means no row is selected, because no bound position equals
     * it.
     */
    public int clickPosition = -1;

    public CasesCategoryAdapter(Context ctx, CategoryIdCallback mCallback) {
        this.context = ctx;
        this.mCagegoryCallback = mCallback;
        mList = new ArrayList<>();
    }

    //把点击事件的接口暴露出去
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListene = listener;
    }

    //定义一个点击事件的接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<CasesCategory.DataBean> list);
    }

    // 重写adapter
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.item_case_category, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //实例化展示的Holder
        if (holder instanceof NormalHolder) {
            final NormalHolder normalHolder = ((NormalHolder) holder);
            //设置数据
            normalHolder.title.setText(mList.get(position).getName());

            //点击事件，关于点击可以对holder设置，也可以对ITEM
            normalHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bind-time one. NO_POSITION is
                    // returned while the row is being removed or the data reset, and the tap is
                    // dropped.
                    int mPosition = holder.getAdapterPosition();
                    if (mPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The selection is updated before the callback runs, so the callback already
                    // sees the new clickPosition.
                    setClickPosition(mPosition);
                    if (mCagegoryCallback != null) {
                        mCagegoryCallback.categoryId(mList.get(mPosition).getId(), mPosition);
                    }
                }
            });

            // Both branches set a color, so when a row is rebound after the selection moves, its
            // old highlight is cleared.
            if (clickPosition == position)
            {
                normalHolder.title.setTextColor(context.getResources().getColor(R.color.user_vip_color));
            }else {
                normalHolder.title.setTextColor(context.getResources().getColor(R.color.cases_category_color));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setData(List<CasesCategory.DataBean> data) {
        if (mList != null) {
            mList.clear();
        }
        // Null or empty input leaves the list empty and still refreshes.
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
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    //内部类封装数据类
    class NormalHolder extends RecyclerView.ViewHolder {
        private View NitemView;
        private TextView title;

        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            title = (TextView) itemView.findViewById(R.id.cases_category_title);
        }
    }
}
