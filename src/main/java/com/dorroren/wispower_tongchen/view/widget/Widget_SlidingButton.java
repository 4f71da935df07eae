/*
 * A FrameLayout that inflates a line-chart layout, requests chart data for the current date as
 * soon as it is built, and draws the reply. The constructor calls init, which formats today's date
 * into time and passes it to askHttp. The request object delivers its reply to chartHandler. That
 * handler's handleMessage parses the JSON with Gson into one int array and one label array per
 * data group, then hands both lists to ChartBuilder. RefreshHandler reissues the same request with
 * the stored date for message codes 0, 1 and 2.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.roi_walter.roisdk.request.SlidingButton_Request;
import com.example.roi_walter.roisdk.result.SlidingButton_Result;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.ChartBuilder;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.MyMarkerView;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：左右滑动按钮
 */

public class Widget_SlidingButton extends FrameLayout implements View.OnClickListener {
    /**
     * One int array of values per data group, rebuilt from scratch on every successful reply;
     * index i here matches index i in namelist.
     */
    private ArrayList<int[]> datalist;
    private ArrayList<String[]> namelist;
    private String title;
    /**
     * Scratch arrays for the group being parsed; each group gets newly allocated arrays, so
     * entries already added to datalist and namelist are not overwritten by later groups.
     */
    private int[] numList;
    private String[] xList;
    private Context context;
    /**
     * Request date as eight digits: four for the year, two for the month, two for the day.
     */
    private String time;
    private RefreshHandler clickHandler = new RefreshHandler();
    private ResultHandler chartHandler = new ResultHandler();

    public Widget_SlidingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View rootView = inflate(context, R.layout.widget_slidingbutton, this);
        LineChart slidingChart = (LineChart) rootView.findViewById(R.id.slidingChart);
        // Adds 5 dp of extra offset on the right side of the chart's drawing area.
        slidingChart.setExtraRightOffset(5f);
        // init starts the request whose reply looks up R.id.slidingChart inside this view, so
        // inflation has to come first.
        init();
    }

    @Override
    public void onClick(View view) {
    }

    private void askHttp() {
        // Only the date is passed and the other two arguments are empty strings; the reply arrives
        // later as a Message on chartHandler.
        SlidingButton_Request request = new SlidingButton_Request(time, "", "");
        request.getResult(chartHandler);
    }

    private void init() {
        // The pattern yyyyMMdd gives an eight-digit string, formatted in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        time = sdf.format(date);
        askHttp();
        initClickChangeData();
    }

    private void initClickChangeData() {
    }

    /**
     * 数据接口返回的数据  解析  并 更新 UI
     */
    private class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            // The context is handed to ErrorHandler before its handleMessage runs on the same
            // message; isResponseFailed then chooses between parsing and the toast.
            super.setContext(Widget_SlidingButton.this.context);
            super.handleMessage(msg);
            if (!isResponseFailed()) {
                String content = (String) msg.obj;
                LogUtil.logDebug("HomeChart", content);
                SlidingButton_Result result = new Gson().fromJson(content, SlidingButton_Result.class);
                // Drawing proceeds only when the first group has a non-null item list; otherwise
                // the chart keeps its old content and no toast is shown.
                if (result != null && result.getDataGroups() != null && result.getDataGroups().getDataGroup() != null && !result.getDataGroups().getDataGroup().isEmpty()
                        && result.getDataGroups().getDataGroup().get(0).getDataItems() != null && result.getDataGroups().getDataGroup().get(0).getDataItems().getItem() != null
                ) {
                    //设置标题
                    title = result.getDataTitle();
                    datalist = new ArrayList<int[]>();
                    namelist = new ArrayList<String[]>();
                    //linechart匹配数据
                    for (int i = 0; i < result.getDataGroups().getDataGroup().size(); i++) {
                        Log.e("ChartHandler", "for i " + i);
                        // Groups with a null entry, null DataItems or a null item list are
                        // skipped, so datalist can hold fewer arrays than there are groups.
                        if (result.getDataGroups().getDataGroup().get(i) != null && result.getDataGroups().getDataGroup().get(i).getDataItems() != null
                                && result.getDataGroups().getDataGroup().get(i).getDataItems().getItem() != null) {
                            numList = new int[result.getDataGroups().getDataGroup().get(i)
                                    .getDataItems().getItem().size()];
                            xList = new String[result.getDataGroups().getDataGroup().get(i)
                                    .getDataItems().getItem().size()];
                            List<SlidingButton_Result.DataGroupsBean.DataGroupBean.DataItemsBean.ItemBean> list = result.getDataGroups().getDataGroup().get(i)
                                    .getDataItems().getItem();
                            for (int j = 0; j < numList.length; j++) {
                                Log.e("ChartHandler", "for j1 " + j);
                                // Values arrive as strings, are parsed as float and truncated
                                // toward zero, e.g. "12.9" becomes 12 and "-3.7" becomes -3; a
                                // non-numeric string throws NumberFormatException out of the
                                // handler.
                                numList[j] = (int) Float.parseFloat(list.get(j).getItemValue());
                            }
                            for (int j = 0; j < numList.length; j++) {
                                Log.e("ChartHandler", "for j2 " + j);
                                // Labels are copied in the same order, so xList[j] names the point
                                // numList[j].
                                xList[j] = list.get(j).getItemText();
                            }
                            namelist.add(xList);
                            datalist.add(numList);
                        }
                    }
                    // The chart receives the per-group value and label lists, the chart view found
                    // in this layout, and a MyMarkerView built from custom_marker_view2.
                    ChartBuilder.newInstance().setupLineChart(R.layout.widget_slidingbutton, R.id.slidingChart, Widget_SlidingButton.this.context.getApplicationContext(), datalist, null, null, (LineChart) findViewById(R.id.slidingChart),
                            0, namelist, new MyMarkerView(Widget_SlidingButton.this.context, R.layout.custom_marker_view2), false);
                }
            } else {
                // On a failed response a short toast is shown and the chart keeps whatever it
                // showed before.
                ToastUtil.makeText(Widget_SlidingButton.this.context, "2131296421", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 收到消息后重新请求数据
     */
    private class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0, 1 and 2 all send the same request with the unchanged time field; any other
            // what value does nothing.
            switch (msg.what) {
                case 0:
                    askHttp();
                    break;
                case 1:
                    askHttp();
                    break;
                case 2:
                    askHttp();
                    break;
            }

        }
    }
}
