/*
 * Covers the full-screen player opened from home's grid. It tests playback of the chosen video,
 * swipes to the neighbouring videos and the next-page load at the end of the list, pausing on
 * leaving and on a tap, replay after the end, liking with the server's record and the count shown
 * in w, and the like state kept when a page comes back. Each test logs in with its own number
 * through playFromHome, so likes are checked on that user's server record. The VideoTestBase
 * helpers page, playing, waitPlaying, swipe, drag and lift read and move the player's pages.
 */
package com.solvodor.chat.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.VideoPlayActivity;

import com.solvodor.chat.adapter.video_emotional.VideoAdapter;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VideoPlayTest extends VideoTestBase {

    @Test
    public void theChosenVideoPlaysSwipingPlaysTheNextAndLoadsMoreAtTheEnd() {
        // Index 6 of home's 8-video first page, so one swipe reaches the page's last video.
        ActivityController<VideoPlayActivity> controller = playFromHome("13800000011", 6);
        VideoPlayActivity player = controller.get();
        RecyclerView pager = player.findViewById(R.id.recyclerView);
        waitPlaying(player, 6);
        assertEquals("如何判断她是否对你有好感", ((TextView) page(player, 6).itemView.findViewById(R.id.video_title)).getText().toString());
        // The cover is hidden once the video plays.
        assertEquals(View.INVISIBLE, page(player, 6).sdvCover.getVisibility());

        // the last video of the home grid's first page: the player fetches its second page
        swipe(player, 1);
        // settle lets the fetch's reply arrive before rows are counted: 8 plus 1 makes 9.
        settle();
        assertEquals("page 2 of the home grid", 9, rows(pager));
        waitPlaying(player, 7);
        // The page left behind may already be recycled and null; if it still exists, it must not
        // be playing.
        assertFalse(page(player, 6) != null && page(player, 6).videoView.isPlaying());

        // The controller drives the activity lifecycle, as leaving and returning to the screen
        // would.
        controller.pause();
        assertFalse("paused on leaving", playing(player, 7));
        controller.resume();
        assertTrue("playing on return", playing(player, 7));

        swipe(player, 1);
        waitPlaying(player, 8);
        assertEquals("异地恋怎么保持新鲜感", ((TextView) page(player, 8).itemView.findViewById(R.id.video_title)).getText().toString());

        // the last loaded video pauses and plays again on a tap, and pauses on leaving
        assertEquals(9, rows(pager));
        // A tap on the video pauses it and brings up the play icon checked below.
        click(page(player, 8).videoView);
        assertFalse("paused by a tap", playing(player, 8));
        assertEquals(View.VISIBLE, page(player, 8).img_play.getVisibility());
        click(page(player, 8).img_play);
        assertTrue("playing after a tap on the icon", playing(player, 8));
        controller.pause();
        assertFalse("paused on leaving", playing(player, 8));
    }

    @Test
    public void aVideoThatPlayedToItsEndReplaysOnOneTap() {
        // a clip of 3 s, so that the clock stays near the other tests' and the end comes soon
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(3_000, 50));
        VideoPlayActivity player = playFromHome("13800000015", 0).get();
        waitPlaying(player, 0);
        // 3500 ms passes the 3000 ms end, so playback has stopped and the play icon shows.
        idleFor(3_500);
        assertFalse(playing(player, 0));
        assertEquals(View.VISIBLE, page(player, 0).img_play.getVisibility());
        click(page(player, 0).img_play);
        assertTrue("replayed by one tap", playing(player, 0));
    }

    @Test
    public void aLikeTogglesOnTheServerAndCountsAboveTenThousandShowInW() {
        VideoPlayActivity player = playFromHome("13800000012", 0).get();
        settle();
        VideoAdapter.VideoViewHolder page = page(player, 0);
        // The first video starts at 10000 likes, which is shown as the plain number.
        assertEquals("10000", page.likeCountTxt.getText().toString());

        click(page.likePic);
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.like, shadowOf(page.likePic.getDrawable()).getCreatedFromResId());
        // After the like the count is 10001, which is past ten thousand and shows as 10001 / 10000
        // to one decimal, "1.0w".
        assertEquals("1.0w", page.likeCountTxt.getText().toString());
        // The server's user record now holds content id 1057 among its liked ids.
        assertTrue(user("13800000012").likedContentIds.contains(1057));

        // A second tap undoes the like: the count is back to 10000 and the id leaves the record.
        click(page.likePic);
        settle();
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.dislike, shadowOf(page.likePic.getDrawable()).getCreatedFromResId());
        assertEquals("10000", page.likeCountTxt.getText().toString());
        assertFalse(user("13800000012").likedContentIds.contains(1057));
    }

    @Test
    public void theLikeStateTheDetailGaveStaysWhenThePageIsShownAgain() {
        VideoPlayActivity player = playFromHome("13800000014", 6).get();
        settle();
        // Swiping from 6 to 7 loads the next page (9 rows), so the drag back rebinds page 6.
        swipe(player, 1);
        settle();
        assertEquals(9, rows(player.findViewById(R.id.recyclerView)));
        // on the way back, before the page is let go and asks the server again
        drag(player, -1);
        assertEquals(R.drawable.dislike, shadowOf(page(player, 6).likePic.getDrawable()).getCreatedFromResId());
        // Releases the drag so the pager is not left mid-gesture.
        lift(player);
    }

    private static StandInServer.User user(String mobile) {
        // get() throws when no user has the number, which fails the test.
        return server.users.values().stream().filter(user -> mobile.equals(user.mobile)).findFirst().get();
    }
}
