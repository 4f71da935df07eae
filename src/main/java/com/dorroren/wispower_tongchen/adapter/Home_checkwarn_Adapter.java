/*
 * Fills a list of warnings for CheckWarnningActivity, where each row shows the standard and
 * warning values, the time, the group name and a status text chosen from warnStatus and
 * processResult. Items whose isShow is true expand a bar-chart panel, and getView sends a chart
 * request for them. ChartHandler parses the reply into the adapter's numList1, numList2 and
 * namelist, draws two series with ChartBuilder, and adds a warning limit line when a bar is
 * tapped. For warnings that are not Done, a button opens a bottom popup whose two actions send an
 * execute request, call the activity's reopen and close the popup. ExcuteHandler refreshes the
 * list after a successful execute reply.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.WarningChart_Request;
import com.example.roi_walter.roisdk.request.WarningExcute_Request;
import com.example.roi_walter.roisdk.result.WarningChart_Result;
import com.example.roi_walter.roisdk.result.WarningExcute_Result;
import com.example.roi_walter.roisdk.result.WarningList_Result;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.ChartBuilder;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.CheckWarnningActivity;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class Home_checkwarn_Adapter extends BaseAdapter{
    /**
     * ChartHandler reassigns numList1, numList2 and namelist with arrays sized from each chart
     * reply, so these seven-entry zero arrays last only until the first reply that passes its
     * checks.
     */
    private float[] numList1 = {0, 0, 0, 0, 0,0, 0};
    private float[] numList2 = {0, 0, 0, 0, 0,0, 0};
    private float[] numList3 = {0, 0, 0, 0, 0,0, 0};
    private String[] namelist = {"","","","","","", ""};
    float[] numListe = {0, 0, 0, 0, 0, 0,0};
    float[] numListd = {0, 0, 0, 0, 0, 0,0};
    private CheckWarnningActivity mcontext;
    private List<WarningList_Result.WarnsBean.WarnBean> warningList;
    private LayoutInflater layoutInflater;
    /**
     * Built on the first showPopMenu call and reused after that; each call swaps in a newly
     * inflated content view.
     */
    private PopupWindow mpopupWindow;
    private ArrayList<ArrayList<float[]>> data = new ArrayList<ArrayList<float[]>>();
    private ArrayList<float[]> datalist1 = new ArrayList<>();
    private ArrayList<float[]> datalist = new ArrayList<>();
    private WarningChart_Result result;
    private String TAG = Home_checkwarn_Adapter.class.getSimpleName();
    /**
     * One handler serves every execute request, since its reply only refreshes the whole list.
     */
    private ExcuteHandler excuteHandler = new ExcuteHandler();
    private ArrayList<View> viewList = new ArrayList<>();

    public Home_checkwarn_Adapter(Context context, List<WarningList_Result.WarnsBean.WarnBean> warningList) {
        // The cast ties the adapter to a CheckWarnningActivity, so any other Context throws
        // ClassCastException here. The activity is needed later for its window and its reopen
        // call.
        mcontext = (CheckWarnningActivity) context;
        this.warningList = warningList;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        datalist.add(numList1);
        datalist.add(numList2);
        datalist1.add(numList3);
        data.add(datalist);
        data.add(datalist1);
    }

    @Override
    public int getCount() {
        return warningList.size();
    }

    @Override
    public Object getItem(int i) {
        return warningList.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row is reused only if it carries a holder as its tag. Otherwise
        // item_checkwarning is inflated without a parent, and the new holder is stored as its tag
        // for later calls.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_checkwarning, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.barchartCheckwMp.setVisibility(View.GONE);
        holder.checkwButton.setVisibility(View.GONE);
        // The int cast drops any fraction, so a value of 12.7 shows as 12 followed by the
        // analyze_kwh string.
        holder.checkw_biaozhunvalue.setText((int) warningList.get(i).getHaveValue() + mcontext.getResources().getString(R.string.analyze_kwh));
        holder.checkwJinbaovalue.setText((int) warningList.get(i).getWarnValue() + mcontext.getResources().getString(R.string.analyze_kwh));
        holder.checkwTime.setText(mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning_pos) + warningList.get(i).getWarnTime());
        holder.checkwTittle.setText(warningList.get(i).getDeviceGroupName());
        String warnStatus = warningList.get(i).getWarnStatus();
        if ("ToDo".equals(warnStatus)){
            String processResult = warningList.get(i).getProcessResult();
            if ("know".equals(processResult)){
                holder.checkwWeizhi.setText(mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning_time) + mcontext.getResources().getString(R.string.knowStatus));
            }else if ("mis".equals(processResult)){
                holder.checkwWeizhi.setText(mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning_time) + mcontext.getResources().getString(R.string.errorStatus));
            } else  if ("ToDo".equals(processResult)){
                holder.checkwWeizhi.setText(mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning_time) + mcontext.getResources().getString(R.string.todoStatus));
            }
        }else if ("Done".equals(warnStatus)){
            holder.checkwWeizhi.setText(mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning_time) +  mcontext.getResources().getString(R.string.doneStatus));
        }
        // Expanded items show the chart panel and, unless the warning is Done, the action button.
        // Collapsed items hide both.
        if (warningList.get(i).isShow()) {
            holder.barchartCheckwMp.setVisibility(View.VISIBLE);

            if (warningList.get(i).getWarnStatus().equals("Done")) {
                holder.checkwButton.setVisibility(View.GONE);

            } else {
                holder.checkwButton.setVisibility(View.VISIBLE);
            }
            holder.barchartCheckwMp.setVisibility(View.VISIBLE);
            // A chart request is sent on each bind of an expanded row, so scrolling the row back
            // into view or calling notifyDataSetChanged sends another one.
            askHttp(warningList.get(i).getDeviceGroupId(), view);
            // The listener is replaced on each bind, and it looks up the warn id for position i
            // only when clicked.
            holder.checkwButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopMenu(warningList.get(i).getWarnId());
                }
            });
        } else {
            holder.barchartCheckwMp.setVisibility(View.GONE);
            holder.checkwButton.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The handler keeps the row view so the reply is drawn into that row's chart. The group id
     * goes out as a string, with an empty second argument.
     */
    protected void askHttp(int id, View view) {
        ChartHandler handler = new ChartHandler(view);
        new WarningChart_Request(id + "", "").getResult(handler);

    }
    /**
     * Sends the chosen action, know or processed, for one warning; replies go to the shared
     * excuteHandler.
     */
    protected void askExcute(int id, String type) {
        new WarningExcute_Request(id + "",type).getResult(excuteHandler);
    }
    /**
     * Stored as the row view's tag, so views are looked up once per inflated row; Butter Knife
     * sets the fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.checkw_tittle)
        TextView checkwTittle;
        @BindView(R.id.checkw_weizhi)
        TextView checkwWeizhi;
        @BindView(R.id.checkw_time)
        TextView checkwTime;
        @BindView(R.id.checkw_biaozhunvalue)
        TextView checkw_biaozhunvalue;
        @BindView(R.id.checkw_jinbaovalue)
        TextView checkwJinbaovalue;
        @BindView(R.id.chart_checkw_bar)
        BarChart chartCheckwBar;
        @BindView(R.id.barchart_checkw_mp)
        LinearLayout barchartCheckwMp;
        @BindView(R.id.checkwarning_layout)
        LinearLayout checkwarning_layout;
        @BindView(R.id.checkw_button)
        TextView checkwButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 处理bar图的数据请求
     */
    class ChartHandler extends ErrorHandler {
        /**
         * Set from the row view on each reply that passes the checks; the selection listener draws
         * its limit line on it.
         */
        private BarChart chart;
        private View view;
        public ChartHandler(View view) {
            this.view=view;
        }

        public void handleMessage(Message msg) throws IllegalStateException {

            // The base handler needs the context before it reads the message, as a failed reply
            // shows its toast there.
            super.setContext(mcontext);
            super.handleMessage(msg);
            // On a failed reply, nothing is parsed and the chart is left as it was.
            if (isResponseFailed())
                return;

            // The reply body arrives in msg.obj as a JSON string.
            String json = (String) msg.obj;
            Gson gson = new Gson();
            // The result is stored on the adapter, so the latest response from any row replaces
            // it. The selection listener keeps this handler's own response.
            result = gson.fromJson(json, WarningChart_Result.class);
            Log.e("123123213123123", "str--->" + json);
            // These checks cover nulls only. The reply must still hold at least two data groups,
            // since get(1) on a shorter list throws.
            if (result!=null&&  result.getDataGroups()!= null&&result.getDataGroups().getDataGroup()!=null&&result.getDataGroups().getDataGroup().get(0).getDataItems()!=null&&result.getDataGroups().getDataGroup().get(1)!=null&&result.getDataGroups().getDataGroup().get(1).getDataItems()!=null&& result.getDataGroups().getDataGroup().get(0).getDataItems().getItem()!=null&& result.getDataGroups().getDataGroup().get(1).getDataItems().getItem()!=null) {
                Log.e("123123213123123", "str--->" + json);
                List<WarningChart_Result.DataGroupsBean.DataGroupBean.DataItemsBean.ItemBean> item = result.getDataGroups().getDataGroup().get(0).getDataItems().getItem();
                List<WarningChart_Result.DataGroupsBean.DataGroupBean.DataItemsBean.ItemBean> item1 = result.getDataGroups().getDataGroup().get(1).getDataItems().getItem();
                // The loop runs over group 0's item count but also writes numList2 and namelist,
                // which are sized by group 1, so both groups need the same number of items. With 7
                // and 7, each series gets seven bars labelled with group 0's item texts.
                numList1 = new float[item.size()];
                numList2 = new float[item1.size()];
                namelist =new String[item1.size()];
                Log.e("123123213123123", "str--->" + json);
                for (int i = 0; i < item.size(); i++) {
                    // A non-numeric itemValue throws NumberFormatException, and the chart is not
                    // drawn.
                    numList1[i]=Float.parseFloat(result.getDataGroups().getDataGroup().get(0).getDataItems().getItem().get(i).getItemValue());
                    numList2[i]=Float.parseFloat(result.getDataGroups().getDataGroup().get(1).getDataItems().getItem().get(i).getItemValue());
                    namelist[i]=item.get(i).getItemText();
                    LogUtil.logError("HomeCheckWarnAdapter--> ", "numlist  1  --->" + result.getDataGroups().getDataGroup().get(0).getDataItems().getItem().get(i).getItemValue());
                    LogUtil.logError("HomeCheckWarnAdapter--> ", "numlist  2  --->" + result.getDataGroups().getDataGroup().get(1).getDataItems().getItem().get(i).getItemValue());
                    LogUtil.logError("HomeCheckWarnAdapter--> ", "namelist    --->" + result.getDataGroups().getDataGroup().get(0).getDataItems().getItem().get(i).getItemText());
                }
                // These local lists hide the adapter fields of the same names. Group 0 becomes the
                // first series and group 1 the second.
                ArrayList<float[]> datalist = new ArrayList<>();
                datalist.add(numList1);
                ArrayList<float[]> datalist1 = new ArrayList<>();
                datalist1.add(numList2);
                ArrayList<ArrayList<float[]>> data = new ArrayList<ArrayList<float[]>>();
                data.add(datalist);
                data.add(datalist1);
                // The chart is looked up in the row view given to askHttp, so the reply draws into
                // the row that asked for it.
                chart = (BarChart) view.findViewById(R.id.chart_checkw_bar);
                ChartBuilder.newInstance().setupBarChart(R.layout.item_checkwarning, R.id.chart_checkw_bar, mcontext, data, null, null, chart, namelist);
                // Touch is enabled so that a tap can select a bar and fire the listener below.
                chart.setTouchEnabled(true);
                final WarningChart_Result chartResult = result;
                chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                        // The line's value comes from the first item of a third data group, so a
                        // tap with fewer than three groups in this row's result draws no line.
                        if (chartResult.getDataGroups().getDataGroup().size() < 3)
                            return;
                        LimitLine ll = new LimitLine(Float.parseFloat(chartResult.getDataGroups().getDataGroup().get(2).getDataItems().getItem().get(0).getItemValue()), "" + mcontext.getResources().getString(R.string.home_checkwarn_adapter_warning));
                        Log.e("123123","result.getDataGroups().getDataGroup().get(2).getDataItems().getItem().get(0).getItemValue()--->   "+ chartResult.getDataGroups().getDataGroup().get(2).getDataItems().getItem().get(0).getItemValue());
                        // Width 2, dashes of 10 with gaps of 10, and the label at the top right in
                        // size 10 text.
                        ll.setLineWidth(2f);
                        ll.enableDashedLine(10f, 10f, 0f);
                        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                        ll.setTextSize(10f);
                        // Old lines are cleared first, so repeated taps keep a single warning
                        // line.
                        chart.getAxisLeft().removeAllLimitLines();
                        chart.getAxisLeft().addLimitLine(ll);
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });

            }


        }
    }

    /**
     * Handles execute replies: on success it parses the reply and refreshes the list.
     */
    class ExcuteHandler extends ErrorHandler {

        public void handleMessage(Message msg) throws IllegalStateException {

            super.setContext(mcontext);
            super.handleMessage(msg);
            if (isResponseFailed())
                return;
            String json = (String) msg.obj;
            Gson gson = new Gson();
            WarningExcute_Result result = gson.fromJson(json, WarningExcute_Result.class);
            // Refreshing rebinds the visible rows, so expanded rows send their chart requests
            // again.
            notifyDataSetChanged();
        }
    }



    /**
     * Shows a bottom sheet for one warning id, which both action listeners capture.
     */
    private void showPopMenu(final int id) {
        View view = View.inflate(mcontext, R.layout.warning_popwindow, null);
        RelativeLayout rlweibo = (RelativeLayout) view.findViewById(R.id.rl_weibo);
        RelativeLayout rlduanxin = (RelativeLayout) view.findViewById(R.id.rl_duanxin);
        Button btcancle = (Button) view.findViewById(R.id.bt_cancle);
        rlweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askExcute(id,"know");
                // The screen is reopened only after the request has been sent.
                mcontext.reopen();
                mpopupWindow.dismiss();
            }
        });
        // Same steps as the first action, but sends processed.
        rlduanxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askExcute(id,"processed");
                mcontext.reopen();
                mpopupWindow.dismiss();
            }
        });
        btcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet; no request is sent.
                mpopupWindow.dismiss();
            }
        });
        // A tap on the content's own background, away from its buttons, also closes the sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpopupWindow.dismiss();
            }
        });
        // The whole content fades in while the ll_popup panel slides up from the bottom.
        view.startAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.fade_in));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.push_bottom_in));
        // These window settings are applied once. Full width and height let the content cover the
        // screen, and the background, focus and outside-touch settings let a tap outside close the
        // window.
        if (mpopupWindow == null) {
            mpopupWindow = new PopupWindow(mcontext);
            mpopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mpopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mpopupWindow.setFocusable(true);
            mpopupWindow.setOutsideTouchable(true);
        }
        mpopupWindow.setContentView(view);
        // Shown at the bottom of the activity's decor view, then updated so the settings apply to
        // the shown window.
        mpopupWindow.showAtLocation(mcontext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        mpopupWindow.update();
    }
}
