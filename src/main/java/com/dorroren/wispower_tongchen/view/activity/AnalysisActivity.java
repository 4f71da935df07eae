/*
 * Shows an analysis list with three units (Zuzhi, JianZhu, YiBiao) and three periods (year, month,
 * day). A click first updates the unit mode flags and the period tab selection. It then sends an
 * SDK request whose JSON reply reaches one of the handler inner classes. The handler parses the
 * reply with Gson, sets the title and installs a new adapter on the XListView. Only YiBiao is
 * paged: it keeps a growing item list and a page counter for each period, requests 20 rows per
 * page, and uses the loadingMore flag so a load-more reply is appended instead of shown as a first
 * page. Zuzhi and JianZhu refetch on every tab click and show only the first data group's items.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.bean.AnalyItemBean;
import com.example.roi_walter.roisdk.request.Analy_Three_JianZhu_Request;
import com.example.roi_walter.roisdk.request.Analy_Three_YiBiao_Request;
import com.example.roi_walter.roisdk.request.Analy_Three_Zuzhi_Request;
import com.example.roi_walter.roisdk.result.Analy_Three_JianZhu_Result;
import com.example.roi_walter.roisdk.result.Analy_Three_YiBiao_Result;
import com.example.roi_walter.roisdk.result.Analysis_Three_Zuzhi_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Analysis_three_Adapter;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen whose views are bound by ButterKnife in initData; every unit, period and back view routes
 * to onClick.
 */
public class AnalysisActivity extends OtherActivity implements View.OnClickListener {

    @BindView(R.id.three_backiv)
    ImageView threeBackiv;
    @BindView(R.id.three_backtv)
    TextView threeBacktv;
    @BindView(R.id.three_yibaio_tv)
    TextView threeYibaioTv;
    @BindView(R.id.three_zuzhi_iv)
    View threeZuzhiIv;
    @BindView(R.id.three_tittle)
    TextView threeTittle;
    @BindView(R.id.three_unit_zuzhi)
    LinearLayout threeUnitZuzhi;
    @BindView(R.id.three_jianzu_tv)
    TextView threeJianzuTv;
    @BindView(R.id.three_jianzu_iv)
    View threeJianzuIv;
    @BindView(R.id.three_unit_jianzu)
    LinearLayout threeUnitJianzu;
    @BindView(R.id.three_yibaio_iv)
    View threeYibaioIv;
    @BindView(R.id.three_unit_yibiao)
    LinearLayout threeUnitYibiao;
    @BindView(R.id.three_year)
    TextView threeYear;
    @BindView(R.id.three_month)
    TextView threeMonth;
    @BindView(R.id.three_day)
    TextView threeDay;
    @BindView(R.id.three_zuzhi_tv)
    TextView threeZuzhiTv;
    @BindView(R.id.three_lv)
    XListView threeLv;
    @BindView(R.id.three_back_rl)
    RelativeLayout threeBackRl;
    /**
     * Last group set received by ZuzhiHandler, written on each successful Zuzhi reply.
     */
    private Analysis_Three_Zuzhi_Result.DataGroupsBean dataGroups;
    private List<Analysis_Three_Zuzhi_Result.DataGroupsBean.DataGroupBean> dataGroupList;
    /**
     * One handler instance per request type, so a reply is always parsed with the result class of
     * the request that produced it.
     */
    private ZuzhiHandler zuzhiHandler = new ZuzhiHandler();
    private JianZhuHandler jianzhuHandler = new JianZhuHandler();
    private YiBiaoHandler yibiaoHandler = new YiBiaoHandler();
    private String logTag = "AnalysisActivity";
    /**
     * Both are overwritten by whichever handler last parsed a reply; initViews copies title into
     * the header.
     */
    private String title;
    private String code;
    /**
     * Page counters are 1-based and only move in onLoadMore, appendMore and cancelLoadMore.
     */
    private int pageYear = 1, pageMonth = 1, pageDay = 1;
    /**
     * Exactly one flag is true after any select*Unit call; the load*Tab methods use them to choose
     * which request to send.
     */
    private boolean zuzhiMode = true, jianzhuMode = false, yibiaoMode = false;
    /**
     * True between onLoadMore sending a request and YiBiaoHandler or cancelLoadMore consuming the
     * reply.
     */
    private boolean loadingMore = false;
    private List<AnalyItemBean> allItems = new ArrayList<>();
    /**
     * Per-period YiBiao caches: rows are only added, so a non-empty list is reused by the load*Tab
     * methods instead of refetching, and its size drives hasMorePages.
     */
    private List<AnalyItemBean> yearItems = new ArrayList<>();
    private List<AnalyItemBean> monthItems = new ArrayList<>();
    private List<AnalyItemBean> dayItems = new ArrayList<>();
    private LogHandler logHandler = new LogHandler();
    /**
     * Looked up with findViewById rather than a binding, and hidden until a handler or
     * appendAndShow decides there is nothing to show.
     */
    private LinearLayout errorLayout;

