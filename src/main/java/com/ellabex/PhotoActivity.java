/*
 * Shows a swipeable gallery of images whose URLs or file paths arrive in the launching Intent, one
 * fragment per page, with a text indicator of the current page and the total. The starting page
 * comes from the "image_index" extra. After recreation, the saved "STATE_POSITION" replaces it,
 * because onCreate reads the bundle after setupViewPager has set position. Selecting a page
 * updates currentPage and the indicator.
 */
package com.ellabex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitaVia.CommonActivity;
import com.cybemex.test.lib.R;
import com.ellabex.fragment.ImageDetailFragment2;
import com.nostra13.universalimageloader.utils.L;
import com.widget.HackyViewPager;

import java.util.ArrayList;

public class PhotoActivity extends CommonActivity {

    private HackyViewPager viewPager;
    private TextView indicator;
    /**
     * Page to open first: set from the Intent in setupViewPager, then possibly replaced by the
     * saved state in onCreate.
     */
    private int position;
    private int currentPage = 0;
    private ArrayList<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        initViews();
        setupViewPager();
        addPageListener();
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("STATE_POSITION");
            currentPage = position;
        }
        // The listener is already attached, so jumping to a page other than 0 fires onPageSelected
        // and refreshes the indicator. Passing false skips the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
    private void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.viewPager);
        indicator = (TextView) findViewById(R.id.indicator);
    }

    @Override
    protected void initContentView(Bundle paramBundle) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the visible page so a recreated activity reopens on it.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }


    /**
     * 设置适配器和页码指示
     */
    private void setupViewPager() {
        position = getIntent().getIntExtra("image_index",0);
        L.i("aaabC","pos="+position);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        L.i("aaaaabbb="+(imageUrls == null ? 0 : imageUrls.size()));
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // The indicator starts at page 1 of the adapter's count. The count is 0 when the
        // "image_urls" extra is absent.
        String ret = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(ret);
    }

    private void addPageListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            // Positions are zero-based, so the third page (position 2) is shown as 3.
            String ret = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
            indicator.setText(ret);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Adapter
     */
    private class ImagePagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> urls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> mImages) {
            super(fm);
            this.urls = mImages;
        }

        @Override
        public int getCount() {
            // A missing URL list counts as zero pages instead of failing.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position);
            L.i("BBB","url22="+url);
            // Each page gets its own fragment, which loads one URL or file path.
            return ImageDetailFragment2.newInstance(url);
        }

    }

}
