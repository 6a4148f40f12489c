/*
 * Shows newest videos as rows with a cover sized to the screen, a title and an optional VIP badge.
 * Clicks go to a registered listener with the position and the adapter's live list. setData
 * replaces the list; each entry gets its own view type.
 */
package com.solvodor.chat.adapter.video_emotional;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solvodor.chat.R;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoNewestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EmotionalVideoListInfo.DataBean> mList;
    private Activity context;
    private DisplayMetrics outMetrics;
    private WindowManager manager;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnRecyclerItemClickListener mOnItemClickListene;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListene = listener;
    }

    public VideoNewestListAdapter(Activity context) {
        this.context = context;
        this.mList = new ArrayList<>();
        // One metrics object is reused and refilled on each bind that loads a cover.
        this.outMetrics = new DisplayMetrics();
        this.manager = context.getWindowManager();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied to the row.
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.newest_video_list_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            // The badge shows only when the VIP display setting equals 1 and the item's isFree
            // equals 0.
            if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
                if (0 == mList.get(position).getIsFree()) {
                    ((NormalHolder) holder).videoVipPic.setVisibility(View.VISIBLE);
                } else {
                    ((NormalHolder) holder).videoVipPic.setVisibility(View.GONE);
                }
            } else {
                ((NormalHolder) holder).videoVipPic.setVisibility(View.GONE);
            }
            String imageUrl = mList.get(position).getImage();
            // With an empty URL, no request is made and the image view is left as it is.
            if (!TextUtils.isEmpty(imageUrl)) {
                manager.getDefaultDisplay().getMetrics(outMetrics);
                //按屏幕宽度调整封面图的加载大小
                int w = outMetrics.widthPixels / 2;
                int h = outMetrics.widthPixels / 4;
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(w, h)
                        .format(DecodeFormat.PREFER_RGB_565);
                Glide.with(context)
                        .asDrawable()
                        .load(imageUrl)
                        .apply(options)
                        .into(((NormalHolder) holder).videoPic);
            }
            ((NormalHolder) holder).NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListene) {
                        // The listener receives the adapter's own list object, not a copy, so it
                        // sees later setData changes.
                        mOnItemClickListene.onItemClick(position, mList);
                    }
                }
            });
            ((NormalHolder) holder).videoTitle.setText(mList.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return null != mList ? mList.size() : 0;
    }

    public void setData(List<EmotionalVideoListInfo.DataBean> data) {
        // Each path through setData ends in a notifyDataSetChanged call, including null input and
        // empty input (the latter via clearAll).
        if (null != mList) {
            mList.clear();
        }
        if (data != null) {
            if (data.size() > 0) {
                mList.addAll(data);
                notifyDataSetChanged();
            } else {
                clearAll();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (null != mList) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        private View NitemView;
        private ImageView videoPic;
        private ImageView videoVipPic;
        private TextView videoTitle;

        public NormalHolder(View view) {
            super(view);
            NitemView = view;
            videoPic = view.findViewById(R.id.video_pic_iv);
            videoVipPic = view.findViewById(R.id.video_vip_pic);
            videoTitle = view.findViewById(R.id.video_title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView does not reuse
        // holders between positions; onCreateViewHolder ignores the type.
        return position;
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<EmotionalVideoListInfo.DataBean> mList);
    }
}
