/*
 * Shows one patrol execution as a list: a header with the execution's details and handover
 * recordings, one row per patrol-point log, and a footer that uploads work cached offline.
 * initData sets the order: arguments first, then header views, execution info, the log list and
 * finally the listeners. Each load asks the server when a network is available and reads the
 * OfflineDao tables otherwise. Log results reach the shared logs list and timeCache through
 * logHandler. Upload is a chain of uploadHandler messages that sends sign-in caches before execute
 * caches, with a two-second check task for each phase deciding when it has finished or failed.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.ellabex.ChangeWorkerActivity;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.bean.NewPollingLogBean;
import com.example.roi_walter.roisdk.bean.PollingStandardBean;
import com.example.roi_walter.roisdk.request.Excute_Logs_Request;
import com.example.roi_walter.roisdk.request.Excute_PollingInfo_Request;
import com.example.roi_walter.roisdk.request_onefix.UploadExecuteCacheRequest;
import com.example.roi_walter.roisdk.request_onefix.UploadSignCacheRequest;
import com.example.roi_walter.roisdk.result.PollingInfoResult;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.NetworkUtils;
import com.evnotor.PollingJsonParser;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPollingDetailListAdapter;
import com.dorroren.wispower_tongchen.adapter.NewPollingLogListAdapter;
import com.dorroren.wispower_tongchen.adapter.PollingAssignAdapter;
import com.dorroren.wispower_tongchen.bean.ExecuteUnlineCacheBean;
import com.dorroren.wispower_tongchen.bean.SignUnlineCacheBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.dorroren.wispower_tongchen.chart.OfflineRecordQuery;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.db.OfflineRecord;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CodeMatcher;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DialogUtils;
import com.dorroren.wispower_tongchen.utils.FileUriUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.widget.ConfirmDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/NewPollingDetailActivity")
public class NewPollingDetailActivity extends OtherActivity {

    /**
     * Execution id as a string. It comes from AppConstants, from saved state or from the intent
     * extra "excuteId". The server requests use it as is, but the offline SQL only uses it after
     * numericLiteral accepts it.
     */
    private String excuteId;

    /**
     * 1 日常巡检 / 2 设备巡检
     */
    private String patrolType;

    /**
     * Set only on the AppConstants start path in initArguments. On other paths it stays null,
     * which decides what CodeMatcher.isSpecialType sees when the back button is pressed.
     */
    private String pollingCode;



    /**
     * Launch mode read from the intent, or -1 when the extra is absent. The same value is passed
     * to logAdapter and PollingUtils.isAssignedToMe, and a value of 1 blocks item clicks in
     * onLogItemClicked.
     */
    private int from;
    /**
     * Created in initArguments. Every load and lookup before that call would fail on null, so
     * initArguments must run first.
     */
    private OfflineDao dbHelper;
    /**
     * Latest execution details, from the server or the first offline row. fillPollingInfo reads it
     * and assumes it is non-null.
     */
    private PollingInfoResult.DataBean pollingInfo;




    /**
     * Handover recordings parsed from the transfer JSON. The array stays null until a transfer
     * entry with "mp3s" is parsed, and a later parse without that key leaves the old array in
     * place.
     */
    private String[] mp3Files;


    /**
     * Created lazily by uploadHandler message 1 and reused while it is still showing. Each later
     * progress message only updates the text when the dialog is still visible.
     */
    private ProgressDialog progressDialog;
    
    /**
     *  标题部分
     */
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;


    /**
     * Inflated in initHeadViews and added as the list footer in initLogList. It holds the one-tap
     * submit button, which starts hidden.
     */
    private View footerView;
    private LayoutInflater inflater;





    /**
     * 交接班部分
     */
    private LinearLayout containLl;
    private LinearLayout containInnerLl;
    private TextView workTimeTv;
    private TextView periodTv;
    private TextView contentTv;
    private TextView typeTv;
    private TextView changeNameTv;
    private TextView changeWarnTv;
    private TextView titleTv;
    private TextView handoverTv;
    private TextView submitTv;
    private RelativeLayout submitLayout;
    /**
     * Single guard shared by the record buttons, playVoice and mainHandler case 4, so only one
     * clip plays at a time and taps during playback are ignored. The completion listener set in
     * initHeadViews clears it, and so does any IOException thrown while starting a clip.
     */
    private boolean playing = false;
    /**
     * One player instance reused for every clip. Each play path resets it before a new source is
     * set, and onDestroy hands it to AudioUtils.release.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True when at least one log still has a pending offline execute record. It is read only when
     * message 3 decides whether the submit footer is shown.
     */
    private boolean hasCache = false;
    /**
     * Both transfer fields start empty and are only overwritten when the transfer JSON contains
     * them. A reload that lacks a key therefore keeps the text from the previous load.
     */
    private String receiverName = "";
    private String transferMatter = "";


    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper.
     * Loader threads therefore hand their results to the adapter through it rather than touching
     * views themselves.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 gives the adapter the refreshed list as soon as the logs are in place,
            // before any recording durations are known.
            if (msg.what == 1) {
                logAdapter.setLogs(logs);
                logAdapter.setTimeCache(timeCache);
            }
            if (msg.what == 3) {// 确定是否有执行缓存数据
                if (hasCache)
                    submitLayout.setVisibility(View.VISIBLE);
                else
                    submitLayout.setVisibility(View.GONE);
                // Message 3 comes after the duration scan, so passing the same references again
                // lets the adapter pick up the filled timeCache as well as the submit-footer
                // decision.
                logAdapter.setLogs(logs);
                logAdapter.setTimeCache(timeCache);
            }
        }
    };
    /**
     * One list instance for the whole activity, shared with logAdapter, the upload checks and item
     * clicks. The loaders only ever clear and refill it.
     */
    private List<PollingLogsResult.DataBean> logs = new ArrayList<>();

    /**
     * Maps a recording path to its formatted duration. It is wrapped as synchronized because the
     * loader threads write it while the adapter reads it; a key that already has a non-empty value
     * is never measured again.
     */
    private Map<String, String> timeCache = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Receives string events posted on the EventBus. A refresh event hides the submit footer and
     * reloads both the execution info and the logs from the server. The offline events reload from
     * the local tables only, and the finish event closes the screen.
     */
    @Subscribe
    public void onEvent(String event) {
        if (AppConstants.pollingDetailRefresh.equals(event)) {
            submitLayout.setVisibility(View.GONE);
            loadPollingInfo();
            loadLogs();
        }
        if (AppConstants.offlinePollingLogRefresh.equals(event)) {
            loadOfflineLogs();
        }
        if (AppConstants.offlinePollingInfoRefresh.equals(event)) {
            loadOfflinePollingInfo();
            loadOfflineLogs();
        }
        if (AppConstants.pollingDetailFinish.equals(event)) {
            finish();
        }
    }

    private String[] assignIds;
    private String assignType;
    private String patrolStatus;


    /**
     * The steps must run in this order. initArguments creates the inflater and the dao,
     * initHeadViews inflates the header and footer, loadPollingViews finds their children,
     * initLogList attaches them to the list, and bindListeners needs submitTv, which is found
     * during that sequence.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_pollingdetail);
        ButterKnife.bind(this);
        // Registration here is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);


        // 1.初始化数据
        initArguments(savedInstanceState);

        // 2.加载数据
        initHeadViews();
        loadPollingViews();

        initLogList();

        // 5.绑定监听
        bindListeners();

    }

    /**
     * Wires the handover button, the back button, image pausing while the list scrolls, and the
     * one-tap upload.
     */
    private void bindListeners() {
        // 标题栏-(换班)
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handover needs a network connection and is ignored on fast repeat clicks. It
                // opens the worker-change screen with the current execution id.
                if (NetworkUtils.isNetworkAvailable(NewPollingDetailActivity.this)) {
                    // 避免快速点击
                    if (!ClickFilter.isFastClick()) {
                        Intent intent = new Intent(NewPollingDetailActivity.this, ChangeWorkerActivity.class);
                        intent.putExtra("excuteId", excuteId);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show(NewPollingDetailActivity.this, "请检查网络!");

                }

            }
        });
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For special codes the list screen is told to refresh before the activity closes.
                if (CodeMatcher.isSpecialType(pollingCode)) {
                    EventBus.getDefault().post(AppConstants.pollingListRefresh);
                    finish();
                }
                finish();
            }
        });
        // Picasso requests tagged with this activity are resumed while the list is idle or being
        // dragged, and paused only during a fling, so images do not load in the middle of fast
        // scrolling.
        pollingDetailLs.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                Picasso picasso = Picasso.with(NewPollingDetailActivity.this);
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    picasso.resumeTag(NewPollingDetailActivity.this);
                } else {
                    picasso.pauseTag(NewPollingDetailActivity.this);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // With no logs loaded there is nothing to match cached records against, so the tap
                // does nothing.
                if (logs == null || logs.size() <= 0)
                    return;
                // Both collections are rebuilt on every tap, so each upload run works on a fresh
                // snapshot of the cached records. They are Vectors, and the upload loops later
                // synchronize on them.
                signCaches = new Vector<OfflineRecord>();
                executeCaches = new Vector<OfflineRecord>();
                // For each log id, the pending execute record and the pending sign-in record are
                // each collected if one exists. A log can therefore add zero, one or two records.
                for (int i = 0; i < logs.size(); i++) {
                    String logId = logs.get(i).getId();
                    OfflineRecord executeCache = OfflineRecordQuery.queryExecuteOffline(NewPollingDetailActivity.this, logId);
                    if (executeCache != null) {
                        executeCaches.add(executeCache);
                    }
                    OfflineRecord signCache = OfflineRecordQuery.querySignOffline(NewPollingDetailActivity.this, logId);
                    if (signCache != null) {
                        signCaches.add(signCache);
                    }
                }
                // On Wi-Fi the upload starts at once with message 12. On any other connection the
                // user must first confirm in showWifiDialog, and with no connection only a toast
                // appears.
                if (NetworkUtils.isNetworkAvailable(NewPollingDetailActivity.this)) {
                    // WIFI下 直接传
                    if (NetworkUtils.isWifiConnected(NewPollingDetailActivity.this)) {
                        // 上传数据
                        uploadHandler.sendEmptyMessage(12);
                    } else {
                        // 任意网络
                        showWifiDialog();
                    }
                } else {
                    ToastUtil.show(NewPollingDetailActivity.this, "请检查网络!");
                }
            }
        });



    }

    /**
     * Photo paths from the last case 2 message, kept after the photo screen is started.
     */
    private ArrayList<String> picPaths;
    /**
     * Overwritten for each recording in buildRecordButtons, so after the loop it holds the
     * duration of the last file.
     */
    private int recordDuration;
    private View headView;
    private ImageView headStateIv;
    private LinearLayout changeShowLl;

    /**
     * logAdapter receives this handler and sends row actions through it. Case 1 opens or shows a
     * log, case 2 opens the photo viewer with the "pic" list, case 3 plays a path string, case 4
     * plays a Uri, and case 1000 asks the list screen to refresh.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 巡检点项目填写
                case 1:
                    onLogItemClicked(msg);
                    break;
                case 2:
                    Bundle bundle = msg.getData();
                    picPaths = bundle.getStringArrayList("pic");
                    IntentUtils.startPhotoActivity(context, 0, picPaths);
                    break;
                case 3:
                    String voiceUri = (String) msg.obj;
                    playVoice(voiceUri);
                    break;
                case 1000:
                    EventBus.getDefault().post(AppConstants.pollingListRefresh);
                    break;
                // Case 4 repeats playVoice's guard but sets the source from a Uri directly. If
                // prepare throws, the flag is cleared so later taps can play again.
                case 4:
                    if (!playing) {
                        playing = true;
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(NewPollingDetailActivity.this, (Uri) msg.obj);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                            playing = false;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Runs before any view work, because initHeadViews and every loader depend on the inflater and
     * dbHelper set here.
     */
    private void initArguments(Bundle savedInstanceState) {
        dbHelper = new OfflineDao(this);


        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // When startType is 3, the ids come from static AppConstants fields. They are reset to -1
        // right after reading, so a later launch falls through to the intent or saved-state path.
        if (AppConstants.startType == 3) {
            excuteId = AppConstants.startExecuteId + "";
            pollingCode = AppConstants.startPollingCode + "";
            AppConstants.startType = -1;
            AppConstants.startExecuteId = -1;
            AppConstants.startPollingCode = -1;
        } else {
            // Saved state wins over the intent, so a recreated activity keeps the execution it was
            // showing. onSaveInstanceState writes both keys.
            if (savedInstanceState != null) {
                excuteId = savedInstanceState.getString("excuteId");
                from = savedInstanceState.getInt("from");
            } else {
                excuteId = getIntent().getStringExtra("excuteId");
                from = getIntent().getIntExtra("from", -1);
            }
        }
    }

    /**
     * Saves only excuteId and from, the two values initArguments reads back from the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("excuteId", excuteId);
        outState.putInt("from", from);
        super.onSaveInstanceState(outState);
    }

    /**
     * 巡检 - 固定头部/交接班/尾部
     */
    // 文字信息
    private void initHeadViews() {
        // The header and footer are inflated without a parent so they can be passed to
        // addHeaderView and addFooterView later, in initLogList.
        headView = inflater.inflate(R.layout.view_pollinghead, null);
        footerView = inflater.inflate(R.layout.hf_app_submit, null);
        // Clears the shared playing flag when any clip ends, which opens every play path to the
        // next tap.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
            }
        });
        appHeadRightTv.setText("交接");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText(getString(R.string.pollingDetail));

    }

    /**
     * 加载巡检信息
     */
    private void loadPollingViews() {
        // The header views must be found before loading, because both loaders end in
        // fillPollingInfo, which writes into them.
        findHeadViews();
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadPollingInfo();
        } else {
            loadOfflinePollingInfo();
        }
    }


    /**
     * Horizontal list of assigned names in the header, filled by fillPollingInfo through
     * userAdapter.setData.
     */
    RecyclerView userGroupView;
    PollingAssignAdapter userAdapter;
    private void findHeadViews() {
        workTimeTv = (TextView) headView.findViewById(R.id.new_polling_head_work_time);
        changeNameTv = (TextView) headView.findViewById(R.id.new_polling_head_change_name);
        handoverTv = (TextView) headView.findViewById(R.id.new_polling_head_handover);
        changeWarnTv = (TextView) headView.findViewById(R.id.new_polling_head_change_warn);
        periodTv = (TextView) headView.findViewById(R.id.new_polling_head_period);
        contentTv = (TextView) headView.findViewById(R.id.new_polling_head_content);
        typeTv = (TextView) headView.findViewById(R.id.new_polling_head_type);
        titleTv = (TextView) headView.findViewById(R.id.new_polling_head_tittle);
        headStateIv = (ImageView) headView.findViewById(R.id.polling_head_state_iv);
        changeShowLl = (LinearLayout) headView.findViewById(R.id.new_polling_head_change_show);
        containLl = (LinearLayout) headView.findViewById(R.id.new_polling_head_contain);
        containInnerLl = (LinearLayout) headView.findViewById(R.id.new_polling_head_contain_ll);
        userGroupView = (RecyclerView) headView.findViewById(R.id.polling_user_group);
        headStateIv.setVisibility(View.GONE);
        // The submit controls live in the footer, not the header, and stay hidden until logHandler
        // message 3 finds cached records.
        submitTv = (TextView) footerView.findViewById(R.id.app_submit_text);
        submitLayout = (RelativeLayout) footerView.findViewById(R.id.app_submit);
        submitTv.setText("一键提交");
        submitLayout.setVisibility(View.GONE);

        // NewFullyLinearLayoutManager is set to horizontal so the assigned names run in a single
        // row.
        NewFullyLinearLayoutManager layoutManager = new NewFullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userGroupView.setLayoutManager(layoutManager);
        userAdapter = new PollingAssignAdapter(this);
        userGroupView.setAdapter(userAdapter);
    }

    /**
     * Parses and applies the response on the UI thread, since fillPollingInfo and
     * refreshPollingViews change views. A null body or null data leaves the header as it was.
     */
    protected void loadPollingInfo() {
        showDefaultLoading();


        new Excute_PollingInfo_Request(excuteId).getResult(messageHandler,
                new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PollingInfoResult infoResult = new Gson().fromJson(response, PollingInfoResult.class);
                                if (null == infoResult || infoResult.getData() == null) {

                                    return;
                                }
                                pollingInfo = infoResult.getData();
                                fillPollingInfo();
                                refreshPollingViews();
                            }
                        });

                    }
                });
    }

    /**
     * Copies pollingInfo into the header and into the fields that refreshPollingViews and the
     * handover button depend on. The transfer JSON is parsed last, and only its first element is
     * read.
     */
    private void fillPollingInfo() {
        patrolType = pollingInfo.getPatrolType();
        titleTv.setText(pollingInfo.getPatrolName());
        workTimeTv.setText(pollingInfo.getEffectiveTime());

        periodTv.setText(PollingUtils.frequencyLabel(pollingInfo.getFrequence()));
        contentTv.setText(pollingInfo.getDescription());

        // assignIds and assignType are kept as fields because refreshPollingViews passes them to
        // PollingUtils.isAssignedToMe when deciding whether to show the handover button.
        assignIds = PollingUtils.splitPaths(pollingInfo.getAssignIds());
        assignType = pollingInfo.getAssignType();
        String[] assignNames = PollingUtils.splitPaths(pollingInfo.getAssignNames());
        patrolStatus = pollingInfo.getPatrolStatus();
        userAdapter.setData(assignNames, patrolStatus, assignType);


        String json = pollingInfo.getTransfer();
        // Every backslash is removed before parsing, so escaped quotes in the stored text become
        // plain quotes that JSONArray can read.
        json = json.replaceAll("\\\\", "");

        try {
            JSONArray jsonArray = new JSONArray(json);
            JSONObject jsonObject;
            // Only index 0 is consulted. Any key that is missing or null leaves the matching field
            // unchanged, and a JSONException skips the rest of the block while the text views
            // below are still set from the current field values.
            if (jsonArray != null && jsonArray.length() > 0) {
                jsonObject = (JSONObject) jsonArray.get(0);
                if (jsonObject != null) {
                    if (!jsonObject.isNull("receiveName")) {
                        receiverName = jsonObject.getString("receiveName");
                    }
                    if (!jsonObject.isNull("mp3s")) {
                        mp3Files = PollingUtils.splitPaths(jsonObject.getString("mp3s"));
                    }
                    if (!jsonObject.isNull("transferMatter")) {
                        transferMatter = jsonObject.getString("transferMatter");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        changeWarnTv.setText(transferMatter);
        changeNameTv.setText(receiverName);
        handoverTv.setText(PollingUtils.handoverLabel(assignType));
    }

    /**
     * Decides what is visible from the fields fillPollingInfo just set. It must therefore run
     * after fillPollingInfo.
     */
    private void refreshPollingViews() {
        // The handover button is shown only when PollingUtils.isAssignedToMe accepts this
        // assignment, launch mode and status.
        if (PollingUtils.isAssignedToMe(assignType, from, assignIds, patrolStatus)) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }
        // Only "1" and "2" set a label. Any other value leaves typeTv with the text it already
        // had.
        if ("1".equals(patrolType)) {
            typeTv.setText("日常巡检");
        } else if ("2".equals(patrolType)) {
            typeTv.setText("设备巡检");
        }


        // The handover receiver row is shown only while online and only when a receiver name is
        // known.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(receiverName)) {
                changeShowLl.setVisibility(View.VISIBLE);
            } else {
                changeShowLl.setVisibility(View.GONE);
            }
        } else {
            changeShowLl.setVisibility(View.GONE);
        }
        // Recording buttons are rebuilt only when the transfer listed at least one file; otherwise
        // the inner container is hidden.
        if (mp3Files != null && mp3Files.length > 0) {
            containInnerLl.setVisibility(View.VISIBLE);
            buildRecordButtons();
        } else {
            containInnerLl.setVisibility(View.GONE);
        }
    }

    private void buildRecordButtons() {
        // The container is cleared first so that repeated refreshes replace the buttons instead of
        // adding a duplicate set.
        containLl.removeAllViews();
        for (int i = 0; i < mp3Files.length; i++) {
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(this);
            // Each button shows the duration that AudioUtils.getDuration measures for its own
            // file, formatted by RecordUtil.
            recordDuration = AudioUtils.getDuration(this, mp3Files[i]);
            recordButton.setRecordTime(RecordUtil.formatDuration(recordDuration));
            containLl.addView(recordButton);
            // The loop index is copied into a final local so that each listener plays its own
            // file, not the last one.
            final int j = i;
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    if (!playing) {
                        playing = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, mp3Files[j]);
                        } catch (IOException e) {

                            e.printStackTrace();
                            playing = false;
                        }
                    }
                }
            });
        }
    }


    @BindView(R.id.polling_detail_ls)
    ListView pollingDetailLs;
    /**
     * Built in initLogList with mainHandler and from. It is fed only through logHandler messages.
     */
    private NewPollingLogListAdapter logAdapter;
    /**
     * 巡检点项目列表
     */
    private void initLogList() {
        // The header and footer are added before setAdapter, so they scroll with the log rows.
        pollingDetailLs.addHeaderView(headView);
        pollingDetailLs.addFooterView(footerView);
        logAdapter = new NewPollingLogListAdapter(this, mainHandler, from);
        pollingDetailLs.setAdapter(logAdapter);

        // The first log load uses the same online/offline choice as the execution info.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadLogs();
        } else {
            loadOfflineLogs();
        }

    }


    /**
     * Reads the logs for this execution from pollinglog_offline on a new thread. The adapter is
     * updated in two steps: first the rows, then the recording durations. If no rows are found,
     * nothing is posted and the current list stays.
     */
    private void loadOfflineLogs() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // numericLiteral leaves only an optional minus sign and digits, so only such text
                // is placed into the SQL. A null or non-numeric id ends the thread without any
                // update.
                String executeKey = numericLiteral(excuteId);
                if (executeKey == null) {
                    return;
                }
                String sql = "select * from pollinglog_offline" + " where executeId = " + executeKey;
                final List<PollingLogsResult.DataBean> offlineLogs = dbHelper.queryPollingLogs(sql);
                if (offlineLogs != null && offlineLogs.size() > 0) {
                    // cached starts false before the scan. It ends up true if at least one log has
                    // a pending execute record, and each such row is flagged with isCache 1.
                    boolean cached = false;
                    for (int i = 0; i < offlineLogs.size(); i++) {
                        String logId = offlineLogs.get(i).getId();

                        OfflineRecord execute = OfflineRecordQuery.queryExecuteOffline(NewPollingDetailActivity.this.context, logId);


                        if(execute != null) {
                            offlineLogs.get(i).setIsCache(1);

                            cached = true;
                        }
                    }
                    // A final copy is needed because the posted Runnable can only capture
                    // effectively final locals.
                    final boolean found = cached;
                    // The post and the message go through the same queue in order, so the list is
                    // refilled before message 1 hands it to the adapter.
                    logHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            logs.clear();
                            logs.addAll(offlineLogs);
                            hasCache = found;
                        }
                    });
                    logHandler.sendEmptyMessage(1);
                    // Measures each recording once per path, skipping logs that have no mp3 paths.
                    // The paths are comma-separated, so "a.mp3,b.mp3" gives two entries.
                    for (int i = 0; i < offlineLogs.size(); i++) {
                        String logItem = offlineLogs.get(i).getMp3Paths();
                        if (TextUtils.isEmpty(logItem))
                            continue;
                        String[] mp3Paths = logItem.split(",");
                        String time = "";
                        for (int j = 0; j < mp3Paths.length; j++) {
                            // For entries containing "http", everything from the last colon on is
                            // dropped, and the remainder is both the measured path and the cache
                            // key. Other entries are file names under the recorder folder on
                            // external storage, cached under the bare name.
                            if (mp3Paths[j].contains("http")) {
                                String path = mp3Paths[j].substring(0, mp3Paths[j].lastIndexOf(":"));
                                if (TextUtils.isEmpty(timeCache.get(path))) {
                                    int millis = AudioUtils.getDuration(NewPollingDetailActivity.this, path);
                                    time = RecordUtil.formatDuration(millis);
                                    timeCache.put(path, time);
                                }
                            } else {
                                if (TextUtils.isEmpty(timeCache.get(mp3Paths[j]))) {
                                    File mp3RecordFile = new File(Environment.getExternalStorageDirectory() +
                                            AppConstants.recorderFolderPath + mp3Paths[j]);
                                    Uri uri = FileUriUtils.getFileUri(NewPollingDetailActivity.this, mp3RecordFile);
                                    int millis = AudioUtils.getDuration(NewPollingDetailActivity.this, mp3RecordFile.getPath());
                                    time = RecordUtil.formatDuration(millis);
                                    timeCache.put(mp3Paths[j], time);
                                }
                            }
                        }
                    }
                    // Sent after the duration scan, so the adapter sees the filled timeCache and
                    // the footer reflects hasCache.
                    logHandler.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    /**
     * Runs on the caller's thread and uses only the first row matching the numeric id. A
     * non-numeric id or an empty result leaves the header as it is.
     */
    private void loadOfflinePollingInfo() {
        String executeKey = numericLiteral(excuteId);
        if (executeKey == null) {
            return;
        }
        String sql = "select * from pollingdetail_offline where id = " + executeKey;
        List<PollingInfoResult.DataBean> tmpList = dbHelper.queryPollingDetails(sql);
        if (tmpList != null && tmpList.size() > 0) {
            pollingInfo = tmpList.get(0);
            fillPollingInfo();
            refreshPollingViews();
        }
    }

    /**
     * Loads the server logs. Any log that still has a pending offline execute record is replaced
     * by its local copy, flagged with isCache 1, so unsent work stays visible. It then measures
     * durations and recomputes hasCache before message 3.
     */
    protected void loadLogs() {
        showDefaultLoading();

        new Excute_Logs_Request(excuteId).getResult(
                messageHandler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(String response) {
                        PollingLogsResult logsResult = new Gson().fromJson(response, PollingLogsResult.class);
                        // An empty or missing server list returns early, leaving the current logs
                        // and the footer as they were.
                        if (logsResult == null || logsResult.getData() == null || logsResult.getData().size() <= 0) {
                            return;
                        }
                        List<PollingLogsResult.DataBean> onlineLogs = logsResult.getData();
                        List<PollingLogsResult.DataBean> newLogs = new ArrayList<>();
                        for (int i = 0; i < onlineLogs.size(); i++) {
                            String logId = onlineLogs.get(i).getId();
                            // A new OfflineDao is created for each lookup. Only logs with an
                            // execute_offline row are looked up in pollinglog_offline.
                            if (new OfflineDao(NewPollingDetailActivity.this).findOfflineLog("select * from execute_offline where logid = ?", new String[]{logId}) != null) {
                                String logKey = numericLiteral(logId);
                                List<PollingLogsResult.DataBean> localLogs = null;
                                // A non-numeric log id leaves localLogs null, so the server row is used
                                // unchanged.
                                if (logKey != null) {
                                    String sql = "select * from pollinglog_offline" + " where id = " + logKey;
                                    localLogs = new OfflineDao(NewPollingDetailActivity.this).queryPollingLogs(sql);
                                }
                                if (localLogs != null && localLogs.size() > 0 && localLogs.get(0) != null) {
                                    localLogs.get(0).setIsCache(1);
                                    newLogs.add(localLogs.get(0));
                                } else {
                                    newLogs.add(onlineLogs.get(i));
                                }
                            } else {
                                newLogs.add(onlineLogs.get(i));
                            }
                        }
                        // logs is cleared and refilled in place rather than reassigned, because
                        // logAdapter and the upload code hold this same list; this runs on the
                        // main thread, where they read it.
                        logHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                logs.clear();
                                logs.addAll(newLogs);
                            }
                        });
                        // Queued behind the refill posted above, so the adapter receives the new
                        // rows.
                        logHandler.sendEmptyMessage(1);
                        // Same duration scan as loadOfflineLogs: an http entry is cut at its last
                        // colon, a local entry is resolved under the recorder folder, and a path
                        // already in timeCache is skipped.
                        for (int i = 0; i < newLogs.size(); i++) {
                            String logItem = newLogs.get(i).getMp3Paths();
                            if (TextUtils.isEmpty(logItem))
                                continue;
                            String[] mp3Paths = logItem.split(",");
                            String time = "";
                            for (int j = 0; j < mp3Paths.length; j++) {
                                if (mp3Paths[j].contains("http")) {
                                    String path = mp3Paths[j].substring(0, mp3Paths[j].lastIndexOf(":"));
                                    if (TextUtils.isEmpty(timeCache.get(path))) {
                                        int millis = AudioUtils.getDuration(NewPollingDetailActivity.this, path);
                                        time = RecordUtil.formatDuration(millis);
                                        timeCache.put(path, time);
                                    }
                                } else {
                                    if (TextUtils.isEmpty(timeCache.get(mp3Paths[j]))) {
                                        File mp3RecordFile = new File(Environment.getExternalStorageDirectory() +
                                                AppConstants.recorderFolderPath + mp3Paths[j]);
                                        Uri uri = FileUriUtils.getFileUri(NewPollingDetailActivity.this, mp3RecordFile);
                                        int millis = AudioUtils.getDuration(NewPollingDetailActivity.this, mp3RecordFile.getPath());
                                        time = RecordUtil.formatDuration(millis);
                                        timeCache.put(mp3Paths[j], time);
                                    }
                                }
                            }
                        }
                        // hasCache is reset and then set on the first log with a pending execute
                        // record, stopping the search at that point.
                        hasCache = false;
                        for (int i = 0; i < newLogs.size(); i++) {
                            String logId = newLogs.get(i).getId();
                            OfflineRecord cache = OfflineRecordQuery.queryExecuteOffline(NewPollingDetailActivity.this, logId);
                            if (cache != null) {
                                hasCache = true;
                                break;
                            }
                        }
                        logHandler.sendEmptyMessage(3);
                    }
                });

    }

    /**
     * Returns the canonical decimal form of a long, or null when Long.parseLong rejects the text
     * (null, empty, spaces, or a value outside the long range). For example, "0042" gives "42" and
     * "12a" gives null.
     */
    private static String numericLiteral(String value) {
        try {
            return String.valueOf(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Row click from logAdapter. Nothing happens in launch mode 1, when APP_USER_ID is -1, or on a
     * repeated click. An unfinished log (no done time) opens the work screen; a finished one shows
     * its recorded details.
     */
    private void onLogItemClicked(Message msg) {
        if (from == 1)
            return;
        if (Constants.APP_USER_ID == -1) {
            return;
        }
        // arg1 is used directly as an index into logs.
        final int position = msg.arg1;
        if (CommonUtils.isRepeatedClick()) {
            return;
        }
        // The details are parsed before the branch, but only the finished-log dialog uses them.
        // Empty details give a null list.
        String detailContent = logs.get(position).getExecuteDetails();
        final ArrayList<NewPollingLogBean> lcs =
                !CommonUtils.isEmptyText(detailContent)
                        ? PollingJsonParser.parseLogList(detailContent) : null;
        if (TextUtils.isEmpty(logs.get(position).getDoneTime())) {
            startPollingWork(position);
        } else {
            showLogDialog(lcs);
        }
    }

    /**
     * Passes the log's standards, check-in data, point, type and branch, plus this execution id,
     * to NewPollingWork. That screen is expected to signal back through the EventBus refresh
     * events.
     */
    private void startPollingWork(int position) {
        ArrayList<PollingStandardBean> standards =
                PollingJsonParser.parseStandardList(logs.get(position).getStandardItems());
        String checkInType = logs.get(position).getCheckInType();
        String logId = logs.get(position).getId();
        String checkInTime = logs.get(position).getCheckInTime();
        Intent intent = new Intent(NewPollingDetailActivity.this, NewPollingWork.class);
        intent.putExtra("standardList", standards);
        intent.putExtra("checkInType", checkInType);
        intent.putExtra("checkInTime", checkInTime);
        intent.putExtra("logId", logId);
        intent.putExtra("pointCode", logs.get(position).getPatrolPointCode());
        intent.putExtra("patrolType", logs.get(position).getPatrolType());

        intent.putExtra("branchId", logs.get(position).getBranchId());
        intent.putExtra("executeId", excuteId);

        startActivity(intent);
    }

    /**
     * Shows the parsed execution details in a custom dialog whose cancel area closes it. The list
     * may be null when the log had no details.
     */
    private void showLogDialog(ArrayList<NewPollingLogBean> lcs) {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView = inflater.inflate(R.layout.dialog_new_polling_detail_log, null);
        LinearLayout cancel = (LinearLayout) dialogView.findViewById(R.id.dialog_new_polling_detail_cancel);
        ListView lv = (ListView) dialogView.findViewById(R.id.dialog_new_polling_detail_lv);
        NewPollingDetailListAdapter lAdapter = new NewPollingDetailListAdapter(this);
        lAdapter.setLcs(lcs);
        lv.setAdapter(lAdapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Ignored while another clip plays. If starting playback throws, the flag is cleared so later
     * taps can try again.
     */
    private void playVoice(String voiceUri) {
        if (!playing) {
            playing = true;
            try {
                RecordUtil.playAudio(mediaPlayer, voiceUri);
            } catch (IOException e) {
                e.printStackTrace();
                playing = false;
            }
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the activity goes away.
        AudioUtils.release(mediaPlayer);
        EventBus.getDefault().unregister(this);
        // Pending check tasks and upload messages are removed, so the two-second polling stops
        // reposting once the activity is destroyed.
        signHandler.removeCallbacksAndMessages(null);
        executeHandler.removeCallbacksAndMessages(null);
        uploadHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Snapshots taken when the submit button is tapped. Each record's JSON is turned into one
     * upload request.
     */
    private List<OfflineRecord> signCaches;
    private List<OfflineRecord> executeCaches;
    /**
     * Each flag is reset when its phase starts, set by any failed or errored request, and read by
     * that phase's check task.
     */
    private boolean signUploadFailed = false;
    private boolean executeUploadFailed = false;

    /**
     * Kept as fields so that messages 3 and 8 can remove the pending task from its handler.
     */
    private Runnable signCheckTask = null;
    private Runnable executeCheckTask = null;
    
    /**
     * Plain main-looper handlers that only run the repeating check tasks.
     */
    private Handler signHandler = new Handler();
    private Handler executeHandler = new Handler();
    
    /**
     * Drives the upload as a state machine. 12 starts sign-ins; 1, 2, 4 and 6 update progress; 3
     * and 8 stop a phase on failure; 10 starts execute uploads; 5 and 7 end the run. Only 7 also
     * refreshes the status and the screens.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Re-sent by each sign request, but a new dialog is created only when none is showing.
            if (msg.what == 1) {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(context, "上传缓存数据", "正在检测数据,请稍等...", true);
                    progressDialog.setCancelable(true);
                }
            }
            if (msg.what == 2) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("一条签到数据上传成功!");
                }
            }
            // Sign-in failure stops that phase's polling task. The dialog pauses on the failure
            // text for one second before it closes and the confirm dialog appears.
            if (msg.what == 3) {
                if (signCheckTask != null) {
                    signHandler.removeCallbacks(signCheckTask);
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("签到数据上传失败!停止上传数据!");
                    SystemClock.sleep(1000);
                    progressDialog.dismiss();
                    DialogUtils.showConfirmDialog(NewPollingDetailActivity.this, "网络不稳，建议在良好的网络中上传!", "提示", "确定", "");
                }
            }
            if (msg.what == 4) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("签到数据上传完成!正在检测执行数据...");
                }
            }
            if (msg.what == 5) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("上传成功!");
                    SystemClock.sleep(1000);
                    progressDialog.dismiss();
                }
            }
            if (msg.what == 6) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("正在上传执行数据...");
                }
            }
            // Full success marks the patrol status through PollingUtils, then posts list and
            // detail refreshes. The detail refresh goes through onEvent, which hides the footer
            // and reloads from the server.
            if (msg.what == 7) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("上传成功!");
                    SystemClock.sleep(1000);
                    progressDialog.dismiss();
                }
                DialogUtils.showConfirmDialog(NewPollingDetailActivity.this, "离线数据上传成功!", "提示", "确定", "");
                PollingUtils.updatePatrolStatus(NewPollingDetailActivity.this, excuteId);
                EventBus.getDefault().post(AppConstants.pollingListRefresh);
                EventBus.getDefault().post(AppConstants.pollingDetailRefresh);
            }
            // Execute failure cancels that phase's polling task. Unlike message 3, it shows the
            // confirm dialog even when no progress dialog is visible.
            if (msg.what == 8) {
                if (executeCheckTask != null) {
                    executeHandler.removeCallbacks(executeCheckTask);
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("执行数据上传失败!停止上传数据!");
                    SystemClock.sleep(1000);
                    progressDialog.dismiss();
                }
                DialogUtils.showConfirmDialog(NewPollingDetailActivity.this, "网络不稳，建议在良好的网络中上传!", "提示", "确定", "");
            }
            if (msg.what == 9) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("一条执行数据上传成功...");
                }
            }
            // Message 10 is the only way the execute phase starts, and the sign phase sends it
            // once no sign-in images remain or when there were no sign-in caches.
            if (msg.what == 10) {
                uploadExecuteCaches();
            }
            // Message 12 is the only entry point for a run, sent by the submit button on Wi-Fi or
            // by the confirm dialog.
            if(msg.what == 12) {
                uploadSignCaches();
            }
        }
    };

    /**
     * Sends one request per cached sign-in record and polls every two seconds until
     * PollingUtils.hasOfflineImages reports none left for the current logs. At that point it sends
     * 10 to start the execute phase and 4 for the progress text. With no sign-in caches it goes
     * straight to 10.
     */
    private void uploadSignCaches() {
        signUploadFailed = false;
        uploadHandler.sendEmptyMessage(1);
        if (signCaches != null && signCaches.size() > 0) {
            signCheckTask = new Runnable() {
                @Override
                public void run() {
                    if (!signUploadFailed) {
                        // A failed request sets the flag, so the next check sends 3 and stops;
                        // otherwise the task reposts itself every two seconds until no offline
                        // images remain.
                        if (!PollingUtils.hasOfflineImages(NewPollingDetailActivity.this, logs)) {
                            LogUtil.logError("downed", "所有签到数据提交完毕!");
                            uploadHandler.sendEmptyMessage(10);
                            uploadHandler.sendEmptyMessage(4);
                            signHandler.removeCallbacks(this);
                        } else {
                            signHandler.postDelayed(this, 1000 * 2);
                        }
                    } else {
                        uploadHandler.sendEmptyMessage(3);
                        signHandler.removeCallbacks(this);
                    }
                }
            };
            // The check is posted before the requests are sent, so its first run comes after this
            // loop finishes on the main thread.
            signHandler.post(signCheckTask);
            // Locks the Vector while iterating, since it is the object the collection synchronizes
            // on.
            synchronized (signCaches) {
                for (int i = 0; i < signCaches.size(); i++) {
                    Map<String, File> imagePath = new HashMap<String, File>();
                    imagePath.clear();
                    String jsonStr = signCaches.get(i).getJsonStr();
                    SignUnlineCacheBean signUnlineCacheBean =
                            new Gson().fromJson(jsonStr, SignUnlineCacheBean.class);
                    String checkInType = signUnlineCacheBean.getCheckInType();
                    String signTime = signUnlineCacheBean.getSignTime();
                    int logid = signUnlineCacheBean.getLogid();
                    List<String> signFilesName = signUnlineCacheBean.getSignFilesName();
                    // At most one file is attached per record: the first listed name, if that file
                    // exists in the image folder. It is keyed by that file name.
                    if (signFilesName != null && signFilesName.size() > 0) {
                        File file = new File(Environment.getExternalStorageDirectory() +
                                AppConstants.imageFolderPath, signFilesName.get(0));
                        if (file.exists()) {
                            imagePath.put(signFilesName.get(0), file);
                        }
                    }
                    LogUtil.logError("signData",logid + "_" + checkInType + "_" + signTime + "_" + imagePath.size());
                    uploadSignCache(logid, checkInType, signTime, imagePath);
                }
            }
        } else {
            uploadHandler.sendEmptyMessage(10);
        }
    }

    /**
     * Runs once the sign phase has ended. The check task is posted whether or not there are
     * execute caches, and it waits for PollingUtils.hasOfflineVoices to report none before sending
     * 7.
     */
    private void uploadExecuteCaches() {
        executeUploadFailed = false;
        executeCheckTask = new Runnable() {
            @Override
            public void run() {
                if (!executeUploadFailed) {
                    if (!PollingUtils.hasOfflineVoices(NewPollingDetailActivity.this, logs)) {
                        uploadHandler.sendEmptyMessage(7);
                        LogUtil.logError("downed", "所有执行数据提交完毕!");
                        executeHandler.removeCallbacks(this);
                    } else {
                        executeHandler.postDelayed(this, 1000 * 2);
                    }
                } else {
                    uploadHandler.sendEmptyMessage(8);
                    executeHandler.removeCallbacks(this);
                }
            }
        };
        // As in the sign phase, the first check runs only after the request loop below has
        // finished.
        executeHandler.post(executeCheckTask);
        if (executeCaches != null && executeCaches.size() > 0) {
            uploadHandler.sendEmptyMessage(6);
            synchronized (executeCaches) {
                for (int i = 0; i < executeCaches.size(); i++) {
                    Map<String, File> imagePaths = new HashMap<String, File>();
                    String jsonStr = executeCaches.get(i).getJsonStr();
                    ExecuteUnlineCacheBean executeUnlineCacheBean =
                            new Gson().fromJson(jsonStr, ExecuteUnlineCacheBean.class);
                    int logid = executeUnlineCacheBean.getLogid();

                    String executedTime = executeUnlineCacheBean.getExecutedTime();
                    String feedback = executeUnlineCacheBean.getFeedback();
                    String status = executeUnlineCacheBean.getStatus();
                    String standardExecuteDetail = executeUnlineCacheBean.getStandardExecuteDetail();
                    List<String> executeIamgeFilesName = executeUnlineCacheBean.getExecuteIamgeFilesName();
                    List<String> executeVoiceFilesName = executeUnlineCacheBean.getExecuteVoiceFilesName();
                    // Images from the image folder and voices from the recorder folder go into the
                    // same map, keyed by file name. Files that are missing are left out and do not
                    // stop the upload.
                    if (executeIamgeFilesName != null && executeIamgeFilesName.size() > 0) {
                        for (int j = 0; j < executeIamgeFilesName.size(); j++) {
                            File file = new File(Environment.getExternalStorageDirectory() +
                                    AppConstants.imageFolderPath + executeIamgeFilesName.get(j));
                            if (file.exists()) {

                                imagePaths.put(executeIamgeFilesName.get(j), file);
                            }
                        }
                    }
                    if (executeVoiceFilesName != null && executeVoiceFilesName.size() > 0) {
                        for (int j = 0; j < executeVoiceFilesName.size(); j++) {

                            File file = new File(Environment.getExternalStorageDirectory() +
                                    AppConstants.recorderFolderPath + executeVoiceFilesName.get(j));
                            if (file.exists()) {
                                imagePaths.put(executeVoiceFilesName.get(j), file);
                            }
                        }
                    }
                    LogUtil.logError("executeData",logid + "_" + executedTime + "_" + feedback + "_"
                            + status + "_" + standardExecuteDetail + "_" + imagePaths.size());
                    uploadExecuteCache(logid, executedTime, feedback, status, standardExecuteDetail, imagePaths);
                }
            }
        } else {
            // With no execute records, message 5 closes the dialog and a toast reports that there
            // is nothing to upload.
            uploadHandler.sendEmptyMessage(5);
            Toast.makeText(NewPollingDetailActivity.this, "没有上传数据!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uploads one execute record. On success it deletes the local execute record for that log and
     * posts a home refresh. On a rejected code or a network error it sets the failure flag and
     * sends 8.
     */
    private void uploadExecuteCache(int logId, String executedTime, String feeling,
                                    String status, String standardDetail,
                                    Map<String, File> paths) {

        UploadExecuteCacheRequest uploadExecuteCacheRequest = new UploadExecuteCacheRequest(logId, status, feeling,
                executedTime, standardDetail, paths);
        uploadExecuteCacheRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Result result = new Gson().fromJson(response, Result.class);

                        // Only the codes "ok" and "1" count as success; any other code stops the
                        // phase.
                        if(!"ok".equals(result.getCode()) && !"1".equals(result.getCode())) {// 执行失败
                            LogUtil.logError("askok", "执行请求失败");
                            executeUploadFailed = true;
                            uploadHandler.sendEmptyMessage(8);
                        } else { // 执行成功
                            uploadHandler.sendEmptyMessage(9);
                            // The local record is removed only after the server accepts it, so a
                            // failed run leaves the record in place for the next submit.
                            OfflineRecordQuery.deleteExecuteOffline(NewPollingDetailActivity.this, logId);
                            EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);

                        }

                    }
                });

            }

            // A network error marks the phase failed, shows a toast on the UI thread and then
            // defers to the default handling.
            @Override
            public void OnErr(Exception e) {// 网络异常

                LogUtil.logError("askok", "执行请求网络异常");
                executeUploadFailed = true;
                runOnUiThread(new Runnable() { public void run() {
                Toast.makeText(NewPollingDetailActivity.this, "数据上传失败!请重试...", Toast.LENGTH_LONG).show();
                }});
                uploadHandler.sendEmptyMessage(8);
                super.OnErr(e);
            }

        });
    }

    /**
     * Uploads one sign-in record. It mirrors uploadExecuteCache: success deletes the local sign
     * record and sends 2, and a failure sets signUploadFailed and sends 3.
     */
    private void uploadSignCache(int logId, String checkInType, String signTime, Map<String, File> imagePath) {
        // Makes sure the progress dialog is showing before each request.
        uploadHandler.sendEmptyMessage(1);
        UploadSignCacheRequest uploadSignCacheRequest = new UploadSignCacheRequest(logId, checkInType, signTime, imagePath);
        uploadSignCacheRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Result result = new Gson().fromJson(response, Result.class);
                        if(!"ok".equals(result.getCode()) && !"1".equals(result.getCode())) {// 失败
                            signUploadFailed = true;
                            uploadHandler.sendEmptyMessage(3);
                        } else { // 成功
                            uploadHandler.sendEmptyMessage(2);
                            OfflineRecordQuery.deleteSignOffline(NewPollingDetailActivity.this, logId);
                            EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);

                        }


                    }
                });

            }

            @Override
            public void OnErr(Exception e) {
                signUploadFailed = true;
                uploadHandler.sendEmptyMessage(3);
                runOnUiThread(new Runnable() { public void run() {
                Toast.makeText(NewPollingDetailActivity.this, "数据上传失败!请重试...", Toast.LENGTH_LONG).show();
                }});
                super.OnErr(e);
            }

        });
    }


    /**
     * Asks before uploading on a connection that is not Wi-Fi. Confirming starts the same message
     * 12 run; cancelling only closes the dialog.
     */
    private void showWifiDialog() {
        new ConfirmDialog(this, "当前不是wifi网络,是否继续上传数据?", "上传提示", "确定", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View v, DialogInterface d, int code) {
                        d.dismiss();
                        uploadHandler.sendEmptyMessage(12);
                    }

                    @Override
                    public void dialogNegativeListener(View v, DialogInterface d, int code) {

                        d.dismiss();

                    }
                }).showDialog();

    }

    /**
     * Binds views again after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
