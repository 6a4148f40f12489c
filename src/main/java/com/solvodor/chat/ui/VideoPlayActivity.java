/*
 * Shows a full-screen vertical pager that plays one video per page, starting from the list, index
 * and page numbers passed in the intent extras. PagerLayoutManager reports init, selection and
 * release events. The activity answers by preparing the matching holder's player, fetching that
 * item's like state and stopping the player when its page leaves. When the pager flags the edge at
 * the last item and more server pages remain, the next page is fetched from the newest or
 * recommend list (chosen by videoType) and appended. isPlay, mPosition, mLikeCount and the like
 * views are shared by the playing page, its tap handlers and the network callbacks, and they
 * follow the page most recently passed to playVideo.
 */
package com.solvodor.chat.ui;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.VideoAdapter;
import com.solvodor.chat.adapter.video_emotional.VideoAdapter.VideoViewHolder;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.EmotionalVideoEngine;
import com.solvodor.chat.engine.VideoDetailEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoNewestCallBack;
import com.solvodor.chat.engine.callback.EmotionalVideoRecommendCallBack;
import com.solvodor.chat.engine.callback.LikeCallBack;
import com.solvodor.chat.engine.callback.VideoDetailCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.entity.emotional_video.LikeIs;
import com.solvodor.chat.entity.emotional_video.VideoDetail;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.MathUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.solvodor.chat.view.PagerLayoutManager;
import com.solvodor.chat.view.listvideo.ListVideoView;
import com.umeng.socialize.UMShareAPI;
import com.yc.pagerlib.recycler.OnPagerListener;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Description: 视频播放页面
 */
public class VideoPlayActivity extends BaseActivity implements OnPagerListener, ComponentCallbacks2 {

