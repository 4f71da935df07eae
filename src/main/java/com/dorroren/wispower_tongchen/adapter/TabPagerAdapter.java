/*
 * Feeds a ViewPager a fixed list of fragments, taking each page's tab title from a separate array
 * by position.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so the pager never asks getItem for a page in
        // that state.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the position, so a title array shorter than the fragment list starts
        // over from its first entry. Example: 3 titles and position 4 give title index 1.
        return titles[position%titles.length];
    }
}
