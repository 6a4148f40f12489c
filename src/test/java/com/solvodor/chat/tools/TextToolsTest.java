/*
 * Tests the text and picture generators. Each screen shows a server line in a content view, next
 * fetches another, and copy puts the shown line on the clipboard. GENERATORS ties each screen to
 * its content view, its next button and the field name of the server's list, so the end-of-list
 * and empty-reply tests can loop over them. The empty-reply test empties each list by reflection
 * and restores it in finally. The picture tests drive the storage permission flow by hand: the
 * app's own dialog, the system request answered through the shadow, and the settings page when the
 * denial counts as permanent.
 */
package com.solvodor.chat.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.DogCreateDigAct;
import com.solvodor.chat.ui.JokePicCreateDigAct;
import com.solvodor.chat.ui.JokeTxtCreateDigAct;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.RainbowCreateDigAct;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Rainbow lines, dog lines, text and picture jokes: the generators behind the tools' check. */
public class TextToolsTest extends ToolScreens {
    /**
     * The two storage permissions are always granted, or marked for rationale, as a pair here.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Each generator: its screen, where the reply shows, its next button, and the server's list. */
    private static final Object[][] GENERATORS = {
            {RainbowCreateDigAct.class, R.id.rainbow_content, R.id.rainbow_next, "rainbow"},
            {DogCreateDigAct.class, R.id.dog_content, R.id.dog_next, "dog"},
            {JokeTxtCreateDigAct.class, R.id.jock_content, R.id.jokes_next, "jokes"},
            {JokePicCreateDigAct.class, R.id.jock_tips, R.id.jokes_next, "jokePictures"},
    };

    @SuppressWarnings("unchecked")
    private static Activity start(Object[] generator) {
        // Casts the row's first element to an activity class and builds that screen with an empty
        // intent.
        return Robolectric.buildActivity((Class<Activity>) generator[0], new Intent()).setup().get();
    }

