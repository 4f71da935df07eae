/*
 * Shows a home screen list whose header holds a menu grid and a two-tab switch between news and
 * notices, and each tab fills the same YListView from its own paged request. onViewCreated builds
 * the header, adapters and grid, wires the list, requests the first news page and then checks the
 * first tab. Switching tabs swaps the adapter through initListView and fetches only when that
 * tab's list is still empty. Each response is parsed with Gson on the UI thread and its total
 * count is stored. Its rows are appended, and updatePullLoadState then decides whether the footer
 * may load another page, which caps this screen at ten rows per tab.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.News_Request;
import com.example.roi_walter.roisdk.request.Notice_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_GridView_Adapter;
import com.dorroren.wispower_tongchen.adapter.Home_Lv_Adapter;
import com.dorroren.wispower_tongchen.adapter.Home_Notice_Adapter;
import com.dorroren.wispower_tongchen.bean.newsInfo;
import com.dorroren.wispower_tongchen.bean.noticeInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.chart.HomeMenuBuilder;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.NewsNoticeActivity;
import com.dorroren.wispower_tongchen.view.activity.ShowHomeWebActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_Widget_LineGridView;
import com.xlistview.YListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFragmentNew extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.home_lv)
    YListView homeLv;

    /**
     * Assigned twice during setup: first from the view in onViewCreated, then from getContext() in
     * initData.
     */
    private Context mContext;

    private LinearLayout messageLayout;
    private LinearLayout newsLayout;
    private RadioGroup radioGroup;   //新闻、通知消息切换

    private List<LinearLayout> tabLayouts = new ArrayList<>();   //tab列表栏（分新闻、通知消息）
    private View headerView;

    /**
     * Both lists are owned here and handed to their adapters in initData; the code here only
     * appends to them, so they grow page by page for the life of the view.
     */
    private List<noticeInfo.NoticelistBean> noticeList = new ArrayList<>();  //通知消息列表
    private List<newsInfo.NewslistBean> newsList = new ArrayList<>();     //新闻列表
    private List<Map<String, Object>> gridData;       //网格菜单数据
    private HomeMenuBuilder dataProvider;          //网格菜单数据来源
    private Lib_Widget_LineGridView gridView;

    private Home_Lv_Adapter lvAdapter;               //新闻列表适配器
    private Home_Notice_Adapter noticeAdapter;        //通知消息适配器
    private Home_GridView_Adapter gridAdapter;           //网格适配器

    /**
     * Chooses the adapter, the pull-load rule and the paging counter for the current tab; it
     * starts on the news tab, and afterwards only onCheckedChanged assigns it.
     */
    private boolean isNewsTab = true;
    /**
     * Passed into addNews and addNotices, which reset it to false; showNews and parseNotices also
     * read it to step the page back when a response has no rows.
     */
    private boolean isRefresh;
    /**
     * Totals from each response's count field; together with the list sizes they decide whether
     * pull-to-load is offered and whether another page exists.
     */
    private int newsCount;             //新闻总数
    private int noticeCount;           //通知总数
    /**
     * Page numbers sent with each ten-row request; they start at 0 and loadMore raises them by one
     * per extra page.
     */
    private int newsPage;                   //分页
    private int noticePage;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    /**
     * 初始化
     *
     * @param view               Fragment的View
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Hands the context to the base fragment ahead of its own onViewCreated.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        mContext = view.getContext();
        ButterKnife.bind(this, view);
        // Order matters: initHeaderView finds gridView and the tab layouts that initGridView and
        // initTabs use, initData creates the adapters that initListView sets, and initTabs checks
        // the first tab only after loadNews has started.
        initHeaderView();
        initData();
        initGridView();
        initListView();
        loadNews();
        initTabs();

    }

    //初始化顶部布局和滚动菜单
    private void initHeaderView() {
        headerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_home_top, null);
        radioGroup = (RadioGroup) headerView.findViewById(R.id.home_rg);
        newsLayout = (LinearLayout) headerView.findViewById(R.id.ll_news);
        messageLayout = (LinearLayout) headerView.findViewById(R.id.ll_message);
        gridView = (Lib_Widget_LineGridView) headerView.findViewById(R.id.home_gridview);  //将headerView找到的gridView转成线性gridView
        // As a header this view takes list position 0, so data rows start at position 1, which
        // onItemClick and openDetail rely on.
        homeLv.addHeaderView(headerView);
        // News starts shown; INVISIBLE rather than GONE keeps the notice layout's space in the
        // header.
        newsLayout.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.INVISIBLE);
    }

    private void initGridView() {

        gridAdapter = new Home_GridView_Adapter(mContext, null);

        gridView.setAdapter(gridAdapter);
        // The grid is shown but disabled and unclickable, so taps on it do nothing.
        gridView.setEnabled(false);
        gridView.setClickable(false);
    }

    private void initData() {
        mContext = getContext();
        dataProvider = new HomeMenuBuilder();
        gridData = dataProvider.buildMenuItems();      //载入HomeMenuBuilder里面的值

        // Both adapters wrap the same list objects that addNews and addNotices later append to,
        // and they are made once here so tab switches can reuse them.
        lvAdapter = new Home_Lv_Adapter(getContext(), newsList);
        noticeAdapter = new Home_Notice_Adapter(getContext(), noticeList);

    }

    /**
     * Both branches append the page and give the grown list to the adapter; the refresh branch
     * only adds clearing the isRefresh flag. The footer is then re-evaluated against the new size.
     */
    private void addNotices(boolean isRefresh, List<noticeInfo.NoticelistBean> noticelist) {
        if (isRefresh) {
            this.isRefresh = false;
            noticeList.addAll(noticelist);
            noticeAdapter.setList(noticeList);
        } else {
            noticeList.addAll(noticelist);
            noticeAdapter.setList(noticeList);
        }
        updatePullLoadState();
    }

    /**
     * Same as addNotices for news: append, hand the grown list to the adapter, clear isRefresh
     * when it was set, and recheck pull-load.
     */
    private void addNews(boolean isRefresh, List<newsInfo.NewslistBean> news) {

        if (isRefresh) {
            this.isRefresh = false;
            newsList.addAll(news);
            lvAdapter.setList(newsList);
        } else {
            newsList.addAll(news);
            lvAdapter.setList(newsList);
        }
        updatePullLoadState();
    }

    //加载ListView
    private void initListView() {
        // Runs at setup and on every tab switch: pull-load starts off, the adapter matching
        // isNewsTab is set, and pull-load is rechecked only once some total has arrived.
        homeLv.setPullLoadEnable(false);
        homeLv.setAdapter(isNewsTab ? lvAdapter : noticeAdapter);
        if (newsCount > 0 || noticeCount > 0) {
            updatePullLoadState();
        }
        // Pull-to-refresh does nothing; load-more asks for the next page and hides the footer at
        // once, before the asynchronous response arrives.
        homeLv.setXListViewListener(new YListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMore();
                homeLv.stopLoadMore();

            }
        });

        homeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions include the header row; position 11 opens NewsNoticeActivity when it is
                // the footer after ten rows, with "is" telling it which tab was active.
                int rows = isNewsTab ? newsList.size() : noticeList.size();
                if (position == 11 && rows == 10) {
                    Intent intent = new Intent(getActivity(), NewsNoticeActivity.class);
                    if (isNewsTab) {
                        intent.putExtra("is", true);
                    } else {
                        intent.putExtra("is", false);
                    }
                    getActivity().startActivity(intent);
                } else if (position >= 1 && position <= rows) {
                    // Any data row from 1 to rows opens its detail; position 0, the header, and
                    // the footer when there are fewer than ten rows do nothing.
                    openDetail(isNewsTab, position);
                }
            }
        });
    }


    //按条件来判断是否允许loadMore（数据总量大于已有条数，且已有条数小于10）
    private void updatePullLoadState() {
        // Example: newsCount 25 with 10 rows loaded gives false because the size is not below 10,
        // so the footer stops and position 11 opens the full list; newsCount 25 with 0 rows gives
        // true. The single & evaluates both sides but yields the same result as &&.
        if (isNewsTab) {
            if (newsCount > newsList.size() & newsList.size() < 10) {
                homeLv.setPullLoadEnable(true);
            } else {
                homeLv.setPullLoadEnable(false);
            }
        } else {
            if (noticeCount > noticeList.size() & noticeList.size() < 10) {
                homeLv.setPullLoadEnable(true);
            } else {
                homeLv.setPullLoadEnable(false);
            }
        }
    }

    /**
     * Acts only on the active tab; when its hasMore check returns false, the page is not raised
     * and no request is sent.
     */
    private void loadMore() {
        if (isNewsTab) {
            if (hasMoreNews()) {
                // Raised before the request so that loadNews asks for the next page.
                newsPage += 1;
                loadNews();
            }
        } else {
            if (hasMoreNotices()) {
                noticePage += 1;
                loadNotices();
            }
        }
    }

    /**
     * Returns false and shows a toast only when the list holds exactly one row more than
     * noticeCount, e.g. count 5 and 6 rows; every other size returns true.
     */
    private boolean hasMoreNotices() {
        boolean hasMore = true;
        if (noticeList.size() == noticeCount + 1) {
            hasMore = !hasMore;
            ToastUtil.makeText(getContext(), "已经没有更多数据了", Toast.LENGTH_SHORT).show();
        }
        return hasMore;
    }

    /**
     * Same rule as hasMoreNotices, checked against newsCount and newsList.
     */
    private boolean hasMoreNews() {
        boolean hasMore = true;
        if (newsList.size() == newsCount + 1) {
            hasMore = !hasMore;
            ToastUtil.makeText(getContext(), "已经没有更多数据了", Toast.LENGTH_SHORT).show();
        }
        return hasMore;
    }


    //打开新闻或通知消息详情
    private void openDetail(boolean isNews, int position) {
        // Position counts the header row, so the list index is position - 1, and a tap on position
        // 1 sends the first row's id. Both tabs send that id under the key newsPosition, plus the
        // raw position, to ShowHomeWebActivity.
        if (isNews) {
            Intent intent = new Intent(getActivity(), ShowHomeWebActivity.class);
            intent.putExtra("newsPosition", newsList.get(position - 1).getNewsid());
            intent.putExtra("position", position);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowHomeWebActivity.class);
            intent.putExtra("newsPosition", noticeList.get(position - 1).getNoticeid());
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    //初始化radioGroup，默认第一个radioButton勾选，即News
    private void initTabs() {
        // Index 0 is news and 1 is notices, matching the radio button order that onCheckedChanged
        // maps through indexOfChild.
        tabLayouts.add(newsLayout);
        tabLayouts.add(messageLayout);
        (((RadioButton) radioGroup.getChildAt(0))).setChecked(true);
        // The listener is registered after the first button is checked, so that initial check does
        // not call onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
    }

    //切换新闻、通知消息tab
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View radioButton = radioGroup.findViewById(checkedId);
        // The tab index comes from the checked button's position among the group's children, not
        // from its id.
        int positionIdx = radioGroup.indexOfChild(radioButton);

        //当选定某一个tab页的时候，按条件判断是否允许loadMore
        //关闭页脚，重新设置列表，如果该页还没有数据，先请求一次
        homeLv.stopLoadMore();
        // Only an empty tab is fetched, so switching back keeps the pages already loaded and their
        // page counter.
        if (positionIdx == 0) {
            isNewsTab = true;
            tabLayouts.get(positionIdx).setVisibility(View.VISIBLE);
            tabLayouts.get(1).setVisibility(View.INVISIBLE);
            initListView();
            if (isNewsEmpty()) {
                loadNews();
            }
        } else if (positionIdx == 1) {
            isNewsTab = false;
            tabLayouts.get(positionIdx).setVisibility(View.VISIBLE);
            tabLayouts.get(0).setVisibility(View.INVISIBLE);
            initListView();
            if (isNoticeEmpty()) {
                loadNotices();
            }
        }
    }

    private boolean isNewsEmpty() {
        return newsList.size() <= 0;
    }

    private boolean isNoticeEmpty() {
        return noticeList.size() <= 0;
    }


    /**
     * 请求资讯数据，显示
     */
    protected void loadNews() {
        super.showLoading();
        // Requests page newsPage with a page size of 10; showNews changes adapters and views, so
        // it is posted through runOnUiThread.
        new News_Request(newsPage, 10).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNews(json);
                    }
                });
            }
        });
    }

    private void showNews(String json) {
        newsInfo newsData = new Gson().fromJson(json, com.dorroren.wispower_tongchen.bean.newsInfo.class);
        // newsCount is updated from every parsed response, even one with no rows; an empty or
        // missing list adds nothing and, when isRefresh is set, steps newsPage back by one.
        newsCount = newsData.getCount();
        if (newsData != null && newsData.getNewslist() != null && newsData.getNewslist().size() > 0) {
            final List<newsInfo.NewslistBean> newsData2List = newsData.getNewslist();

            addNews(isRefresh, newsData2List);
        } else {
            if (isRefresh) {
                newsPage--;
            }
        }
    }

    /**
     * 请求通知消息数据，显示
     */
    protected void loadNotices() {
        super.showLoading();
        // Same flow as loadNews for notices, using noticePage and parseNotices.
        new Notice_Request(noticePage, 10).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        parseNotices(json);
                    }
                });
            }
        });
    }

    private void parseNotices(String json) {
        noticeInfo noticeData = new Gson().fromJson(json, com.dorroren.wispower_tongchen.bean.noticeInfo.class);
        // Mirrors showNews: the total is stored first, rows are appended only when present, and an
        // empty refresh steps noticePage back.
        noticeCount = noticeData.getCount();
        if (noticeData != null && noticeData.getNoticelist() != null && noticeData.getNoticelist().size() > 0) {
            final List<noticeInfo.NoticelistBean> noticeData2List = noticeData.getNoticelist();
            addNotices(isRefresh, noticeData2List);
        } else {
            if (isRefresh) {
                noticePage--;
            }
        }
    }
}
