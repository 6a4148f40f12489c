package com.solvodor.chat.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.solvodor.chat.AppTestBase;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.video_emotional.VideoAdapter;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VideoPlayActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video tests' device: a player that can decode the stand-in's clip, and the user's gestures. */
abstract class VideoTestBase extends AppTestBase {
    static final String CLIP = "http://api.talkapp.example/static/clip.mp4";

    @Before
    public void playableClip() {
        // what the device's decoder knows of the clip: a minute long, ready after 50 ms, its first frame drawn as it starts
        ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(60_000, 50);
        clip.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), clip);
    }

    /** Logs in, opens home and taps the home grid's video at the index; the player it starts, set up. */
    static ActivityController<VideoPlayActivity> playFromHome(String mobile, int index) {
        loginByPhone(mobile);
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.fragment_one_recommend_recyclerView);
        waitUntil("the home video grid", () -> rows(grid) > index);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent intent = nextStarted(main);
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        idleFor(200);
        return player;
    }

    /** The page shown at the adapter position, or null when it is not laid out. */
    static VideoAdapter.VideoViewHolder page(VideoPlayActivity player, int position) {
        RecyclerView pager = player.findViewById(R.id.recyclerView);
        return (VideoAdapter.VideoViewHolder) pager.findViewHolderForAdapterPosition(position);
    }

    /** Lets the time pass (a video prepares in 50 ms) and the replies come until the video plays. */
    static void waitPlaying(VideoPlayActivity player, int position) {
        waitUntil("video " + position + " to play", () -> {
            idleFor(20);
            return playing(player, position);
        });
    }

    static boolean playing(VideoPlayActivity player, int position) {
        VideoAdapter.VideoViewHolder page = page(player, position);
        return page != null && page.videoView.isPlaying();
    }

    /** Runs the main looper until every request the app sent has been answered and handled. */

    private static long touchStart;
    private static float touchX;
    private static float touchY;

    /** A finger drawn up the pager (to the next video, direction 1) or down it (the one before, -1). */
    static void swipe(VideoPlayActivity player, int direction) {
        drag(player, direction);
        lift(player);
    }

    /** A finger put on the pager and drawn 60% of its height, still on the screen. */
    static void drag(VideoPlayActivity player, int direction) {
        RecyclerView pager = player.findViewById(R.id.recyclerView);
        touchX = pager.getWidth() / 2f;
        float from = pager.getHeight() * (direction > 0 ? 0.8f : 0.2f);
        float to = pager.getHeight() * (direction > 0 ? 0.2f : 0.8f);
        touchStart = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(touchStart, touchStart, MotionEvent.ACTION_DOWN, touchX, from, 0));
        for (int step = 1; step <= 10; step++) {
            touchY = from + (to - from) * step / 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(touchStart, touchStart + step * 16, MotionEvent.ACTION_MOVE, touchX, touchY, 0));
        }
        idleFor(50);
    }

    /** The finger lifted; the pager settles on a page. */
    static void lift(VideoPlayActivity player) {
        RecyclerView pager = player.findViewById(R.id.recyclerView);
        pager.dispatchTouchEvent(MotionEvent.obtain(touchStart, touchStart + 176, MotionEvent.ACTION_UP, touchX, touchY, 0));
        idleFor(1000);
    }

    /** The page a ViewPager shows. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("the pager shows no page");
    }

    /** The user scrolls the screen down until the end of the list comes into view. */
    static void scrollToEnd(View list) {
        ViewParent parent = list.getParent();
        while (!(parent instanceof NestedScrollView)) parent = parent.getParent();
        NestedScrollView screen = (NestedScrollView) parent;
        screen.scrollTo(0, screen.getChildAt(0).getHeight());
        idleFor(100);
    }

    /** The user pulls the list down from its top and lets go. */
    static void pull(View list) {
        ViewParent parent = list.getParent();
        while (!(parent instanceof SwipeRefreshLayout)) parent = parent.getParent();
        SwipeRefreshLayout layout = (SwipeRefreshLayout) parent;
        float x = layout.getWidth() / 2f;
        long start = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x, 10 + step * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x, 410, 0));
        idleFor(100);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    static void click(View view) {
        view.performClick();
        idleFor(100);
    }
}
