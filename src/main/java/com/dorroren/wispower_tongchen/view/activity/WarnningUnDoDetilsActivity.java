/*
 * Shows one pending alarm and lets the user mark it as a false alarm or as acknowledged. initData
 * binds the views, reads the alarm id and class from the launching intent, and sets up a
 * three-series line chart with a legend that can toggle lines. It then fills the unit and energy
 * labels and requests the alarm detail, whose reply is parsed on the UI thread into detailResult
 * to fill the text rows and the chart. A confirm dialog sets pendingAction before submitWarnAction
 * posts it, and a reply with code ok broadcasts a refresh and closes the screen. Separately,
 * onCreate, onStart and onStop drive an app indexing client.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.WarnUnDoDetailRequest;
import com.example.roi_walter.roisdk.request_onefix.WarnUnDoWorkRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.example.roi_walter.roisdk.result.WarnUndoDetailResult;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.listener.BallChartCallback;
import com.dorroren.wispower_tongchen.helper.BroadcastUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.HorizontalScrollViewMy;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.widget.ConfirmDialog;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3;

import java.util.ArrayList;
import java.util.List;

public class WarnningUnDoDetilsActivity extends OtherActivity {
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
    @BindView(R.id.warnning_undo_unit)
    TextView warnningUndoUnit;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.warnning_undo_tittle)
    Widget_LinearLayout2 warnningUndoTittle;
    @BindView(R.id.warnning_undo_time)
    Widget_LinearLayout2 warnningUndoTime;
    @BindView(R.id.warnning_undo_type)
    Widget_LinearLayout2 warnningUndoType;
    @BindView(R.id.warnning_undo_body)
    Widget_LinearLayout3 warnningUndoBody;
    @BindView(R.id.warnning_undo_line)
    LineChartView warnningUndoLine;
    @BindView(R.id.warnning_undo_wrong)
    TextView warnningUndoWrong;
    @BindView(R.id.warnning_undo_konw)
    TextView warnningUndoKonw;
    @BindView(R.id.warnning_undo_scv)
    ScrollView warnningUndoScv;
    @BindView(R.id.warnning_undo_hlv)
    HorizontalScrollViewMy warnningUndoHlv;
    @BindView(R.id.warnning_undo_linebottom)
    LineViewBottomFromWarn warnningUndoLinebottom;

    /**
     * Reused across detail loads: showChart clears and refills it with one LineBaseBean per value
     * series in the reply.
     */
    private List<LineBaseBean> lineBeans = new ArrayList<>();
    /**
     * Both are read from the intent extras in initChart and are -1 when the extra is missing;
     * warningClass picks the unit and energy names, and warningId keys both requests.
     */
    private int warningClass;
    private int warningId;
    /**
     * Set by a dialog's positive button just before submitWarnAction reads it, so the request
     * carries the choice that was just confirmed.
     */
    private String pendingAction;
    private FeedBack_Result feedBackResult;
    private WarnUndoDetailResult detailResult;
    private GoogleApiClient client;
    /**
     * X-axis labels shared by initChart and showChart; null until initChart fills it.
     */
    private List<String> months;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: views exist only after setContentView and bind, and initChart reads the
        // intent ids before setupWarnInfo uses warningClass and loadDetail uses warningId.
        super.setContext(this);
        setContentView(R.layout.activity_warnning_undo);
        ButterKnife.bind(this);
        initChart();
        setupHeader();
        setupWarnInfo();
        loadDetail();
        CommonUtils.scrollToTop(warnningUndoScv);
    }

    private void setupHeader() {
        appHeadCenterTv.setText("报警详情");
        // Both right-hand header views are hidden; the left icon stays and closes the screen
        // through onClick.
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
    }

    private void initChart() {
        // The extra keys are warningsId and warningClass, and getIntExtra returns -1 for a key
        // that is absent.
        warningId = getIntent().getIntExtra("warningsId", -1);
        warningClass = getIntent().getIntExtra("warningClass", -1);
        // Twelve default labels, 1月 to 12月, are built only while months is still empty, so the
        // chart has an axis before detail data is applied; showChart may replace them later.
        if (CommonUtils.isListEmpty(months)) {
            months = new ArrayList<>();
            DateUtils.currentDate().split("-");
            for (int i = 1; i <= 12; i++) {
                months.add(i + "月");
            }
        }
        // The colour order matches the legend names below and the colours given to the bottom
        // strip, so the three arrays must stay aligned position by position.
        warnningUndoLine.setColors(new int[]{
                        Color.parseColor("#3EC9CA"),
                        Color.parseColor("#F7BA7F"),
                        Color.parseColor("#F0888B")}
        );
        warnningUndoLine.setMustShowUnit(false);
        warnningUndoLine.setText(months);
        warnningUndoLine.setLandText(new String[]{
                "实际值", "预警值", "计划值"
        });

        warnningUndoLinebottom.setTextStr(new String[]{
                        "实际值",
                        "预警值",
                        "计划值"},
                new int[]{Color.parseColor("#3EC9CA"),
                        Color.parseColor("#F7BA7F"),
                        Color.parseColor("#F0888B")},
                true);

        // Legend toggles drive the chart: a checked item shows the line at the same position and
        // an unchecked one hides it, so legend positions must match the chart's line order.
        warnningUndoLinebottom.setmCallBack(new LineViewBottomFromWarn.ItemCheckListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {//设置显示
                if (isChecked) {
                    warnningUndoLine.showLineByPosition(position);
                } else {
                    warnningUndoLine.hideLineByPosition(position);
                }
            }
        });
    }

    private void setupWarnInfo() {
        // Both names are looked up from the alarm class, so this must run after initChart has
        // stored warningClass.
        String unit = UnitUtils.getUnitName(warningClass);
        String energy=UnitUtils.getEnergyName(warningClass);
        warnningUndoType.setValue(energy);
        warnningUndoUnit.setText("单位:" + unit);
        // The chart listener gets this activity, the stored screen height and the index array {0,
        // 1, 2}.
        warnningUndoLine.setListener(new BallChartCallback(this, AppConstants.screenHeight,
                new int[]{0, 1, 2}));
    }

    /**
     * One handler serves the back icon and the two action texts; the view binding attaches the
     * click listeners that call it, and the view id picks the branch.
     */
    @OnClick({R.id.app_head_left_iv, R.id.warnning_undo_wrong, R.id.warnning_undo_konw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_head_left_iv:
                finish();
                break;
            case R.id.warnning_undo_wrong:
                showWrongDialog();
                break;
            case R.id.warnning_undo_konw:
                showKnowDialog();
                break;
        }
    }

    /**
     * Confirming stores processed as the pending action and submits at once; cancelling only
     * closes the dialog and leaves pendingAction unchanged.
     */
    private void showWrongDialog() {
        new ConfirmDialog(this, "是否将该报警设置为误报？(这里分别为：误报/知晓)", "提示", "确定", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void dialogPositiveListener(View contentView, DialogInterface dialog, int which) {
                        dialog.dismiss();
                        pendingAction = "processed";
                        submitWarnAction();
                    }

                    @Override
                    public void dialogNegativeListener(View contentView, DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).showDialog();
    }

    /**
     * Same flow as showWrongDialog, but the confirmed action is know.
     */
    private void showKnowDialog() {
        new ConfirmDialog(this, "是否将该报警设置为知晓？(这里分别为：误报/知晓)", "提示", "确定", "取消").setListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void dialogPositiveListener(View contentView, DialogInterface dialog, int which) {
                dialog.dismiss();
                pendingAction = "know";
                submitWarnAction();
            }

            @Override
            public void dialogNegativeListener(View contentView, DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).showDialog();
    }

    /**
     * Shows the loading indicator, then requests the detail for warningId. Only the success
     * callback is overridden here, and it moves parsing and all view updates onto the UI thread.
     */
    protected void loadDetail() {
        super.showDefaultLoading();
        new WarnUnDoDetailRequest(warningId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parsed reply is stored in detailResult, which both following methods
                        // read; each one skips its work while the field is null.
                        detailResult = new Gson().fromJson(result, WarnUndoDetailResult.class);
                        showDetail();
                        showChart();

                    }
                });
            }
        });
    }

    private void showDetail() {
        // When no detail was parsed, the rows keep whatever text they already show.
        if (detailResult != null) {
            warnningUndoTittle.setValue(CommonUtils.trimOrEmpty(detailResult.getBranchName()));
            warnningUndoTime.setValue(CommonUtils.trimOrEmpty(detailResult.getWarnTime()));
            warnningUndoBody.setValue(CommonUtils.trimOrEmpty(detailResult.getWarningContent()));
        }
    }

    private void showChart() {
        if (detailResult != null) {
            // Each ValueResultBean in this list becomes one chart series, in list order.
            List<WarnUndoDetailResult.ValueResultsBean.ValueResultBean> valueResult = detailResult.getValueResults().getValueResult();
            // Clearing first keeps a repeated load from appending a second copy of every series.
            if (!CommonUtils.isListEmpty(lineBeans))
                lineBeans.clear();

            int maxPoints = 0;//所有lineBean中最多有多少个点
            for (int i = 0; i < valueResult.size(); i++) {
                LineBaseBean lineBean = new LineBaseBean(
                        valueResult.get(i).getValueType(),
                        valueResult.get(i).getDataItems());
                // maxPoints ends as the longest series length. For example, series with 8, 12 and
                // 10 points give 12 labels.
                if (maxPoints <= lineBean.getDataItems().getItem().size()) {
                    maxPoints = lineBean.getDataItems().getItem().size();
                }
                //valueResult到底几条是个变数
                lineBeans.add(lineBean);
            }

            // Labels are rebuilt to the longest series length, so maxPoints 7 gives 1月 to 7月. When
            // there are no series or every series is empty, maxPoints stays 0 and the existing
            // labels remain, which are the twelve defaults on a first load.
            if (maxPoints > 0) {
                months.clear();
                for (int i = 1; i <= maxPoints; i++) {
                    months.add(i + "月");
                }
            }
            warnningUndoLine.setText(months);
            // Both arguments equal a MeasureSpec of UNSPECIFIED with size 0, so the chart measures
            // itself without size limits.
            warnningUndoLine.measure(0, 0);

            warnningUndoLine.setDataTotal(lineBeans);

            // The chart becomes the scroller's only child, and fullScroll with FOCUS_RIGHT then
            // moves the view to the right edge, where the last labels are drawn.
            warnningUndoHlv.removeAllViews();
            warnningUndoHlv.addView(warnningUndoLine);
            warnningUndoHlv.fullScroll(View.FOCUS_RIGHT);
        }
    }

    protected void submitWarnAction() {
        // This calls the parent's loading display directly. Calling loadDetail would
        // send the detail request again.
        super.showDefaultLoading();
        // Sends warningId together with the action chosen in the dialog; the reply is parsed into
        // feedBackResult on the UI thread and handled there.
        new WarnUnDoWorkRequest(warningId, pendingAction).getResult(messageHandler,
                new
                        HttpErrorHandler() {

                            @Override
                            public void OnSuccessful(final String result) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        feedBackResult = new Gson().fromJson(result,
                                                FeedBack_Result.class);
                                        handleSubmitResult();
                                    }
                                });
                            }
                        });
    }

    /**
     * A null result does nothing. Code ok shows the server message, broadcasts
     * refreshCheckWarnListAction so registered receivers can refresh, and closes this screen. Any
     * other code shows the message and keeps the screen open so the user can try again.
     */
    private void handleSubmitResult() {
        if (feedBackResult != null) {
            if ("ok".equals(feedBackResult.getCode())) {
                ToastUtil.show(this, feedBackResult.getMessage());
                BroadcastUtils.sendActionBroadcast(this, BroadcastActions.refreshCheckWarnListAction);
                finish();
            } else {
                ToastUtil.show(this, feedBackResult.getMessage());
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The indexing client is built here, and onStart can rely on it because the activity
        // lifecycle always calls onCreate before onStart.
        super.onCreate(savedInstanceState);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Builds a new view action for this page on each call, so the start and end calls each get one
     * with the same content.
     */
    public Action buildAppIndexAction() {
        Thing viewObject = new Thing.Builder()
                .setName("WarnningUnDoDetils Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(viewObject)
                .setActionStatus("http://schema.org/CompletedActionStatus").build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the indexing start call that uses it.
        client.connect();
        AppIndex.AppIndexApi.start(client, buildAppIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The indexing end call is made before disconnect, while the client is still connected.
        AppIndex.AppIndexApi.end(client, buildAppIndexAction());
        client.disconnect();
    }
}
