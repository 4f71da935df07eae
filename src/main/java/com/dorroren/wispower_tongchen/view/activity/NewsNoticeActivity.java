/*
 * Shows a pull-to-refresh, paged list of either news or notices, chosen once from the boolean
 * extra "is", with news as the default. initData binds the views, sets the header title and starts
 * the first load. Pulling down calls refresh, which resets the page to 1, and pulling up calls
 * loadMoreNews, which moves to the next page. Each path leaves isRefreshing set, and the response
 * handler reads it to either replace the list with a new adapter or append to the existing one.
 * Tapping a row opens ShowHomeWebActivity with that row's id and index.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.example.roi_walter.roisdk.request.News_Request;
import com.example.roi_walter.roisdk.request.Notice_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_Lv_Adapter;
import com.dorroren.wispower_tongchen.adapter.Home_Notice_Adapter;
import com.dorroren.wispower_tongchen.bean.newsInfo;
import com.dorroren.wispower_tongchen.bean.noticeInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

/**
 * 新闻公告页面
 */
public class NewsNoticeActivity extends OtherActivity {

    private String TAG = "NewHomeFragment";
    /**
     * Picks news (true) or notices (false) for the whole screen. It is set once from the intent
     * and read by the title, load and click paths.
     */
    private boolean isNews = true;

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;

    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;

    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;

    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;

    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    @BindView(R.id.app_head)
    RelativeLayout appHead;

