/*
 * Tests the acrostic poem tool. poemsScreen sets the poem tool preference and opens the tool from
 * home, and create types a word and taps create. The result screen is reached by launching the
 * intent the poems screen starts. One test checks the chosen layout, the red highlights, the font,
 * the regenerate cycle and copy; the other checks the failure dialogs for words the server
 * rejects.
 */
package com.solvodor.chat.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PoemsCreateSuccessDigAct;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Acrostic poems: the word and the three choices go to the server, and the poem comes back laid out. */
public class PoemsTest extends ToolScreens {

    private static Activity poemsScreen() {
        MainActivity main = home();
        SharedPreferencesUtil.getInstance().setToolPoem(main, 1);
        return openFromHome(main, R.id.fragment_one_poem);
    }

    private static void create(Activity poems, String word) {
        ((EditText) poems.findViewById(R.id.activity_poems_input)).setText(word);
        poems.findViewById(R.id.poems_crate).performClick();
    }

    @Test
    public void aPoemHidesTheWordAsChosen() {
        Activity poems = poemsScreen();
        // An empty word fails locally with a toast and starts nothing.
        create(poems, "");
        assertEquals("输入内容为空！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(poems));

        poems.findViewById(R.id.radio_01_7).performClick();   // 七言
        poems.findViewById(R.id.radio_02_2).performClick();   // 藏尾
        poems.findViewById(R.id.radio_03_2).performClick();   // 不押韵
        create(poems, "我爱你");
        // The loading row shows while the request is out and is hidden once the result screen's
        // intent has been sent.
        assertEquals(View.VISIBLE, poems.findViewById(R.id.poems_load_ll).getVisibility());
        Activity result = launch(awaitStarted(poems));
        assertTrue(result instanceof PoemsCreateSuccessDigAct);
        assertEquals(View.GONE, poems.findViewById(R.id.poems_load_ll).getVisibility());

        TextView poem = result.findViewById(R.id.poem_content);
        String first = poem.getText().toString();
        String[] lines = first.split("\n");
        assertEquals(3, lines.length);
        // Seven characters per line with the word at the end: line i is 7 long and its last
        // character, index 6, is the word's character i.
        for (int i = 0; i < 3; i++) {
            assertEquals(lines[i], 7, lines[i].length());
            assertEquals("我爱你".charAt(i), lines[i].charAt(6));
        }
        Spanned shown = (Spanned) poem.getText();
        ForegroundColorSpan[] red = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // There are three red spans, one per hidden character, and each covers text that appears
        // in the word.
        assertEquals(3, red.length);
        for (ForegroundColorSpan span : red) {
            assertEquals(Color.RED, span.getForegroundColor());
            assertTrue("我爱你".contains(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span))));
        }
        assertEquals("fonts/font_fzkaiti.ttf", shadowOf(poem.getTypeface()).getFontDescription().getFamilyName());

        // Regenerating gives a different poem, still ending in the word's last character and a
        // newline; two more taps bring the first poem back, so the screen cycles through three
        // poems.
        result.findViewById(R.id.poems_recreate).performClick();
        String second = poem.getText().toString();
        assertTrue(!second.equals(first) && second.endsWith("你\n"));
        result.findViewById(R.id.poems_recreate).performClick();
        result.findViewById(R.id.poems_recreate).performClick();
        assertEquals(first, poem.getText().toString());

        result.findViewById(R.id.poems_copy).performClick();
        assertEquals(first, clipboard());
    }

    @Test
    public void wordsTheServerCannotUseGetTheFailureDialogs() {
        Activity poems = poemsScreen();
        create(poems, "love");
        // A word in Latin letters gets an error dialog once the reply arrives.
        waitUntil("the reply", () -> latestDialog() != null);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("输入非法字符，请输入汉字！！"));

        latestDialog().dismiss();
        create(poems, "月花心意情长风水");   // no five-character rhyme phrases left for all eight
        // Waits for isShowing, because latestDialog is the dismissed dialog until the new one
        // appears.
        waitUntil("the reply", () -> latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("很遗憾，您输入的内容无法生成情诗，请修改后重试~"));
        assertNull(nextStarted(poems));
    }
}
