/*
 * Serves a fixed list of fragments to a ViewPager, with tab titles taken from a parallel array.
 * The page count follows the fragment list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

public class TabPagerAdapter2 extends android.support.v4.app.FragmentPagerAdapter {

    private String tag = "Wait22";

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter2(android.support.v4.app.FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the titles when there are fewer titles than pages. For example, with 2
        // titles and 3 fragments, page 2 shows title 0.
        return titles[position % titles.length];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {

        Fragment fragment = null;
        // The loop returns fragments.get(i) when i is a valid index and null for any other i.
        for (int k = 0; k < fragments.size(); k++) {
            if (i == k) {
                fragment = fragments.get(k);
                break;
            }
        }

        return fragment;
    }

}
