/*
 * Builds the pages of an evaluation-result pager. Position 0 gets a guarantee result-detail
 * fragment and every later position gets a service result-detail fragment, both built from the
 * same resultId and itemId. The page count follows the fragment list and titles come from the
 * supplied array.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateResultGuaranteeDetailFragment;
import com.dorroren.wispower_tongchen.view.fragment.EvaluateResultServiceDetailFragment;

import java.util.List;

public class EvaluateResultPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private int resultId;
    private int itemId;
    private String logTag = "Wait22";
    public EvaluateResultPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, int resultId, int itemId) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.resultId = resultId;
        this.itemId = itemId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Wraps the position over the title array; with 2 titles, position 3 reads titles[1]. A
        // zero-length array throws ArithmeticException.
        return titles[position % titles.length];
    }

    @Override
    public int getCount() {
        // Only the list's size matters; its fragments are never handed out, since getItem creates
        // fresh ones.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // The position is turned into text before the comparison, so only 0 selects the guarantee
        // fragment.
        String positionText = ""+position;
        if ("0".equals(positionText)){
            LogUtil.logError(logTag,"infoSTR22="+position);
            fragment = EvaluateResultGuaranteeDetailFragment.newInstance(resultId,itemId);

        }else {
            fragment = EvaluateResultServiceDetailFragment.newInstance(resultId,itemId);
        }
        return fragment;
    }
}
