/*
 * Shows a home screen made of a list of work tasks with two header views above it, a weather card
 * and a grid of module shortcuts, plus a pinned copy of that grid that appears once the list
 * scrolls. onViewCreated builds the modules and headers, then either loads tasks from the network
 * or replays the task and weather JSON cached in SPUtils. Results reach the views through two
 * Handlers, which parse the JSON and cache the raw strings for offline starts. String events on
 * EventBus rebuild the shortcut list, switch the weather city, or reload the tasks.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.SpringView;
import com.evnotor.DateUtils;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.data.HF_BaseData;
import com.cybemex.test.homefunctionmodule.data.HF_HomeModuleEditBean;
import com.cybemex.test.homefunctionmodule.engine.HF_MeassgeManageEng;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.HomeFragment3Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_GridView_Adapter;
import com.dorroren.wispower_tongchen.adapter.Homefragment3Adapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.callback.Router;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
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

public class HomeFragment3 extends BaseFragment {
    /**
     * Created in initHeaderViews. The online path (taskHandler) and the offline replay in
     * onViewCreated both give it the parsed executorWorkTask array.
     */
    Homefragment3Adapter taskAdapter;
    @BindView(R.id.home3_listview_f)
    ListView home3ListviewF;
    @BindView(R.id.home3_springview_f)
    SpringView home3SpringviewF;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    /**
     * Pinned shortcut grid outside the list. It shares topGridAdapter and moduleList with
     * headerGridView, and the list's scroll listener shows or hides it.
     */
    @BindView(R.id.home_gridview_top)
    Lib_Widget_LineGridView homeGridviewTop;

    private LayoutInflater inflater;
    private Home_GridView_Adapter topGridAdapter;

    private Context context;
    /**
     * Grid inside the second list header. It uses the same adapter as homeGridviewTop, so one
     * setGrideList call updates both grids.
     */
    private Lib_Widget_LineGridView headerGridView;

    /**
     * 用于存放界面上所有/以代号为键值对的数据
     */
    private Map<String, HF_HomeModuleEditBean> moduleMap;
    //用于显示的所有视图数据
    private List<HF_HomeModuleEditBean> moduleList;

    /**
     * Set only when a city-refresh event arrives; fetchWeather reads it from its worker thread.
     */
    private String weatherUrl;
    private String userCity;

    private ImageView weatherIcon;
    private TextView temperatureText;
    private TextView weekText;
    private TextView dateText;
    private TextView cityText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home3;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);

        // Unregistering first keeps this instance subscribed at most once, even when onViewCreated
        // runs again for a re-created view.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        context = view.getContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Order matters: initModules creates topGridAdapter, and initHeaderViews hands it to
        // headerGridView, so swapping the calls would leave the header grid without an adapter.
        // The offline branch below also needs cityText and taskAdapter from initHeaderViews.
        initModules();
        initHeaderViews();
        // Online, only the task list is requested; weather is fetched only on a city-refresh
        // event. Offline, the last cached weather and task JSON are replayed through the same
        // parsing paths.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadHomeData();
        } else {
            String weatherStr = (String) SPUtils.get(getContext(), AppConstants.appHomeWeatherJson, "");
            userCity = (String) SPUtils.get(getContext(), Constants.UserCity, "");
            cityText.setText(userCity);
            Message mesage = Message.obtain();
            mesage.what = 1;
            mesage.obj = weatherStr;
            // Passes the cached weather string to weatherHandler with what = 1, the same as
            // fetchWeather does. An empty cache makes the JSONObject constructor throw, and the
            // handler catches that.
            weatherHandler.sendMessage(mesage);

            // Parses the same executorWorkTasks.executorWorkTask path as taskHandler, but directly
            // on the current thread.
            String appHomeJson2 = (String) SPUtils.get(getContext(), AppConstants.appHomeJson2, "");
            if (!TextUtils.isEmpty(appHomeJson2)) {
                try {
                    JSONObject jsonObject = new JSONObject(appHomeJson2);
                    if (!jsonObject.isNull("executorWorkTasks")) {
                        JSONObject object = jsonObject.getJSONObject("executorWorkTasks");
                        if (!object.isNull("executorWorkTask")) {
                            JSONArray array = object.getJSONArray("executorWorkTask");
                            taskAdapter.setExecutorWorkTask(array);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(String str) {
        // Rebuilds the shortcuts from the comma-separated codes saved under "HomeModuleEdit". For
        // example, "A,B,C" where B has no entry in moduleMap gives [A, C, more]. Unknown codes are
        // dropped, and the "more" tile is always appended last.
        if ("HomeEditOk".equals(str)) {
            String moduleStr = (String) SPUtils.get(getContext(), "HomeModuleEdit", "");
            if (TextUtils.isEmpty(moduleStr)) {
                return;
            }
            moduleList.clear();
            String[] split = moduleStr.split("\\,");
            for (int i = 0; i < split.length; i++) {
                if (moduleMap.get(split[i]) != null) {
                    moduleList.add(moduleMap.get(split[i]));
                }
            }
            moduleList.add(new HF_HomeModuleEditBean(R.mipmap.app_home_function_more, "更多", -1, -1));
            topGridAdapter.setGrideList(moduleList);
        }
        // Falls back to a default city when no city is stored or the stored value is the
        // location-failure placeholder. It then rebuilds weatherUrl and starts a background fetch.
        if (AppConstants.homeCityRefresh.equals(str)) {
            userCity = (String) SPUtils.get(getContext(), Constants.UserCity, "");
            if (TextUtils.isEmpty(userCity) || "无法获取地理信息".equals(userCity)) {
                userCity = "changsha";
            }
            weatherUrl = "https://free-api.heweather.com/v5/now?city=" + userCity + "&key=YOUR_HEWEATHER_KEY";
            LogUtil.logError("weacherpath", weatherUrl);
            cityText.setText(userCity);
            fetchWeather();
        }
        // This check is separate from the two above, so one event string can trigger more than one
        // branch.
        if (HF_MeassgeManageEng.isNeedRefresh(str)) {
            loadHomeData();
        }
    }

    /**
     * Fills moduleList from the saved "HomeModuleEdit" codes, looked up in moduleMap. If moduleMap
     * is null or empty, the list stays empty with no "more" tile, but the adapter is still created
     * so both grids have one.
     */
    private void initModules() {
        moduleList = new ArrayList<>();
        moduleMap = HF_BaseData.getHomeEditModuleData(Constants.USER_MOUDLE_CONTROL);

        if (moduleMap != null && moduleMap.size() > 0) {

            String moduleStr = (String) SPUtils.get(getContext(), "HomeModuleEdit", "");

            // An empty saved string splits into one empty code, which matches nothing, so only the
            // "more" tile is added.
            String[] split = moduleStr.split("\\,");

            for (int i = 0; i < split.length; i++) {

                if (moduleMap.get(split[i]) != null) {
                    moduleList.add(moduleMap.get(split[i]));
                }
            }

            moduleList.add(new HF_HomeModuleEditBean(R.mipmap.app_home_function_more, "更多", -1, -1));
        }
        topGridAdapter = new Home_GridView_Adapter(getContext(), moduleList);

        homeGridviewTop.setAdapter(topGridAdapter);
        homeGridviewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click goes to the entry at the same index in the shared moduleList, so the
                // list must stay in step with what the adapter shows.
                Router.navigateByMenu(getContext(), moduleList.get(position).getName());
            }
        });
        // Starts hidden; the list's scroll listener decides when it is shown.
        homeGridviewTop.setVisibility(View.GONE);
    }

    /**
     * Inflates the weather card and the shortcut grid as list headers, binds the weather views
     * that weatherHandler fills, and attaches the task adapter and the scroll and click listeners.
     */
    private void initHeaderViews() {
        appErr.setVisibility(View.GONE);
        final View weatherView = inflater.inflate(R.layout.layout_weather, null);
        final View gridView = inflater.inflate(R.layout.layout_grid, null);
        weatherIcon = (ImageView) weatherView.findViewById(R.id.weather_iv);
        temperatureText = (TextView) weatherView.findViewById(R.id.weather_temperature);
        weekText = (TextView) weatherView.findViewById(R.id.weather_week);
        dateText = (TextView) weatherView.findViewById(R.id.weather_date);
        cityText = (TextView) weatherView.findViewById(R.id.weather_city);

        headerGridView = (Lib_Widget_LineGridView) gridView.findViewById(R.id.home_gridview2);
        headerGridView.setAdapter(topGridAdapter);
        headerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Router.navigateByMenu(getContext(), moduleList.get(position).getName());
            }
        });

        // The headers are added before setAdapter, so list positions 0 (weather) and 1 (grid) are
        // the headers and the tasks start at position 2.
        home3ListviewF.addHeaderView(weatherView);
        home3ListviewF.addHeaderView(gridView);

        taskAdapter = new Homefragment3Adapter(getContext());
        home3ListviewF.setAdapter(taskAdapter);
        home3ListviewF.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // show the pinned grid once the header grid has scrolled out of view
                int index = home3ListviewF.getFirstVisiblePosition();
                // Position 0 is the weather header. Once it is no longer the first visible row
                // (index ≥ 1), the pinned grid is shown, and it is hidden again when the list
                // returns to the top.
                if (index >= 1) {
                    homeGridviewTop.setVisibility(View.VISIBLE);
                }
                if (index < 1) {
                    homeGridviewTop.setVisibility(View.GONE);
                }
            }
        });
        home3ListviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 are the two header views, which have no task item.
                if (position == 0) return;
                if (position == 1) return;
                // The parent's adapter maps the position past the headers to the task adapter's
                // item. The cast expects that item to be a JSONObject.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                Router.navigateByPush(getContext(), item);
            }
        });
    }

    /**
     * Parses a weather response: HeWeather5[0].now.cond.code picks the icon, now.tmp gives the
     * temperature, and basic.update.loc gives the displayed date. Each level is checked with
     * isNull, so a missing branch only skips its own view.
     */
    private Handler weatherHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String weatherStr = (String) msg.obj;
            LogUtil.logError("weather", weatherStr);
            // The raw string is cached before the context check, so a response that arrives after
            // the fragment is detached is still saved for the next offline start.
            SPUtils.put(BaseApplication.getBaseApplication(), AppConstants.appHomeWeatherJson, weatherStr);
            if (getContext() == null) return;
            try {
                JSONObject jsonObject = new JSONObject(weatherStr);
                if (jsonObject != null && !jsonObject.isNull("HeWeather5")) {
                    JSONArray weatherArray = jsonObject.getJSONArray("HeWeather5");
                    if (weatherArray != null && weatherArray.length() > 0) {
                        JSONObject data = weatherArray.getJSONObject(0);
                        if (data != null && !data.isNull("now")) {
                            JSONObject now = data.getJSONObject("now");
                            if (now != null && !now.isNull("cond")) {
                                JSONObject weather = now.getJSONObject("cond");
                                if (weather != null && !weather.isNull("code")) {
                                    String code = weather.getString("code");
                                    // Router turns the condition code into a drawable. Picasso
                                    // below loads the same resource again, with weather_999 as its
                                    // error image.
                                    int currentWeatherIcon = Router.getWeatherIcon(code);
                                    weatherIcon.setImageResource(currentWeatherIcon);

                                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                                            .showImageOnLoading(R.mipmap.image_loading_err)             //加载图片时显示的图片
                                            .showImageForEmptyUri(R.mipmap.image_loading_err)
                                            .showImageOnFail(R.mipmap.image_loading_err)                 //加载失败时显示的图片
                                            .cacheInMemory(true)                                        //是否缓存到内存
                                            .cacheOnDisk(true).build();
                                    //在布局中显示图片（基本控制）
                                    Picasso.with(getContext()).load(currentWeatherIcon).error(R.mipmap.weather_999).into(weatherIcon);
                                }
                            }
                            // The temperature is shown as the raw "tmp" value followed by a degree
                            // sign, for example "23°".
                            if (now != null && !now.isNull("tmp")) {
                                String temperature = now.getString("tmp");
                                temperatureText.setText(temperature+"°");
                            }
                        }
                        if(data != null && !data.isNull("basic")){
                            JSONObject basic = data.getJSONObject("basic");
                            if(basic != null && !basic.isNull("update")){
                                JSONObject update = basic.getJSONObject("update");
                                if(update != null && !update.isNull("loc")){
                                    String loc = update.getString("loc");
                                    if(!TextUtils.isEmpty(loc)){
                                        // loc has the form "YYYY-MM-DD hh:mm". The first
                                        // whitespace token is split on '-' and shown as year,
                                        // month and day with the Chinese unit after each.
                                        String[] locs = loc.split("\\s");
                                        if(locs != null && locs.length > 0){
                                            String dateStr = locs[0];
                                            String[] split = dateStr.split("\\-");
                                            dateText.setText(split[0]+"年"+split[1]+"月"+split[2]+"日");
                                            // The weekday comes from the device clock, not from
                                            // loc.
                                            weekText.setText(DateUtils.getChineseWeekday());
                                        }
                                    }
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

    /**
     * Runs the GET request on a new thread because blocking network I/O cannot run on the UI
     * thread, then returns the body to weatherHandler through a Message.
     */
    private void fetchWeather() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(weatherUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(10000);
                    // A non-200 response or any exception sends no message, so the weather card
                    // keeps its previous values.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        InputStreamReader isr = new InputStreamReader(inputStream);
                        BufferedReader reader = new BufferedReader(isr);
                        String body = "";
                        String line = "";
                        while ((line = reader.readLine()) != null) {
                            // Each line is joined back with "\n", so the body reaches the handler
                            // as the full response text.
                            body += line + "\n";
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = body;
                        weatherHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Receives the raw task response from loadHomeData and pushes the executorWorkTask array into
     * taskAdapter.
     */
    private Handler taskHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what = 1 carry a response; empty bodies are ignored.
            if (msg.what != 1) return;
            String responseMessage = (String) msg.obj;
            if (TextUtils.isEmpty(responseMessage)) return;
            try {
                JSONObject jsonObject = new JSONObject(responseMessage);
                if (!jsonObject.isNull("executorWorkTasks")) {
                    JSONObject object = jsonObject.getJSONObject("executorWorkTasks");
                    if (!object.isNull("executorWorkTask")) {
                        JSONArray array = object.getJSONArray("executorWorkTask");
                        taskAdapter.setExecutorWorkTask(array);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows the loading state and starts HomeFragment3Request. A successful response is cached
     * under appHomeJson2 for the offline path, then passed to taskHandler.
     */
    protected void loadHomeData() {
        super.showLoading();
        HomeFragment3Request request = new HomeFragment3Request();
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String responseMessage) {
                // The cache is written before parsing, so even a response that fails to parse
                // replaces the previous cached copy.
                SPUtils.put(BaseApplication.getBaseApplication(), AppConstants.appHomeJson2, responseMessage);
                taskHandler.sendMessage(taskHandler.obtainMessage(1, responseMessage));
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Pairs with the register call in onViewCreated, so events stop reaching this fragment once
     * its views are gone.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
