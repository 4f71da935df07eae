/*
 * Static helpers for the main screen: one builds the settings item list, one the home page
 * fragments, and one counts stored offline records. Nothing is cached between calls; each call
 * builds new lists, fragments or DAO objects.
 */
package com.dorroren.wispower_tongchen.chart;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ItemBean;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.db.OfflineRecord;
import com.dorroren.wispower_tongchen.view.fragment.HomeFragment2;
import com.dorroren.wispower_tongchen.view.fragment.HomeFragment3;
import com.dorroren.wispower_tongchen.view.fragment.HomePageFragmentNew;
import com.dorroren.wispower_tongchen.view.fragment.PhoneBooksFragment;

import java.util.ArrayList;
import java.util.List;

public class AppMenuProvider {

    /**
     * Seven entries, all with the same icon and a false flag; the order of the adds is the list
     * order, so inserting an item shifts the index of every later one.
     */
    public static List<ItemBean> buildSettingItems() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(R.mipmap.b_xinwen, "意见反馈", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "清除缓存", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "关于我们", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "当前版本", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "下载离线", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "提交离线", false));
        list.add(new ItemBean(R.mipmap.b_xinwen, "注销登录", false));
        return list;
    }

    public static List<Fragment> buildHomeFragments() {
        List<Fragment> list = new ArrayList<>();
        // Comparing from the literal keeps a null flag from throwing; any value other than exactly
        // "true" selects HomeFragment3.
        if ("true".equals(Constants.access_homepage_manager)) {
            list.add(new HomeFragment2());
        } else {
            list.add(new HomeFragment3());
        }
        list.add(new HomePageFragmentNew());
        // The phone book's ARouter inject reads its arguments, so it gets an empty bundle.
        PhoneBooksFragment phoneBooksFragment = new PhoneBooksFragment();
        phoneBooksFragment.setArguments(new Bundle());
        list.add(phoneBooksFragment);
        return list;
    }

    public static int countOfflineRecords(Context context) {
        // Reads every row of each offline table and adds the two sizes, so two sign rows and three
        // execute rows give 5; a separate DAO is created for each query.
        List<OfflineRecord> signList = new OfflineDao(context).queryOfflineLogs("select * from sign_offline");
        List<OfflineRecord> executeList = new OfflineDao(context).queryOfflineLogs("select * from execute_offline");
        int unsubmitSize = signList.size() + executeList.size();
        return unsubmitSize;
    }
}
