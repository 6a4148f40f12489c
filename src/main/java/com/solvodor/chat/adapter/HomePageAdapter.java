/*
 * Supplies the home screen pager with a new fragment for each tab position. The flag given to the
 * constructor picks one of two fixed tab orders. With the flag set, positions 0 to 4 map to five
 * fragments, including an emotional video page. Without it, four positions are mapped and the
 * settings page moves up to position 3. The page count comes only from the size of the tab list,
 * so that list and the flag must agree.
 */
package com.solvodor.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvodor.chat.fragment.CasesPracticalFragment;
import com.solvodor.chat.fragment.EmotionalVideoFragment;
import com.solvodor.chat.fragment.OneFragment;
import com.solvodor.chat.fragment.SceneLibraryFragment;
import com.solvodor.chat.fragment.SettingFragment;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {

    private List<Integer> tabList;
    /**
     * Set once in the constructor; it picks which of the two position tables getItem uses.
     */
    private boolean mIsShow;

    public HomePageAdapter(FragmentManager fm, List<Integer> tabList, boolean isShow) {
        super(fm);
        this.tabList = tabList;
        this.mIsShow = isShow;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (mIsShow) {
            switch (position) {
                case 0:
                    fragment = new OneFragment();
                    break;
                case 1:
                    fragment = new SceneLibraryFragment();
                    break;
                case 2:
                    fragment = new CasesPracticalFragment();
                    break;
                case 3:
                    fragment = new EmotionalVideoFragment();
                    break;
                case 4:
                    fragment = new SettingFragment();
                    break;
            }
        } else {
            // Example: with the flag false, position 3 yields SettingFragment, and no
            // EmotionalVideoFragment is created.
            switch (position) {
                case 0:
                    fragment = new OneFragment();
                    break;
                case 1:
                    fragment = new SceneLibraryFragment();
                    break;
                case 2:
                    fragment = new CasesPracticalFragment();
                    break;
                case 3:
                    fragment = new SettingFragment();
                    break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Only the size of the tab list is used; a null list means no pages.
        return tabList != null ? tabList.size() : 0;
    }
}
