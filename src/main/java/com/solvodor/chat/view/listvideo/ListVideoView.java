/*
 * A FrameLayout holding a TextureView that renders an IjkMediaPlayer, for playing video in lists.
 * The caller sets a path with setVideoPath, which releases any old player and creates a new one,
 * and then calls prepareAsync. When preparation ends, fitVideo scales the picture and playback
 * starts if it is still wanted. The surface is handed to the player as soon as both exist,
 * whichever comes first. Progress is polled on the view's message queue every 500 ms while
 * playing, and detaching the view from the window stops and releases the player.
 */
package com.solvodor.chat.view.listvideo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.solvodor.chat.utils.LogUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 列表中的视频播放控件：setVideoPath设置地址，prepareAsync后准备完成即自动播放。
 * 画面按VideoUtils.getImageCropType铺满裁剪或完整显示
 */
public class ListVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    // 播放进度回调间隔，毫秒
    private static final int PROGRESS_INTERVAL = 500;
    private final TextureView mTextureView;
    private Surface mSurface;
    /**
     * Null before setVideoPath and after stopPlayback.
     */
    private IjkMediaPlayer mMediaPlayer;
    // 已设置播放地址，可以准备
    private boolean mSourceReady;
    /**
     * True only between the prepared callback and the next stopPlayback.
     */
    private boolean mPrepared;
    // 准备完成后是否播放
    private boolean mStartWhenPrepared;
    private OnVideoProgressListener mOnVideoProgressListener;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once playback stops or pauses; start() posts it again.
            if (mOnVideoProgressListener == null || !isPlaying()) {
                return;
            }
            // Reports the current position and the total length, both in milliseconds.
            mOnVideoProgressListener.onProgress(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置播放地址，释放之前的播放器并创建新的播放器
     */
    public void setVideoPath(String path) {
        // Releasing first means each view holds at most one player.
        stopPlayback();
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mPrepared = true;
                fitVideo();
                // Calling pause() before preparation finishes clears this flag, so the video stays
                // paused when it is ready.
                if (mStartWhenPrepared) {
                    start();
                }
            }
        });
        // If the surface already exists it is given now; otherwise onSurfaceTextureAvailable gives
        // it later.
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        try {
            mMediaPlayer.setDataSource(path);
            // If setDataSource throws, mSourceReady stays false and prepareAsync only records the
            // wish to play.
            mSourceReady = true;
        } catch (Exception e) {
            LogUtils.e("ListVideoView--视频地址无法播放：" + path + "，" + e.getMessage());
        }
    }

    /**
     * 当前的播放器，setVideoPath之后可用
     */
    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressListener listener) {
        mOnVideoProgressListener = listener;
        // Removing the callback first keeps two polling loops from running at once.
        removeCallbacks(mProgressRunnable);
        // Runs once now; if the video is not playing, the loop stops until start() posts it again.
        post(mProgressRunnable);
    }

    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    /**
     * 异步准备，准备完成后自动播放
     */
    public void prepareAsync() {
        // Set before preparing so the prepared callback starts playback.
        mStartWhenPrepared = true;
        if (mSourceReady) {
            mMediaPlayer.prepareAsync();
        }
    }

    public void start() {
        mStartWhenPrepared = true;
        // Before preparation this only records the wish to play; the prepared callback calls
        // start() again.
        if (mPrepared) {
            mMediaPlayer.start();
            removeCallbacks(mProgressRunnable);
            post(mProgressRunnable);
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        // Checks mPrepared first, so the player is asked only once it is ready.
        return mPrepared && mMediaPlayer.isPlaying();
    }

    /**
     * 停止播放并释放播放器
     */
    public void stopPlayback() {
        removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            // stop is called only on a prepared player; release runs in either case.
            if (mPrepared) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mSourceReady = false;
        mPrepared = false;
        mStartWhenPrepared = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // 移出屏幕（列表回收或页面销毁）时释放播放器
        stopPlayback();
        super.onDetachedFromWindow();
    }

    /**
     * 按容器和视频的宽高比缩放画面，尺寸未知时拉伸铺满
     */
    private void fitVideo() {
        int width = getWidth();
        int height = getHeight();
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        VideoUtils.ScaleType scaleType = VideoUtils.getImageCropType(new Pair<>(width, height), new Pair<>(videoWidth, videoHeight));
        Matrix matrix = new Matrix();
        if (scaleType != VideoUtils.ScaleType.DEFAULT) {
            // For example, a 1080x1920 view showing a 1920x1080 video gives a scaleX of 0.5625 and
            // a scaleY of about 1.778.
            float scaleX = (float) width / videoWidth;
            float scaleY = (float) height / videoHeight;
            // CENTER_CROP takes the larger factor, so the picture fills the view and the edges are
            // cropped; any other non-default type takes the smaller factor and shows the whole
            // frame. With the numbers above, crop gives an x factor of 1920 × 1.778 / 1080 ≈ 3.16
            // and a y factor of 1.0, so the frame is about 3413 px wide and centered. Fit gives an
            // x factor of 1.0 and a y factor of about 0.316, a band about 608 px tall.
            float scale = scaleType == VideoUtils.ScaleType.CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            // TextureView默认把画面拉伸到控件大小，换算成等比缩放
            matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f);
        }
        // For DEFAULT the identity matrix leaves the frame stretched to the view's size.
        mTextureView.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface wraps the TextureView's texture and lives until onSurfaceTextureDestroyed.
        mSurface = new Surface(surface);
        if (mMediaPlayer != null) {
            // Covers the case where the player was created before the texture was ready.
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            // Detaches the player before the surface is released, so the player no longer draws
            // into it.
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 播放进度监听
     */
    public interface OnVideoProgressListener {
        /**
         * @param duration      已播放时长，毫秒
         * @param totalDuration 视频总时长，毫秒
         */
        void onProgress(float duration, long totalDuration);
    }
}
