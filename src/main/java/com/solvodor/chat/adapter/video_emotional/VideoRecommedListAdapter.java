/*
 * Feeds a RecyclerView of recommended videos from an in-memory list of DataBean items, replaced as
 * a whole through setData or emptied through clearAll. Each bound row shows a title, a member
 * badge governed by a stored setting and the item's free flag, and a thumbnail loaded through
 * Glide at a size derived from the screen width. Rows report taps to a single registered listener
 * with their position and the whole list. The listener setter also prepares the window manager and
 * metrics that image binding reads, so it has to be called before any row with an image is bound.
 */
package com.solvodor.chat.adapter.video_emotional;

import android.app.Activity;
import android.graphics.BitmapFactory;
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

/**
 * 推荐列表适配器
 */
public class VideoRecommedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Kept as an Activity rather than a plain Context because getWindowManager is read from it,
     * besides inflating rows.
     */
    private Activity context;

    private List<EmotionalVideoListInfo.DataBean> mList;

    /**
     * Single listener; while it is null, taps on rows are ignored.
     */
    private VideoRecommedListAdapter.OnRecyclerItemClickListener mOnItemClickListene;

    /**
     * Both stay null until setRecyclerItemClickListener runs; outMetrics is then reused and
     * refreshed on every image bind.
     */
    private WindowManager manager;
    private DisplayMetrics outMetrics;

    public void setRecyclerItemClickListener(VideoRecommedListAdapter.OnRecyclerItemClickListener mOnItemClickListene) {
        this.mOnItemClickListene = mOnItemClickListene;

        // 获取分辨率宽度
        outMetrics = new DisplayMetrics();
        manager = context.getWindowManager();
    }

    public VideoRecommedListAdapter(Activity context){
        this.context = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout_ attributes of the item layout are not
        // resolved against the RecyclerView.
        return new VideoRecommedListAdapter.NormalHolder(LayoutInflater.from(context).inflate(R.layout.newest_video_list_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The badge shows only when the stored flag equals 1 and the item's isFree is 0; every
        // other case hides it, which also clears a badge left from an earlier bind of the same
        // holder.
        if(holder instanceof NormalHolder) {

            // 是否显示vip图标
            if(1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)){
                // 是否免费，0-会员视频，显示vip图标
                if(mList.get(position).getIsFree()==0){
                    ((NormalHolder) holder).videoVipPic.setVisibility(View.VISIBLE);
                }else{
                    ((NormalHolder) holder).videoVipPic.setVisibility(View.GONE);
                }
            }else{
                ((NormalHolder) holder).videoVipPic.setVisibility(View.GONE);
            }

            String imgUrl = mList.get(position).getImage();
            // Rows with a null or empty image URL skip loading, so the ImageView keeps whatever it
            // showed before.
            if(!TextUtils.isEmpty(imgUrl)){
                // 获取分辨率宽度
                manager.getDefaultDisplay().getMetrics(outMetrics);

                // For example, a 1080-px-wide screen gives a 540×270 request: a 2:1 thumbnail at
                // half the screen width.
                int width = outMetrics.widthPixels/2;
                int height = outMetrics.widthPixels/4;

                // RGB_565 decodes at 2 bytes per pixel instead of 4, halving bitmap memory at the
                // cost of alpha.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 做本地缓存，会根据ImageView控件的大小来缓存
                        .override(width, height).format(DecodeFormat.PREFER_RGB_565);

                Glide.with(context).asDrawable().load(imgUrl).apply(options).into(((NormalHolder) holder).videoPic);
            }

            ((NormalHolder) holder).NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, and the listener receives the
                    // adapter's live list, not a copy.
                    if (mOnItemClickListene != null) {
                        mOnItemClickListene.onItemClick(position,mList);
                    }
                }
            });

            ((NormalHolder) holder).videoTitle.setText(mList.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Since each position has its own type, RecyclerView pools holders per position and does
        // not hand a holder made for one row to another row.
        return position;//数据在集合里面的位置，我们尽量保证，每一个item的viewtype都是唯一的
    }

    /**
     * Caches the child views once, so binding avoids repeated findViewById calls.
     */
    class NormalHolder extends RecyclerView.ViewHolder {

        private ImageView videoPic;
        private ImageView videoVipPic;
        private TextView videoTitle;
        private View NitemView;

        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            videoPic = itemView.findViewById(R.id.video_pic_iv);
            videoVipPic = itemView.findViewById(R.id.video_vip_pic);
            videoTitle = itemView.findViewById(R.id.video_title);
        }
    }

    //建立回调接口
    public interface OnRecyclerItemClickListener {
        /**
         * index is the tapped position within the list passed alongside it, which is the adapter's
         * own backing list.
         */
        void onItemClick(int index, List<EmotionalVideoListInfo.DataBean> mList);
    }

    /**
     * 获取本地图片宽高
     */
    public static int[] getImageWidthHeight(String imagePath) {
        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空
         * ，但此时调用options.outHeight时，已经包含了图片的高了
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true,只解析图片尺寸，不占内存
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile reads only the image header and returns no
        // bitmap; the dimensions land in options.
        BitmapFactory.decodeFile(imagePath, options);
        // Result is {width, height} in pixels as stored in the file.
        return new int[] { options.outWidth, options.outHeight };
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the passed
     * list do not show until setData is called again.
     */
    public void setData(List<EmotionalVideoListInfo.DataBean> list) {
        if (mList != null) {
            mList.clear();
        }
        // A null or empty list goes through clearAll, which refreshes the view.
        if (list != null) {
            if (list.size() > 0) {
                mList.addAll(list);
                notifyDataSetChanged();
            } else
                clearAll();
        } else
            clearAll();
    }

    /**
     * Redraws every row through notifyDataSetChanged, with no per-item change animation.
     */
    public void clearAll() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }
}
