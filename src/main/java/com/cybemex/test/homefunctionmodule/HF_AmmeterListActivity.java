/*
 * Shows a paged list of meter readings and lets the user switch between water, electricity and gas
 * meters from a dropdown in the header. Every trigger (first load, pull-to-refresh, pull-up
 * load-more, a dropdown choice, or a refresh event on the EventBus) first sets `page` and
 * `isLoad`, then calls `askHttpNew`. The reply is parsed on the UI thread into `info`.
 * `fillingListView` then either replaces `materManagerList` or appends to it, and hands the list
 * plus `meterClass` to the adapter. `controlEmptyPicShow` shows the error view whenever the
 * accumulated list is empty.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_AmmeterListAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request_onefix.AmmeterListRequest;
import com.example.roi_walter.roisdk.result.AmmeterListResult;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 电表相关的功能列表
 */

@Route(path = "/homefunctionmodule/HF_AmmeterListActivity")
public class HF_AmmeterListActivity extends CommonActivity{
    /**
     * Page size sent with every request; unlike `page`, it never changes.
     */
    private int count= AppConstants.pageSize;
    /**
     * Current page. `loadMore` advances it, and it is rolled back when an append fails or comes
     * back empty.
     */
    private int page= AppConstants.firstPage;
    /**
     * When true, the next reply is appended to the existing rows; when false, it replaces them.
     * Every caller sets it just before `askHttpNew`.
     */
    private boolean isLoad=false;
    private HF_AmmeterListAdapter adapter;
    /**
     * Last parsed reply; only `fillingListView` reads it.
     */
    private AmmeterListResult info;

    LinearLayout appHeadCenterLl;
    LinearLayout phoneBookSearch;
    LinearLayout appErr;
    RelativeLayout appHead;
    RelativeLayout appHeadBackRl;
    ImageView appHeadLeftIv;
    ImageView appHeadRightIv;
    ImageView appHeadCenterIv;
    TextView appHeadCenterTv;
    TextView appHeadRightTv;
    SpringView mSpringView;
    ListView listview;

