/*
 * Shows full-size images in a swipeable pager, one ImageDetailFragment per URL from the
 * "image_urls" extra. A text indicator shows the current page and the total. onCreate builds the
 * pager, adds the page listener and then jumps to the start page. The start page comes from the
 * "image_index" extra or from the saved position after recreation. Each page change updates the
 * indicator through the viewpager_indicator string resource.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.fragment.ImageDetailFragment;
import com.widget.HackyViewPager;

import java.util.ArrayList;

/**
 * Description : 点击单个图片，展示大图
 *
 */
public class PhotoActivity extends OtherActivity {

    @BindView(R.id.viewPager)
    HackyViewPager mPager;
    @BindView(R.id.indicator)
    TextView indicator;

    /**
     * May be null if the intent carries no "image_urls" extra; the adapter then reports zero
     * pages.
     */
    private ArrayList<String> imageUrls;
    private int startIndex;
    private int currentIndex = 0;

    /**
     * The "image_index" extra gives the start page, but a saved "STATE_POSITION" overrides it
     * after recreation. setCurrentItem comes after the adapter is set in initPager, and it
     * does not animate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amgeview_detail);
        ButterKnife.bind(this);
        initPager();
        setupPageListener();
        if (savedInstanceState != null) {
            startIndex = savedInstanceState.getInt("STATE_POSITION");
            currentIndex = startIndex;
        }
        mPager.setCurrentItem(startIndex, false);
    }

    /**
     * Setup for this screen is done in onCreate instead, so this base-class hook is left empty.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the page on screen; onCreate reads it back under the same key.
        outState.putInt("STATE_POSITION", mPager.getCurrentItem());
    }

    private void initPager() {
        // Defaults to page 0 when no index is passed; onCreate may replace it with the saved
        // position.
        startIndex = getIntent().getIntExtra("image_index", 0);
        L.i("aaabC", "pos=" + startIndex);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        L.i("aaaaabbb=" + (imageUrls == null ? 0 : imageUrls.size()));
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        mPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one loaded, so a swipe shows an image that is
        // already prepared.
        mPager.setOffscreenPageLimit(1);
        // The first text always says page 1. The listener is added before setCurrentItem in
        // onCreate, so jumping to a later start page passes through onPageSelected and corrects
        // it.
        String currentSelectedItem = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());// 最初显示的位置
        indicator.setText(currentSelectedItem);// 最初显示
    }

    private void setupPageListener() {
        mPager.addOnPageChangeListener(pageListener);
    }

    /**
     * 页面适配器
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The list given at construction, shared with the activity's imageUrls field.
         */
        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.urls = fileList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so an intent without URLs shows an empty pager
            // instead of crashing.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each requested position. FragmentStatePagerAdapter may
            // destroy pages far from the current one and rebuild them here later.
            String url = urls.get(position);
            L.i("BBB", "url22=" + url);
            return ImageDetailFragment.newInstance(url);
        }
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
            // position is zero-based, so the third page shows as 3.
            String currentSelectedItem = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
            indicator.setText(currentSelectedItem);
        }
    };
}
