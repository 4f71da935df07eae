/*
 * Builds the pages of an evaluation-detail pager. Position 0 gets a guarantee-detail fragment and
 * every other position gets a service-detail fragment, both created from the same resultId and
 * itemId. The page count and titles come from the list and array passed to the constructor.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateGuaranteeDetailFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateServiceDetailFragment;

import java.util.List;

public class EvaluateDetailPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private int resultId;
    private int itemId;
    private String logTag = "Wait22";
    public EvaluateDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, int resultId, int itemId) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.resultId = resultId;
        this.itemId = itemId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title index wraps with modulo; with 3 titles, position 4 reads titles[1]. An empty
        // array makes the modulo throw ArithmeticException.
        return titles[position % titles.length];
    }

    @Override
    public int getCount() {
        // Only the size of this list is used; getItem builds new fragments instead of returning
        // its elements.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // The position is compared as decimal text, so only position 0 matches "0" and every other
        // position falls to the service fragment.
        String positionText = ""+position;
        if ("0".equals(positionText)){
            LogUtil.logError(logTag,"infoSTR22="+position);
            fragment = EvaluateGuaranteeDetailFragment.newInstance(resultId,itemId);
        }else {
            fragment = EvaluateServiceDetailFragment.newInstance(resultId,itemId);
        }
        return fragment;
    }
}
