/*
 * Hosts a LineChart inflated from a layout and set up in the constructor so taps can highlight
 * points, then fills the chart from a server response. init sends a request whose result arrives
 * at ChartResultHandler. After ErrorHandler's handling, the handler parses the JSON with Gson and
 * validates it with hasTwoWeekSeries. Only then does it store the task lists in fields shared with
 * the axis formatter and selection listener it installs. Those callbacks read the fields when the
 * chart draws or is tapped, so they use the latest valid response.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.roi_walter.roisdk.request.NewSlidingButton_Request;
import com.example.roi_walter.roisdk.result.NewSlidingButton_Result;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.MyMarkerView;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart that requests task figures for the DateUtils time range and plots two series over
 * seven days.
 */
public class NewWidget_SlidingButton extends FrameLayout {
	/**
	 * Kept for the handler, which passes it to ErrorHandler and to the failure toast.
	 */
	private Context context;
	private final Legend title1;
	private int[] mColors = new int[] {Color.parseColor("#1495EB"), Color.parseColor("#A1A6BB")};
	private ChartResultHandler lineChartHandler = new ChartResultHandler();
	private final LineChart chart;
	private MyMarkerView makerview;
	/**
	 * Set only from a response that passed hasTwoWeekSeries; read by the selection listener when a
	 * point is tapped.
	 */
	private List<NewSlidingButton_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean> operationAnalyzeTask;
	/**
	 * Days of the first series; their createTime values label the X axis.
	 */
	private List<NewSlidingButton_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean.OperationAnalyzeTaskDaysBean.OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay;

	public NewWidget_SlidingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflate(context, R.layout.newwidget_slidingbutton, this);
		chart = (LineChart) findViewById(R.id.slidingChart);
		chart.setExtraRightOffset(5);
		init();
		chart.setHighlightPerDragEnabled(true);
		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setEnabled(false);//x轴标记线
		leftAxis.setDrawGridLines(false);//左侧标尺消失
		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGridColor(getResources().getColor(R.color.colorline));

