/*
 * Drives a tab pager whose pages are chosen by tab name. setList replaces the names. getItem
 * creates a HotFragment or an AllFragment for a matching name and remembers the newest one.
 * setHotData and setAllData later push fetched list data into that remembered fragment. Page
 * titles come from the same names, cut to fifteen characters.
 */
package com.solvodor.chat.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvodor.chat.entity.LoverTalkListInfo;
import com.solvodor.chat.fragment.lover_talk.AllFragment;
import com.solvodor.chat.fragment.lover_talk.HotFragment;

import java.util.ArrayList;
import java.util.List;

public class LoverTalkTabAdapter extends FragmentPagerAdapter {
    private List<String> names = new ArrayList<>();
    /**
     * Set only inside getItem, so it stays null until the pager has created the "热门" page.
     */
    private HotFragment mHotFragment;
    private AllFragment mAllFragment;

    public LoverTalkTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * 添加分类
     */
    public void setList(List<String> list) {
        names.clear();
        names.addAll(list);
        //刷新适配器
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle mBundle = new Bundle();
        // Each page receives its own tab name under the key "name".
        mBundle.putString("name", names.get(position));

        if ("热门".equals(names.get(position))) {
            mHotFragment = new HotFragment();
            mHotFragment.setArguments(mBundle);
            fragment = mHotFragment;
        } else if ("全部".equals(names.get(position))) {
            mAllFragment = new AllFragment();
            mAllFragment.setArguments(mBundle);
            fragment = mAllFragment;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String text = names.get(position) == null ? "" : names.get(position);
        //判断标签长度，如果长度大于15显示省略号
        if (text.length() > 15) {
            text = text.substring(0, 15) + "...";
        }
        return text;
    }

    public void setHotData(LoverTalkListInfo entity) {
        // Data that arrives before the hot page exists is dropped, not queued.
        if (mHotFragment == null) {
            return;
        }
        mHotFragment.inflaterRecyclerView(entity,1);
    }

    public void setAllData(LoverTalkListInfo entity) {
        // Data that arrives before the "全部" page has been created is dropped in the same way.
        if (mAllFragment == null) {
            return;
        }
        mAllFragment.inflaterRecyclerView(entity,1);
    }
}
