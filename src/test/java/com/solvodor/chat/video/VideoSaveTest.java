/*
 * Drives saving the first video of home's grid from the player to external storage. It covers the
 * download window, the app's explanation dialog and the system permission request. It checks a
 * success with a byte-for-byte file and a media-scan broadcast, a denial and a permanent denial
 * that opens the app's settings, a failed write that offers a retry, and the share button's
 * refusal. answerSystemRequest stands in for the user's answer in the system dialog: it grants or
 * denies the storage permissions on the shadow application, then returns the result the activity
 * is waiting for.
 */
package com.solvodor.chat.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class VideoSaveTest extends VideoTestBase {
    /**
     * Read and write storage are granted or denied together on every answer.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void aVideoIsSavedAfterTheUserGrantsStorage() throws Exception {
        VideoPlayActivity player = playFromHome("13800000031", 0).get();
        askToSave(player);
        // the app explains first, then the system asks
        AlertDialog explanation = (AlertDialog) latestDialog();
        assertEquals("需要获取存储权限，才能下载视频，是否允许？", ((TextView) explanation.findViewById(android.R.id.message)).getText().toString());
        click(explanation.getButton(AlertDialog.BUTTON_POSITIVE));
        // Granted, so the download runs; its toast comes after the write, hence the wait.
        answerSystemRequest(player, true);

        waitUntil("the saved video", () -> "下载成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file must equal the clip.mp4 test resource byte for byte.
        byte[] clip = getClass().getResourceAsStream("/stubserver/media/clip.mp4").readAllBytes();
        assertArrayEquals(clip, Files.readAllBytes(saved().toPath()));
        // The app must also ask the media scanner to scan exactly the saved path.
        waitUntil("the media scan of the saved video", () -> shadowOf(app()).getBroadcastIntents().stream().anyMatch(
                intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()) && saved().getPath().equals(intent.getData().getPath())));
    }

    @Test
    public void aDenialIsToldAndADenialForGoodOpensTheAppsSettings() {
        VideoPlayActivity player = playFromHome("13800000032", 0).get();
        // With the rationale flag true, a denial counts as a plain one and only the failure toast
        // shows.
        for (String permission : STORAGE) shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        askToSave(player);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        answerSystemRequest(player, false);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());

        // asked again after "don't ask again"
        for (String permission : STORAGE) shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        askToSave(player);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        answerSystemRequest(player, false);
        assertEquals("被永久拒绝授权，请手动授予存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(player).getNextStartedActivityForResult().intent.getAction());
        // Neither denial left a file behind.
        assertTrue(!saved().exists());
    }

    @Test
    public void aFailedSaveOffersARetry() throws Exception {
        VideoPlayActivity player = playFromHome("13800000033", 0).get();
        // With the permissions granted beforehand, no explanation or system request appears, and
        // askToSave goes straight to the download.
        shadowOf(app()).grantPermissions(STORAGE);
        File blocker = saved().getParentFile();
        blocker.getParentFile().mkdirs();
        // The blocker path is the LoveChat folder; an empty file there makes creating the folder,
        // and so the write, fail.
        Files.write(blocker.toPath(), new byte[0]); // a file where the folder should be
        askToSave(player);
        waitUntil("the failure window", () -> latestDialog().findViewById(R.id.title) != null
                && "下载失败".equals(((TextView) latestDialog().findViewById(R.id.title)).getText().toString()));

        // Removing the blocker before the retry lets the second attempt create the folder and
        // save.
        blocker.delete();
        click(latestDialog().findViewById(R.id.yes));
        waitUntil("the saved video", () -> "下载成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved().isFile());
    }

    @Test
    public void shareIsRefusedByTheShareService() {
        VideoPlayActivity player = playFromHome("13800000034", 0).get();
        click(page(player, 0).sharePic);
        // The share tap ends in a failure toast.
        assertEquals("分享失败分享服务不可用", ShadowToast.getTextOfLatestToast());
    }

    /** Where the first video of home's grid is saved: the app's folder on this test's external storage. */
    private static File saved() {
        // The file name is the first video's title.
        return new File(Environment.getExternalStorageDirectory(), "LoveChat/三句话让她对你印象深刻.mp4");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The download icon, then the download window's "立即下载". */
    private static void askToSave(VideoPlayActivity player) {
        click(page(player, 0).download);
        Dialog window = latestDialog();
        assertEquals("下载视频", ((TextView) window.findViewById(R.id.title)).getText().toString());
        click(window.findViewById(R.id.yes));
    }

    /** The system's permission dialog, answered by the user. */
    private static void answerSystemRequest(Activity activity, boolean grant) {
        // The request is read first so the result can answer that very request; the permission
        // state comes from the shadow grant or deny, not from the result data, which is null.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (grant) shadowOf(app()).grantPermissions(STORAGE);
        else shadowOf(app()).denyPermissions(STORAGE);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        // 100 ms lets the activity handle the result before the caller checks toasts.
        idleFor(100);
    }
}
