/*
 * Builds the tabbed pages of an emotional-video screen from a list of page names, one page per
 * name. getItem picks the fragment class by matching the name against four fixed titles: the first
 * two get a category id looked up in the type list given to setData, and the other two get the
 * parent type id and name given to setType and setTypeName. Those values are read only when a
 * fragment is created, so they need to be set before the pager asks for pages. setList is the only
 * setter that calls notifyDataSetChanged.
 */
package com.solvodor.chat.adapter.video_emotional;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvodor.chat.entity.emotional_video.EmotionalVideoTypeName;
import com.solvodor.chat.fragment.emotional_video.MaterialFragment;
import com.solvodor.chat.fragment.emotional_video.NewestFragment;
import com.solvodor.chat.fragment.emotional_video.RecommendFragment;
import com.solvodor.chat.fragment.emotional_video.VideoSubFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:零散的内容的adapter
 */
public class ZeroContentFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Stays -1 until setType is called, then is passed unchanged to the last two page kinds.
     */
    private int subTypeId = -1;

    private String pTypeName;

    /**
     * Kept between lookups: a name with no match in nameList returns the id found by an earlier
     * lookup, or -1 if there was none.
     */
    private int categoryId = -1;

    private List<String> names = new ArrayList<>();
    private List<EmotionalVideoTypeName> nameList = new ArrayList<>();

    public void setList(List<String> list) {
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the pager; only fragments created afterwards see the new ids.
     */
    public void setData(List<EmotionalVideoTypeName> nameList) {
        this.nameList.clear();
        this.nameList.addAll(nameList);
    }

    public void setType(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public void setTypeName(String pTypeName) {
        this.pTypeName = pTypeName;
    }

    public ZeroContentFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Every page receives its own name under "name", whatever its kind.
        bundle.putString("name", names.get(position));
        if ("恋爱视频".equals(names.get(position))) {
            VideoSubFragment oneFragment = new VideoSubFragment();
            bundle.putInt("emotional_video_p", dealNameCategoryId(names.get(position)));
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if ("恋爱素材".equals(names.get(position))) {
            MaterialFragment materialFragment = new MaterialFragment();
            bundle.putInt("emotional_video_p", dealNameCategoryId(names.get(position)));
            materialFragment.setArguments(bundle);
            return materialFragment;
        } else if ("最火".equals(names.get(position))) {
            RecommendFragment recommendFragment = new RecommendFragment();
            bundle.putInt("emotional_video_parent_type_id", subTypeId);
            bundle.putString("emotional_video_parent_type_name", pTypeName);
            recommendFragment.setArguments(bundle);
            return recommendFragment;
        } else if ("最新".equals(names.get(position))) {
            NewestFragment newestFragment = new NewestFragment();
            bundle.putInt("emotional_video_parent_type_id", subTypeId);
            bundle.putString("emotional_video_parent_type_name", pTypeName);
            newestFragment.setArguments(bundle);
            return newestFragment;
        } else {
            // A name matching none of the four titles yields no fragment.
            return null;
        }
    }

    // 处理视频类型ID
    private int dealNameCategoryId(String name) {
        if (TextUtils.isEmpty(name)) {
            return categoryId;
        }

        if ("恋爱视频".equals(name)) {
            // The loop has no break, so when several entries share the name, the last one's id
            // wins; for example, entries with ids 3 and 8 give 8.
            for (EmotionalVideoTypeName type : nameList) {
                if ("恋爱视频".equals(type.getName())) {
                    categoryId = type.getCategoryId();
                }
            }
        } else if ("恋爱素材".equals(name)) {
            for (EmotionalVideoTypeName type : nameList) {
                if ("恋爱素材".equals(type.getName())) {
                    categoryId = type.getCategoryId();
                }
            }
        }

        return categoryId;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles longer than 15 characters are cut to 15 plus "...", so a 20-character name shows
        // as 18 characters; a null name shows as empty.
        String pageTitle = names.get(position);
        if (pageTitle == null)
            pageTitle = "";
        else if (pageTitle.length() > 15)
            pageTitle = pageTitle.substring(0, 15) + "...";

        return pageTitle;
    }
}