    /**
     * Rows accumulated across pages. The same list instance is handed to the adapter after every
     * reply.
     */
    private List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManagerList=new ArrayList<>();
    private com.widget.IconMenuPopup popupWindow;
    /**
     * Parallel lists: label i goes with icon i, and the order must match the position checks in
     * the dropdown listener.
     */
    private List<String> items = new ArrayList<String>();
    private List<Integer> itemsIv = new ArrayList<Integer>();
    /**
     * Starts on electricity so it matches the initial title. It is sent with each request and
     * passed on to the search and detail screens.
     */
    private int meterClass;
    {
        items.add("水表读数");
        items.add("电表读数");
        items.add("气表读数");
        itemsIv.add(R.mipmap.ioc_energy_nav_water);
        itemsIv.add(R.mipmap.ioc_energy_nav_elect);
        itemsIv.add(R.mipmap.ioc_energy_nav_gas);
        meterClass=1;//电是1水是2气是3
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_ammeterlist);
        ARouter.getInstance().inject(this);
        // Registration must happen before any event can arrive; it is paired with `unregister` in
        // `onDestroy`.
        EventBus.getDefault().register(this);
        findView();
        initAppHeadView();
        initListView();
        initClick();
        // Called before the request so the error view shows while the list is still empty.
        controlEmptyPicShow();
        askHttpNew();
    }

    private void findView() {
        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadCenterIv= (ImageView) findViewById(R.id.app_head_center_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appHead= (RelativeLayout) findViewById(R.id.app_head);
        appHeadCenterLl= (LinearLayout) findViewById(R.id.app_head_center_ll);
        phoneBookSearch= (LinearLayout) findViewById(R.id.phone_book_search);
        listview= (ListView) findViewById(R.id.listview);
        mSpringView = (SpringView) findViewById(R.id.mSpringView);
        appErr = (LinearLayout) findViewById(R.id.app_err);
    }

    /**
     * Receives plain strings posted on the default bus; any string other than the refresh constant
     * is ignored.
     */
    @Subscribe
    public void onEvent(String action) {
        // Clears append mode and returns to the first page so the reply replaces the list.
        if (AppConstants.ammeterListRefresh.equals(action)) {
            isLoad=false;
            page= AppConstants.firstPage;
            askHttpNew();
        }
    }


    private void initAppHeadView(){
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("电表读数");
        appHeadCenterIv.setVisibility(View.VISIBLE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        popupWindow = new com.widget.IconMenuPopup(context, items, itemsIv, R.drawable.bg_energy, 0);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                popupWindow.dismiss();
                // Example: tapping index 0 sets `meterClass` to 2 and the title to water readings,
                // then reloads page one in replace mode.
                if (position == 0) {
                    meterClass=2;
                    appHeadCenterTv.setText("水表读数");
                }
                if (position == 1) {
                    meterClass=1;
                    appHeadCenterTv.setText("电表读数");
                }
                if (position == 2) {
                    meterClass=3;
                    appHeadCenterTv.setText("气表读数");
                }
                // Resetting here means rows of the newly chosen meter type replace the old type's
                // rows instead of being appended to them.
                isLoad=false;
                page= AppConstants.firstPage;
                askHttpNew();
            }

        });
        // Restores the full window alpha that was dimmed when the dropdown opened.
        popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlpha.setWindowAlpha(HF_AmmeterListActivity.this, 1);
            }
        });
    }

    private void initClick(){
        phoneBookSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filters out rapid double taps so the search screen is not opened twice.
                if (!ClickFilter.isFastClick()) {
                    Intent intent=new Intent(HF_AmmeterListActivity.this, HF_SearchFormAmmeterActivity.class);
                    intent.putExtra("meterClass",meterClass);
                    startActivity(intent);
                }
            }
        });
        appHeadCenterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dropdown under the header and dims the window; the dismiss listener
                // undoes the dimming.
                popupWindow.showAsDropDownWithWidth(appHeadCenterLl, 2);
                WindowAlpha.setWindowAlpha(HF_AmmeterListActivity.this, 0.5f);
            }
        });
    }

    private void initListView(){
        adapter=new HF_AmmeterListAdapter(this);
        listview.setAdapter(adapter);

        // A pull-down on the `SpringView` triggers `refresh` and a pull-up triggers `loadMore`,
        // both through `mOnFreshListener`.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(mOnFreshListener);
        mSpringView.setHeader(new RefreshHeader(this));
        mSpringView.setFooter(new RefreshFooter(this));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!ClickFilter.isFastClick()) {
                    // The tapped row's bean supplies the id, type and range extras; `meterClass`
                    // tells the detail screen which meter kind it is.
                    AmmeterListResult.MaterManagersBean.MaterManagerBean item= (AmmeterListResult.MaterManagersBean.MaterManagerBean) adapterView.getItemAtPosition(position);
                    Intent intent = new Intent(HF_AmmeterListActivity.this, HF_AmmeterDetilsActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("meterClass",meterClass);
                    intent.putExtra("type", item.getType());
                    intent.putExtra("rangeId",item.getRangeId());
                    intent.putExtra("rangeType",item.getRangeType());
                    startActivity(intent);
                }
            }
        });
    }

    private SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadmore() {
            loadMore();
        }

    };

    public void refresh() {
        // The spinner is stopped at once, without waiting for the reply.
        mSpringView.onFinishFreshAndLoad();
        isLoad=false;
        page= AppConstants.firstPage;
        askHttpNew();
    }

    public void loadMore() {
        mSpringView.onFinishFreshAndLoad();
        isLoad=true;
        // The increment happens before the request. Example: on page 1, a load-more asks for page
        // 2; if that fails or returns no rows, `page` goes back to 1.
        page+=1;
        askHttpNew();
    }


    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // The request carries the current `page`, `count` and `meterClass`, so these must be set
        // before this call.
        AmmeterListRequest request=new AmmeterListRequest("",page,count,meterClass);
        request.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                // Parsing and the adapter update run on the main thread because they touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info= new Gson().fromJson(jsonStr, AmmeterListResult.class);
                        fillingListView();
                    }
                });
            }

            @Override
            public void OnErr(Exception e) {
                // Only an append had advanced `page`; a refresh is already on the first page, so
                // it needs no rollback.
                if (isLoad) {
                    page-=1;
                }
                controlEmptyPicShow();
                super.OnErr(e);
            }
        });
    }

    private void fillingListView(){

        // Each level of the reply may be null; all of these cases are treated as an empty page.
        if (info==null || info.getMaterManagers()==null || info.getMaterManagers().getMaterManager()==null
                || info.getMaterManagers().getMaterManager().size()<=0) {
            // During an append, an empty page means there are no further rows: the increment is
            // undone and the existing rows stay. During a refresh, the list is cleared so rows
            // from a previous query disappear.
            if (isLoad) {
                page-=1;
                ToastUtil.show(HF_AmmeterListActivity.this,getString(R.string.empty_data));
            } else {
                materManagerList.clear();
                adapter.setMaterManager(materManagerList, meterClass);
                controlEmptyPicShow();
            }
            return;
        }

        List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager =info.getMaterManagers().getMaterManager();

        // Append for load-more; otherwise clear first so the first page replaces everything.
        if (isLoad){
            materManagerList.addAll(materManager);
        }else {
            materManagerList.clear();
            materManagerList.addAll(materManager);
        }
        adapter.setMaterManager(materManagerList, meterClass);
        controlEmptyPicShow();
    }

    private void controlEmptyPicShow() {
        // The error view is visible exactly when there are no rows.
        if (materManagerList != null && materManagerList.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in `initContentView`.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds nothing beyond the base `onCreate`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
