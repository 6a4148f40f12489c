/*
 * Lists courses with a cover image, title, introduction, discount text and a price button, and
 * reports taps to one listener. The row and the price button both make the same onItemClick call,
 * with the bind-time position and the whole list, so the listener cannot tell which one was
 * tapped. setData replaces the list and rebinds every row.
 */
package com.solvodor.chat.adapter.cases_practical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.CourseListInfo;
import com.solvodor.chat.utils.GlideRoundedCornersUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerItemClickListener mOnItemClickListene;
    /**
     * Created at declaration, so getItemCount returns 0 before the first setData.
     */
    private List<CourseListInfo.DataBean> mList = new ArrayList<>();
    private Context context;

    public int clickPosition = -1;

    public CourseListAdapter(Context ctx) {
        this.context = ctx;
    }

    //把点击事件的接口暴露出去
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListene = listener;
    }

    //定义一个点击事件的接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<CourseListInfo.DataBean> list);
    }

    // 重写adapter
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.course_list_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //实例化展示的Holder
        if (holder instanceof NormalHolder) {
            final NormalHolder normalHolder = ((NormalHolder) holder);
            //设置数据
            normalHolder.title.setText(mList.get(position).getTitle());
            normalHolder.introduce.setText(mList.get(position).getIntroduce());
            normalHolder.discount.setText(mList.get(position).getDiscount());
            // The price is prefixed with the fullwidth yen sign and printed as getPrice returns
            // it.
            normalHolder.priceBtn.setText("￥" + mList.get(position).getPrice());

            // Uses the loader overload without the corner-radius argument that the case lists
            // pass.
            GlideRoundedCornersUtils.getInstance().glideLoad(context, mList.get(position).getImage(), normalHolder.img);

            //点击事件，关于点击可以对holder设置，也可以对ITEM
            normalHolder.NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListene != null) {
                        mOnItemClickListene.onItemClick(position, mList);
                    }
                }
            });

            // The button has its own listener, so its taps are not passed to the row listener; it
            // reports the same call instead.
            normalHolder.priceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    public void setData(List<CourseListInfo.DataBean> data) {
        if (mList != null) {
            mList.clear();
        }
        // Null or empty input leaves the list empty and still refreshes.
        if (data != null && data.size() > 0) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setClickPosition(int mPosition) {
        clickPosition = mPosition;
        notifyDataSetChanged();
    }

    // 决定item的类型由什么决定，这儿是由position
    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so a holder is only reused for the same position.
        return position;
    }

    //内部类封装数据类
    class NormalHolder extends RecyclerView.ViewHolder {
        private View NitemView;
        private ImageView img;
        private TextView title;
        private TextView introduce;
        private TextView discount;
        /**
         * The view found under course_item_price is cast to Button, so it has to be a Button or
         * the cast throws.
         */
        private Button priceBtn;


        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            img = (ImageView) itemView.findViewById(R.id.course_item_img);
            title = (TextView) itemView.findViewById(R.id.course_item_title);
            introduce = (TextView) itemView.findViewById(R.id.course_item_introduce);
            discount = (TextView) itemView.findViewById(R.id.course_item_discount);
            priceBtn = (Button) itemView.findViewById(R.id.course_item_price);

        }
    }
}
