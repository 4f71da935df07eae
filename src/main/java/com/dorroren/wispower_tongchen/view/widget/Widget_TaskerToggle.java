/*
 * An activity that pages between two ListViews in a ViewPager and slides a tab indicator under the
 * selected page. initViews sizes the indicator to half the screen width and builds the two empty
 * lists. It then attaches ListPagerAdapter, with this activity as the page listener.
 * onPageSelected moves the indicator from the old page to the new one and records the new position
 * for the next move.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;

import java.util.ArrayList;

/**
 * 功能描述：   viewpager + listview  切换显示
 */

public class Widget_TaskerToggle extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private ArrayList<ListView> listViews;// Tab页面列表
    private View tabView;
    private int screenWidth;// 屏幕宽度
    // 当前页卡编号
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_viewpagertoggle);
        initViews();
    }

    private void initViews() {
        tabView = findViewById(R.id.tab);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;// 获取分辨率宽度
        // The cast requires the tab view's parent in view_viewpagertoggle to be a LinearLayout;
        // any other parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView
                .getLayoutParams();
        // With two pages each tab is half the screen; since the animation moves in multiples of
        // the indicator's own width, page n places it n halves from the left.
        layoutParams.width = screenWidth / 2;// 设置tab宽度为屏幕1/2
        tabView.setLayoutParams(layoutParams);
        /********* listview  初始化************/
        initListViews();

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp);
        ListPagerAdapter pagerAdapter = new ListPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    private void initListViews() {
        listViews = new ArrayList<ListView>();
        // Exactly two pages are created; no adapter is set on either ListView, so both pages start
        // empty.
        for (int i = 0; i < 2; i++) {
            ListView listView = new ListView(this);
            listViews.add(listView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
        LogUtil.logDebug("test", "位置:" + position);
    }

    @Override
    public void onPageSelected(int position) {

        // RELATIVE_TO_SELF values are multiples of the indicator's own width, e.g. going from page
        // 0 to page 1 shifts it from 0 to one half-screen width; Y stays at 0 pixels.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, currentPosition,
                Animation.RELATIVE_TO_SELF, position, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 0);// 平移动画
        animation.setDuration(200);// 动画的执行时间
        // Fill-after keeps the indicator drawn at its end offset, because a view animation does
        // not move the view's real position; the next animation starts from currentPosition.
        animation.setFillAfter(true);
        tabView.startAnimation(animation);// 执行动画
        currentPosition = position;// 更新当前编号
    }

    /**
     * ViewPager适配器
     */
    private class ListPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return listViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page objects are the ListViews themselves, so an identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The stored ListView is added to the container and returned as the page key;
            // destroyItem removes it again but leaves it in listViews for reuse.
            container.addView(listViews.get(position));

            return listViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
