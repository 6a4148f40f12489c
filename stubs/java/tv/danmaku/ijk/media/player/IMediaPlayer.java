/*
 * Stand-in for IMediaPlayer of ijkplayer (tv.danmaku.ijk.media.player), a native player that is not
 * rebuilt here: the constant and listeners that the app and its ListVideoView use. IjkMediaPlayer
 * implements it on android.media.MediaPlayer.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /**
     * onInfo: the first video frame has been rendered (the same value as android.media.MediaPlayer's).
     */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnInfoListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
