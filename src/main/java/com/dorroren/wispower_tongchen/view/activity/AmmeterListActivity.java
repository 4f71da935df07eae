/*
 * Shows a paged, pull-to-refresh list of meter readings for one meter class at a time. Electric is
 * the default, and water or gas can be picked from a header popup. initData binds the views,
 * registers on EventBus, wires the header, list and clicks, then loads the first page. Refresh,
 * load-more, a popup choice and a matching EventBus string each reset or advance pageIndex and
 * call loadAmmeters. Its success callback parses JSON on the UI thread and passes it to bindData.
 * The shared fields pageIndex, loadingMore and meterClass decide whether a response replaces or
 * extends ammeters, and updateEmptyView shows the error panel whenever that list is empty.
 */
package com.dorroren.wispower_tongchen.view.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.AmmeterListRequest;
import com.example.roi_walter.roisdk.result.AmmeterListResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Ammeter_lv_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.evnotor.ToastUtil;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AmmeterListActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.listview)
    ListView listview;
    private IconMenuPopup filterPopup;
    private AmmeterListResult result;
    private Ammeter_lv_Adapter adapter;
    @BindView(R.id.phone_book_search)
    LinearLayout phoneBookSearch;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    /**
     * Both values go with every request. pageIndex is stepped forward before a load-more and
     * stepped back by one when that page fails or comes back empty, so a retry asks for the same
     * page.
     */
    private int pageSize = AppConstants.pageSize;
    private int pageIndex = AppConstants.firstPage;
    /**
     * Set before each request and read when its answer arrives, in bindData or OnErr, to choose
     * between appending and replacing and whether to undo the page step.
     */
    private boolean loadingMore = false;

    /**
     * Rows handed to the adapter, accumulated across pages and cleared only by a non-appending
     * response.
     */
    private List<AmmeterListResult.MaterManagersBean.MaterManagerBean> ammeters = new ArrayList<>();

    /**
     * Parallel lists: popup position 0, 1 and 2 pick the water, electric and gas entries.
     */
    private List<String> menuTitles = new ArrayList<>();
    private List<Integer> menuIcons = new ArrayList<>();
    /**
     * Sent with the list request and passed to the search and detail screens; the popup maps
     * position 0 to 2, position 1 to 1 and position 2 to 3.
     */
    private int meterClass;

    {
        menuTitles.add("水表读数");
        menuTitles.add("电表读数");
        menuTitles.add("气表读数");

        menuIcons.add(R.mipmap.ioc_energy_nav_water);
        menuIcons.add(R.mipmap.ioc_energy_nav_elect);
        menuIcons.add(R.mipmap.ioc_energy_nav_gas);

        // Starts at 1, which matches the electric title set in initHeader.
        meterClass = 1;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_ammeterlist);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onEvent receives nothing.
        EventBus.getDefault().register(this);
        initHeader();
        initList();
        initClicks();
        // Runs before any data arrives, so the error panel shows until the first non-empty page is
        // bound.
        updateEmptyView();
        loadAmmeters();
    }

    /**
     * Receives every String posted on the bus and reloads the first page only for the list-refresh
     * key; unlike refresh, it leaves the spring view alone.
     */
    @Subscribe
    public void onEvent(String key) {
        if (AppConstants.ammeterListRefresh.equals(key)) {
            loadingMore = false;
            pageIndex = AppConstants.firstPage;
            loadAmmeters();
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        appHeadCenterTv.setText("电表读数");
        appHeadCenterIv.setVisibility(View.VISIBLE);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        filterPopup = new IconMenuPopup(context, menuTitles, menuIcons, R.drawable.bg_energy, 0);

        filterPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                filterPopup.dismiss();

                // A position outside 0 to 2 leaves meterClass and the title unchanged but still
                // refreshes.
                if (position == 0) {
                    meterClass=2;
                    appHeadCenterTv.setText("水表读数");
                }
                if (position == 1) {
                    meterClass=1   ;
                    appHeadCenterTv.setText("电表读数");
                }
                if (position == 2) {
                    meterClass=3   ;
                    appHeadCenterTv.setText("气表读数");
                }

                // Restarting at the first page makes the next response replace the previous
                // class's rows instead of appending to them.
                refresh();
            }
        });
        // Restores full window alpha on any dismissal, including the dismiss call at the start of
        // an item click.
        filterPopup.getPopupWindow().setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(AmmeterListActivity.this, 1f);
                    }
                });
    }

    private void initClicks() {
        phoneBookSearch.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isDoubleClick()) {
                            return;
                        }
                        // The search screen gets the class currently selected in the header.
                        Intent intent = new Intent(AmmeterListActivity.this, SearchFormAmmeterActivity.class);
                        intent.putExtra("meterClass",meterClass);
                        startActivity(intent);
                    }
                }
        );

        appHeadCenterLl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dims the window to half alpha while the popup is open; the dismiss
                        // listener set in initHeader undoes it.
                        filterPopup.showAsDropDownWithWidth(appHeadCenterLl, 2.0f);
                        DisplayUtils.setWindowAlpha(AmmeterListActivity.this, 0.5f);
                    }
                }
        );
    }

    private void initList() {
        adapter = new Ammeter_lv_Adapter(this);
        listview.setAdapter(adapter);

        mSpringView.setType(SpringView.Type.FOLLOW);

        mSpringView.setListener(springListener);

        mSpringView.setHeader(new RefreshHeader(this));

        mSpringView.setFooter(new RefreshFooter(this));


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUtils.isDoubleClick()) {
                    return;
                }
                // The cast relies on the adapter returning MaterManagerBean items from
                // getItemAtPosition.
                AmmeterListResult.MaterManagersBean.MaterManagerBean bean = (AmmeterListResult.MaterManagersBean.MaterManagerBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(AmmeterListActivity.this, AmmeterDetilsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("meterClass",meterClass);
                intent.putExtra("type",bean.getType());
                intent.putExtra("rangeId",bean.getRangeId());
                intent.putExtra("rangeType",bean.getRangeType());
                startActivity(intent);
            }
        });
    }

    /**
     * As a field initializer, this listener exists before initData runs, so initList never passes
     * null.
     */
    private SpringView.OnFreshListener springListener= new SpringView.OnFreshListener() {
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
        // The spring animation stops at once; loadAmmeters's indicator covers the request
        // instead.
        mSpringView.onFinishFreshAndLoad();
        loadingMore = false;
        pageIndex = AppConstants.firstPage;
        this.loadAmmeters();
    }

    public void loadMore() {
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        // For example, page n becomes n+1 before the request; OnErr or an empty bindData takes it
        // back to n.
        pageIndex += 1;
       this.loadAmmeters();
    }

    protected void loadAmmeters() {
        super.showDefaultLoading();
        // Sends an empty first argument plus the current page, page size and meter class, so the
        // answer always follows whatever these fields hold when the call is made.
        new AmmeterListRequest("", pageIndex, pageSize, meterClass).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces result on every response; bindData reads only this latest one.
                        result = new Gson().fromJson(json, AmmeterListResult.class);
                        bindData();
                    }
                });
            }

            @Override
            public void OnErr(Exception e) {
                // Undoes the page step of a failed load-more; a failed refresh leaves the current
                // rows in place.
                if (loadingMore) {
                    pageIndex -= 1;
                }
                updateEmptyView();
                super.OnErr(e);
            }
        });
    }

    private void bindData() {
        // A null result, a null wrapper at either level or an empty list all count as no data.
        if (result != null && result.getMaterManagers() != null && result.getMaterManagers().getMaterManager() != null && result.getMaterManagers().getMaterManager().size() > 0) {
            List<AmmeterListResult.MaterManagersBean.MaterManagerBean> tempList = result.getMaterManagers().getMaterManager();
            if (loadingMore) {
                ammeters.addAll(tempList);
            } else {
                // A refresh or first load replaces the rows instead of adding to them.
                ammeters.clear();
                ammeters.addAll(tempList);
            }
            // Passes the same list instance on every bind, along with the current meter class.
            adapter.setMaterManager(ammeters,meterClass);
            updateEmptyView();
        } else {
            // An empty next page keeps the rows shown and only steps the page back, while an empty
            // refresh clears the list and reveals the error panel.
            if (loadingMore) {
                pageIndex -= 1;
                ToastUtil.show(this, getString(R.string.NO_DATA));
            } else {
                ammeters.clear();
                adapter.setMaterManager(ammeters,meterClass);
                updateEmptyView();
            }
        }
    }

    private void updateEmptyView() {
        if (ListUtils.isListEmpty(ammeters)) {
            appErr.setVisibility(View.VISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in initData; unregistering here stops bus events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