    /**
     * The loop leaves message holding the last item's text, so only the final row decides.
     * Example: texts "A","B" give "B" and hide the error view. An empty list keeps "", and a null
     * text or one equal to the fixed marker string shows it.
     */
    private void updateErrorView(List<AnalyItemBean> items) {
        String message = "";
        for (int i = 0; i < items.size(); i++) {
            message = items.get(i).getItemText();
        }
        if ((message != null && !"2131296405".equals(message)) && !"".equals(message)) {
            this.errorLayout.setVisibility(View.GONE);
        } else {
            this.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same last-item test as updateErrorView, used for JianZhu replies.
     */
    private  void refreshErrorView(List<AnalyItemBean> items) {
        String message = "";
        for (int i = 0; i < items.size(); i++) {
            message = items.get(i).getItemText();
        }
        if ((message != null && !"2131296405".equals(message)) && !"".equals(message)) {
            this.errorLayout.setVisibility(View.GONE);
        } else {
            this.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a first YiBiao page. The target list is the one whose period tab is the only one
     * selected, falling back to the year list. A page counts as data when its first row's value is
     * not "0" and its text is not empty. items must be non-empty, which YiBiaoHandler checks
     * before calling.
     */
    private void appendAndShow(List<AnalyItemBean> items) {
        if (threeYear.isSelected() && !threeMonth.isSelected() && !threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                // Each branch turns load-more back on. loadYibiaoTab and the load*Tab methods turn
                // it off before the first fetch.
                this.threeLv.setPullLoadEnable(true);
                yearItems.addAll(items);
                showAdapter(yearItems);
            } else {
                // With no data, the cached list for the period is still shown (possibly empty) and
                // the error view is revealed.
                showAdapter(yearItems);
                this.errorLayout.setVisibility(View.VISIBLE);
            }
        } else if (!threeYear.isSelected() && threeMonth.isSelected() && !threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                this.threeLv.setPullLoadEnable(true);
                monthItems.addAll(items);
                showAdapter(monthItems);
            } else {
                showAdapter(monthItems);
                this.errorLayout.setVisibility(View.VISIBLE);
            }
        } else if (!threeYear.isSelected() && !threeMonth.isSelected() && threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                this.threeLv.setPullLoadEnable(true);
                dayItems.addAll(items);
                showAdapter(dayItems);
            } else {
                showAdapter(dayItems);
                this.errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // The fallback branch fills the year list but leaves load-more as it was.
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                yearItems.addAll(items);
                showAdapter(yearItems);
            } else {
                showAdapter(yearItems);
                this.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles a load-more reply using the same period choice and first-row test as appendAndShow.
     * When the page holds no data, it steps back the counter that onLoadMore advanced. Example:
     * pageMonth went from 1 to 2, page 2 comes back empty, and pageMonth returns to 1, so the next
     * pull asks for page 2 again.
     */
    private void appendMore(List<AnalyItemBean> items) {
        if (threeYear.isSelected() && !threeMonth.isSelected() && !threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                yearItems.addAll(items);
                showAdapter(yearItems);
            } else {
                pageYear--;
                ToastUtil.makeText(AnalysisActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        } else if (!threeYear.isSelected() && threeMonth.isSelected() && !threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                monthItems.addAll(items);
                showAdapter(monthItems);
            } else {
                pageMonth--;
                ToastUtil.makeText(AnalysisActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        } else if (!threeYear.isSelected() && !threeMonth.isSelected() && threeDay.isSelected()) {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                dayItems.addAll(items);
                showAdapter(dayItems);
            } else {
                pageDay--;
                ToastUtil.makeText(AnalysisActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!"0".equals(items.get(0).getItemValue()) && !"".equals(items.get(0).getItemText())) {
                yearItems.addAll(items);
                showAdapter(yearItems);
            } else {
                pageYear--;
                ToastUtil.makeText(AnalysisActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets up the window, inflates the layout, binds the views, then starts the first Zuzhi load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        // Android requires window features to be requested before setContentView; calling it later
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The translucent status and navigation flags exist only from KitKat on, so older devices
        // keep just the fullscreen flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.fragment_anlyze_three);
        this.errorLayout = (LinearLayout) findViewById(R.id.err_anlythree);
        this.errorLayout.setVisibility(View.GONE);
        // Binding needs the content view set above; before it, every @BindView field would stay
        // null.
        ButterKnife.bind(this);
        // Both pulls start off; only selectYibiaoUnit and the YiBiao paths enable load-more.
        this.threeLv.setPullLoadEnable(false);
        this.threeLv.setPullRefreshEnable(false);
        // The first screen is the Zuzhi unit for the year period, which matches the selection
        // state set in initViews.
        loadZuzhi("year");
        // Sets the header from the title field, which holds only what a handler has stored by this
        // point.
        initViews();
    }

    /**
     * Registers this activity as click listener for all units, periods and back views, and marks
     * Zuzhi with the year tab as the starting selection.
     */
    private void initViews() {
        this.threeUnitZuzhi.setOnClickListener(this);
        this.threeUnitJianzu.setOnClickListener(this);
        this.threeUnitYibiao.setOnClickListener(this);
        this.threeBackiv.setOnClickListener(this);
        this.threeBacktv.setOnClickListener(this);
        this.threeZuzhiIv.setVisibility(View.VISIBLE);
        this.threeJianzuIv.setVisibility(View.GONE);
        this.threeYibaioIv.setVisibility(View.GONE);
        this.threeYear.setOnClickListener(this);
        this.threeMonth.setOnClickListener(this);
        this.threeDay.setOnClickListener(this);
        this.threeYear.setSelected(true);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(false);
        this.threeTittle.setText(this.title);
    }

    /**
     * Builds a fresh adapter over the given list on every call, so the list view always reflects
     * that list's current contents.
     */
    private void showAdapter(List<AnalyItemBean> items) {
        this.threeLv.setAdapter(new Analysis_three_Adapter(AnalysisActivity.this, items));
    }

    /**
     * Each case runs a select* method before its load* method, because the loaders read the
     * selection and mode flags that select* sets.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.three_backiv:
            case R.id.three_backtv:
                finish();
                break;
            case R.id.three_unit_zuzhi:
                // Switching unit always returns to the year period.
                selectZuzhiUnit();
                loadZuzhi("year");
                break;
            case R.id.three_unit_jianzu:
                selectJianzhuUnit();
                loadJianzhu("year");
                break;
            case R.id.three_unit_yibiao:
                selectYibiaoUnit();
                loadYibiaoTab();
                break;
            case R.id.three_day:
                selectDayTab();
                loadDayTab();
                break;
            case R.id.three_month:
                selectMonthTab();
                loadMonthTab();
                break;
            case R.id.three_year:
                selectYearTab();
                loadYearTab();
                break;
            default:
                break;
        }
    }

    /**
     * Reuses the cached year pages when present and otherwise fetches from pageYear with load-more
     * off until the reply arrives. The load-more listener is installed only here, on every YiBiao
     * click.
     */
    private void loadYibiaoTab() {
        if (this.yearItems != null && this.yearItems.size() > 0) {
            showAdapter(this.yearItems);
        } else {
            this.threeLv.setPullLoadEnable(false);
            loadYibiao("year");
        }
        setLoadMoreListener();
    }

    /**
     * Zuzhi and JianZhu refetch the day range on each click; YiBiao shows cached day pages and
     * re-enables load-more, or fetches page pageDay when the cache is empty.
     */
    private void loadDayTab() {
        if (zuzhiMode) {
            loadZuzhi("day");
        } else if (jianzhuMode) {
            loadJianzhu("day");
        } else if (yibiaoMode) {
            if (dayItems != null && dayItems.size() > 0) {
                this.threeLv.setPullLoadEnable(true);
                showAdapter(dayItems);
            } else {
                this.threeLv.setPullLoadEnable(false);
                loadYibiao("day");
            }
        }
    }

    /**
     * Stops any running load-more footer and disables both pulls before moving the selection, so
     * no footer stays spinning across tabs.
     */
    private void selectDayTab() {
        this.threeLv.setPullRefreshEnable(false);
        this.threeLv.setPullLoadEnable(false);
        this.threeLv.stopLoadMore();
        this.errorLayout.setVisibility(View.GONE);
        this.threeYear.setSelected(false);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(true);
    }

    /**
     * Same dispatch as loadDayTab, for the month range and monthItems cache.
     */
    private void loadMonthTab() {
        if (zuzhiMode) {
            loadZuzhi("month");
        } else if (jianzhuMode) {
            loadJianzhu("month");
        } else if (yibiaoMode) {
            if (monthItems != null && monthItems.size() > 0) {
                this.threeLv.setPullLoadEnable(true);
                showAdapter(monthItems);
            } else {
                this.threeLv.setPullLoadEnable(false);
                loadYibiao("month");
            }
        }
    }

    private void selectMonthTab() {
        this.threeLv.setPullRefreshEnable(false);
        this.threeLv.setPullLoadEnable(false);
        this.threeLv.stopLoadMore();
        this.errorLayout.setVisibility(View.GONE);
        this.threeYear.setSelected(false);
        this.threeMonth.setSelected(true);
        this.threeDay.setSelected(false);
    }

    /**
     * Same dispatch as loadDayTab, for the year range and yearItems cache.
     */
    private void loadYearTab() {
        if (zuzhiMode) {
            loadZuzhi("year");
        } else if (jianzhuMode) {
            loadJianzhu("year");
        } else if (yibiaoMode) {
            if (yearItems != null && yearItems.size() > 0) {
                this.threeLv.setPullLoadEnable(true);
                showAdapter(yearItems);
            } else {
                this.threeLv.setPullLoadEnable(false);
                loadYibiao("year");
            }
        }
    }

    /**
     * Same reset as selectDayTab, with year selected.
     */
    private void selectYearTab() {
        this.threeLv.stopLoadMore();
        this.threeLv.setPullRefreshEnable(false);
        this.threeLv.setPullLoadEnable(false);
        this.errorLayout.setVisibility(View.GONE);
        this.threeYear.setSelected(true);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(false);
    }

    /**
     * Pull-to-refresh is disabled by every select method, so onRefresh only stamps the time,
     * closes the header and shows a toast.
     */
    private void setLoadMoreListener() {
        this.threeLv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The refresh label uses a 24-hour date-time pattern.
                threeLv.setRefreshTime(DateUtils.formatTimeMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                threeLv.stopRefresh();
                ToastUtil.makeText(AnalysisActivity.this, "2131296441", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadMore() {
                // Routes the next YiBiaoHandler response to appendMore instead of appendAndShow.
                // The flag is set only when a request is sent, and the handler clears it.
                if (threeYear.isSelected() && !threeMonth.isSelected() && !threeDay.isSelected()) {
                    // hasMorePages is checked against the counter before it is incremented, so a
                    // short page stops further requests.
                    if (hasMorePages(yearItems, pageYear)) {
                        loadingMore = true;
                        pageYear += 1;
                        loadYibiao("year");
                    }
                } else if (!threeYear.isSelected() && threeMonth.isSelected() && !threeDay.isSelected()) {
                    if (hasMorePages(monthItems, pageMonth)) {
                        loadingMore = true;
                        pageMonth += 1;
                        loadYibiao("month");
                    }
                } else if (!threeYear.isSelected() && !threeMonth.isSelected() && threeDay.isSelected()) {
                    if (hasMorePages(dayItems, pageDay)) {
                        loadingMore = true;
                        pageDay += 1;
                        loadYibiao("day");
                    }
                }
            }
        });
    }

    /**
     * Unlike the other two units, YiBiao turns load-more on at once; its list is paged.
     */
    private void selectYibiaoUnit() {
        this.errorLayout.setVisibility(View.GONE);
        this.threeZuzhiIv.setVisibility(View.GONE);
        this.threeJianzuIv.setVisibility(View.GONE);
        this.threeYibaioIv.setVisibility(View.VISIBLE);
        zuzhiMode = false;
        jianzhuMode = false;
        yibiaoMode = true;
        this.threeYear.setSelected(true);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(false);
        this.threeLv.setPullLoadEnable(true);
        this.threeLv.setPullRefreshEnable(false);
    }

    /**
     * Puts the JianZhu indicator and mode in place with year selected and both pulls off; JianZhu
     * replies are never paged.
     */
    private void selectJianzhuUnit() {
        this.errorLayout.setVisibility(View.GONE);
        this.threeZuzhiIv.setVisibility(View.GONE);
        this.threeJianzuIv.setVisibility(View.VISIBLE);
        this.threeYibaioIv.setVisibility(View.GONE);
        zuzhiMode = false;
        jianzhuMode = true;
        yibiaoMode = false;
        this.threeYear.setSelected(true);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(false);
        this.threeLv.setPullLoadEnable(false);
        this.threeLv.setPullRefreshEnable(false);
    }

    /**
     * Same as selectJianzhuUnit but for Zuzhi, the unit shown on first launch.
     */
    private void selectZuzhiUnit() {
        this.errorLayout.setVisibility(View.GONE);
        this.threeZuzhiIv.setVisibility(View.VISIBLE);
        this.threeJianzuIv.setVisibility(View.GONE);
        this.threeYibaioIv.setVisibility(View.GONE);
        zuzhiMode = true;
        jianzhuMode = false;
        yibiaoMode = false;
        this.threeYear.setSelected(true);
        this.threeMonth.setSelected(false);
        this.threeDay.setSelected(false);
        this.threeLv.setPullLoadEnable(false);
        this.threeLv.setPullRefreshEnable(false);
    }

    // Only a completely filled set of pages (20 items each) means more data may follow.
    private boolean hasMorePages(List<AnalyItemBean> items, int page) {
        // Example: pageYear 2 with 40 cached rows is full, so page 3 may exist; 33 rows means the
        // last page was short, and a toast replaces the request.
        if (items.size() == page * 20)
            return true;
        else
            ToastUtil.makeText(AnalysisActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            return false;
    }

    // Undoes the page advanced in onLoadMore and ends the load-more footer.
    private void cancelLoadMore() {
        threeLv.stopLoadMore();
        loadingMore = false;
        // Checks month and day before defaulting to year, matching loadYibiao's fallback to
        // pageYear.
        if (threeMonth.isSelected()) {
            pageMonth--;
        } else if (threeDay.isSelected()) {
            pageDay--;
        } else {
            pageYear--;
        }
    }


    /**
     * dataRange is one of "year", "month" or "day" from the callers. The base timeout starts
     * before the request and is disarmed when the handler sets timeoutEnabled to false.
     */
    protected void loadZuzhi(String dataRange) {
        Analy_Three_Zuzhi_Request analy_three_zuzhi_request = new Analy_Three_Zuzhi_Request("", dataRange);
        super.startTimeout();
        analy_three_zuzhi_request.getResult(zuzhiHandler);
    }

    /**
     * Same pattern as loadZuzhi, replying to JianZhuHandler.
     */
    protected void loadJianzhu(String dataRange) {
        Analy_Three_JianZhu_Request analy_three_jianzhu_request = new Analy_Three_JianZhu_Request("", dataRange);
        super.startTimeout();
        analy_three_jianzhu_request.getResult(jianzhuHandler);
    }

    /**
     * Picks the page counter of the selected period and asks for 20 rows; this size must stay
     * equal to the 20 in hasMorePages, or the full-page test fails. Example: month selected with
     * pageMonth 3 requests rows 41 to 60 of the month range.
     */
    protected void loadYibiao(String dataRange) {
        if (threeYear.isSelected() && !threeMonth.isSelected() && !threeDay.isSelected()) {
            Analy_Three_YiBiao_Request analy_three_yibiao_request = new Analy_Three_YiBiao_Request("", dataRange, pageYear, 20);
            super.startTimeout();
            analy_three_yibiao_request.getResult(yibiaoHandler);
        } else if (!threeYear.isSelected() && threeMonth.isSelected() && !threeDay.isSelected()) {
            Analy_Three_YiBiao_Request analy_three_yibiao_request = new Analy_Three_YiBiao_Request("", dataRange, pageMonth, 20);
            super.startTimeout();
            analy_three_yibiao_request.getResult(yibiaoHandler);
        } else if (!threeYear.isSelected() && !threeMonth.isSelected() && threeDay.isSelected()) {
            Analy_Three_YiBiao_Request analy_three_yibiao_request = new Analy_Three_YiBiao_Request("", dataRange, pageDay, 20);
            super.startTimeout();
            analy_three_yibiao_request.getResult(yibiaoHandler);
        } else {
            Analy_Three_YiBiao_Request analy_three_yibiao_request = new Analy_Three_YiBiao_Request("", dataRange, pageYear, 20);
            super.startTimeout();
            analy_three_yibiao_request.getResult(yibiaoHandler);
        }
    }

    /**
     * Parses YiBiao pages and routes them to appendMore or appendAndShow depending on loadingMore.
     */
    private class YiBiaoHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(AnalysisActivity.this);
            // The base handler runs first so isResponseFailed reflects this message before it is
            // read.
            super.handleMessage(msg);
            // The error view is hidden on every reply; appendAndShow shows it again if the page
            // holds no data.
            errorLayout.setVisibility(View.GONE);
            getLoadingDialog().dismiss();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String analy_three_yibiao_json = (String) msg.obj;
                LogUtil.logDebug(logTag, "analy_three_yibaio_json------>" + analy_three_yibiao_json);
                Gson gson = new Gson();
                Analy_Three_YiBiao_Result analy_three_yibiao_result = gson.fromJson(analy_three_yibiao_json, Analy_Three_YiBiao_Result.class);
                // A response missing the group code, name or items, or one with no items, is
                // ignored, apart from undoing a pending load-more.
                if (analy_three_yibiao_result != null
                        && analy_three_yibiao_result.getDataGroupCode() != null
                        && analy_three_yibiao_result.getDataGroupName() != null
                        && analy_three_yibiao_result.getDataItems() != null
                        && analy_three_yibiao_result.getDataItems().getItem() != null
                        && analy_three_yibiao_result.getDataItems().getItem().size() > 0) {
                    // Unlike the other handlers, the code and title come from the data group
                    // fields of the reply.
                    code = analy_three_yibiao_result.getDataGroupCode();
                    title = analy_three_yibiao_result.getDataGroupName();
                    threeTittle.setText(title);
                    List<AnalyItemBean> items = analy_three_yibiao_result.getDataItems().getItem();
                    // stopLoadMore closes the footer before rows are appended, and loadingMore is
                    // cleared afterwards so the next first-page reply goes to appendAndShow.
                    if (loadingMore) {
                        threeLv.stopLoadMore();
                        appendMore(items);
                        loadingMore = false;
                    } else {
                        appendAndShow(items);
                    }
                } else if (loadingMore) {
                    cancelLoadMore();
                }
            } else {
                // A failed request still has to undo the page step, or the next pull would skip a
                // page.
                if (loadingMore) {
                    cancelLoadMore();
                }
                ToastUtil.makeText(AnalysisActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Parses JianZhu replies and shows the first data group; the error view is shown when the
     * reply fails or parses to null.
     */
    private class JianZhuHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(AnalysisActivity.this);
            super.handleMessage(msg);
            errorLayout.setVisibility(View.GONE);
            // The dialog is cancelled rather than dismissed here, unlike YiBiaoHandler.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String analy_three_jianzhu_json = (String) msg.obj;
                LogUtil.logDebug(logTag, "analy_three_jianzhu_json------>" + analy_three_jianzhu_json);
                Gson gson = new Gson();
                Analy_Three_JianZhu_Result analy_three_jianzhu_result = gson.fromJson(analy_three_jianzhu_json, Analy_Three_JianZhu_Result.class);
                if (analy_three_jianzhu_result != null) {
                    code = analy_three_jianzhu_result.getDataCode();
                    title = analy_three_jianzhu_result.getDataTitle();
                    threeTittle.setText(title);
                    Analy_Three_JianZhu_Result.DataGroupsBean dataGroups = analy_three_jianzhu_result.getDataGroups();
                    if (dataGroups != null && dataGroups.getDataGroup() != null && dataGroups.getDataGroup().size() > 0) {
                        // Only the first group's items are displayed, replacing whatever list was
                        // shown.
                        List<AnalyItemBean> items = dataGroups.getDataGroup().get(0).getDataItems().getItem();
                        refreshErrorView(items);
                        showAdapter(items);
                    }
                } else {
                    ToastUtil.makeText(AnalysisActivity.this, "2131296421", Toast.LENGTH_SHORT).show();
                    errorLayout.setVisibility(View.VISIBLE);
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes the loading dialog and timeout, then logs the raw JSON of a successful reply without
     * touching the views.
     */
    private class LogHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) {
            super.setContext(AnalysisActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String json = (String) msg.obj;
                LogUtil.logDebug("AnalysisActivity", json);
            }
        }
    }

    /**
     * Parses Zuzhi replies, keeps the group set in fields, and shows the first group's items with
     * updateErrorView deciding on the error view.
     */
    private class ZuzhiHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(AnalysisActivity.this);
            super.handleMessage(msg);
            errorLayout.setVisibility(View.GONE);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String analyThreeJson = (String) msg.obj;
                LogUtil.logDebug(logTag, "analyThreeJson--------->" + analyThreeJson);
                Gson gson = new Gson();
                Analysis_Three_Zuzhi_Result analysis_three_zuzhi_result = gson.fromJson(analyThreeJson, Analysis_Three_Zuzhi_Result.class);
                // The reply is used only when it has at least one non-null group; otherwise a
                // toast is shown and the error view appears.
                if (analysis_three_zuzhi_result != null
                        && analysis_three_zuzhi_result.getDataGroups() != null
                        && analysis_three_zuzhi_result.getDataGroups().getDataGroup() != null
                        && analysis_three_zuzhi_result.getDataGroups().getDataGroup().size() > 0
                        && analysis_three_zuzhi_result.getDataGroups().getDataGroup().get(0) != null) {
                    code = analysis_three_zuzhi_result.getDataCode();
                    title = analysis_three_zuzhi_result.getDataTitle();
                    threeTittle.setText(title);
                    dataGroups = new Analysis_Three_Zuzhi_Result.DataGroupsBean();
                    // The fields are replaced by the reply's own group objects.
                    dataGroups = analysis_three_zuzhi_result.getDataGroups();
                    if (dataGroups != null) {
                        dataGroupList = new ArrayList<>();
                        dataGroupList = dataGroups.getDataGroup();
                        if (dataGroupList != null) {
                            for (int i = 0; i < dataGroupList.size(); i++) {
                                Analysis_Three_Zuzhi_Result.DataGroupsBean.DataGroupBean dataGroupBean = dataGroupList.get(i);
                                dataGroupBean.getDataItems();
                            }
                            // Only group 0 reaches the list, the same as in JianZhuHandler.
                            List<AnalyItemBean> items = dataGroupList.get(0).getDataItems().getItem();
                            updateErrorView(items);
                            showAdapter(items);
                        }
                    }
                } else {
                    ToastUtil.makeText(AnalysisActivity.this, "2131296421", Toast.LENGTH_SHORT).show();
                    errorLayout.setVisibility(View.VISIBLE);
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
