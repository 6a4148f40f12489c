/*
 * Stand-in for IjkLibLoader of ijkplayer (tv.danmaku.ijk.media.player). The native player is not
 * rebuilt here (IjkMediaPlayer hands on to android.media.MediaPlayer), so there is no library to load:
 * the type only exists for IjkMediaPlayer.loadLibrariesOnce(IjkLibLoader).
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
}
