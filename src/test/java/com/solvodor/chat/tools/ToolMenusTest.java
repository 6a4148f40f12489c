/*
 * Checks that the example buttons on the joke and poem screens open their demo pages and that each
 * demo page closes on its back button. It also checks that the tools menu opens the poem and joke
 * screens, both as ToolsActivity and as ToolsFragment added to the home activity. Screens come
 * from home through openFromHome, and started intents are launched or matched with the ToolScreens
 * helpers.
 */
package com.solvodor.chat.tools;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solvodor.chat.R;
import com.solvodor.chat.fragment.ToolsFragment;
import com.solvodor.chat.ui.DemoJokeActivity;
import com.solvodor.chat.ui.DemoPoemActivity;
import com.solvodor.chat.ui.JokesActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PoemsActivity;
import com.solvodor.chat.ui.ToolsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tools' example pages and the tools menu. */
public class ToolMenusTest extends ToolScreens {

    @Test
    public void theExampleButtonsOpenTheDemoPages() {
        MainActivity main = home();
        Activity jokes = openFromHome(main, R.id.fragment_one_joke);
        jokes.findViewById(R.id.jokes_example).performClick();
        // The demo is built from the intent the jokes screen started, so its back button can be
        // tapped; isFinishing afterwards shows that the tap finished it.
        Activity jokeDemo = launch(nextStarted(jokes));
        assertTrue(jokeDemo instanceof DemoJokeActivity);
        jokeDemo.findViewById(R.id.activity_user_info_back_iv).performClick();
        assertTrue(jokeDemo.isFinishing());

        Activity poems = openFromHome(main, R.id.fragment_one_poem);
        poems.findViewById(R.id.poems_example).performClick();
        Activity poemDemo = launch(nextStarted(poems));
        assertTrue(poemDemo instanceof DemoPoemActivity);
        poemDemo.findViewById(R.id.activity_user_info_back_iv).performClick();
        assertTrue(poemDemo.isFinishing());
    }

    @Test
    public void theToolsMenuOpensEachTool() {
        MainActivity main = home();
        // The menu activity is built directly with an empty intent rather than reached from home.
        Activity menu = Robolectric.buildActivity(ToolsActivity.class, new Intent()).setup().get();
        // Each tap is read with nextStarted straight away, so the poem start is checked before the
        // joke tap records another.
        menu.findViewById(R.id.poem).performClick();
        assertOpens(PoemsActivity.class, nextStarted(menu));
        menu.findViewById(R.id.jock).performClick();
        assertOpens(JokesActivity.class, nextStarted(menu));

        // Added over home's content view, the fragment's starts are recorded on main; commitNow
        // attaches it at once, so getView is non-null on the lines below.
        ToolsFragment tab = new ToolsFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The fragment is marked as shown to the user before its buttons are tapped.
        tab.setUserVisibleHint(true);
        tab.getView().findViewById(R.id.poem).performClick();
        assertOpens(PoemsActivity.class, nextStarted(main));
        tab.getView().findViewById(R.id.jock).performClick();
        assertOpens(JokesActivity.class, nextStarted(main));
    }
}
