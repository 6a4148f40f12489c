/*
 * Turns a list of tab names into pager fragments. Each page gets a Bundle with its name under
 * "name", and the name alone decides which fragment class is created. setList replaces the names
 * and refreshes the pager.
 */
package com.solvodor.chat.adapter.cases_practical;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvodor.chat.fragment.cases_practical.CasesFragment;
import com.solvodor.chat.fragment.cases_practical.CourseFragment;

import java.util.ArrayList;
import java.util.List;

public class CasesPracticalAdapter extends FragmentPagerAdapter {

    private List<String> names=new ArrayList<String>();

    public CasesPracticalAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<String> data) {
        names.clear();
        names.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", names.get(position));
        // Only these two names produce a fragment; any other name returns null.
        if ("实战课堂".equals(names.get(position))) {
            CourseFragment fragment = new CourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if ("积木教学".equals(names.get(position))) {
            CasesFragment fragment = new CasesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        return null;
    }

    @Override
    public int getCount() {
        // names is created at declaration and never reassigned here, so the null branch is not
        // reached in this class.
        return names == null ? 0 : names.size();
    }

    /**
     * 自定义控制标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title = names.get(position);
        // Titles longer than 15 characters keep their first 15 and get "...", so a 20-character
        // name shows as 18 characters; a null entry shows as empty.
        if (title == null) {
            title = "";
        } else if (title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        return title;
    }


}
