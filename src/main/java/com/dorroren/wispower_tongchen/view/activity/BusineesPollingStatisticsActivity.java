/*
 * Shows polling statistics for one business over a date range: a two-line chart of expected versus
 * actual counts sits in a list header, with a paged task list below it. initData sets things up in
 * a fixed order: it reads the intent extras, builds the header and views, then sends the
 * statistics request and the first page request. Both requests strip the dots from the date extras
 * and return JSON through an HttpErrorHandler. That JSON is parsed with Gson on the UI thread and
 * handed to showStatistics or showPollingList. The chart starts with one placeholder label per day
 * of the current month until showStatistics replaces its labels and data. Paging shares pageIndex:
 * loadNextPage raises it, and loadTaskList and showPollingList lower it again on an error or an
 * empty page.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.brisaNex.LineChartViewForArray;
import com.example.roi_walter.roisdk.bean.LineChartBean;
import com.example.roi_walter.roisdk.request_onefix.BusinessPollingStatistListRequest;
import com.example.roi_walter.roisdk.request_onefix.BusinessPollingStatistRequest;
import com.example.roi_walter.roisdk.result.BusinessPollingStatistResult;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PollingBaseAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.AmmeterChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;

import java.util.ArrayList;
import java.util.List;

public class BusineesPollingStatisticsActivity extends OtherActivity {


    /**
     * The header views, the list and the refresh container are filled in by the _ViewBinding class
     * when ButterKnife.bind runs, and they are null before that.
     */
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.a_businees_polling_statistics_list)
    ListView aBusineesPollingStatisticsList;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
    private Context context;
    /**
     * Index 0 colors and names the expected-count line and index 1 the actual-count line, which
     * matches the row order showStatistics puts into chartData.
     */
    private int[] chartColors = {Color.parseColor("#5AB1EF"), Color.parseColor("#b5b9c8")};
    private String[] legendNames = {"应巡检数", "实巡检数"};
    private boolean legendEnabled = true;
    private LayoutInflater inflater;
    /**
     * Range bounds come from the intent in dotted form, and both requests strip the dots, so both
     * values must be non-null before loadStatistics and loadTaskList run.
     */
    private String startDate;
    private String endDate;
    private String businessId;
    /**
     * initChart splits this on '-' and reads the year from part 0 and the month from part 1.
     */
    private String today;
    /**
     * Null until initChart fills it with one label per day of the current month; showStatistics
     * clears and refills it.
     */
    private List<String> dateLabels;
    private String statType;
    private int daysInMonth;
    private LineChartViewForArray lineChart;
    private LineViewBottomFromWarn legendView;
    private HorizontalScrollView chartScrollView;
    private PollingBaseAdapter adapter;
    /**
     * Every loaded page is appended here; the adapter receives this same list, and row taps index
     * into it.
     */
    private List<PollingListResult.DataBean> pollingItems = new ArrayList<>();
    /**
     * The page most recently requested, starting at AppConstants.firstPage.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Row 0 holds expected counts and row 1 actual counts, with one column per returned day.
     */
    float[][] chartData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_businees_polling_statistics);
        ButterKnife.bind(this);
        // Order matters: initParams sets inflater and today, which initViews and initChart use,
        // and it also sets the extras that both requests send.
        initParams();
        initHeader();
        initViews();
        loadStatistics();
        loadTaskList();
    }

    private void initParams() {
        context = this;
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        today = DateUtils.currentDate();
        // Extras are read without defaults, so a missing one stays null.
        startDate = getIntent().getStringExtra("dateStart");
        endDate = getIntent().getStringExtra("dateEnd");
        businessId = getIntent().getStringExtra("id");
        statType = getIntent().getStringExtra("type");
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("统计详情");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        // Inflated with no parent, the chart block becomes a list header and scrolls with the
        // rows.
        View header = inflater.inflate(R.layout.head_polling_statistics, null);
         chartScrollView = (HorizontalScrollView) header.findViewById(R.id.business_statistics_hsv);
         lineChart = (LineChartViewForArray) header.findViewById(R.id.business_statistics_line);
         legendView = (LineViewBottomFromWarn) header.findViewById(R.id.business_statistics_bottom);
        // initChart uses lineChart and legendView, so it must run after these lookups.
        initChart();
        mPollingSpringView.setType(SpringView.Type.FOLLOW);
        mPollingSpringView.setListener(refreshListener);
        mPollingSpringView.setHeader(new com.RefreshLoad.RefreshHeader(this, false));
        mPollingSpringView.setFooter(new com.RefreshLoad.RefreshFooter(this));

        adapter = new PollingBaseAdapter(this, this);
        // The header is added before setAdapter, because older ListView versions require that
        // order.
        aBusineesPollingStatisticsList.addHeaderView(header);
        aBusineesPollingStatisticsList.setAdapter(adapter);
        aBusineesPollingStatisticsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                  @Override
                                                                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                                      // Header rows count toward position, so subtracting
                                                                      // them gives an index into pollingItems; a tap on
                                                                      // the header gives a negative value and is ignored.
                                                                      position = position - aBusineesPollingStatisticsList.getHeaderViewsCount();
                                                                      if (position >= 0) {//当前选中的位置大于等于0
                                                                          PollingListResult.DataBean tUser = pollingItems.get(position);
                                                                          Intent intent = new Intent(BusineesPollingStatisticsActivity.this, NewPollingDetailActivity.class);
                                                                          intent.putExtra("excuteId", tUser.getId());
                                                                          intent.putExtra("excuteState", tUser.getPatrolStatus());
                                                                          // from is fixed at 1 on this screen, while excuteId
                                                                          // and excuteState come from the tapped item.
                                                                          intent.putExtra("from", 1);
                                                                          context.startActivity(intent);
                                                                      }
                                                                  }
                                                              }
        );
    }

    /**
     * A pull-down runs refreshData and a pull-up runs loadNextPage.
     */
    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refreshData();
        }

        @Override
        public void onLoadmore() {
            loadNextPage();
        }
    };

    //加载下一页
    private void loadNextPage() {
        // The footer is released at once and the page is bumped before the request.
        // loadTaskList steps it back on an error or an empty page.
        mPollingSpringView.onFinishFreshAndLoad();
        pageIndex++;
        loadTaskList();
    }

    //下拉刷新：只结束刷新状态
    private void refreshData() {
        // It sends no request, so the list and chart keep their current data.
        mPollingSpringView.onFinishFreshAndLoad();
    }

    /**
     * Sets colors and legend text, builds placeholder labels when none exist yet, and wires the
     * legend toggles to the chart lines.
     */
    private void initChart() {
        lineChart.setColors(chartColors);
        lineChart.setLandText(legendNames);
        if (CommonUtils.isListEmpty(dateLabels)) {
            dateLabels = new ArrayList<>();
            String[] strs = today.split("-");
            // Year and month are parsed from today. For example, a 31-day month yields 31 labels
            // of the form year.MM.d, with the month zero-padded and the day not.
            daysInMonth = DateUtils.daysInMonth(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]));
            String monthStr;
            for (int i = 1; i <= daysInMonth; i++) {
                monthStr = DateUtils.padToTwoDigits(strs[1]);
                dateLabels.add(strs[0] + "." + monthStr + "." + i);
            }
        }
        lineChart.setMustShowUnit(false);
        lineChart.setText(dateLabels);
        lineChart.setListener(new AmmeterChartCallback(this, AppConstants.screenHeight, null));
        legendView.setTextStr(legendNames, chartColors, true);
        legendView.setmCallBack(new LineViewBottomFromWarn.ItemCheckListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {
                // Toggles act only while legendEnabled is true; position is passed straight to the
                // chart, so it follows the chartData row order.
                if (legendEnabled) {
                    if (isChecked) {
                        lineChart.showLineByPosition(position);
                    } else {
                        lineChart.hideLineByPosition(position);
                    }
                }
            }
        });
    }

    /**
     * Shows the loading indicator, then requests per-day statistics; only success is overridden,
     * so failures fall to HttpErrorHandler's default handling.
     */
    protected void loadStatistics() {
        super.showDefaultLoading();
        new BusinessPollingStatistRequest(businessId, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), statType).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parse and showStatistics both run inside runOnUiThread, because
                        // showStatistics updates views.
                        BusinessPollingStatistResult result = new Gson().fromJson(response, BusinessPollingStatistResult.class);
                        showStatistics(result);
                    }
                });
            }
        });
    }

    private void showStatistics(BusinessPollingStatistResult result) {
        // A null result, null data or an empty list leaves the placeholder chart as it was.
        if (result != null && result.getData() != null) {
            if (result.getData() != null && result.getData().size() > 0) {
                List<BusinessPollingStatistResult.DataBean> datas = result.getData();
                List<LineChartBean> actualUsages = new ArrayList<>();
                List<LineChartBean> bills = new ArrayList<>();
                // Each item adds one point to both lists at the same index, so both lists and both
                // arrays end with datas.size() entries.
                for (int i = 0; i < datas.size(); i++) {
                    String dateItem = datas.get(i).getDate();
                    int actualNum = datas.get(i).getActual();
                    int askAlogp = datas.get(i).getShould();
                    StringBuilder dateStr = new StringBuilder(dateItem);
                    // Turns an eight-digit YYYYMMDD value into YYYY.MM.DD; the second insert is at
                    // 7 because the first dot moved the month one place right.
                    dateStr.insert(4, ".");
                    dateStr.insert(7, ".");
                    actualUsages.add(new LineChartBean(dateStr.toString(), actualNum));//实巡
                    bills.add(new LineChartBean(dateStr.toString(), askAlogp));//应巡
                }

                float[] actualUsagesArrays = new float[datas.size()];//实巡
                float[] billsArrays = new float[datas.size()];//应巡

                // Both lists have datas.size() entries, so count ends up equal to that size.
                int count = datas.size();
                if (actualUsages.size() > count) {
                    count = actualUsages.size();
                }
                if (bills.size() > count) {
                    count = bills.size();
                }
                String lastDateItemText;
                // With fewer points than visibleChartColumns, the real dates are kept and labels are added
                // one day at a time after the last one, so the axis shows visibleChartColumns columns. For
                // example, with 3 points and visibleChartColumns of 7, four labels follow. count is at least
                // 1 here, so get(count - 1) is in range.
                if (count >= 0 && count < AppConstants.visibleChartColumns) {
                    dateLabels.clear();
                    lastDateItemText = actualUsages.get(count - 1).getItemText();
                    for (int i = 0; i < count; i++) {
                        String dateItem = actualUsages.get(i).getItemText();
                        dateLabels.add(dateItem);
                    }
                    int dayCount = count == 0 ? AppConstants.visibleChartColumns : AppConstants.visibleChartColumns - count;
                    for (int i = 0; i < dayCount; i++) {
                        // addDays works on dash-separated dates, so dots are swapped for dashes
                        // before each step and back after it; lastDateItemText carries the dashed
                        // result into the next step.
                        String dateStr = lastDateItemText.replaceAll("\\.", "-");
                        lastDateItemText = DateUtils.addDays(dateStr, 1);
                        dateLabels.add(lastDateItemText.replaceAll("-", "\\."));
                    }
                } else {
                    // With visibleChartColumns points or more, the labels are exactly the returned dates.
                    if (count >= AppConstants.visibleChartColumns) {
                        dateLabels.clear();
                        // With equal sizes the bills list supplies the labels; its dates match
                        // actualUsages index for index.
                        if (actualUsages.size() > bills.size()) {
                            for (int i = 0; i < actualUsages.size(); i++) {
                                String dateItem = actualUsages.get(i).getItemText();
                                dateLabels.add(dateItem);
                            }
                        } else {
                            for (int i = 0; i < bills.size(); i++) {
                                String dateItem = bills.get(i).getItemText();
                                dateLabels.add(dateItem);
                            }
                        }
                    }
                }

                for (int i = 0; i < actualUsages.size(); i++) {//实巡
                    actualUsagesArrays[i] = actualUsages.get(i).getItemValue();
                }
                for (int i = 0; i < bills.size(); i++) {//应巡
                    billsArrays[i] = bills.get(i).getItemValue();
                }
                // The two rows allocated here are replaced by the two arrays, each of which
                // already has count entries.
                chartData = new float[2][count];
                chartData[0] = billsArrays;//先放应巡
                chartData[1] = actualUsagesArrays;//再放实巡
                lineChart.setType(1);
                lineChart.setText(dateLabels);
                // measure(0, 0) passes UNSPECIFIED specs, so the chart reports its own desired
                // size for the new labels.
                lineChart.measure(0, 0);
                lineChart.setDataTotal(chartData);
                // Removing and re-adding the chart puts it back as the scroll view's only child
                // and asks for a fresh layout at its new width.
                chartScrollView.removeAllViews();
                chartScrollView.addView(lineChart);
                // Copied into a final local so the posted Runnable can read it.
                final int finalCount = count;
                // Posted so the scroll runs after the new layout. A range longer than visibleChartColumns
                // opens at the latest date on the right; otherwise it opens at the left.
                chartScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalCount > AppConstants.visibleChartColumns) {
                            chartScrollView.fullScroll(View.FOCUS_RIGHT);
                        } else {
                            chartScrollView.fullScroll(View.FOCUS_LEFT);
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests page pageIndex of the task list. It calls the parent's showDefaultLoading because
     * loadStatistics would send the stats request again.
     */
    protected void loadTaskList() {
        super.showDefaultLoading();
        // 分页请求巡检列表
        new BusinessPollingStatistListRequest(businessId, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), pageIndex, pageSize, statType).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsed on the UI thread, then appended to the list by showPollingList.
                        PollingListResult result = new Gson().fromJson(response, PollingListResult.class);
                        showPollingList(result);
                    }
                });
            }

            @Override
            public void OnErr(Exception e) {
                // Undoes the increment from loadNextPage before the default error handling runs.
                pageIndex--;
                super.OnErr(e);
            }
        });
    }

    private void showPollingList(PollingListResult result) {
        // Only a non-empty page is appended; a null result, null data or an empty page counts as
        // having no more data.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            List<PollingListResult.DataBean> taskList = result.getData();
            pollingItems.addAll(taskList);
            // The whole accumulated list is handed to the adapter each time, not just the new
            // page.
            adapter.setTaskexcute(pollingItems);
        } else {
            // Steps back so that the next pull-up asks for the same page again. For example, if
            // page 3 comes back empty, pageIndex returns to 2 and the next load requests 3 again.
            pageIndex--;
            ToastUtil.show(this, getString(R.string.NO_DATA));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views after the parent's onCreate; initData binds again once its own layout is
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
