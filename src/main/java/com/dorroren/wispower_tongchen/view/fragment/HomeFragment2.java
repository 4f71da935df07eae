/*
 * Builds a home screen with four parts: a grid of function tiles, an income line chart in a
 * horizontal scroller, an energy progress arc with a row of status lights below it, and a weather
 * header. The tile grid also has a pinned copy that sticks to the top while the page scrolls. When
 * the network is up, onViewCreated requests the home data, caches the raw JSON and parses it on
 * manageHandler; offline, it replays the cached home and weather JSON through the same display
 * paths. Weather is fetched on a worker thread only after a city-refresh event sets weatherUrl,
 * and weatherHandler caches and shows the result. EventBus string events rebuild the tiles or
 * change the city between onViewCreated and onDestroyView.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.data.HF_BaseData;
import com.cybemex.test.homefunctionmodule.data.HF_HomeModuleEditBean;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.HomeManageRequest;
import com.example.roi_walter.roisdk.result.HomeManageResult;
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;
import com.google.gson.Gson;
import com.evnotor.DateUtils;
import com.evnotor.LogUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_GridView_Adapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.listener.SingleLineChartCallback;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalyDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.MyScrollView;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetCamberProgressBottom;
import com.dorroren.wispower_tongchen.view.widget.Widget_CamberProgress;
import com.widget.Lib_Widget_LineGridView;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the scroll listener so it can reposition the pinned tile grid on every scroll offset.
 */
public class HomeFragment2 extends BaseFragment implements MyScrollView.OnScrollListener{
    @BindView(R.id.weather_iv) ImageView weatherIv;
    @BindView(R.id.weather_temperature) TextView weatherTemperature;
    @BindView(R.id.weather_week) TextView weatherWeek;
    @BindView(R.id.weather_date) TextView weatherDate;
    @BindView(R.id.weather_city) TextView weatherCity;
    @BindView(R.id.home_parent_layout) LinearLayout homeParentLayout;
    @BindView(R.id.layout_gridview2ll) LinearLayout layout_gridview2ll;
    @BindView(R.id.layout_gridview2) Lib_Widget_LineGridView layoutGridview2;
    @BindView(R.id.layout_gridview) Lib_Widget_LineGridView layoutGridview;
    @BindView(R.id.home_linechart) SingleLineChartView homeLinechart;
    @BindView(R.id.home_hsv) HorizontalScrollView homeHsv;
    @BindView(R.id.home_camberprogress) Widget_CamberProgress homeCamberprogress;
    @BindView(R.id.home_camberprogress_bottom) WidgetCamberProgressBottom homeCamberprogressBottom;
    @BindView(R.id.home_scrollview) MyScrollView homeScrollview;

