/*
 * Shows the detail page of a single news item or notice fetched from the server. initData() reads
 * a stored flag to pick news or notice mode, sets up the header, takes the item id from the
 * launching intent and sends the matching request with a timeout running. The reply arrives on
 * NewsDetailHandler or NoticeDetailHandler, which parse the JSON with Gson, fill the title, time
 * and source views, store the body in content and call loadWebContent() to clean it with Jsoup and
 * render it in the WebView. Either handler cancels the loading dialog when done.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request.News_Detail_Requset;
import com.example.roi_walter.roisdk.request.Notice_Detail_Request;
import com.example.roi_walter.roisdk.result.News_Result;
import com.example.roi_walter.roisdk.result.Notice_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.squareup.picasso.Picasso;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class ShowHomeWebActivity extends OtherActivity implements View.OnClickListener {

    @BindView(R.id.home_web)
    WebView mHomeWeb;
    @BindView(R.id.news_detail_tillte)
    TextView newsDetailTillte;
    @BindView(R.id.news_detail_from)
    TextView newsDetailFrom;
    @BindView(R.id.news_detail_time)
    TextView newsDetailTime;
    @BindView(R.id.news_detail_pic)
    ImageView newsDetailPic;
    private TextView newsContentView;
    private String tag = "ShowHomeWebActivity";
    private int newsPosition;
    private int position;

    private NewsDetailHandler newsHandler = new NewsDetailHandler();
    private TextView titleView;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    /**
     * True shows news, false shows notices; set once in initData() from the stored isNews value,
     * defaulting to news.
     */
    private boolean newsMode;
    private NoticeDetailHandler noticeHandler = new NoticeDetailHandler();
    /**
     * Raw HTML body of the fetched item, written by a handler just before loadWebContent() reads
     * it.
     */
    private String content;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_homeweb);
        ButterKnife.bind(this);
        newsMode = (boolean) SPUtils.get(this, "isNews", true);
        newsContentView = (TextView) findViewById(R.id.news_detail_content);
        // Order matters: the header must be set up before loadDetail() writes titleView. The
        // extras must be read first because newsPosition is the id sent in the request.
        initHeader();
        //读取传递数据
        readIntentExtras();
        //发送请求
        loadDetail();
        //设置监听器
        initListeners();

    }

    /**
     * Hides both right-hand header controls and shows the news-detail title as a default that
     * loadDetail() may replace. Taps on the back area are routed to onClick().
     */
    private void initHeader() {
        titleView = ((TextView) findViewById(R.id.app_head_center_tv));
        TextView rightTv = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView leftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView rightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        rightTv.setVisibility(View.GONE);
        rightIv.setVisibility(View.GONE);
        titleView.setText(R.string.newDetail);
        backLayout.setOnClickListener(this);
    }

    private void initListeners() {
        appHeadRightIv.setVisibility(View.GONE);
        // The left icon closes the screen directly, alongside the back area handled in onClick().
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts the timeout before sending, then picks request and handler by newsMode. Both requests
     * take newsPosition as the item id, and the reply is delivered to that handler's
     * handleMessage().
     */
    protected void loadDetail() {
        super.startTimeout();
        if (newsMode) {
            titleView.setText(R.string.newDetail);
            new News_Detail_Requset(newsPosition).getResult(newsHandler);
        } else {
            titleView.setText(R.string.noticeDetail);
            new Notice_Detail_Request(newsPosition).getResult(noticeHandler);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no extra, 100 is sent as the id. A missing position becomes -1 - 1 = -2, and a
        // passed 3 becomes 2.
        newsPosition = intent.getIntExtra("newsPosition", 100);
        position = intent.getIntExtra("position", -1) - 1;
    }

    private void loadWebContent() {
        // Returning true for ACTION_MOVE consumes drags before the WebView sees them, so the page
        // cannot be scrolled or panned by touch; taps and other actions pass through.
        mHomeWeb.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });


        // 按屏幕尺寸设置初始缩放比例
        if (AppConstants.screenWidth > 650) {
            // The thresholds are strict: screenWidth 500 misses 650 and 520, so the scale is 140.
            // Exactly 650 gives 160.
            mHomeWeb.setInitialScale(190);
        } else if (AppConstants.screenWidth > 520) {
            mHomeWeb.setInitialScale(160);
        } else if (AppConstants.screenWidth > 450) {
            mHomeWeb.setInitialScale(140);
        } else if (AppConstants.screenWidth > 300) {
            mHomeWeb.setInitialScale(120);
        } else {
            mHomeWeb.setInitialScale(100);
        }

        WebSettings settings = mHomeWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // 缩放手势设置
        settings.setSupportZoom(false);

        // Jsoup.clean keeps only the relaxed whitelist of tags plus a style attribute on any
        // element. Reparsing the cleaned text gives a Document whose images can be edited.
        Document doc = Jsoup.parse(Jsoup.clean(content, Whitelist.relaxed().addAttributes(":all", "style")));
        Elements images = doc.select("img");
        if (images.size() != 0) {
            for (Element image : images) {
                // Overwrites any inline style of each image so it spans the page width and keeps
                // its aspect ratio.
                image.attr("style", "width:100%;height:auto;float:left;vertical-align: top;margin-bottom: 20px");
            }
        }
        // The body is loaded straight from the string with an empty base URL and UTF-8 encoding,
        // matching the default encoding set above.
        mHomeWeb.loadDataWithBaseURL("", doc.toString(), "text/html", "UTF-8", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Notice replies never show a picture: both branches hide the image view.
     */
    private class NoticeDetailHandler extends ErrorHandler {
        //处理公告详情结果
        @Override
        public void handleMessage(Message msg) {
            // The base class is given this activity and sees the message first. Only when
            // isResponseFailed() is false afterwards is msg.obj treated as JSON text.
            super.setContext(ShowHomeWebActivity.this);
            super.handleMessage(msg);
            LogUtil.logDebug(tag, "NoticeDetailJson------>");
            // Cleared on every reply, failed or not, before any parsing.
            ShowHomeWebActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                // 解析JSON数据
                String json = (String) msg.obj;
                LogUtil.logDebug(tag, "NoticeDetailJson------>" + json);
                // Gson returns null for a null or empty JSON string, which leads to the fallback
                // branch.
                Notice_Result noticeDetail = new Gson().fromJson(json, Notice_Result.class);
                if (noticeDetail != null) {
                    content = noticeDetail.getContent();
                // Must follow the assignment to content, since loadWebContent() reads that field.
                loadWebContent();
                LogUtil.logDebug(tag, "str----------->" + content);
                newsDetailTillte.setText(noticeDetail.getTitle());
                newsDetailTime.setText(noticeDetail.getCreate_time());
                newsDetailFrom.setText(noticeDetail.getSource());
                newsDetailPic.setVisibility(View.GONE);
                } else {
                    newsDetailTillte.setText("2131296405");
                newsDetailTime.setText("2131296405");
                newsDetailFrom.setText("2131296405");
                newsDetailPic.setVisibility(View.GONE);
                }
            }
            // Runs whether or not the reply failed, so the dialog is closed after every reply.
            ShowHomeWebActivity.this.getLoadingDialog().cancel();
        }
    }

    /**
     * Receives the news reply and follows the same steps as the notice handler, plus loading the
     * item's picture.
     */
    private class NewsDetailHandler extends ErrorHandler {
        //处理新闻详情结果
        @Override
        public void handleMessage(Message msg) {
            super.setContext(ShowHomeWebActivity.this);
            super.handleMessage(msg);
            ShowHomeWebActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                // 解析JSON数据
                String json = (String) msg.obj;
                LogUtil.logDebug(tag, "newDetailJson------>" + json);
                News_Result newsDetail = new Gson().fromJson(json, News_Result.class);
                if (newsDetail != null) {
                newsDetailTillte.setText(newsDetail.getTitle());
                newsDetailTime.setText(newsDetail.getCreate_time());
                newsDetailFrom.setText(newsDetail.getSource());
                content = newsDetail.getContent();
                loadWebContent();

                //判断是否有图片地址
                String pic = newsDetail.getPic();
                // A null or empty picture address hides the image. Otherwise Picasso loads it
                // asynchronously and shows the logo if loading fails.
                if (pic == null || pic.equals("")) {
                    newsDetailPic.setVisibility(View.GONE);
                } else {
                    Picasso.with(ShowHomeWebActivity.this).load(pic).error(R.mipmap.logo)
                            .into(newsDetailPic);
                }
                } else {
                    // Without a parsed result, the title and time show the chart_none text and the
                    // image shows the default user picture.
                    newsDetailTillte.setText(R.string.chart_none);
                    newsDetailTime.setText(R.string.chart_none);
                    Picasso.with(ShowHomeWebActivity.this).load(R.mipmap.my_user_default).error(R.mipmap.logo)
                            .into(newsDetailPic);
                }

            }
            ShowHomeWebActivity.this.getLoadingDialog().cancel();
        }
    }
}
