/*
 * Covers the chat library in three forms: the home screen's tab at index 1, SceneLibraryActivity
 * built from a bare intent, and the girls' area reached from its home entry. Taps on tiles and
 * buttons are checked through the extras of the ContentListDetailActivity intent they start,
 * namely category id, page title and gender. Some of those intents are then built into that screen
 * to see its lines load.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.fragment.SceneLibraryFragment;
import com.solvodor.chat.ui.ContentListDetailActivity;
import com.solvodor.chat.ui.GirlAreaActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SceneLibraryActivity;
import com.solvodor.chat.ui.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The chat library: its tab, the same screen as an activity, and the girls' area. */
public class ChatLibraryTest extends ContentTestBase {

    @Test
    public void libraryTabShowsTheTreeAndOpensContentListsAndSearch() {
        MainActivity main = home();
        View tab = homeTab(main, 1, SceneLibraryFragment.class);
        shows(tab, "1.初识破冰");
        List<String> texts = texts(tab);
        assertTrue(texts.toString(), texts.containsAll(List.of("热门场景", "聊天技巧", "1.初识破冰", "自我介绍", "2.暧昧升温", "夸赞对方")));

        // an image tile of the first section
        tab.findViewById(R.id.iv_title).performClick();
        Intent tile = started(main, ContentListDetailActivity.class);
        // The library's tile passes gender 1, while the girls' area below passes 2 to the same
        // list screen.
        assertEquals(11, tile.getIntExtra("categoryId", 0));
        assertEquals("开场白", tile.getStringExtra("pageTitle"));
        assertEquals(1, tile.getIntExtra("gender", 0));
        // a numbered grid's button
        tap(tab, "晚安问候");
        // A numbered grid's button passes its own category id, here 222 for "晚安问候".
        assertEquals(222, started(main, ContentListDetailActivity.class).getIntExtra("categoryId", 0));

        tab.findViewById(R.id.top_search_ivBtn).performClick();
        started(main, SearchActivity.class);
    }

    @Test
    public void sceneLibraryScreenDoesTheSameFromItsIntent() {
        // The intent carries no extras, yet the screen still shows its sections and opens lists
        // from them.
        SceneLibraryActivity screen = Robolectric.buildActivity(SceneLibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SceneLibraryActivity.class)).setup().get();
        View root = screen.findViewById(R.id.rv_title_msg);
        tap(root, "寻找话题");
        ContentListDetailActivity list = follow(screen, ContentListDetailActivity.class);
        shows(list.findViewById(R.id.content_list_recyclerView), "如果明天放假一天，你最想去做什么？");

        screen.findViewById(R.id.top_search_ivBtn).performClick();
        started(screen, SearchActivity.class);
        screen.findViewById(R.id.activity_scene_lib_iv_back).performClick();
        // The back image finishes this screen rather than starting another one.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void girlsAreaSectionsOpenTheirLinesWithLockedOnesMasked() {
        MainActivity main = home();
        main.findViewById(R.id.fragment_one_girl_area).performClick();
        GirlAreaActivity area = follow(main, GirlAreaActivity.class);
        View sections = area.findViewById(R.id.girl_recyclerView);
        shows(sections, "被追求时");
        assertTrue(texts(sections).containsAll(List.of("被他试探时", "他不回消息", "高情商回复", "他说在忙", "他说哈哈")));

        tap(sections, "他说晚安");
        Intent intent = started(area, ContentListDetailActivity.class);
        assertEquals(2, intent.getIntExtra("gender", 0));
        // The list is built from the intent the area started, so it carries gender 2, and on that
        // page the locked line shows as the LOCKED mask text.
        ContentListDetailActivity lines = Robolectric.buildActivity(ContentListDetailActivity.class, intent).setup().get();
        RecyclerView list = lines.findViewById(R.id.content_list_recyclerView);
        shows(list, "晚安，今天也谢谢你陪我聊天。");
        // the girls' locked line, on the girls' page, is masked
        shows(list, LOCKED);
    }
}