    /**
     * Snaps one full page at a time; pauseVideo and restartVideo ask it for the snapped position
     * instead of relying on lastPosition.
     */
    private PagerLayoutManager viewPagerLayoutManager;
    private RecyclerView recyclerView;
    /**
     * 1-based server page already held in mVideoList; set from the intent, bumped before a
     * request, then overwritten by each response's page info.
     */
    private int mCurrentPage = 1;
    //默认最大页数1
    private int mMaxPage = 1;
    /**
     * Backing list given to the adapter through setData. Entries whose getType() is 0 are videos;
     * play, release, pause and restart skip any other type. Page 1 replaces it and later pages are
     * appended to it.
     */
    private List<EmotionalVideoListInfo.DataBean> mVideoList = new ArrayList<>();
    private boolean isFirst;
    /**
     * Cached size of mVideoList, refreshed whenever the list is replaced or appended;
     * onPageSelected uses it as the last index plus one.
     */
    private int mVideoListSize;
    //记录上一页〉上一页.position
    private int lastPosition = 0;
    private VideoAdapter videoAdapter;
    private Context mContext;
    //视频类型,0 默认 1 推荐 2 最新
    private int videoType = 0;
    //内容类型
    private int contentType = 0;
    private final int AD_COUNT = 3;
    //记录广告位置下标
    private int adPosIndex = 5;
    //广告回调
    AdCallBack adFeedCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (null == adInfo) {
                return;
            }
            dealAd(adInfo);
        }

        @Override
        public void failure(String errorMsg) {
        }

        @Override
        public void none() {
        }
    };
    //点赞
    private int mLikeCount;
    /**
     * The like views of the page last passed to playVideo; the detail and like callbacks write to
     * these.
     */
    private TextView mLikeCountTxt;
    private ImageView mLikePic;
    private EmotionalVideoListInfo mEmotionalVideoListInfo;
    /**
     * Whether the current page counts as playing; the tap handlers use it to choose pause or
     * restart. playVideo and restartVideo set it; completion, release and pause clear it.
     */
    private boolean isPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake while videos play; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化多媒体类库
        Fresco.initialize(this);
        // The native player libraries must be loaded before the layout and adapter create any
        // video view.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        // The try keeps a failure in the title or full-screen setup from stopping the activity;
        // playback works without them.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Throwable e) {
        }
        // The layout must be set before init, because initRecyclerView looks up the RecyclerView
        // in it.
        setContentView(R.layout.activity_play_video);
        mContext = this;
        // init creates the pager and adapter before initData uses them to bind the list and
        // scroll.
        init();
    }

    private void init() {
        initWidget();
        initData();
        isFirst = true;
    }

    /*
    初始化数据
     */
    private void initData() {
        // A missing extras bundle or a failed cast throws here and is swallowed. The activity then
        // keeps its defaults: page 1 of 1, position 0 and an empty list.
        try {
            //获取传递数据
            Bundle extras = getIntent().getExtras();
            lastPosition = extras.getInt("emotional_video_index");
            //视频类型 0默认
            videoType = extras.getInt("emotional_video_type");
            //视频集合
            mEmotionalVideoListInfo = (EmotionalVideoListInfo) extras.getSerializable("emotional_video_list");
            //当前页数
            mCurrentPage = extras.getInt("emotional_video_current_page");
            //总页数
            mMaxPage = extras.getInt("emotional_video_max_page");
            LogUtils.e("tag--" + "接收到传递数据" + "--当前页-->" + mCurrentPage + "最大页-->" + mMaxPage + "&位置-->" + lastPosition);
            //内容类型id
            contentType = extras.getInt("emotional_video_category_id");
            //加载数据
            initVideoData(mEmotionalVideoListInfo);
        } catch (Exception e) {
        }
    }

    /**
     * Binds the list received from the caller and moves the pager to lastPosition. A null info or
     * a null data list leaves the pager empty.
     */
    private void initVideoData(EmotionalVideoListInfo videoListInfo) {
        if (null == videoListInfo) {
            return;
        }
        List<EmotionalVideoListInfo.DataBean> listData = videoListInfo.getData();
        if (null != listData) {
            // get(lastPosition) throws for an index outside the list before the list is stored.
            // Called from initData, that exception ends in its catch and the pager stays empty.
            LogUtils.e("tag-- " + "--------------------视频id=" + listData.get(lastPosition).getId());
            LogUtils.e("tag-- " + "--------------------视频url=" + listData.get(lastPosition).getVideo());
            mVideoList = listData;
            mVideoListSize = mVideoList.size();
            videoAdapter.setData(mVideoList);
            // Only positions the pager; playback waits for onInitComplete, which plays
            // lastPosition.
            recyclerView.scrollToPosition(lastPosition);
        }
    }

    private void initWidget() {
        initRecyclerView();
    }

    /**
     * Vertical pager: each item fills the screen, and registering this activity as the listener
     * delivers onInitComplete, onPageSelected and onPageRelease.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        viewPagerLayoutManager = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        videoAdapter = new VideoAdapter(this, recyclerView);
        recyclerView.setAdapter(videoAdapter);
        viewPagerLayoutManager.setOnViewPagerListener(this);
    }

    /**
     * Acts only when the stored show-ad flag is 1, and then only queries the network status.
     */
    private void ctrlAd() {
        int isShowAd = SharedPreferencesUtil.getInstance()
                .getIsShowAd(this.mContext);
        //展示广告
        if (1 == isShowAd) {
            //判断网络状态
            NetUtil.getInstance().getNetworkStatus(this.mContext);
        }
    }

    /**
     * Stops on an empty ad list or when the first entry's type is not "draw"; otherwise it only
     * logs the request start.
     */
    private void dealAd(ADInfo adInfo) {
        List<ADInfo.DataBean> data = adInfo.getData();
        if (data.isEmpty()) {
            return;
        }

        LogUtils.e("ad-- " + "广告类型：" + data.get(0).getAdType());

        //判断广告的类型
        if (!"draw".equals(data.get(0).getAdType())) {
            return;
        }

        LogUtils.e("ad-- " + "广告请求start：" + data.get(0).getAdType());
    }

    @Override
    public void onInitComplete() {
        //初始化完成后播放视频
        LogUtils.e("OnPagerListener---onInitComplete--" + "初始化完成" + "--播放位置：" + lastPosition);
        LogUtils.e("OnPagerListener---onInitComplete--" + "初始化完成" + "--时间是" + System.currentTimeMillis());
        // The first play waits for the pager's init callback, because before layout playVideo
        // finds no view holder for the position.
        if (mVideoList.get(lastPosition).getType() == 0) {
            playVideo(lastPosition);
        }
    }

    /**
     * 页面选中时播放对应位置的视频
     *
     * @param position
     * @param isBottom
     */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Two paths. Away from the edge, a selected video becomes lastPosition and plays. With
        // isBottom set, the branch is chosen from position and lastPosition, and only when the
        // page at position is a video.
        LogUtils.e("tag-- " + "onPageSelected（）--" + "当前--位置-->" + position + "是否有下一页-->" + isBottom + "上一页位置->" + lastPosition + "&videoListSise-->" + mVideoList.size());
        if (isBottom) {       //判断是否是最后一页
            LogUtils.e("tag--" + "(lastPosition + 2)==> " + (lastPosition + 2));
            LogUtils.e("tag-- " + "mVideoListSize==> " + mVideoListSize);
            if (mVideoList.get(position).getType() == 0) {
                // With size 10 and lastPosition 8, this plays index 9 and leaves lastPosition at
                // 9. If page 2 of 3 is loaded, page 3 is requested; otherwise index 9 is played
                // again, which does nothing while it is already playing, and the toast shows.
                if ((lastPosition + 2) == mVideoList.size()) {   //如果执行到最后一条广告数据，说明需要进行页面网络请求更多数据了
                    playVideo(++lastPosition);
                    //最后一页加载数据
                    if (mCurrentPage < mMaxPage) {
                        mCurrentPage += 1;
                        requestVideoData(contentType, mCurrentPage);
                    } else {
                        playVideo(mVideoListSize - 1);
                        LogUtils.e("ad-- 没有更多了：" + "positon=" + (mVideoListSize - 1));
                        TipsUtil.getInstance().showToast(mContext, "没有更多了");
                    }
                } else if (position == 0 && lastPosition == 1) {
                    TipsUtil.getInstance().showToast(mContext, "前面没有了");
                    playVideo(position);
                } else if (position == 0 && lastPosition == 0) {
                    TipsUtil.getInstance().showToast(mContext, "前面没有了");
                    playVideo(position);
                } else if (position == 0 && lastPosition > 1) {
                    TipsUtil.getInstance().showToast(mContext, "没有更多了");
                    LogUtils.e("ad-- 没有更多了lastPosition=" + lastPosition);
                    playVideo(lastPosition - 1);
                }
            }

        } else {
            if (mVideoList.get(position).getType() == 0) {
                lastPosition = position;
                playVideo(position);
            }
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Stops only video entries when their page leaves the screen, so two players never run at
        // once.
        if (mVideoList.get(position).getType() == 0) {
            releaseVideo(position);
        }
    }

    /**
     * 播放视频
     *
     * @param position 播放位置
     */
    private void playVideo(int position) {
        if (this.isFinishing()) return;
        // The holder exists only while the position is laid out; if it is null, nothing happens,
        // including no detail request.
        VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        EmotionalVideoListInfo.DataBean videoEntity = videoAdapter.getDataByPosition(position);
        if (viewHolder != null) {
            //当前视频id
            requestViewVideoDetail(videoEntity.getId(), position);

            viewHolder.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pauseVideo();
                    finish();
                }
            });

            // Skips all setup when this holder is already playing, so selecting the same page
            // again does not restart it.
            if (!viewHolder.videoView.isPlaying()) {
                viewHolder.img_play.setVisibility(View.GONE);
                viewHolder.videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the video surface and the play icon toggle by isPlay, and the icon
                        // is shown exactly while paused.
                        if (isPlay) {
                            pauseVideo();
                            viewHolder.img_play.setVisibility(View.VISIBLE);
                        } else {
                            restartVideo();
                            viewHolder.img_play.setVisibility(View.GONE);
                        }
                    }
                });

                viewHolder.img_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (isPlay) {
                                pauseVideo();
                                viewHolder.img_play.setVisibility(View.VISIBLE);
                            } else {
                                restartVideo();
                                viewHolder.img_play.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Captured so the detail and like callbacks can update this page's icon and count
                // text.
                mLikePic = viewHolder.likePic;
                mLikeCountTxt = viewHolder.likeCountTxt;
                viewHolder.likePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //视频id
                        int videoId = videoEntity.getId();
                        //请求点赞接口
                        TipsUtil.getInstance().showToast(mContext, "点击了点赞");
                        commitIsLike(videoId, position);
                    }
                });
                // The path, listeners and looping are set first; prepareAsync then starts loading
                // in the background.
                viewHolder.videoView.setVideoPath(videoEntity.getVideo());
                viewHolder.videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        // The cover and spinner stay until the first frame renders, so no blank
                        // surface shows while buffering.
                        if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) { // 播放开始
                            //关闭封面
                            viewHolder.sdvCover.setVisibility(View.INVISIBLE);
                            //隐藏加载进度条
                            viewHolder.video_progress_bar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
                viewHolder.videoView.setOnVideoProgressUpdateListener(new ListVideoView.OnVideoProgressListener() {
                    @Override
                    public void onProgress(float duration, long totalDuration) {
                    }
                });
                //设置播放完成监听器
                viewHolder.videoView.getMediaPlayer().setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        //设置暂停中图标
                        viewHolder.img_play.setVisibility(View.VISIBLE);
                        isPlay = false;
                    }
                });

                // Playback stops at the end. The completion listener shows the play icon and
                // clears isPlay, so one tap replays.
                viewHolder.videoView.setLooping(false);
                //异步加载视频
                viewHolder.videoView.prepareAsync();
                // Set as soon as preparation is requested, not when it finishes, so a tap during
                // loading takes the pause branch.
                isPlay = true;
            }
        }
    }

    /**
     * 释放视频
     *
     * @param position 播放位置
     */
    private void releaseVideo(int position) {
        // Non-video entries have no player to stop.
        if ((null != mVideoList && mVideoList.get(position).getType() != 0)) {
            return;
        }
        if (this.isFinishing()) return;
        VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            viewHolder.videoView.stopPlayback();
            //显示封面
            viewHolder.sdvCover.setVisibility(View.VISIBLE);
        }
        // Cleared even when the holder is gone, so the next tap restarts rather than pauses.
        isPlay = false;
    }

    private void pauseVideo() {
        try {
            // Works on the snapped page, which can differ from mPosition or lastPosition; a
            // negative result means no page is snapped, and only isPlay is cleared.
            int mCurrentItemPosition = viewPagerLayoutManager.findSnapPosition();
            // Checks the snapped page itself.
            if (mCurrentItemPosition >= 0 && mVideoList.get(mCurrentItemPosition).getType() != 0) {
                return;
            }
            if (mCurrentItemPosition >= 0) {
                VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(mCurrentItemPosition);
                if (viewHolder != null) {
                    viewHolder.videoView.pause();
                }
            }
            isPlay = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of pauseVideo on the snapped page; onResume and the tap handlers use it to continue
     * playback.
     */
    private void restartVideo() {
        try {
            int mCurrentItemPosition = viewPagerLayoutManager.findSnapPosition();
            if (mCurrentItemPosition >= 0 && mVideoList.get(mCurrentItemPosition).getType() != 0) {
                return;
            }
            if (mCurrentItemPosition >= 0) {
                VideoViewHolder viewHolder = (VideoViewHolder) recyclerView.findViewHolderForLayoutPosition(mCurrentItemPosition);
                if (viewHolder != null) {
                    viewHolder.videoView.start();
                }
            }
            isPlay = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求视频数据
     */
    private void requestVideoData(int contentType, int currentPage) {
        try {
            // Type 0 is the default list, which has no endpoint here, so paging stops for it.
            if (videoType == 0) return;
            if (2 == videoType) {
                //视频最新集合
                requestNewestVideoList(contentType, currentPage);
            } else if (1 == videoType) {
                //视频推荐集合
                requestRecommendVideoList(contentType, currentPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On success the page counters come from the server before binding, so the next edge check
     * uses the real totals. A non-empty page also triggers the ad check; a failure only shows its
     * message.
     */
    private void requestNewestVideoList(int contentType, int currentPage) {
        EmotionalVideoEngine.getInstance(mContext).listNewestVideo(contentType, currentPage, new EmotionalVideoNewestCallBack() {
            @Override
            public void success(EmotionalVideoListInfo emotionalVideoListInfo) {
                if (null == emotionalVideoListInfo) {
                    return;
                }
                mMaxPage = emotionalVideoListInfo.getPageInfo().getTotalPages();
                mCurrentPage = emotionalVideoListInfo.getPageInfo().getCurrentPage();

                LogUtils.e("tag--" + "获取到数据" + "--当前页-->" + mCurrentPage + "最大页-->" + mMaxPage);
                rvBindData(emotionalVideoListInfo);

                if (emotionalVideoListInfo.getData().isEmpty()) {
                    return;
                }
                //展示广告
                ctrlAd();
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    /**
     * Same flow as the newest list, without the ad check.
     */
    private void requestRecommendVideoList(int contentType, int currentPage) {
        EmotionalVideoEngine.getInstance(mContext).listRecommendVideo(contentType, currentPage, new EmotionalVideoRecommendCallBack() {
            @Override
            public void success(EmotionalVideoListInfo emotionalVideoListInfo) {
                if (null == emotionalVideoListInfo) {
                    return;
                }
                mMaxPage = emotionalVideoListInfo.getPageInfo().getTotalPages();
                mCurrentPage = emotionalVideoListInfo.getPageInfo().getCurrentPage();

                LogUtils.e("tag--" + "获取到数据" + "--当前页-->" + mCurrentPage + "最大页-->" + mMaxPage);
                rvBindData(emotionalVideoListInfo);

                if (emotionalVideoListInfo.getData().isEmpty()) {
                    return;
                }
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    /**
     * 数据绑定
     *
     * @param emotionalVideoListInfo
     */
    private void rvBindData(EmotionalVideoListInfo emotionalVideoListInfo) {
        // Page 1 replaces the list and later pages append to it. Example: 10 items on page 1 plus
        // 10 on page 2 give mVideoList and mVideoListSize of 20. Without page info nothing
        // changes.
        List<EmotionalVideoListInfo.DataBean> moreList = null;
        EmotionalVideoListInfo.PageInfoBean pageInfo = null;
        if (null != emotionalVideoListInfo) {
            pageInfo = emotionalVideoListInfo.getPageInfo();
            moreList = emotionalVideoListInfo.getData();
        }
        if (null == pageInfo) {
            return;
        }
        //第一页
        if (1 == pageInfo.getCurrentPage()) {
            if (null != moreList) {
                mVideoList = moreList;
                mVideoListSize = moreList.size();

                LogUtils.e(" " + "第一页数据共" + mVideoListSize + "条");

                videoAdapter.setData(mVideoList);
            }
        } else {
            if (null != moreList) {
                mVideoList.addAll(moreList);
                mVideoListSize = mVideoList.size();

                LogUtils.e("第" + pageInfo.getCurrentPage() + "页数据共" + mVideoListSize + "条");

                videoAdapter.setData(mVideoList);
                // The append path also notifies the adapter so the new rows become pageable.
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 查看当前视频详情回调
     */
    VideoDetailCallBack videoDetailCallBack = new VideoDetailCallBack() {
        // Needs both data and its content; otherwise the like views keep their current state.
        @Override
        public void onSuccess(VideoDetail videoDetail) {
            if (null == videoDetail) {
                return;
            }
            VideoDetail.DataBean data = videoDetail.getData();
            VideoDetail.DataBean.ContentBean content = null == data ? null : data.getContent();

            if (null == data || null == content) {
                return;
            }
            //获取最外部的isLiked字段
            int isLiked = data.getIsLiked();
            //获取的是内容的点赞数
            mLikeCount = content.getLikeCount();

            // Updates the icon and the adapter item at mPosition with the like flag (1 or 0) and
            // the server count.
            if (1 == isLiked) {
                mLikePic.setImageResource(R.drawable.like);

                videoAdapter.updateItem(mPosition, Integer.valueOf(1), mLikeCount);
            } else {
                mLikePic.setImageResource(R.drawable.dislike);

                videoAdapter.updateItem(mPosition, Integer.valueOf(0), mLikeCount);
            }
        }

        @Override
        public void onFailure(String errorMsg) {
        }
    };


    private void requestViewVideoDetail(int contentId, int position) {
        // mPosition is shared with commitIsLike. A response is applied only while its own
        // position is still the one requested last.
        this.mPosition = position;
        EmotionalVideoEngine.getInstance(mContext).viewContent(contentId, new VideoDetailCallBack() {
            @Override
            public void onSuccess(VideoDetail videoDetail) {
                // Drops a late response for a page the user has already left. Example: leaving 3
                // for 4 sets mPosition to 4, so the answer for 3 is ignored.
                if (position == mPosition) {
                    videoDetailCallBack.onSuccess(videoDetail);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                videoDetailCallBack.onFailure(errorMsg);
            }
        });
    }

    /**
     * Index of the item that the like icon and adapter updates apply to; requestViewVideoDetail
     * and commitIsLike both set it.
     */
    private int mPosition = 0;

    /**
     * 提交点赞请求
     *
     * @param videoId
     */
    private void commitIsLike(int videoId, int position) {
        this.mPosition = position;
        // The server replies with the new like state; setIsLike applies it, and a failure message
        // goes to the login-invalid handler.
        VideoDetailEngine.getInstance(mContext).likeContent(videoId, new LikeCallBack() {
            @Override
            public void success(LikeIs likeIs) {
                if (null == likeIs) {
                    return;
                }
                //点赞状态信息
                int isLike = likeIs.getData().getIsLiked();
                setIsLike(isLike);
            }

            @Override
            public void fail(String errorMsg) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errorMsg);
            }
        });
    }

    /**
     * Moves the count one step in the direction of the new state instead of reading a fresh total,
     * and stores it in the adapter item.
     */
    private void setIsLike(int isLike) {
        if (1 == isLike) {
            mLikePic.setImageResource(R.drawable.like);
            mLikeCount += 1;
            videoAdapter.updateItem(mPosition, Integer.valueOf(1), mLikeCount);
            TipsUtil.getInstance().showToast(mContext, "点赞成功");
        } else {
            mLikePic.setImageResource(R.drawable.dislike);
            mLikeCount -= 1;
            videoAdapter.updateItem(mPosition, Integer.valueOf(0), mLikeCount);
            TipsUtil.getInstance().showToast(mContext, "取消点赞");
        }
        // Example: 9999 plus one like gives 10000, which prints plain; 10001 or more goes through
        // MathUtil.div and prints with a "w" suffix.
        if (10000 < mLikeCount) {
            double div = MathUtil.getInstance().div(mLikeCount);
            mLikeCountTxt.setText(String.valueOf(div) + "w");
        } else {
            mLikeCountTxt.setText(mLikeCount + "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the snapped video while the activity is hidden; onResume restarts it.
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        restartVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        pauseVideo();
        // Clears the keep-awake flag set in onCreate and releases the share API held for this
        // context.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UMShareAPI.get(mContext).release();
    }

    @Override
    public void onBackPressed() {
        // Pauses before finishing so audio does not go on while the activity closes.
        pauseVideo();
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);

        int code = event.getCode();
        if (3 != code) {
            event.getCode();
        }
    }

    /**
     * ComponentCallbacks2 这个类里面做的内存回收，
     * 是ComponentCallbacks的方法的子类，
     * 所以会回调ComponentCallbacks类中的onLowMemory()方法
     * Application 继承之也是这个，也会回调
     */
    @Override
    public void onTrimMemory(int level) {
        // When the UI is hidden the whole Glide memory cache is cleared; every level is also
        // passed on to Glide's own trimming.
        LogUtils.e("内存回收！！----》" + level);
        // 界面不可见时清理内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(mContext).clearMemory();
        }
        Glide.get(mContext).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.e("内存回收！！----》" + "onLowMemory（）");
        // Frees the whole Glide memory cache when the system is low on memory.
        Glide.get(mContext).clearMemory();
    }
}
