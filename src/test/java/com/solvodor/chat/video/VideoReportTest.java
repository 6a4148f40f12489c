/*
 * Opens the report screen from the player's report button for home's first video, content id 1057,
 * and taps the third of five reasons. It then checks the success toast, that the screen finishes,
 * and the feedback record the server stored: its type, content id and reason text. reportScreen
 * also checks that the button passes the content id as the id extra.
 */
package com.solvodor.chat.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.VideoPlayActivity;
import com.solvodor.chat.ui.VideoReportActivity;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class VideoReportTest extends VideoTestBase {

    @Test
    public void aReportIsStoredWithItsReasonAndThePageCloses() {
        VideoReportActivity report = reportScreen("13800000041");
        ListView reasons = report.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("暴力", "侵权内容", "违法内容", "色情", "其他"), texts(reasons));
        // Position and id 2 pick the third reason; the stored type below is 2, so the type matches
        // the list position.
        reasons.performItemClick(reasons.getChildAt(2), 2, 2);
        settle();
        assertEquals("举报成功，我方会尽快处理！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The newest feedback is the last in the server's list.
        StandInServer.Feedback stored = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(2, stored.type);
        assertEquals(1057, stored.contentId);
        assertEquals("违法内容", stored.data);
    }

    /** The report button of the first video of home's grid, and the screen it opens. */
    private static VideoReportActivity reportScreen(String mobile) {
        VideoPlayActivity player = playFromHome(mobile, 0).get();
        click(page(player, 0).itemView.findViewById(R.id.video_report));
        Intent intent = nextStarted(player);
        // The id extra defaults to 0, so a missing id fails.
        assertEquals(1057, intent.getIntExtra("id", 0));
        return Robolectric.buildActivity(VideoReportActivity.class, intent).setup().get();
    }
}
