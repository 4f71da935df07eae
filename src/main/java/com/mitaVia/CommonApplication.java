/*
 * Application class that sets up shared services at startup and keeps a list of live activities so
 * they can be finished one by one, all at once, or all except one. attachBaseContext installs
 * MultiDex first. onCreate then publishes the instance and the application context as statics,
 * configures the image loader, the router and hot patching, and creates a shared thread pool.
 * Activities add themselves to the list and remove themselves when destroyed.
 */
package com.mitaVia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.euler.andfix.patch.PatchManager;
import com.evnotor.VersionUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonApplication extends MultiDexApplication {
    private static CommonApplication sInstance;
    public static Context context;
    public Map<String, Integer> nameMap = new HashMap<>();
    public int[] colorList = new int[]{
            Color.parseColor("#F7B55E"),
            Color.parseColor("#17C295"),
            Color.parseColor("#4DA9EB"),
            Color.parseColor("#F2725E"),
            Color.parseColor("#B38979"),
    };

    public static CommonApplication getInstance() {
        return sInstance;
    }

    /**
     * 线程池
     */
    public static ExecutorService executorService;
    /**
     * AppManager
     */
    protected List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Set before initIamgeLoader runs, because the loader builds its configuration from this
        // static context.
        context = getApplicationContext();

        initLog();

        initIamgeLoader();
        //阿里路由
        initARouter();

        initAndFix();

        // A fixed pool of 10 threads shared through a static field; it is null until onCreate
        // reaches this line.
        executorService = Executors.newFixedThreadPool(10);
    }

    private void initAndFix() {
        try {
            //初始化容器
            PatchManager mPatchManager = new PatchManager(this);
            //初始化版本号 完成初始化的操作
            mPatchManager.init(VersionUtil.getVersionName(this, this.getPackageName()));
            //加补丁
            mPatchManager.loadPatch();
        } catch (Exception e) {
            // Patch failures are printed and swallowed, so the app still starts when no patch
            // loads.
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the secondary dex files are available to everything onCreate
        // loads.
        MultiDex.install(this);
    }

    private void initLog() {
    }

    /**
     * 初始化图片框架
     */
    private void initIamgeLoader() {
        DisplayImageOptions defaultDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//设置从sdcard中下载后会在内存中缓存
                .imageScaleType(ImageScaleType.EXACTLY)//大小和下载大小一致
                .cacheOnDisk(true)
                .build();

        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultDisplayImageOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()// 拒绝缓存多个图片
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())// 将保存的时候的URI名称用MD5加密
                .tasksProcessingOrder(QueueProcessingType.LIFO)//设置下载图片的优先级
                .memoryCache(new WeakMemoryCache())// 使用弱引用缓存（内存缓存）
                .memoryCacheSize(2 * 1024 * 1024)//缓存到内存的最大数据
                .build();
        // 为ImageLoader实例初始化在上一步骤中配置好的ImageLoaderConfiguration。
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }

    /**
     * 初始化路由
     */
    private void initARouter() {
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 从容器中移除Activity并finish
     */
    public void finishSingle(Activity activity) {
        // finish is skipped when the activity is already finishing, which is the usual case when
        // this is reached from onDestroy.
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 遍历所有Activity并finish
     */
    public void finishAll() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Kills the app's own process right after asking each activity to finish, so nothing after
        // this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 除了自己 都finish
     */
    public void finishAllButNotMe(Activity activity) {
        for (Activity item : activityList) {
            // Compared by reference, so only that exact activity instance is left running.
            if (item != activity) {
                if (!item.isFinishing()) {
                    item.finish();
                }
            }
        }
    }

    public List<Activity> getActivityList() {
        // Returns the live list itself, so any change a caller makes affects the registry.
        return activityList;
    }
}
