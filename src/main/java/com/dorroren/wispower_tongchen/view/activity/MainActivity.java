/*
 * Runs the main screen. A bottom RadioGroup switches among home fragments, and a sliding side menu
 * offers personal info, cache clearing, offline download and upload, logout and secondary screens;
 * NFC or scan results open a code view. At start it fetches the user profile, runs the version
 * check, starts DaemonService and refreshes the shown cache size once a minute. Offline download
 * chains a polling-list request into detail and execution-log requests. Offline upload sends every
 * queued sign record and then every queued execution record, while Handler-posted checkers poll
 * the local tables until they are empty or a failure flag is set. Download and upload progress
 * reaches the user through messageHandler, which updates or dismisses the shared ProgressDialog
 * and shows the closing notice.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.base.UDID;
import com.example.roi_walter.roisdk.request.MainPollingListRequest;
import com.example.roi_walter.roisdk.request.Personal_Request;
import com.example.roi_walter.roisdk.request.Version_Request;
import com.example.roi_walter.roisdk.request_onefix.PollingInfoListUnlinRequest;
import com.example.roi_walter.roisdk.request_onefix.PollingInfoUnlinRequest;
import com.example.roi_walter.roisdk.request_onefix.UploadExecuteCacheRequest;
import com.example.roi_walter.roisdk.request_onefix.UploadSignCacheRequest;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.example.roi_walter.roisdk.result.PollingInfoListUnlineResult;
import com.example.roi_walter.roisdk.result.PollingInfoUnlineResult;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.example.roi_walter.roisdk.result.Result;
import com.example.roi_walter.roisdk.result.Version_Result;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.SlidingListAdapter;
import com.dorroren.wispower_tongchen.bean.ExecuteUnlineCacheBean;
import com.dorroren.wispower_tongchen.bean.ItemBean;
import com.dorroren.wispower_tongchen.bean.SignUnlineCacheBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.callback.OfflineDataManager;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.dorroren.wispower_tongchen.chart.AppMenuProvider;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.db.OfflineRecord;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.helper.UserInfoHelper;
import com.dorroren.wispower_tongchen.server.DaemonService;
import com.dorroren.wispower_tongchen.utils.AppStateUtils;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.dorroren.wispower_tongchen.utils.CacheCleaner;
import com.dorroren.wispower_tongchen.utils.DialogUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.NfcReader;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.BaseActivity;
import com.widget.Widget_CornerImage;
import com.widget.ConfirmDialog;
import com.widget.Lib_ListViewForScrollView;
import com.slidingMenu.SlidingMenu;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the RadioGroup listener itself, so the bottom tabs drive fragment switching through
 * onCheckedChanged; context, handler, showLoading and the permission methods come from
 * BaseActivity.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private NfcReader nfcReader;// NFC 和 二维码 插件封装
    /**
     * Side menu rows; the list size decides which clicked position means logout, namely the last
     * one.
     */
    private List<ItemBean> menuItems;
    /**
     * Indexed by the position of the checked radio button, so it needs at least as many entries as
     * mainRg has children.
     */
    private List<Fragment> fragments;

    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;
    @BindView(R.id.main_rb_home)
    RadioButton mainRbHome;
    @BindView(R.id.main_rb_person)
    RadioButton mainRbPerson;
    @BindView(R.id.main_rb_work)
    RadioButton mainRbWork;
    @BindView(R.id.main_rg)
    RadioGroup mainRg;
    @BindView(R.id.openMenu)
    ImageView openMenu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fragment_base_title_iv)
    ImageView fragmentBaseTitleIv;
    @BindView(R.id.title_tv_center)
    TextView titleTvCenter;
    @BindView(R.id.title_tv_right)
    TextView titleTvRight;
    @BindView(R.id.fragment_base_title_iv2)
    ImageView fragmentBaseTitleIv2;
    @BindView(R.id.title_tv_right1)
    TextView titleTvRight1;
    @BindView(R.id.main_dialig_bg)
    View dialogBg;

    /**
     * Handed to NfcReader; it reopens this same activity class with FLAG_ACTIVITY_SINGLE_TOP, so
     * an instance already on top receives the intent in onNewIntent instead of being recreated.
     */
    private PendingIntent pendingIntent;

    private SlidingMenu slidingMenu;
    private LinearLayout personalLayout;
    private Lib_ListViewForScrollView leftListView;
    private TextView displayNameText;
    private TextView phoneNumberText;
    private Widget_CornerImage userIconView;
    private ImageView pushImageView;

    /**
     * Fragment now shown; it stays null until the first tab check, which makes onCheckedChanged
     * use replace instead of hide and show.
     */
    private Fragment currentFragment;
    private SlidingListAdapter slidingListAdapter;
    /**
     * Reposts itself on mainHandler every minute and is removed in onDestroy.
     */
    private Runnable cacheSizeRunnable;
    private Handler mainHandler = new Handler();

    private Personal_Request personalRequest;
    /**
     * Created anew on each side-menu download click; shut down by the log-saving thread in
     * downloadInspectionLog or by onDestroy.
     */
    private ExecutorService threadPool;
    /**
     * Shared by download and upload, and each run replaces it with a new dialog; messageHandler is
     * the only place that dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * A message with what 1 must carry the code as a String in obj. It opens ScannToView with that
     * code under the "qrcode" extra, the same extra onActivityResult uses. Other what values are
     * ignored.
     */
    private final Handler qrCodeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String qrCode = (String) msg.obj;
                    Intent intent = new Intent(context, ScannToView.class);
                    intent.putExtra("qrcode", qrCode);
                    context.startActivity(intent);
                    break;
            }
        }
    };

    // 离线数据上传验证
    private boolean signUploadFailed = false;
    /**
     * Both failure flags are reset at the start of their upload phase. Any upload callback that
     * fails or returns a code other than "ok" or "1" sets the matching flag, and the matching
     * checker reads it on its next tick.
     */
    private boolean executeUploadFailed = false;
    /**
     * Polls sign_offline once a second during upload; when sign data existed, this checker is what
     * moves the run on to the execute phase.
     */
    private Runnable signUploadChecker = null;
    private Runnable executeUploadChecker = null;
    /**
     * Runs signUploadChecker; its callbacks are removed once the checker sees an empty table or a
     * failure.
     */
    private Handler signCheckHandler = new Handler();
    /**
     * Serves two roles: a what 1 message starts uploadExecuteCache, and the same handler runs
     * executeUploadChecker every two seconds. removeCallbacks on the checker does not cancel what
     * 1 messages.
     */
    private Handler executeCheckHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                uploadExecuteCache();
            }
        }
    };
    /**
     * Holds the rows of the current upload phase. The sign phase fills it from sign_offline, and
     * the execute phase clears it and refills it from execute_offline, so it holds only one
     * phase's rows at a time.
     */
    private List<OfflineRecord> offlineCaches = new Vector<>();

    /**
     * 离线下载/上传进度: arg1 为下载状态, arg2 为上传状态
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String text = (String) msg.obj;
                int downloadState = msg.arg1;
                int uploadState = msg.arg2;
                if (progressDialog != null && progressDialog.isShowing()) {
                    // While both states are 0 the run is in progress and only the text changes.
                    // Download 1, -1 or 2 and upload 1, -1 or 2 end the run and dismiss the dialog.
                    if (downloadState != 1 && downloadState != -1 && uploadState != 1 && uploadState != -1
                            && downloadState != 2 && uploadState != 2) {
                        progressDialog.setMessage(text);
                    } else {
                        progressDialog.dismiss();
                    }
                }
                // Later checks overwrite earlier ones, so when both states are set the upload
                // notice wins. Example: arg1 1 and arg2 0 dismisses the dialog and shows the
                // download-success notice. Arg1 0 and arg2 1 also calls RefreshOffLineUploadNumber
                // before its notice.
                String notice = "";
                if (downloadState == 1) {
                    notice = "离线数据下载成功!";
                }
                if (downloadState == -1) {
                    notice = "网络不稳，建议在良好的网络中下载!";
                }
                if (uploadState == 1) {
                    slidingListAdapter.RefreshOffLineUploadNumber();
                    notice = "离线数据上传成功!";
                }
                if (uploadState == -1) {
                    notice = "网络不稳，建议在良好的网络中上传!";
                }
                // State 2 in either slot closes the dialog but leaves notice empty, so no confirm
                // dialog appears; the code uses it for failed list downloads and for empty execute
                // uploads.
                if (!TextUtils.isEmpty(notice)) {
                    DialogUtils.showConfirmDialog(MainActivity.this, "提示", notice, "确定", "");
                }
            }
        }
    };

    /**
     * The order of steps matters. The layout must be set before ButterKnife binds the views.
     * initLeftMenu must run before initListeners, because it creates pushImageView, personalLayout
     * and leftListView, which the listeners attach to. initPendingIntent must have built nfcReader
     * before onResume uses it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        super.setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registers this activity for the String events handled in onEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // 处理业务逻辑
        initData();
        initLeftMenu();
        initListeners();
        initPendingIntent();
        setupWindow();
        checkVersion();
        // Started with the application context each time this activity is created.
        startService(new Intent(getApplicationContext(), DaemonService.class));

    }

    /**
     * Runs before initLeftMenu, which needs menuItems for the adapter and fragments for the first
     * tab selection.
     */
    private void initData() {
        // 侧边菜单项
        menuItems = AppMenuProvider.buildSettingItems();
        // 首页 Fragment
        fragments = AppMenuProvider.buildHomeFragments();
        // When Constants.isChangeUser is 1, cached data is cleared at startup. clearCache
        // asks for storage permission first if needed.
        if(Constants.isChangeUser==1){
            clearCache();
        }

    }

    /**
     * Also called from the side menu's delete-cache confirm. With both storage permissions granted
     * it clears at once; otherwise request code 2000 moves the work to permissionSuccess.
     */
    public void clearCache() {
        if (super.hasPermissions(new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE })) {
            OfflineDataManager.clearAllCache(this);
        } else {
            super.requestPermission(new String[] {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    2000);
        }

    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // 2000 is the request code used in clearCache, and the cache clear runs here after
        // the permission prompt.
        if (requestCode == 2000) {
            // 获取存储读写的权限
            OfflineDataManager.clearAllCache(this);
        }
    }

    /**
     *
     * 用于Activity间的通信方法
     *
     * @param msg
     */
    @Subscribe
    public void onEvent(String msg) {
        // msg must be non-null. Each known event string triggers its own refresh, and other
        // strings are ignored.
        if (msg.equals(AppConstants.offlineHomeSlideRefresh)) {
            slidingListAdapter.RefreshOffLineUploadNumber();
        }
        // The user-photo event refetches the whole profile through setupWindow. It also reloads
        // the avatar at once from the current Constants values, before that fetch returns.
        if (msg.equals(AppConstants.homeUserPhotoRefresh)) { setupWindow();
            AvatarLoader.loadAvatar(this, this, Constants.USER_ICON, userIconView, Constants.DISPLAY_NAME);
        }
    }

    /**
     * Makes the first bottom-tab selection, builds the sliding menu with its inflated header and
     * list, and then starts the cache-size refresh loop.
     */
    private void initLeftMenu() {
        // The listener is attached before child 0 is checked, so checking it calls
        // onCheckedChanged and shows the first fragment. At that moment slidingMenu is still null,
        // which is why onCheckedChanged guards it.
        mainRg.setOnCheckedChangeListener(this);
        ((RadioButton) mainRg.getChildAt(0)).setChecked(true);
        setupTitleBar(0);
        slidingMenu = OfflineDataManager.createSlidingMenu(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then handed to slidingMenu.setMenu as the menu's content.
        View item = inflater.inflate(R.layout.left_view_layout, null);
        pushImageView = (ImageView) item.findViewById(R.id.left_iv_push);
        displayNameText = (TextView) item.findViewById(R.id.display_name);
        phoneNumberText = (TextView) item.findViewById(R.id.phone_num);
        userIconView = (Widget_CornerImage) item.findViewById(R.id.userIcon);
        leftListView = (Lib_ListViewForScrollView) item.findViewById(R.id.lv);
        leftListView.setVerticalScrollBarEnabled(false);
        // 处理开关状态
        if (OfflineDataManager.togglePush(this)) {
            // The icon follows the value togglePush returns: true shows the off icon and false
            // shows the on icon.
            pushImageView.setImageResource(R.mipmap.ico_side_nav_push_off);
        } else {
            pushImageView.setImageResource(R.mipmap.ico_side_nav_push_on);
        }
        slidingMenu.setMenu(item);
        //适配器
        slidingListAdapter = new SlidingListAdapter(R.layout.item_left_layout, menuItems,this);
        displayNameText.setText(Constants.DISPLAY_NAME);
        phoneNumberText.setText(Constants.USER_NAME);
        personalLayout = (LinearLayout) item.findViewById(R.id.personal_layout);
        leftListView.setAdapter(slidingListAdapter);
        // Runs on the main thread through mainHandler. It reads the total cache size, passes the
        // text to the adapter and always reschedules itself, so a failed read is simply tried
        // again a minute later.
        cacheSizeRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String cacheSize = CacheCleaner.getTotalCacheSize(MainActivity.this);
                    LogUtil.logError("totalCacheSize",cacheSize);
                    slidingListAdapter.refreshCacheData(cacheSize);
                } catch (Exception e) {
                    LogUtil.logError("totalCacheSize","进入异常");
                    e.printStackTrace();
                }
                // 60 * 1000 = 60000 ms; this self-post keeps the loop alive until onDestroy
                // removes it.
                mainHandler.postDelayed(cacheSizeRunnable, 60 * 1000);
            }
        };
        mainHandler.post(cacheSizeRunnable);
    }

    /**
     *  事件监听
     */
    private void initListeners() {
        // 设置—打开扫一扫的图标
        fragmentBaseTitleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan icon only acts while the first tab is checked.
                if (((RadioButton) mainRg.getChildAt(0)).isChecked()) {
                    ImagePickerUtils.openScanner(MainActivity.this);
                }
            }
        });
        openMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.slidingMenu.showMenu();
            }
        });
        pushImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoHelper.togglePushSwitch(MainActivity.this,pushImageView);
            }
        });
        personalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,
                        SlidingSecondaryActivity.class);
                // The header sends position 100, while list rows send their own index to the same
                // activity.
                intent.putExtra("position", 100);
                startActivity(intent);
            }
        });
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are matched by index. Row 1 deletes the cache, the last row logs out, rows
                // 4 and 5 download and upload offline data, and any other row opens
                // SlidingSecondaryActivity with its index. The last-row test comes before 4 and 5,
                // so with exactly five rows, row 4 would log out.
                if (position == 1) {
                    // 删除缓存
                    new ConfirmDialog(MainActivity.this, "是否删除缓存?", "删除提示", "确定",
                                    "取消").
                            setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void dialogPositiveListener(View v, DialogInterface dialog, int which) {
                                    // clearCache clears the cache directly when storage
                                    // permission is held. Otherwise it only requests permission
                                    // and the clear happens later, so the size read below can
                                    // still show the old value until the next periodic refresh. If
                                    // the size can't be read, null is passed to the adapter.
                                    clearCache();
                                    slidingListAdapter.RefreshOffLineUploadNumber();
                                    String cacheSize = null;
                                    try {
                                        cacheSize = CacheCleaner.getTotalCacheSize(MainActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    slidingListAdapter.refreshCacheData(cacheSize);
                                }
                                @Override
                                public void dialogNegativeListener(View v, DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).showDialog();

                } else if (position == menuItems.size() - 1) {

                    OfflineDataManager.confirmLogout(MainActivity.this);

                } else if (position == 4) {
                    // 下载离线缓存
                    threadPool = Executors.newFixedThreadPool(10);
                    // The pool is created before the network check, so the non-Wi-Fi confirm path
                    // still finds it when downloadOfflineCache later reaches
                    // downloadInspectionLog.
                    if (NetworkUtils.isNetworkAvailable(MainActivity.this)) {
                        if (NetworkUtils.isWifiConnected(MainActivity.this)) {
                            downloadOfflineCache();
                        } else {
                            showWifiDownloadDialog();
                        }
                    } else {
                        ToastUtil.show(MainActivity.this, "请检查网络!");
                    }
                } else if (position == 5) {
                    // 上传离线缓存
                    if (!ClickFilter.isFastClick()) {
                        // Unlike download, upload is gated by ClickFilter.isFastClick, so a tap it
                        // reports as fast does nothing.
                        if (NetworkUtils.isNetworkAvailable(MainActivity.this)) {
                            if (NetworkUtils.isWifiConnected(MainActivity.this)) {
                                uploadSignCache();
                            } else {
                                showWifiUploadDialog();
                            }
                        } else {
                            ToastUtil.show(MainActivity.this, "请检查网络!");
                        }
                    }
                } else {
                    // Example with seven rows: positions 0, 2 and 3 come here, rows 1, 4 and 5
                    // have their own actions, and row 6 logs out.
                    Intent intent = new Intent(MainActivity.this, SlidingSecondaryActivity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Maps the checked id to its index in mainRg, so fragments and the title bar follow child
     * order rather than ids. Switching tabs hides the old fragment and adds or shows the new one,
     * which keeps each added fragment's state. Replace is used only when nothing is shown yet or
     * the same fragment is picked again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View rbChild = mainRg.findViewById(checkedId);
        int position = mainRg.indexOfChild(rbChild);
        // slidingMenu is null only during the first check from initLeftMenu, which happens before
        // createSlidingMenu.
        if (slidingMenu!=null){
            UserInfoHelper.setSlidingTouchMode(position,slidingMenu);
        }
        setupTitleBar(position);
        Fragment fragment = fragments.get(position);
        // Example: home is shown and the work tab is checked for the first time, so home is hidden
        // and the work fragment is added. Checking home again only hides work and shows home.
        if (currentFragment != null && currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                fragmentTransaction.hide(currentFragment)
                        .add(R.id.main_fragment_container, fragment)
                        .commit();
            } else {
                fragmentTransaction.hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, fragment)
                    .commit();
        }
        currentFragment = fragment;
    }

    /**
     * Stops the cache-size loop, and shutdownNow interrupts any pool work left over from a
     * download.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cacheSizeRunnable != null)
            mainHandler.removeCallbacks(cacheSizeRunnable);
        if (threadPool != null)
            threadPool.shutdownNow();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 with RESULT_OK is taken as a scan result. data and its extras must be
        // present, and the "result" string is passed to ScannToView as "qrcode".
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            // 处理扫描结果（在界面上显示）
            Bundle bundle = data.getExtras();
            String qrcode = bundle.getString("result");
            Intent intent = new Intent(this, ScannToView.class);
            intent.putExtra("qrcode", qrcode);
            startActivity(intent);
        }
    }

    /**
     * 初始化NFC的调用条件
     */
    private void initPendingIntent() {
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // Built only once, with the intent that launched the activity; later intents reach it
        // through setIntent in onResume, onPause and onNewIntent.
        if (nfcReader == null) {
            nfcReader = new NfcReader(this, this.getIntent(), pendingIntent, qrCodeHandler);
        }
    }
    /**
     * Besides starting NfcReader's foreground mode, this resets the badge count and the stored
     * "red" value to 0 each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        nfcReader.setIntent(this.getIntent());
        nfcReader.startForeground();
        AppStateUtils.setBadgeCount(getApplicationContext(), 0);
        SPUtils.put(context,"red",0);
    }
    /**
     * Stops NfcReader's foreground mode, paired with startForeground in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        nfcReader.setIntent(this.getIntent());
        nfcReader.stopForeground();

    }
    /**
     * Only NfcReader gets the new intent, not the activity itself, so onResume later passes
     * getIntent(), the launching intent, once more.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        nfcReader.setIntent(intent);
        nfcReader.handleNewIntent();
    }

    /**
     * Also called from onEvent on a photo refresh. The success body switches to the main thread
     * before it touches any view.
     */
    protected void setupWindow() {
        super.showLoading();
        this.personalRequest = new Personal_Request();
        this.personalRequest.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 保存并解析个人信息
                        SPUtils.put(MainActivity.this, "USER_BASEINFO", response);
                        // Gson returns null for an empty body, which skips every update below; the
                        // raw text has already been saved by then.
                        Personal_Result personalResult = new Gson().fromJson(response, Personal_Result.class);
                        if (personalResult != null) {
                            UserInfoHelper.saveUserInfo(MainActivity.this,personalResult);
                            // 同步所有请求信息
                            phoneNumberText.setText(Constants.PHONE_NUMBER);
                            displayNameText.setText(Constants.DISPLAY_NAME);
                            // 保存其它
                            SPUtils.put(MainActivity.this, "USER_NAME", personalResult.getUsername());
                            SPUtils.put(MainActivity.this, "DISPLAY_NAME", personalResult.getDisplay_name());
                            AvatarLoader.loadAvatar(MainActivity.this, MainActivity.this, Constants.USER_ICON,
                                    userIconView, Constants.DISPLAY_NAME);
                            // Posts homeCityRefresh once the profile has been stored and shown.
                            org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.homeCityRefresh);
                        }
                    }
                });
            }
        });
    }

    /**
     * 检查版本更新
     */
    protected void checkVersion() {
        // Sends the device UDID with Constants.VERSION. Only a result whose OS is exactly
        // "Android" is acted on; anything else is dropped without a message.
        super.showLoading();
        Version_Request versionRequest = new Version_Request(UDID.getInstance().getUDID(this), Constants.VERSION);

        versionRequest.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Version_Result versionResult = new Gson().fromJson(response, Version_Result.class);
                        if (versionResult != null && versionResult.getOS().equals("Android")) {
                            // Example: hasNewVersion true with mustUpdate false gives an update
                            // dialog that can be dismissed. Both true gives one whose cancel
                            // button shows a toast instead. hasNewVersion false shows the
                            // latest-version toast.
                            if (versionResult.isHasNewVersion()) {
                                // 升级处理，是否强制升级
                                if (versionResult.isMustUpdate()) {
                                    // 强制升级
                                    showUpdateDialog(versionResult, true);
                                } else {
                                    showUpdateDialog(versionResult, false);
                                }
                            } else {
                                ToastUtil.show(MainActivity.this, "最新版本，请放心使用！");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 版本更新弹出框
     * @param versionResult
     * @param mustUpdate
     */
    private void showUpdateDialog(final Version_Result versionResult, final boolean mustUpdate) {
        // The release notes are fixed text, not taken from versionResult; only getUrl is used, and
        // only on confirm.
        new ConfirmDialog(this,"1,修复了部分功能\n2,新增了一些功能\n3,界面更优美\n4,使用更流畅", "检测到有新版本", "更新", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View v, DialogInterface dialog, int which) {
                        // 点击事件，下载
                        Uri uri = Uri.parse(versionResult.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        // The activity finishes after handing the URL to a viewer, so confirming
                        // an update leaves this screen.
                        finish();
                    }

                    @Override
                    public void dialogNegativeListener(View v, DialogInterface dialog, int which) {
                        // For a forced update the cancel handler does not dismiss the dialog; it
                        // only shows the toast.
                        if (mustUpdate) {
                            ToastUtil.show(MainActivity.this, "不更新可能会出现错误,请先更新！");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).showDialog();
    }

    /**
     * 显示wifi下载提示框
     */
    private void showWifiDownloadDialog() {
        new ConfirmDialog(this, "当前不是wifi网络,是否继续下载?", "下载提示", "确定", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View v, DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismisses the prompt first, then runs the same download as the Wi-Fi
                        // path.
                        downloadOfflineCache();
                    }

                    @Override
                    public void dialogNegativeListener(View v, DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).showDialog();
    }
    /**
     * 下载缓存
     */
    private void downloadOfflineCache() {
        // Clears the local offline data through OfflineDataManager before anything is fetched,
        // then shows an indeterminate progress dialog that messageHandler later updates or closes.
        OfflineDataManager.clearOfflineCache(MainActivity.this);
        progressDialog = ProgressDialog.show(context, "下载缓存数据", "正在下载中，请稍等...", true);
        // 获取离线巡检列表数据
        new MainPollingListRequest(0, 0, "", "", 1, 100).
                getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 发送消息通知
                        messageHandler.sendMessage(OfflineDataManager.createMessage("列表数据下载成功", 0, 0));

                        // The list-downloaded text is sent before parsing, so it appears even when
                        // the body turns out empty or cannot be parsed.
                        PollingListResult pollingListResult = new Gson().
                                fromJson(response, PollingListResult.class);
                        // 处理离线缓存
                        if (pollingListResult != null && pollingListResult.getData() != null
                                && pollingListResult.getData().size() > 0) {
                            String ids = OfflineDataManager.
                                    saveOfflinePollingList(MainActivity.this, pollingListResult);
                            // saveOfflinePollingList returns the ids string that both follow-up
                            // requests take. Details and logs then download in parallel, and only
                            // the log path sends the final download-success state.
                            if (!TextUtils.isEmpty(ids)) {
                                downloadPollingDetails(ids);
                                downloadInspectionLog(ids);
                            } else {
                                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检列表数据下载失败", 2, 0));
                            }
                        } else {
                            messageHandler.sendMessage(OfflineDataManager.createMessage("巡检列表数据下载失败", 2, 0));
                        }

                        // The raw response is stored under appPollingListJson whatever the parse
                        // result.
                        SPUtils.put(MainActivity.this,
                                AppConstants.appPollingListJson, response);
                    }
                });
            }
            @Override
            public void OnErr(Exception e) {
                // Failure sends state 2, so the dialog closes without a notice and without a
                // retry.
                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检列表数据下载失败", 2, 0));
                super.OnErr(e);
            }
            @Override
            public void OnUnknownErr() {
                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检列表数据下载失败", 2, 0));
            }
        });
    }
    /**
     * Its progress and error messages all use 0, 0, so they only change the dialog text and never
     * end the run; completion is signalled by downloadInspectionLog.
     */
    private void downloadPollingDetails(String ids) {
        messageHandler.sendMessage(OfflineDataManager.createMessage("正在下载巡检详情...", 0,0));
        // 执行线程，传入ids
        new PollingInfoUnlinRequest(ids).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageHandler.sendMessage(OfflineDataManager.createMessage("巡检详情数据下载成功!", 0, 0));
                        if (!TextUtils.isEmpty(response)) {
                            PollingInfoUnlineResult result = new Gson().fromJson(response,
                                    PollingInfoUnlineResult.class);
                            if (result != null) {
                                OfflineDataManager.saveOfflinePollingDetails(MainActivity.this,result);
                            }
                        }
                    }
                });

            }
            @Override
            public void OnErr(Exception e) {
                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检基本信息下载失败!", 0, 0));
                super.OnErr(e);
            }
        });
    }
    /**
     * Unlike the other callbacks here, this success path parses without switching to the main
     * thread first. saveExecuteLogs receives threadPool and messageHandler; a helper thread then
     * shuts the pool down, waits for it to finish and sends the download-complete state. A null
     * parse result sends nothing from here.
     */
    private void downloadInspectionLog(String ids) {
        new PollingInfoListUnlinRequest(ids).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                PollingInfoListUnlineResult result = new Gson().fromJson(response,
                        PollingInfoListUnlineResult.class);
                if (result != null) {
                    List<List<PollingInfoListUnlineResult.DataBean>> dataList = result.getData();
                    OfflineDataManager.saveExecuteLogs(MainActivity.this, dataList, threadPool, messageHandler);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // shutdown lets tasks already submitted finish but accepts no new
                            // ones. isTerminated is then checked every 2000 ms, so completion is
                            // reported up to about two seconds after the last task ends.
                            threadPool.shutdown();
                            while (true) {
                                if (threadPool.isTerminated()) {
                                    break;
                                }
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // 保存完毕之后
                            // 发送完成消息
                            messageHandler.sendMessage(OfflineDataManager.createMessage("", 1, 0));
                        }
                    }).start();
                }

            }

            @Override
            public void OnErr(Exception e) {
                // State 2 closes the dialog with no notice, the same as a failed list request.
                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检执行日志下载失败", 2, 0));
                super.OnErr(e);
            }

            @Override
            public void OnUnknownErr() {
                messageHandler.sendMessage(OfflineDataManager.createMessage("巡检执行日志下载失败", 2, 0));
            }
        });
    }

    /**
     * 显示wifi上传提示框
     */
    private void showWifiUploadDialog() {
        new ConfirmDialog(this, "当前不是wifi网络,是否继续上传数据?", "上传提示", "确定", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View v, DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Same prompt as the download one, but confirming starts uploadSignCache.
                        uploadSignCache();
                    }

                    @Override
                    public void dialogNegativeListener(View v, DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).showDialog();
    }

    /**
     * 上传缓存
     */
    private void uploadSignCache() {
        // Starts the two-phase upload: sign records first, then execute records. Clearing the list
        // and the failure flag here makes each run start fresh.
        offlineCaches.clear();
        signUploadFailed = false;
        progressDialog = ProgressDialog.show(context, "上传缓存数据", "正在检测数据，请稍等...", true);
        // 读取离线签到数据
        List<OfflineRecord> records = new OfflineDao(this).
                queryOfflineLogs("select * from sign_offline");
        offlineCaches.addAll(records);
        if (offlineCaches != null && offlineCaches.size() > 0) {
            // Each successful upload deletes its own row, so the checker simply waits for
            // sign_offline to become empty. If a failure flag is set first, it stops the run
            // instead.
            signUploadChecker = new Runnable() {
                @Override
                public void run() {
                    // 进行下一次查询
                    if (!signUploadFailed) {
                        List<OfflineRecord> records = new OfflineDao(MainActivity.this)
                                .queryOfflineLogs("select * from sign_offline");
                        if (records != null && records.size() > 0) {
                            // Example: three rows with logids 11, 12 and 13. Once all three
                            // succeed, the next tick finds none and moves on. If 12 returns
                            // another code, the flag stops the loop and row 12 stays for the next
                            // run.
                            signCheckHandler.postDelayed(this, 1000);
                        } else {
                            messageHandler.sendMessage(OfflineDataManager
                                    .createMessage("签到数据上传成功", 0, 0));
                            // Hands over to the execute phase through executeCheckHandler's what 1
                            // message.
                            executeCheckHandler.sendEmptyMessage(1);
                            // 移除定时器
                            signCheckHandler.removeCallbacks(this);
                        }
                    } else {
                        // On upload failure the dialog closes and the unstable-network notice
                        // appears; the execute phase is not started.
                        messageHandler.sendMessage(OfflineDataManager
                                .createMessage("", 0, -1));
                        // 移除定时器
                        signCheckHandler.removeCallbacks(this);
                    }
                }
            };
            // Posted before the uploads are issued. This method runs on the main thread where
            // signCheckHandler was created, so the first tick only runs after the loop below has
            // sent every request.
            signCheckHandler.post(signUploadChecker);
            synchronized (offlineCaches) {
                for (int i = 0; i < offlineCaches.size(); i++) {
                    // A fresh map per record, holding at most one photo.
                    Map<String, File> files = new HashMap<>();
                    // 解析
                    SignUnlineCacheBean signBean = new Gson().
                            fromJson(offlineCaches.get(i).getJsonStr(), SignUnlineCacheBean.class);
                    String checkInType = signBean.getCheckInType();
                    String signTime = signBean.getSignTime();
                    int logid = signBean.getLogid();
                    List<String> signFilesName = signBean.getSignFilesName();
                    // 读取文件
                    if (signFilesName != null && signFilesName.size() > 0) {
                        // 读取签到照片文件
                        File signFile = new File(Environment.getExternalStorageDirectory() +
                                AppConstants.imageFolderPath, signFilesName.get(0));
                        // Only the first listed file is looked up, under external storage plus
                        // AppConstants.imageFolderPath; if it is missing, the record is sent with
                        // no photo.
                        if (signFile.exists()) {
                            // 最多上传一张,最少没有
                            files.put(signFilesName.get(0), signFile);
                        }
                    }
                    // 开始上传
                    LogUtil.logError("signData", logid + "_" + checkInType + "_" + signTime + "_" + files.size());
                    // Each request runs on its own; its result only shows up through the row
                    // deletion or the failure flag.
                    uploadSignRecord(logid, checkInType, signTime, files);
                }
            }
        } else {
            // 无签到数据，直接上传执行数据
            executeCheckHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 上传执行缓存
     */
    private void uploadExecuteCache() {
        executeUploadFailed = false;
        if (offlineCaches.size() > 0) {
            offlineCaches.clear();
        }
        List<OfflineRecord> records = new OfflineDao(this).
                queryOfflineLogs("select * from execute_offline");
        offlineCaches.addAll(records);
        if (offlineCaches != null && offlineCaches.size() > 0) {
            messageHandler.sendMessage(OfflineDataManager.createMessage("正在上传执行数据...", 0, 0));
            // Same polling scheme as the sign phase, but every 2000 ms. When execute_offline is
            // empty it reports upload success, which dismisses the dialog, refreshes the menu
            // count and shows the success notice.
            executeUploadChecker = new Runnable() {
                @Override
                public void run() {
                    // 进行下一次查询
                    if (!executeUploadFailed) {
                        List<OfflineRecord> records = new OfflineDao(MainActivity.this).
                                queryOfflineLogs("select * from execute_offline");
                        if (records != null && records.size() > 0) {
                            // 继续执行上传
                            executeCheckHandler.postDelayed(this, 2000);
                        } else {
                            // 上传结束
                            messageHandler.sendMessage(OfflineDataManager.createMessage("", 0, 1));
                            executeCheckHandler.removeCallbacks(this);
                        }
                    } else {
                        messageHandler.sendMessage(OfflineDataManager
                                .createMessage("", 0, -1));
                        // 移除定时器
                        executeCheckHandler.removeCallbacks(this);
                    }
                }
            };
            executeCheckHandler.post(executeUploadChecker);
            synchronized (offlineCaches) {
                for (int i = 0; i < offlineCaches.size(); i++) {
                    // 解析
                    ExecuteUnlineCacheBean executeBean = new Gson().
                            fromJson(offlineCaches.get(i).getJsonStr(), ExecuteUnlineCacheBean.class);
                    int logid = executeBean.getLogid();
                    String executedTime = executeBean.getExecutedTime();
                    String feedback = executeBean.getFeedback();
                    String status = executeBean.getStatus();
                    String pollResult = executeBean.getStandardExecuteDetail();
                    List<String> executeIamgeFilesName = executeBean.getExecuteIamgeFilesName();
                    List<String> executeVoiceFilesName = executeBean.getExecuteVoiceFilesName();
                    // collectExistingFiles builds the file map from both the image and the voice
                    // name lists.
                    Map<String, File> files = OfflineDataManager.collectExistingFiles(executeIamgeFilesName, executeVoiceFilesName);
                    // 开始上传
                    LogUtil.logError("executeData",
                            logid + "_" + executedTime + "_" + feedback + "_" + status + "_" + pollResult+ "_" + files.size());
                    uploadExecuteRecord(logid, executedTime, feedback, status, pollResult, files);
                }
            }
        } else {
            // With nothing queued, a toast appears and state 2 closes the dialog with no notice.
            // This also follows a finished sign phase, so no success notice is shown in that case.
            ToastUtil.show(this, "提交数据为空!");
            messageHandler.sendMessage(OfflineDataManager.createMessage("", 0,2));
        }
    }
    /**
     * 上传巡检缓存
     */
    private void uploadExecuteRecord(final int logid, String date, String feedback,
                                     String status, String pollResult, Map<String, File> files) {
        // logid is final so the success callback can delete that row. Only "ok" or "1" counts as
        // success, and the constant-first equals treats a null code as a failure rather than
        // throwing.
        new UploadExecuteCacheRequest(logid, status, feedback, date, pollResult, files).
                getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String response) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Result result = new Gson().fromJson(response, Result.class);
                                // 判断接口调用结果
                                if ("ok".equals(result.getCode()) || "1".equals(result.getCode())) {
                                    // 提交成功,进行离线数据清理
                                    OfflineDao offlineDao = new OfflineDao(MainActivity.this);
                                    Object[] args = new Object[]{logid};
                                    offlineDao.executeSqlWithArgs("delete from execute_offline where logid=?", args);
                                    // 通知侧边栏刷新
                                    slidingListAdapter.RefreshOffLineUploadNumber();
                                    // After the deletion, queryExecuteId maps the logid to a
                                    // polling id. When one is found, its patrol status is updated
                                    // and its pollinglist_offline row is marked un_submit "0".
                                    String pollingID = new OfflineDao(context).queryExecuteId("" + logid);
                                    if (!TextUtils.isEmpty(pollingID)) {
                                        // 更新pollingInspect
                                        PollingUtils.updatePatrolStatus(MainActivity.this,pollingID);
                                        // 设置该数据上传状态
                                        new OfflineDao(context).
                                                executeSqlWithArgs("update pollinglist_offline set un_submit = ? where id = ?",
                                                        new Object[]{"0", pollingID});
                                    }
                                } else {
                                    // Later successes do not clear this flag, so one failed record
                                    // stops the checker on its next tick.
                                    executeUploadFailed = true;
                                }
                            }
                        });
                    }
                    @Override
                    public void OnErr(Exception e) {
                        // Network or request errors count as failures in the same way as a bad
                        // result code.
                        executeUploadFailed = true;
                        super.OnErr(e);
                    }
                });
    }

    /**
     * 上传签到记录
     */
    private void uploadSignRecord(final int logid, String checkInType, String signTime, Map<String, File> files) {
        // Each call sends 0, 0 progress text, so with many records the dialog shows this text
        // again for every request. Success deletes the sign_offline row by logid, which is what
        // the sign checker waits for.
        messageHandler.sendMessage(OfflineDataManager.createMessage("正在上传签到数据..", 0, 0));
        new UploadSignCacheRequest(logid, checkInType, signTime, files).
                getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String response) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Result result = new Gson().fromJson(response, Result.class);
                                // 判断接口调用结果
                                if ("ok".equals(result.getCode()) || "1".equals(result.getCode())) {
                                    // 提交成功,进行离线数据管理
                                    OfflineDao offlineDao = new OfflineDao(MainActivity.this);
                                    offlineDao.executeSqlWithArgs("delete from sign_offline where logid=?", new Object[]{logid});
                                    // 通知侧边栏刷新
                                    slidingListAdapter.RefreshOffLineUploadNumber();
                                } else {
                                    // One rejected sign record is enough to make the sign checker
                                    // report failure and skip the execute phase.
                                    signUploadFailed = true;
                                }
                            }
                        });
                    }
                    @Override
                    public void OnErr(Exception e) {
                        signUploadFailed = true;
                        super.OnErr(e);
                    }
                });
    }

}
