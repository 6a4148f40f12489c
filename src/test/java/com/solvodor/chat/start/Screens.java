package com.solvodor.chat.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.AppTestBase;
import com.solvodor.chat.R;
import com.solvodor.chat.fragment.SettingFragment;
import com.solvodor.chat.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of this area's tests: follow the app's intents, read toasts, open the settings tab. */
public abstract class Screens extends AppTestBase {

    /** Builds the activity the given one started last, as the system would, and checks its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The class the given activity started last, or null. */
    protected static String started(Activity from) {
        Intent next = nextStarted(from);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The text of the last toast, whether plain (Toast.makeText) or drawn in its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : String.join("", texts(toast.getView()));
    }

    /** Selects the home screen's last tab and returns the settings view once the config has arrived. */
    protected static View settings(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        View[] root = {null};
        waitUntil("the settings tab", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SettingFragment && fragment.getView() != null) root[0] = fragment.getView();
            }
            return root[0] != null && root[0].findViewById(R.id.ll_filing_version_root).getVisibility() == View.VISIBLE;
        });
        return root[0];
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        view.performClick();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Debounced buttons (ClickExt, on the wall clock) drop a tap that comes within their interval of the last one. */
    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }
}