		xAxis.setGridLineWidth(1f);
		xAxis.enableGridDashedLine(10, 10, 0);
		title1 = chart.getLegend();
		title1.setForm(Legend.LegendForm.LINE);//线性
		title1.setTextColor(Color.WHITE);
		xAxis.setEnabled(true);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(true);
		xAxis.setDrawLabels(true);
		xAxis.setTextColor(getResources().getColor(R.color.datacolor));
		chart.setNoDataText("");
		chart.getDescription().setEnabled(false);// 数据描述
		// Touch stays on so a tap highlights a day and shows the marker, while drag, scaling and
		// pinch zoom are turned off below.
		chart.setTouchEnabled(true);
		// 可拖曳
		chart.setDragEnabled(false);
		// 可缩放
		chart.setScaleYEnabled(false);
		chart.setScaleXEnabled(false);
		chart.setPinchZoom(false);
		// The marker's layout supplies the remark_homewhite and remark_homeyellow text views that
		// the selection listener fills.
		makerview = new MyMarkerView(getContext(), R.layout.layout_remarker2);
		chart.setMarkerView(makerview);
		init();
	}
	private void askHttp(String startTime,String endTime) {
		new NewSlidingButton_Request(startTime,endTime).getResult(lineChartHandler);
	}

	private void init() {
		// Requests the range DateUtils.sixDaysAgoDate() to DateUtils.currentDate(); the handler
		// draws seven daily entries per series from the result.
		askHttp(DateUtils.sixDaysAgoDate(),DateUtils.currentDate());
	}



	/**
	 * True only when the result has at least two tasks and each of the first two has a non-null
	 * days list with at least seven entries. The chart build below indexes tasks 0–1 and days 0–6
	 * without further checks.
	 */
	private boolean hasTwoWeekSeries(NewSlidingButton_Result result) {
		if (result == null || result.getOperationAnalyzeTasks() == null) {
			return false;
		}
		List<NewSlidingButton_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean> tasks = result.getOperationAnalyzeTasks().getOperationAnalyzeTask();
		if (tasks == null || tasks.size() < 2) {
			return false;
		}
		for (int i = 0; i < 2; i++) {
			if (tasks.get(i) == null || tasks.get(i).getOperationAnalyzeTaskDays() == null) {
				return false;
			}
			List<NewSlidingButton_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean.OperationAnalyzeTaskDaysBean.OperationAnalyzeTaskDayBean> days = tasks.get(i).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay();
			if (days == null || days.size() < 7) {
				return false;
			}
		}
		return true;
	}

	private class ChartResultHandler extends ErrorHandler{

		@Override
		public void handleMessage(Message msg) {
			// The context is set before the base handler runs, and isResponseFailed then decides
			// between drawing and the toast.
			super.setContext(context);
			super.handleMessage(msg);
			if(!this.isResponseFailed()){
				String json = (String)msg.obj;
				L.i("HomeChart="+json);

				NewSlidingButton_Result result = new Gson().fromJson(json, NewSlidingButton_Result.class);
				// Missing or short data returns early and leaves the chart and the stored lists
				// from the last valid response in place.
				if (!hasTwoWeekSeries(result)) {
					return;
				}
				operationAnalyzeTask = result.getOperationAnalyzeTasks().getOperationAnalyzeTask();
				operationAnalyzeTaskDay = operationAnalyzeTask.get(0).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay();

				chart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
					@Override
					public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
						String time = "";
						// Maps X values 0–6 to the createTime of the matching day of the first
						// series; any other value, including fractions, gets an empty label.
						if (value == 0) {
							time = operationAnalyzeTaskDay.get(0).getCreateTime();
						}else if(value == 1){
							time = operationAnalyzeTaskDay.get(1).getCreateTime();
						}else if(value == 2){
							time = operationAnalyzeTaskDay.get(2).getCreateTime();
						}else if(value == 3){
							time = operationAnalyzeTaskDay.get(3).getCreateTime();
						}else if(value == 4){
							time = operationAnalyzeTaskDay.get(4).getCreateTime();
						}else if(value == 5){
							time = operationAnalyzeTaskDay.get(5).getCreateTime();
						}else if(value == 6){
							time = operationAnalyzeTaskDay.get(6).getCreateTime();
						}
						return time;
					}

					@Override
					public int getDecimalDigits() {
						return 0;
					}
				});

				chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
					@Override
					public void onValueSelected(Entry e, Highlight h) {
						// The entry's X is the day index, so it picks the same day in each series;
						// only series 0 and 1 have a text view to fill.
						int positon = (int) e.getX();
						for (int i = 0; i < operationAnalyzeTask.size(); i++){
							int nums = operationAnalyzeTask.get(i).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(positon).getNums();
							if(i == 0){
								TextView textView1 = (TextView) makerview.findViewById(R.id.remark_homewhite);
								textView1.setText(nums+"");
							}else if(i == 1){
								TextView textView2 = (TextView) makerview.findViewById(R.id.remark_homeyellow);
								textView2.setText(nums+"");
							}
						}
					}
					@Override
					public void onNothingSelected() {
					}
				});
				ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
				// Needs at least two series of at least seven days each; checked after parsing
				// above.
				for (int i = 0; i < 2; i++) {
					String taskStatusDes = operationAnalyzeTask.get(i).getTaskStatusDes();

					ArrayList<Entry> yVals = new ArrayList<>();//添加数据
					// Entry m has X equal to the day index m and Y equal to that day's nums cast
					// to float; for example, nums 12 on the third day becomes Entry(2, 12f).
					for (int m = 0; m < 7; m++) {
						double nums = operationAnalyzeTask.get(i).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(m).getNums();
						Entry entry = new Entry(m, ((float) nums));
						yVals.add(entry);
					}
					LineDataSet set = new LineDataSet(yVals, taskStatusDes);
					set.setHighLightColor(Color.WHITE);
					set.setHighlightEnabled(true);
					set.setHighlightLineWidth(1f);
					set.setDrawHorizontalHighlightIndicator(false);
					set.setDrawVerticalHighlightIndicator(true);
					int color = 0;
					// Series 0 is drawn white and series 1 in color1, while the fill colour below
					// is theme_bg for both.
					if (i == 0) {
						color = Color.WHITE;
						set.setCircleColor(Color.WHITE);
						set.setColor(color);//线的颜色
					} else if (i == 1) {
						color = NewWidget_SlidingButton.this.getResources().getColor(R.color.color1);
						set.setCircleColor(R.color.color1);
						set.setColor(color);//线的颜色
					}
					// Sets the circle colour again from the resolved colour, replacing whatever
					// the branch above set.
					set.setCircleColor(color);//线上点的颜色
					set.setFillColor(NewWidget_SlidingButton.this.getResources().getColor(R.color.theme_bg));//线填充的颜色
					set.setDrawValues(false);//是否填充
					lineDataSets.add(set);
				}
				com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(lineDataSets);
				chart.setData(lineData);
				// resetCustom drops any custom legend entries, so the legend is built from the two
				// data sets' labels (taskStatusDes).
				chart.getLegend().resetCustom();
				chart.invalidate();

			}else{
				// A failed response only shows a short toast, and the chart keeps whatever it
				// showed before.
				ToastUtil.makeText(context, "2131296421", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