    /** A line on open, another on next, and copy puts the shown one on the clipboard. */
    private static void showsNextAndCopies(Class<? extends Activity> generator, int content, int next, int copy) {
        Activity screen = Robolectric.buildActivity(generator, new Intent()).setup().get();
        String first = awaitReply(screen, content);
        screen.findViewById(next).performClick();
        String second = awaitReply(screen, content);
        // Both lines must be real replies, neither empty nor the tip notice, and they must differ,
        // which shows that next fetched a new line.
        assertFalse(first, first.isEmpty() || first.startsWith("温馨提示"));
        assertFalse(second, second.isEmpty() || second.startsWith("温馨提示"));
        assertNotEquals(first, second);

        screen.findViewById(copy).performClick();
        // Copy takes the line currently shown, which here is the second.
        assertEquals(second, clipboard());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rainbowLines() {
        home();
        // Each generator test logs in with its own phone number before opening the screen.
        loginByPhone("13922220001");
        showsNextAndCopies(RainbowCreateDigAct.class, R.id.rainbow_content, R.id.rainbow_next, R.id.rainbow_copy);
    }

    @Test
    public void dogLines() {
        home();
        loginByPhone("13922220002");
        showsNextAndCopies(DogCreateDigAct.class, R.id.dog_content, R.id.dog_next, R.id.dog_copy);
    }

    @Test
    public void textJokes() {
        home();
        loginByPhone("13922220003");
        showsNextAndCopies(JokeTxtCreateDigAct.class, R.id.jock_content, R.id.jokes_next, R.id.joke_copy);
    }

    @Test
    public void afterTheLastJokeTheJokeGeneratorsSayThereIsNoMoreThenStartOver() {
        home();
        loginByPhone("13922220004");
        // rainbow and dog lines start over without an end: their data is one object, never a list
        for (Object[] generator : new Object[][]{GENERATORS[2], GENERATORS[3]}) {
            Activity screen = start(generator);
            String shown = awaitReply(screen, (int) generator[1]);
            // Taps next at most 30 times until NO_MORE shows; a longer list fails the assert
            // below. One further tap must start over with a different reply.
            for (int i = 0; i < 30 && !shown.equals(NO_MORE); i++) {
                screen.findViewById((int) generator[2]).performClick();
                shown = awaitReply(screen, (int) generator[1]);
            }
            assertEquals(NO_MORE, shown);
            screen.findViewById((int) generator[2]).performClick();
            assertNotEquals(NO_MORE, awaitReply(screen, (int) generator[1]));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEmptyReplyAsksToTryAgainLater() throws Exception {
        home();
        // Reaches the server's private data field, then each generator's list by the name in
        // GENERATORS. The list is cleared in place so the server sees it empty, and it is refilled
        // in finally so a failed assert leaves the data intact for the next generator.
        Field field = server.getClass().getDeclaredField("data");
        field.setAccessible(true);
        Object data = field.get(server);
        for (Object[] generator : GENERATORS) {
            Field list = data.getClass().getDeclaredField((String) generator[3]);
            list.setAccessible(true);
            List<String> lines = (List<String>) list.get(data);
            List<String> kept = new ArrayList<>(lines);
            lines.clear();   // the server has no line to give
            try {
                assertEquals(EMPTY_REPLY, awaitReply(start(generator), (int) generator[1]));
            } finally {
                lines.addAll(kept);
            }
        }
    }

    /** Jokes as pictures, chosen on the jokes screen: the picture loads, enlarges, next, and save. */
    @Test
    public void pictureJokes() {
        MainActivity main = home();
        SharedPreferencesUtil.getInstance().setToolJoke(main, 1);
        Activity jokes = openFromHome(main, R.id.fragment_one_joke);
        // On the jokes screen, the second item picks pictures, and create starts the picture
        // screen.
        jokes.findViewById(R.id.joke_item02_ll).performClick();
        jokes.findViewById(R.id.jokes_crate).performClick();
        Activity screen = launch(nextStarted(jokes));
        assertTrue(screen instanceof JokePicCreateDigAct);
        View tips = screen.findViewById(R.id.jock_tips);
        // The tips view is visible while a picture loads and gone once it has loaded.
        waitUntil("the picture", () -> tips.getVisibility() == View.GONE);

        View photo = screen.findViewById(R.id.photo_view);
        // Tapping the picture shows the enlarged view, and tapping that view hides it again.
        screen.findViewById(R.id.jock_pic).performClick();
        assertEquals(View.VISIBLE, photo.getVisibility());
        photo.performClick();
        assertEquals(View.GONE, photo.getVisibility());

        screen.findViewById(R.id.jokes_next).performClick();
        assertEquals(View.VISIBLE, tips.getVisibility());
        waitUntil("the next picture", () -> tips.getVisibility() == View.GONE);

        screen.findViewById(R.id.joke_pic_save).performClick();
        // Save first asks through the app's own dialog; only after it is confirmed does the screen
        // request the permission from the system.
        AlertDialog ask = (AlertDialog) latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("需要获取存储权限，才能下载保存，是否允许？"));
        confirm(ask);
        // Granting before the answer is delivered makes the request succeed and the save go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answerPermissionRequest(screen);
        assertSaved(screen);
    }

    /** The user allows the app to ask (the dialog's button click arrives through the main looper). */
    private static void confirm(AlertDialog ask) {
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper with idleFor(0) delivers the posted button click.
        idleFor(0);
    }

    /** The system's answer to the permission request the screen made. */
    private static void answerPermissionRequest(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    private static void assertSaved(Activity screen) {
        // Waits until the tips no longer show the saving text. It then expects the success message
        // with the pictures path, and exactly one non-empty file in the LoveChat folder of the
        // public pictures directory.
        waitUntil("the save", () -> !text(screen, R.id.jock_tips).startsWith("保存中"));
        assertEquals("保存成功！\n路径:/Pictures/LoveChat/", text(screen, R.id.jock_tips));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LoveChat").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void savingAPictureWhenStorageIsRefused() {
        home();
        Activity screen = Robolectric.buildActivity(JokePicCreateDigAct.class, new Intent()).setup().get();
        waitUntil("the picture", () -> screen.findViewById(R.id.jock_tips).getVisibility() == View.GONE);

        // refused, and may be asked again
        for (String permission : STORAGE) {
            // With rationale true, a denial counts as askable again, and only a failure toast
            // follows.
            shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        screen.findViewById(R.id.joke_pic_save).performClick();
        confirm((AlertDialog) latestDialog());
        answerPermissionRequest(screen);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());

        // refused for good: the app's settings page, and back from it without the grant
        for (String permission : STORAGE) {
            // With rationale false, a denial counts as permanent: a toast, then the app details
            // settings page started with request code 1025.
            shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        screen.findViewById(R.id.joke_pic_save).performClick();
        confirm((AlertDialog) latestDialog());
        answerPermissionRequest(screen);
        assertEquals("被永久拒绝授权，请手动授予存储权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(1025, settings.requestCode);
        // Coming back cancelled without a grant gives the failure toast, and nothing is saved.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("您没有在权限设置页授予权限,保存失败~", ShadowToast.getTextOfLatestToast());

        // granted on the settings page
        screen.findViewById(R.id.joke_pic_save).performClick();
        confirm((AlertDialog) latestDialog());
        answerPermissionRequest(screen);
        settings = shadowOf(screen).getNextStartedActivityForResult();
        // Granting before the settings result arrives makes the screen report success and save the
        // picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals("授权成功!", ShadowToast.getTextOfLatestToast());
        assertSaved(screen);
    }
}