    @BindView(R.id.guarantee_err_data)
    LinearLayout guaranteeErrData;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.mSpringView)
    SpringView mSpringView;

    private newsInfo newsInfo;
    private List<com.dorroren.wispower_tongchen.bean.newsInfo.NewslistBean> newsList;
    private Home_Lv_Adapter newsAdapter;
    /**
     * Next news page to request, starting at 1. refresh sets it back to 1 and loadMoreNews adds 1
     * before each append request.
     */
    private int newsPage = 1;

    private noticeInfo noticeInfo;
    private List<com.dorroren.wispower_tongchen.bean.noticeInfo.NoticelistBean> noticeList;
    private Home_Notice_Adapter noticeAdapter;
    /**
     * Plays the same role as newsPage for notices, which are fetched 5 per page instead of 10.
     */
    private int noticePage = 1;

    /**
     * True when the next response should replace the list, false when it should be appended. It
     * starts true so the first load replaces. refresh sets it true and loadMoreNews sets it false.
     */
    private boolean isRefreshing = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_notice);
        super.setContext(this);
        // Read before initHead, because the title depends on it. A missing extra means news.
        isNews = getIntent().getBooleanExtra("is", true);
        // Must follow setContentView and come before initHead and the SpringView setup, which both
        // use the bound fields.
        ButterKnife.bind(this);
        initHead();

        mSpringView.setType(SpringView.Type.FOLLOW);
        // springListener is an instance field, so it is already built when initData runs.
        mSpringView.setListener(springListener);
        mSpringView.setHeader(new RefreshHeader(this));
        mSpringView.setFooter(new RefreshFooter(this));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the row index in the list on screen. openItem uses it to index newsList
                // or noticeList.
                openItem(isNews, position);
            }
        });

        // First load uses page 1. News goes through loadNews, and notices
        // go through loadNotices.
        if (isNews) {
            loadNews();
        } else {
            loadNotices();
        }
    }

    /**
     * Hides both right-side header views, sets the center title from isNews, and makes the back
     * area close the screen.
     */
    private void initHead() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        if (isNews) {
            appHeadCenterTv.setText("新闻");
        } else {
            appHeadCenterTv.setText("公告");
        }

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pull-down goes to refresh and pull-up goes to loadMoreNews. loadMoreNews pages notices too
     * when isNews is false.
     */
    private SpringView.OnFreshListener springListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadmore() {
            loadMoreNews();
        }
    };

    /**
     * 下啦刷新 是否有网络
     */
    public void refresh() {
        // A request starts only when a network is available. Otherwise the gesture is ended and a
        // no-network toast is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Marks the coming response as a replacement, so the handler rebuilds the adapter from
            // page 1.
            isRefreshing = true;
            if (isNews) {
                newsPage = 1;
                loadNews();
            } else {
                noticePage = 1;
                loadNotices();
            }

        } else {
            // Ends the spring view's pull state here, because no response will arrive to end it.
            mSpringView.onFinishFreshAndLoad();
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上拉加载 是否有网络
     */
    public void loadMoreNews() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (isNews ? newsAdapter == null : noticeAdapter == null) {
                // Nothing is loaded yet, so load from page 1 instead of appending.
                refresh();
                return;
            }
            // Append mode: the handler adds the next page to the list it already holds instead of
            // replacing it.
            isRefreshing = false;
            if (isNews) {
                // Example: with page 1 (10 rows) shown, newsPage goes from 1 to 2 and loadNews
                // asks for page 2 at 10 per page.
                newsPage += 1;
                loadNews();
            } else {
                noticePage += 1;
                loadNotices();
            }

        } else {
            mSpringView.onFinishFreshAndLoad();
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both modes open the same web screen. The "newsPosition" extra carries the news id or notice
     * id, not a list index, while "position" carries the row index. The isNews parameter shadows
     * the field.
     */
    private void openItem(boolean isNews, int position) {
        if (isNews) {
            Intent mIntent = new Intent(context, ShowHomeWebActivity.class);
            mIntent.putExtra("newsPosition", newsList.get(position).getNewsid());
            mIntent.putExtra("position", position);
            startActivity(mIntent);
        } else {
            Intent mIntent = new Intent(context, ShowHomeWebActivity.class);
            mIntent.putExtra("newsPosition", noticeList.get(position).getNoticeid());
            mIntent.putExtra("position", position);
            startActivity(mIntent);
        }
    }

    protected void loadNews() {
        super.showDefaultLoading();
        // Requests page newsPage at 10 items per page. Success arrives through the callback below,
        // and messageHandler is handed to the request as well.
        News_Request newsRequest = new News_Request(newsPage, 10);
        newsRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                // Moves the handling onto the UI thread, because handleNewsResponse changes views
                // and the adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleNewsResponse(response);
                    }
                });
            }
        });
    }

    private void handleNewsResponse(String response) {
        // Ends the refresh or load-more state first, so the gesture finishes whatever the response
        // contains.
        mSpringView.onFinishFreshAndLoad();
        newsInfo = new Gson().fromJson(response, newsInfo.class);
        // A count of zero or less shows the empty view and leaves the current list and adapter as
        // they were.
        if (newsInfo.getCount() > 0) {
            guaranteeErrData.setVisibility(View.GONE);
            if (isRefreshing) {
                newsList = newsInfo.getNewslist();
                // A new adapter is built only when the page has rows. With an empty first page the
                // previous adapter stays on the list view.
                if (newsList.size() > 0) {
                    newsAdapter = new Home_Lv_Adapter(context, newsList, true);
                    listview.setAdapter(newsAdapter);
                }
            } else {
                // Appends only while fewer rows are held than the server's total count. Example:
                // 20 held and count 25, so the next page's rows are added. With 25 held, the "no
                // more data" toast is shown and nothing is added.
                if (newsList.size() < newsInfo.getCount()) {
                    List<newsInfo.NewslistBean> mList = newsInfo.getNewslist();
                    newsList.addAll(mList);
                    newsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NewsNoticeActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            guaranteeErrData.setVisibility(View.VISIBLE);
        }
    }

    protected void loadNotices() {
        // Calls the base method directly, because loadNews would also fire a news request.
        super.showDefaultLoading();
        // Follows the same flow as loadNews, but for notices at 5 items per page.
        Notice_Request noticeRequest = new Notice_Request(noticePage, 5);
        noticeRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread for the same reason as the news response.
                        handleNoticeResponse(response);
                    }
                });
            }
        });
    }

    /**
     * Mirrors handleNewsResponse for notices: it replaces the list on refresh, appends while fewer
     * than count rows are held, and shows the empty view when count is zero or less.
     */
    private void handleNoticeResponse(String response) {
        mSpringView.onFinishFreshAndLoad();
        noticeInfo = new Gson().fromJson(response, noticeInfo.class);
        if (noticeInfo.getCount() > 0) {
            guaranteeErrData.setVisibility(View.GONE);
            if (isRefreshing) {
                noticeList = noticeInfo.getNoticelist();
                if (noticeList.size() > 0) {
                    noticeAdapter = new Home_Notice_Adapter(context, noticeList, true);
                    listview.setAdapter(noticeAdapter);
                }
            } else {
                if (noticeList.size() < noticeInfo.getCount()) {
                    List<noticeInfo.NoticelistBean> mList = noticeInfo.getNoticelist();
                    noticeList.addAll(mList);
                    noticeAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NewsNoticeActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            guaranteeErrData.setVisibility(View.VISIBLE);
        }
    }
}