    private Context context;
    /**
     * Tile list shown by both grids through one adapter; it is rebuilt in place, and click
     * handlers index into it by position, so it must stay in step with the adapter.
     */
    private List<HF_HomeModuleEditBean> homeModules;
    /**
     * Lookup from a module key to its tile bean, used to turn the saved comma-separated key list
     * into tiles; keys with no entry are skipped.
     */
    private Map<String,HF_HomeModuleEditBean> moduleMap;
    private Home_GridView_Adapter gridAdapter;
    private List<String> chartLabels;
    /**
     * Parallel to chartLabels: showIncomeChart fills both with one entry per income item in the
     * same order.
     */
    private List<LineSingleBaseBean> chartData = new ArrayList<>();//图表的值
    /**
     * Set only by the city-refresh branch of onEvent, and fetchWeather reads it, so that branch
     * must run before any weather fetch.
     */
    private String weatherUrl;
    private String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_homefragment2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Gives the base class a context before its own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if a subscriber registers twice, so unregistering first makes this safe
        // when the view is recreated while the fragment object survives.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Order matters: initModules fills homeModules and attaches scroll listeners before
        // initGridViews hands that list to the adapter.
        initModules();
        initGridViews();
        initLineChart();
        initProgressClick();
        // The online path only requests home data; weather is not fetched here and waits for a
        // city-refresh event.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getBaseApplication())){
            loadManageData();
        }else {
            //取缓存的天气数据
            String homeWeatherJson = (String) SPUtils.get(BaseApplication.getBaseApplication(), AppConstants.appHomeWeatherJson, "");
            cityName = (String) SPUtils.get(BaseApplication.getBaseApplication(), "UserCity", "");
            weatherCity.setText(cityName);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = homeWeatherJson;
            weatherHandler.sendMessage(message);

            // Reads the home JSON cached by loadManageData; Gson returns null for an empty cache,
            // so the chart and progress arc are only drawn when a previous response exists.
            String manageresultJson = (String) SPUtils.get(BaseApplication.getBaseApplication(), AppConstants.appHomeJson, "");
            manageResult = new Gson().fromJson(manageresultJson,HomeManageResult.class);
            if (manageResult != null) {
                showIncomeChart();
                showPowerProgress();
            }
        }
    }//onViewCreated

    /**
     * Handles plain string events: one rebuilds the tiles after the module editor saves, and the
     * other switches city and refetches weather.
     */
    @Subscribe
    public void onEvent(String message){
        if ("HomeEditOk".equals(message)){
            String modulesData = (String) SPUtils.get(BaseApplication.getBaseApplication(), "HomeModuleEdit", "");
            // An empty saved list leaves the current tiles untouched instead of clearing them.
            if (TextUtils.isEmpty(modulesData))return;
            // Clears and refills the same list object, so the adapter and click handlers keep
            // seeing the list they already hold.
            this.homeModules.clear();
            // The saved value is a comma-separated list of module keys, and tile order follows it;
            // for a value "a,b,x" where x is unknown to moduleMap, only a and b become tiles.
            String[] split = modulesData.split("\\,");
            for (int i=0; i<split.length; i++){
                if (this.moduleMap.get(split[i]) != null){
                    this.homeModules.add(this.moduleMap.get(split[i]));
                }
            }
            // The 更多 tile is always appended last, after the chosen modules.
            this.homeModules.add(new HF_HomeModuleEditBean(R.mipmap.app_home_function_more,"更多",-1,-1));
            gridAdapter.setGrideList(this.homeModules);
        }
        if (AppConstants.homeCityRefresh.equals(message)){
            cityName = (String) SPUtils.get(BaseApplication.getBaseApplication(), Constants.UserCity, "");
            // Falls back to a fixed city when no city is stored or the stored value is the
            // 无法获取地理信息 marker text.
            if (TextUtils.isEmpty(cityName) || "无法获取地理信息".equals(cityName)){
                cityName = "changsha";
            }
            weatherCity.setText(cityName);
            weatherUrl = "https://free-api.heweather.com/v5/now?city=" + cityName + "&key=YOUR_HEWEATHER_KEY";
            // Logs the request URL without its key parameter.
            LogUtil.logError("weacherpath", "https://free-api.heweather.com/v5/now?city=" + cityName);
            fetchWeather();
        }
    }

    private void initModules() {
        context = getContext();
        homeModules = new ArrayList<>();
        // Tiles are built only when the module table for the current user has entries; otherwise
        // homeModules stays empty and the 更多 tile is not added either.
        moduleMap = HF_BaseData.getHomeEditModuleData(Constants.USER_MOUDLE_CONTROL);
        if (moduleMap != null && moduleMap.size()>0){
            //取自定义数据
            String customModules = (String) SPUtils.get(BaseApplication.getBaseApplication(), "HomeModuleEdit", "");
            // Same comma-separated parsing as onEvent, so the startup order and the post-edit
            // order match.
            String[] split = customModules.split("\\,");
            for (int i=0;i<split.length;i++){
                if (moduleMap.get(split[i]) != null)
                    homeModules.add(moduleMap.get(split[i]));
            }
            homeModules.add(new HF_HomeModuleEditBean(R.mipmap.app_home_function_more,"更多",-1,-1));
        }

        chartLabels = new ArrayList<>();
        // Seeds seven 0.0 labels so the chart has something to draw before any income data
        // arrives; showIncomeChart replaces them.
        for (int i=0;i<7;i++){
            chartLabels.add("0.0");
        }

        homeScrollview.setOnScrollListener(this);
        // Re-applies the pinned position after every layout pass, since a relayout would put the
        // pinned grid back where the XML places it.
        homeParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScroll(homeScrollview.getScrollY());
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // The pinned grid sits at whichever is lower, the original grid's top or the scroll
        // offset. With the grid's top at 400: at scrollY 100 it lies over the original at 400, and
        // at scrollY 600 it moves to 600 and stays at the top edge of the viewport.
        int scrollTop = Math.max(scrollY, layoutGridview.getTop());
        layout_gridview2ll.layout(0, scrollTop, layout_gridview2ll.getWidth(), scrollTop + layout_gridview2ll.getHeight());
    }

    private void initGridViews() {
        // One adapter drives both grids, so updating the tile list refreshes the original and the
        // pinned copy together.
        gridAdapter = new Home_GridView_Adapter(context,homeModules);
        layoutGridview.setAdapter(gridAdapter);
        layoutGridview2.setAdapter(gridAdapter);
        layoutGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing is by the tile's name, so the 更多 tile and the module tiles all go
                // through Router.navigateByMenu.
                String menuName = homeModules.get(position).getName();
                Router.navigateByMenu(context,menuName);
            }
        });
        layoutGridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String menuName = homeModules.get(position).getName();
                Router.navigateByMenu(context,menuName);
            }
        });
    }

    private void initLineChart() {
        // Starts the chart with the placeholder labels; the click listener is sized to the screen
        // dimensions held in AppConstants.
        homeLinechart.setMustUnitShow(false);
        homeLinechart.setText(this.chartLabels);
        homeLinechart.setListener(new SingleLineChartCallback(context, AppConstants.screenHeight, AppConstants.screenWidth));
    }
    private void initProgressClick() {
        homeCamberprogress.setListener(new Widget_CamberProgress.ClickCallback() {
            @Override
            public void onDetailClick() {
                // Opens the detail screen for the current shop with year granularity, passing
                // today's padded date with its dashes replaced by dots.
                Intent intent= new Intent(HomeFragment2.this.getContext(), PowerAnalyDetailActivity.class);
                intent.putExtra("itemType",1);
                intent.putExtra("branchId", Constants.USER_SHOP_ID);
                intent.putExtra("dateType","year");
                intent.putExtra("strDate", DateUtils.getPaddedCurrentDate().replace("-", "."));
                HomeFragment2.this.getContext().startActivity(intent);
            }
        });
    }

    //从网络请求首页数据
    protected void loadManageData() {
        // Shows the base loading state; hiding it is not done in this class.
        super.showLoading();
        new HomeManageRequest().getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                // Caches the raw response before parsing so the offline branch of onViewCreated
                // can replay it later.
                SPUtils.put(BaseApplication.getBaseApplication(),AppConstants.appHomeJson,result);
                // Parsing and view updates go through manageHandler so they run on the thread that
                // created it, which is the thread the fragment was built on.
                manageHandler.sendMessage(manageHandler.obtainMessage(1, result));
            }
        });
    }

    /**
     * Last parsed home result, shared by showIncomeChart and showPowerProgress; both expect it to
     * be non-null, which every caller checks first.
     */
    private HomeManageResult manageResult;
    private Handler manageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                String result = (String) msg.obj;
                manageResult = new Gson().fromJson(result, HomeManageResult.class);
                // A null parse result skips drawing and leaves the previous chart and arc as they
                // were.
                if (manageResult == null) return;
                showIncomeChart();
                showPowerProgress();
            }
        }
    };

    private void showIncomeChart() {
        // Returns early when there are no income items, keeping the existing chart and its labels.
        if (manageResult.getIncomeValues() == null || manageResult.getIncomeValues().getIncomeValue()==null || manageResult.getIncomeValues().getIncomeValue().size() <= 0){
            return;
        }
        List<HomeManageResult.IncomeValuesBean.IncomeValueBean> incomeValue = manageResult.getIncomeValues().getIncomeValue();
        // chartData and chartLabels are cleared and refilled together so each label keeps the same
        // index as its point.
        if (chartData == null) chartData = new ArrayList<>();
        if (chartLabels == null) chartLabels = new ArrayList<>();
        chartData.clear();
        chartLabels.clear();
        for (int i=0;i<incomeValue.size();i++){
            String itemText = incomeValue.get(i).getItemText();
            String itemValue = incomeValue.get(i).getItemValue();
            LineSingleBaseBean itemBase = new LineSingleBaseBean(itemText, itemValue);
            chartData.add(itemBase);
            chartLabels.add(itemText);
        }

        final int size = chartData.size();
        homeLinechart.setText(chartLabels);
        // Measures with unspecified width and height so the chart works out its natural width
        // before it is placed in the horizontal scroller.
        homeLinechart.measure(0,0);
        homeLinechart.setDataTotal(chartData);
        // Detaches and re-adds the chart so the scroller picks up its new measured width.
        homeHsv.removeAllViews();
        homeHsv.addView(homeLinechart);
        // Posted so the scroll happens after the scroller has laid out the new chart. Long series
        // show their newest end: if visibleChartColumns were 7, twelve points scroll fully right
        // and five stay at the left.
        homeHsv.post(new Runnable() {
            @Override
            public void run() {
                if (size > AppConstants.visibleChartColumns)
                    homeHsv.fullScroll(android.view.View.FOCUS_RIGHT);
                else
                    homeHsv.fullScroll(android.view.View.FOCUS_LEFT);
            }
        });
    }

    private void showPowerProgress() {
        // Each value arrives as a string; non-empty values must parse as numbers, or
        // Float.parseFloat throws.
        final String actualValue = manageResult.getValueActual();
        final String planValue = manageResult.getValuePlan();
        String carbon = manageResult.getValueCarbon();
        String money = manageResult.getTotalCharge();

        homeCamberprogress.setUnit("kwh");
        homeCamberprogress.setNeedCarbon(true);
        if (!TextUtils.isEmpty(planValue))
            homeCamberprogress.setPlanValue(Float.parseFloat(planValue));
        if (!TextUtils.isEmpty(carbon))
            homeCamberprogress.setCarbon(Float.parseFloat(carbon));
        if (!TextUtils.isEmpty(money))
            homeCamberprogress.setPrice(Float.parseFloat(money));

        // The arc's maximum is the larger of plan and actual; with plan 800 and actual 1000 it
        // becomes 1000. When they are equal, neither branch runs and the maximum is left
        // unchanged.
        if (!TextUtils.isEmpty(planValue) && !TextUtils.isEmpty(actualValue)){
            if (Float.parseFloat(planValue) > Float.parseFloat(actualValue)){
                homeCamberprogress.setMaxValues(Float.parseFloat(planValue));
            }
            if (Float.parseFloat(planValue) < Float.parseFloat(actualValue)){
                homeCamberprogress.setMaxValues(Float.parseFloat(actualValue));
            }
        }

        // A warning ratio of 100 or more turns the warning marker off and compares actual only
        // against plan.
        if (!TextUtils.isEmpty(manageResult.getWarningRatio()) && Double.parseDouble(manageResult.getWarningRatio()) >= 100){
            homeCamberprogress.setWarnIsVaild(false);
            if (!TextUtils.isEmpty(actualValue)){
                homeCamberprogress.setCurrentValues(Float.parseFloat(actualValue), new Widget_CamberProgress.AnimationEndListener() {
                    @Override
                    public void onAnimationDone(boolean isFinish) {
                        // Light 1 when actual is above 0 and below plan, or at or below 0; light 3
                        // otherwise, for example at actual 1000 against plan 800.
                        if (!TextUtils.isEmpty(planValue) && Float.parseFloat(actualValue)<Float.parseFloat(planValue) && Float.parseFloat(actualValue)>0){
                            homeCamberprogressBottom.setLightButton(1);
                        } else if (Float.parseFloat(actualValue)<=0){
                            homeCamberprogressBottom.setLightButton(1);
                        } else {
                            homeCamberprogressBottom.setLightButton(3);
                        }
                    }
                });
            }
        }else{
            // A ratio strictly between 0 and 100 enables the warning marker at that percentage of
            // plan.
            if (!TextUtils.isEmpty(manageResult.getWarningRatio()) && Double.parseDouble(manageResult.getWarningRatio()) > 0 && Double.parseDouble(manageResult.getWarningRatio()) < 100 ){
                homeCamberprogress.setWarnIsVaild(true);
                if (!TextUtils.isEmpty(actualValue) && !TextUtils.isEmpty(planValue)) {
                    // For example, plan 1000 with ratio 80 gives a warning value of 800.
                    final float warnValue = Float.parseFloat(planValue) * Float.parseFloat(manageResult.getWarningRatio()) / 100;
                    homeCamberprogress.setWarnValue(warnValue);
                    homeCamberprogress.setCurrentValues(Float.parseFloat(actualValue), new Widget_CamberProgress.AnimationEndListener() {
                        @Override
                        public void onAnimationDone(boolean isFinish) {
                            // Continuing that example: actual 500 lights 1, actual 900 lies
                            // between warning and plan and lights 2, and actual 1200 lights 3.
                            if (Float.parseFloat(actualValue)<warnValue && Float.parseFloat(actualValue)>0){
                                homeCamberprogressBottom.setLightButton(1);
                            } else if (Float.parseFloat(actualValue)<Float.parseFloat(planValue) && Float.parseFloat(actualValue)>warnValue){
                                homeCamberprogressBottom.setLightButton(2);
                            } else if (Float.parseFloat(actualValue)<=0){
                                homeCamberprogressBottom.setLightButton(1);
                            } else {
                                homeCamberprogressBottom.setLightButton(3);
                            }
                        }
                    });
                }
            }else{
                // A missing or non-positive ratio disables the warning marker; empty actual or
                // plan values count as 0 here, unlike the other branches, which skip the animation
                // when values are missing.
                homeCamberprogress.setWarnIsVaild(false);
                final float actualFloat = TextUtils.isEmpty(actualValue) ? 0 : Float.parseFloat(actualValue);
                final float planFloat = TextUtils.isEmpty(planValue) ? 0 : Float.parseFloat(planValue);
                homeCamberprogress.setCurrentValues(actualFloat, new Widget_CamberProgress.AnimationEndListener() {
                    @Override
                    public void onAnimationDone(boolean isFinish) {
                        // Only an actual strictly above plan lights 3; anything else, including
                        // both at 0, lights 1.
                        if (actualFloat > planFloat){
                            homeCamberprogressBottom.setLightButton(3);
                        }else {
                            homeCamberprogressBottom.setLightButton(1);
                        }
                    }
                });
            }
        }
    }

    /**
     * 异步获取页面中的天气数据
     */
    private Handler weatherHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Handles both fresh downloads from fetchWeather and the cached string replayed
            // offline, and re-saves whatever it receives as the new cache.
            String result = (String) msg.obj;
            LogUtil.logError("weather",result);
            SPUtils.put(BaseApplication.getBaseApplication(), AppConstants.appHomeWeatherJson, result);
            JSONObject myJsonObject = null;
            try {
                myJsonObject = new JSONObject(result);
                if (myJsonObject == null || myJsonObject.isNull("HeWeather5"))return;
                JSONArray heWeatherArray = myJsonObject.getJSONArray("HeWeather5");
                if (heWeatherArray == null || heWeatherArray.length() <= 0)return;
                // Only the first element of the HeWeather5 array is read; each nested key is
                // checked with isNull before use, so a missing part is skipped rather than thrown.
                JSONObject objectAt = heWeatherArray.getJSONObject(0);
                if (objectAt != null && !objectAt.isNull("now")){
                    JSONObject jsonObjectNow = objectAt.getJSONObject("now");
                    if (jsonObjectNow != null && !jsonObjectNow.isNull("cond")){
                        JSONObject jsonCond = jsonObjectNow.getJSONObject("cond");
                        if (jsonCond != null && !jsonCond.isNull("code")){
                            String code = jsonCond.getString("code");
                            // The condition code is mapped to a local drawable by
                            // Router.getWeatherIcon; Picasso then loads that resource into the
                            // view, showing weather_999 if loading fails.
                            int weatherIcon = Router.getWeatherIcon(code);
                            weatherIv.setImageResource(weatherIcon);
                            new DisplayImageOptions.Builder()
                                    .showImageOnLoading(R.mipmap.image_loading_err)
                                    .showImageForEmptyUri(R.mipmap.image_loading_err)
                                    .showImageOnFail(R.mipmap.image_loading_err)
                                    .cacheInMemory(true)
                                    .cacheOnDisk(true)
                                    .build();
                            Picasso.with(HomeFragment2.this.getContext())
                                    .load(weatherIcon)
                                    .error(R.mipmap.weather_999)
                                    .into(weatherIv);
                        }
                    }
                    if (jsonObjectNow != null && !jsonObjectNow.isNull("tmp")){
                        String temperature = jsonObjectNow.getString("tmp");
                        // The temperature string is shown as-is with a degree sign appended.
                        weatherTemperature.setText(temperature+"°");
                    }
                }
                if (objectAt != null && !objectAt.isNull("basic")){
                    JSONObject jsonBasic = objectAt.getJSONObject("basic");
                    if (jsonBasic != null && !jsonBasic.isNull("update")){
                        JSONObject jsonUpdate = jsonBasic.getJSONObject("update");
                        if ( jsonUpdate != null && !jsonUpdate.isNull("loc")){
                            String loc = jsonUpdate.getString("loc");
                            if (!TextUtils.isEmpty(loc)){
                                // The update time is split on whitespace; its first token is split
                                // on hyphens, and the three parts are joined with 年, 月 and 日.
                                String[] split = loc.split("\\s");
                                if (split != null && split.length >0){
                                    String dateStr = split[0];
                                    String[] dateParts = dateStr.split("\\-");
                                    weatherDate.setText(dateParts[0]+"年"+dateParts[1]+"月"+dateParts[2]+"日");
                                    // The weekday comes from DateUtils for the current day, not
                                    // from the response.
                                    weatherWeek.setText(DateUtils.getChineseWeekday());
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private void fetchWeather() {
        // Runs on a new thread because Android forbids network calls on the main thread; the
        // result is handed back through weatherHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpCon = null;
                try {
                    URL url = new URL(weatherUrl);
                    httpCon = (HttpURLConnection) url.openConnection();
                    httpCon.setRequestMethod("GET");//设置请求类型，为Get类型
                    // Only the connect timeout is set to 10 seconds; no read timeout is set here.
                    httpCon.setConnectTimeout(10000);//设置连接超时时间
                    int responseCode = httpCon.getResponseCode();//获取返回码
                    // Non-200 responses send nothing to the handler, so the header keeps its
                    // previous contents.
                    if (responseCode == HttpURLConnection.HTTP_OK) {//如果返回值正常，数据在网络中是以流的形式得到服务端返回的数据
                        InputStream is = httpCon.getInputStream();//获取输入流
                        InputStreamReader isr = new InputStreamReader(is);
                        BufferedReader bufr = new BufferedReader(isr);
                        String message = "";
                        String line = null;
                        // Reads the whole body line by line, adding a newline after each line; the
                        // JSON parser ignores that whitespace.
                        while ((line = bufr.readLine()) != null) {
                            message = message + line + "\n";
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = message;
                        weatherHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields once the base class has inflated the layout, which must
        // happen before onViewCreated touches any of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views go away, so events posted later cannot reach detached
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
