/*
 * Runs a RecyclerView of emotional-video entries, where each entry's type picks either a video
 * item layout or an ad container. Binding a video row loads its cover, title, like count and like
 * icon, and wires its download, share and report buttons. A download runs through a confirm
 * dialog, a storage permission check or request, and then DownloadUtil; a failure reopens a retry
 * dialog that calls download again. Likes go through VideoDetailEngine, and setIsLike writes the
 * result back into mVideoList and the shared mLikePic view. It also records isRefresh and
 * refreshPosition.
 */
package com.solvodor.chat.adapter.video_emotional;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solvodor.chat.R;
import com.solvodor.chat.engine.VideoDetailEngine;
import com.solvodor.chat.engine.callback.LikeCallBack;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.entity.emotional_video.LikeIs;
import com.solvodor.chat.ui.VideoReportActivity;
import com.solvodor.chat.ui.dialog.DialogDownload;
import com.solvodor.chat.utils.DownloadUtil;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.MathUtil;
import com.solvodor.chat.utils.TimeUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.UMShareUtil;
import com.solvodor.chat.view.listvideo.ListVideoView;
import com.solvodor.chat.view.listvideo.VideoUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private RecyclerView recyclerView;
    // 视频Item类型
    private static final int TYPE_COMMON_ITEM = 0;
    // 广告Item类型
    private static final int TYPE_AD_ITEM = 1;
    /**
     * Backing list for every callback here. setData and clearAll replace its contents, and
     * getItemViewType reads each entry's type from it.
     */
    private List<EmotionalVideoListInfo.DataBean> mVideoList = new ArrayList<>();
    private LayoutInflater inflater;
    private TextView mLikeCountTxt;
    private ImageView mLikePic;
    private int mLikeCount;
    /**
     * Download directory with a trailing slash. DownloadUtil receives it separately from the file
     * name.
     */
    private String sd = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LoveChat/";
    /**
     * Requested in requestPermission. checkPermission tests Permission.Group.STORAGE instead of
     * this array.
     */
    private static final String[] PERMISSIONS  =new String[] {Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by setIsLike to record that a like changed and at which index.
     */
    private boolean isRefresh;
    private int refreshPosition;

    public VideoAdapter(Activity context, RecyclerView recyclerView) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    // 判断item类型
    @Override
    public int getItemViewType(int position) {
        // The data's own type drives layout choice. 0 and 1 match the constants, and any other
        // value falls to the default video layout in onCreateViewHolder, but onBindViewHolder's
        // switch binds nothing for it.
        return mVideoList.get(position).getType();
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_COMMON_ITEM:
                View view = inflater.inflate(R.layout.video_item, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case TYPE_AD_ITEM:
                View view_tt = inflater.inflate(R.layout.flow_ad_express, parent, false);
                // The ad holder only looks up its frame. onBindViewHolder logs for ad items and
                // puts nothing into it.
                holder = new TTDrawFlowViewHolder(view_tt);
                break;
            // Unknown view types still get a video holder so creation never fails.
            default:
                View view_default = inflater.inflate(R.layout.video_item, parent, false);
                holder = new VideoViewHolder(view_default);
                break;
        }
        return holder;
    }

    // 视频Item ViewHolder
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ListVideoView videoView;
        public SimpleDraweeView sdvCover;
        public ImageButton img_play;
        public ImageButton back;
        public ImageView likePic;
        public TextView likeCountTxt;
        public ImageView download;
        public ImageView sharePic;
        private TextView title;
        private ImageButton report;
        public ProgressBar video_progress_bar;

        VideoViewHolder(@NonNull final View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            sdvCover = itemView.findViewById(R.id.sdv_cover);
            img_play = itemView.findViewById(R.id.video_play);
            back = itemView.findViewById(R.id.video_back);
            report = itemView.findViewById(R.id.video_report);
            likePic = itemView.findViewById(R.id.video_like);
            likeCountTxt = itemView.findViewById(R.id.video_like_count);
            download = itemView.findViewById(R.id.video_download);
            sharePic = itemView.findViewById(R.id.video_share);
            title = itemView.findViewById(R.id.video_title);
            video_progress_bar = itemView.findViewById(R.id.video_progress_bar);
        }
    }

    private class TTDrawFlowViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout advideoLayout;

        TTDrawFlowViewHolder(@NonNull View itemView) {
            super(itemView);
            advideoLayout = itemView.findViewById(R.id.iv_listitem_express);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mVideoList != null){
            EmotionalVideoListInfo.DataBean data = mVideoList.get(position);
            switch (data.getType()) {
                case TYPE_COMMON_ITEM:
                    // This cast holds because getItemViewType and this switch both read
                    // data.getType(), so type 0 always came from a VideoViewHolder.
                    final VideoViewHolder viewHoder = (VideoViewHolder) holder;
                    String coverUrl = data.getImage();
                    // A null or empty cover URL skips loading and clears the cover instead.
                    if (!TextUtils.isEmpty(coverUrl)) {
                        Glide.with(mContext).load(coverUrl).into(viewHoder.sdvCover);
                    } else {
                        // Clearing matters because holders are reused; otherwise a recycled row
                        // would keep the previous entry's cover.
                        Glide.with(mContext).clear(viewHoder.sdvCover);
                    }
                    // The scale type is recomputed on every bind from the RecyclerView's current
                    // size.
                    fitVideoScaleType(viewHoder);
                    viewHoder.title.setText(data.getTitle());
                    int likeCount = data.getLikeCount();
                    // Only counts strictly above 10000 use MathUtil.div with a "w" suffix. For
                    // example, 10000 itself still shows as "10000".
                    if (10000 < likeCount) {
                        double wCount = MathUtil.getInstance().div(likeCount);
                        viewHoder.likeCountTxt.setText(String.valueOf(wCount) + "w");
                    } else {
                        viewHoder.likeCountTxt.setText("" + likeCount);
                    }
                    // Only the value 1 shows the liked icon; any other value shows the unliked
                    // one.
                    if (1 == data.getIsLiked()) {
                        viewHoder.likePic.setImageResource(R.drawable.like);
                    } else {
                        viewHoder.likePic.setImageResource(R.drawable.dislike);
                    }
                    // Each listener captures the bind-time position and reads mVideoList at that
                    // index when clicked, not when bound.
                    viewHoder.download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String videoUrl = mVideoList.get(position).getVideo();
                            String videoTitle = mVideoList.get(position).getTitle();
                            // An empty video URL makes the click do nothing. The name is the title
                            // plus ".mp4", or, with no title, a fixed prefix plus the system time
                            // plus ".mp4".
                            if (!TextUtils.isEmpty(videoUrl)) {
                                String videoName;
                                if (TextUtils.isEmpty(videoTitle)) {
                                    videoName = "情感视频" + TimeUtil.getInstance().getSystemTime() + ".mp4";
                                } else {
                                    videoName = videoTitle + ".mp4";
                                }
                                LogUtils.e("下载---地址：" + videoUrl + "videoName:" + videoName);
                                showDownloadWindow(viewHoder.download, videoUrl, videoName);
                            }
                        }
                    });
                    viewHoder.sharePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share text embeds the entry's title in brackets.
                            UMShareUtil.getInstance(mContext).UMShare("我正在看[" + mVideoList.get(position).getTitle() + "]情感短视频");
                        }
                    });
                    viewHoder.report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = mVideoList.get(position).getId();
                            Intent intent = new Intent();
                            // The report screen receives the entry id under the "id" extra.
                            // FLAG_ACTIVITY_NEW_TASK is set on the intent.
                            intent.putExtra("id", id);
                            intent.setClass(mContext, VideoReportActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case TYPE_AD_ITEM:
                    LogUtils.e("ad-- 适配器中");
                    break;
            }
        }
    }
    /**
     * Asks VideoUtils for a crop type from the container size and the WRAP_CONTENT/MATCH_PARENT
     * pair, then maps it onto the cover view. If the RecyclerView is not laid out yet, both sizes
     * are 0. A result other than CENTER_CROP or FIT_CENTER leaves the reused view's previous scale
     * type in place.
     */
    private void fitVideoScaleType(VideoViewHolder viewHolder) {
        int videoContainerWidth = recyclerView.getWidth();
        int videoContainerHeight = recyclerView.getHeight();
        VideoUtils.ScaleType scaleType = VideoUtils.getImageCropType(new Pair<>(videoContainerWidth, videoContainerHeight),
                new Pair<>(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scaleType == VideoUtils.ScaleType.CENTER_CROP) {
            viewHolder.sdvCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        } else if (scaleType == VideoUtils.ScaleType.FIT_CENTER) {
            viewHolder.sdvCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList == null ? 0 : mVideoList.size();
    }

    /**
     * The view argument is passed on only so download can post its success toast to the main
     * thread.
     */
    private void showDownloadWindow(View view, String url, String fileName) {
        DialogDownload dialogWin = new DialogDownload(mContext);
        dialogWin.setCloseView(1);
        dialogWin.setTitle("下载视频");
        SpannableString content = new SpannableString("下载视频到本地相册中，可直接在抖音、朋友圈、QQ等软件中使用哦~");
        dialogWin.setMessage(content);
        //取消
        dialogWin.setNoOnclickListener(new DialogDownload.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.setYesOnclickListener("立即下载", new DialogDownload.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The permission check runs before dismissing, so a granted permission starts the
                // download straight from this click.
                checkPermission(view, url, fileName);
                dialogWin.dismiss();
            }
        });
        dialogWin.show();
    }

    /**
     * Retry reuses the same URL and name, so a second success saves under the same file name.
     */
    private void showDownloadFailureWindow(String url, String fileName) {
        DialogDownload dialogWin = new DialogDownload(mContext);
        dialogWin.setCloseView(1);
        dialogWin.setTitle("下载失败");
        SpannableString content = new SpannableString("发生未知错误，可点击重试重新下载，或者关闭放弃");
        dialogWin.setMessage(content);
        //取消
        dialogWin.setNoOnclickListener(new DialogDownload.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.setYesOnclickListener("重新下载", new DialogDownload.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The RecyclerView stands in as the posting view, because the original button is
                // not available here.
                download(recyclerView, url, fileName);
                dialogWin.dismiss();
            }
        });
        dialogWin.show();
    }

    private void download(View view, String url, String fileName) {
        //调用下载工具类下载视频
        TipsUtil.getInstance().showToast(mContext, "后台下载中!");
        DownloadUtil.get().download(mContext, url, sd, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The success callback posts the toast through the view so it shows on the main
                // thread.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        TipsUtil.getInstance().showToast(mContext, "下载成功!");
                    }
                });
                Uri uri = Uri.fromFile(file);
                // Broadcasting a media-scanner scan for the saved file makes it show up in the
                // device gallery.
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                localIntent.setData(uri);
                mContext.sendBroadcast(localIntent);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The failure window offers a retry; it is shown on the main thread.
                LogUtils.e("tag-- 下载失败：" + e.getMessage());
                view.post(() -> showDownloadFailureWindow(url, fileName));
            }
        });
    }

    // 点赞
    private void commitIsLike(int status, final int position) {
        VideoDetailEngine engine = VideoDetailEngine.getInstance(mContext);
        engine.likeContent(status, new LikeCallBack() {
            @Override
            public void success(LikeIs likeIs) {
                if (likeIs == null) return;
                int isLike = likeIs.getData().getIsLiked();
                setIsLike(isLike, mLikeCount, position);
            }

            @Override
            public void fail(String msg) {
                LoginInvalidDealUtil.getInstance()
                        .dealLoginInvalidCallback(mContext, msg);
            }
        });
    }

    /**
     * The new count comes from the passed base, not the item's stored count. For example, a base
     * of 7 gives 8 when liked and 6 when unliked. No notify call is made; the change is only
     * recorded in isRefresh and refreshPosition.
     */
    private void setIsLike(int isLike, int likeCount, int position) {
        if (1 == isLike) {
            mLikePic.setImageResource(R.drawable.like);
            mVideoList.get(position).setIsLiked(1);
            mVideoList.get(position).setLikeCount(likeCount + 1);
            TipsUtil.getInstance().showToast(mContext, "点赞成功");
        } else {
            mLikePic.setImageResource(R.drawable.dislike);
            mVideoList.get(position).setIsLiked(0);
            mVideoList.get(position).setLikeCount(likeCount - 1);
            TipsUtil.getInstance().showToast(mContext, "取消点赞");
        }
        isRefresh = true;
        refreshPosition =  position;
    }

    /**
     * Overwrites the like fields without notifying, so the row shows the new values only on its
     * next bind.
     */
    public void updateItem(int position, int isLiked, int likeCount) {
        mVideoList.get(position).setIsLiked(isLiked);
        mVideoList.get(position).setLikeCount(likeCount);
    }

    public void setData(List<EmotionalVideoListInfo.DataBean> data) {
        // Clearing first means null or empty input leaves an empty list. Only clearAll's notify
        // fires then, and only if items were removed.
        clearAll();
        if (data != null && data.size() > 0) {
            mVideoList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        // Notifies only when something was actually removed, so clearing an empty list causes no
        // redraw.
        if (mVideoList != null && mVideoList.size() > 0) {
            mVideoList.clear();
            notifyDataSetChanged();
        }
    }

    public EmotionalVideoListInfo.DataBean getDataByPosition(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from the list.
        return mVideoList.get(position);
    }

    private void checkPermission(View view, String url, String videoName) {
        // 检查是否有存储权限
        if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
            download(view, url, videoName);
        } else {
            requestPermission(view, url, videoName);
        }
    }

    // 请求存储权限
    private void requestPermission(final View view, final String videoUrl, final String videoName) {
        // The interceptor puts an explanation popup in front of the system dialog; only its
        // confirm button leads on to the real request.
        XXPermissions.with(mContext)
                // 申请读写权限
                .permission(PERMISSIONS)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new IPermissionInterceptor() {
                    // 走拦截器的默认申请流程
                    public void launchDefaultRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                        // Calls the interface's default implementation directly. Calling
                        // launchPermissionRequest here would re-enter the override and show the
                        // popup again.
                        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                    }

                    @Override
                    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                        new XPopup.Builder(activity)
                                .asConfirm("权限申请", "需要获取存储权限，才能下载视频，是否允许？",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                launchDefaultRequest(activity, allPermissions, callback);
                                            }
                                        })
                                .show();
                    }
                })
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant just toasts and does not download.
                        if (all) {
                            download(view, videoUrl, videoName);
                        } else {
                            TipsUtil.getInstance().showToast(mContext, "获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the denial is permanent, so the app's permission settings
                        // page is opened instead of asking again.
                        if (never) {
                            TipsUtil.getInstance().showToast(mContext, "被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            TipsUtil.getInstance().showToast(mContext, "获取权限失败");
                        }
                    }
                });
    }

}
