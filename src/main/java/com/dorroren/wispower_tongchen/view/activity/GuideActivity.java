/*
 * Shows a start-up guide image and then sends the user either to the main screen or to
 * LoginActivity. initData reads the device id, checks four permissions and the network, and only
 * when both are available calls loadGuide to fetch the guide image address. A gif is played
 * through GifLoader; any other image is shown from a file under external storage or downloaded on
 * a worker thread, which reports back to imageHandler by message code. Almost every path ends in
 * goNextDelayed, which waits splashDelay ms, copies a stored login into Constants and SPUtils,
 * opens the next screen and finishes this one.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.base.UDID;
import com.example.roi_walter.roisdk.request.Guide_Request;
import com.example.roi_walter.roisdk.result.Guide_Result;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;
import com.evnotor.GifLoader;
import com.evnotor.NetworkUtils;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

public class GuideActivity extends OtherActivity {
    @BindView(R.id.new_guide_iv)
    ImageView newGuideIv;
    @BindView(R.id.new_guide_gifview)
    GifImageView newGuideGifview;
    @BindView(R.id.new_guide_progress_tv)
    TextView newGuideProgressTv;
    @BindView(R.id.new_guide_progress_wheel)
    ProgressWheel newGuideProgressWheel;
    @BindView(R.id.new_guide_rl)
    RelativeLayout newGuideRl;
    /**
     * Milliseconds goNextDelayed waits before routing. It is 2000 by default and is raised to 5000
     * once a gif has loaded; the value is read when the runnable is posted, so a change after that
     * does not apply.
     */
    private long splashDelay = 2000;
    /**
     * Set by the download thread in loadGuide, shown by imageHandler on message 1 and recycled in
     * onDestroy.
     */
    private Bitmap loadedBitmap = null;

    /**
     * Built when the activity is constructed, so its messages are handled on the main thread.
     * Codes: 1 shows the downloaded bitmap, 2 falls back to the default image after a failed
     * download, 3 starts loadGuide, 4 opens LoginActivity at once.
     */
    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent only after the bitmap has been decoded and written to disk.
            if (msg.what == 1) {
                newGuideIv.setImageBitmap(loadedBitmap);
                goNextDelayed();
            } else if (msg.what == 2) {
                // msg.obj carries the file name from the failed download. Deleting the file keeps
                // a partly written copy from passing the cache check in loadGuide on the next
                // launch.
                String fileName = (String) msg.obj;
                File image_file = new File(Environment.getExternalStorageDirectory(), fileName);
                if (image_file.exists()) {
                    image_file.delete();
                }
                newGuideIv.setImageResource(R.mipmap.loading2);
                goNextDelayed();
            } else if (msg.what == 3) {
                // Message 3 comes from permissionSuccess, once permission is granted and the
                // network is up.
                loadGuide();
            } else if (msg.what == 4) {
                // Message 4 comes from request failures. It skips the stored-login check that
                // goNextDelayed makes and goes straight to the login screen.
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_guide_new);

        ButterKnife.bind(this);
        // A null device id is stored as an empty string, so Constants.VID is never null
        // afterwards.
        String udid = UDID.getInstance().getUDID(this);
        if (udid == null) {
            udid = "";
        }
        Constants.VID = udid;
        // The gif container with its progress wheel stays hidden unless loadGuide finds a gif.
        newGuideRl.setVisibility(View.GONE);


        // The image folder is created under external storage if absent. The guide image itself is
        // cached in the storage root, not here.
        File dirFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // Both branches request the same four permissions with request code 1000. The result comes
        // back in permissionSuccess or permissionFail.
        boolean isPermissionOK = hasPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});

        // With network and permissions the guide is fetched. Without network but with permissions
        // the screen routes after the delay without any guide. In both other cases the routing
        // waits for the permission callbacks.
        if (NetworkUtils.isNetworkAvailable(this)) {
            //有网络,请求网络图片
            if (isPermissionOK) {
                loadGuide();
            } else {
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1000);
            }
        } else {
            //无网络
            if (isPermissionOK) {
                goNextDelayed();
            } else {
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1000);
            }
        }

    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        //1000是在调用权限申请时我们自定义的常量
        if (requestCode == 1000) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                //有网络,请求网络图片
                imageHandler.sendEmptyMessage(3);
            } else {
                goNextDelayed();
            }
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        //有权限被拒绝了
        if (requestCode == 1000) {
            // If any of the four permissions is refused, the guide image is skipped and routing
            // happens after the default delay.
            goNextDelayed();
        }
    }

    /**
     * Posts the routing step on a new Handler for the calling thread. A session counts as logged
     * in only when the stored result has a non-null, non-empty access token; otherwise
     * LoginActivity opens.
     */
    private void goNextDelayed() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Login_Result loginResult = LoginHelper.loadLoginResult(GuideActivity.this);
                if (loginResult != null && loginResult.getAccess_token() != null && !loginResult.getAccess_token().equals("")) {
                    Constants.USER_NAME = loginResult.getUsername();
                    Constants.DISPLAY_NAME = loginResult.getDisplayname();
                    Constants.BRANCH_NAME = loginResult.getBranchName();
                    Constants.ACCESS_TOKEN = loginResult.getAccess_token();
                    Constants.APP_USER_ID = loginResult.getUserid();
                    Constants.APP_CLIENT_ID = loginResult.getClientId();
                    Constants.USER_MOUDLE_CONTROL = loginResult.getAuthorityNumbers();

                    // The same values are mirrored into preferences under fixed keys so that later
                    // reads do not depend on the static Constants surviving.
                    SPUtils.put(GuideActivity.this, "USER_NAME", loginResult.getUsername());
                    SPUtils.put(GuideActivity.this, "DISPLAY_NAME", loginResult.getDisplayname());
                    SPUtils.put(GuideActivity.this, "BRANCH_NAME", loginResult.getBranchName());
                    SPUtils.put(GuideActivity.this, "ACCESS_TOKEN", loginResult.getAccess_token());
                    SPUtils.put(GuideActivity.this, "APP_USER_ID", loginResult.getUserid());
                    SPUtils.put(GuideActivity.this, "APP_CLIENT_ID", loginResult.getClientId());
                    SPUtils.put(GuideActivity.this, "USER_MOUDLE_CONTROL", loginResult.getAuthorityNumbers());

                    // Compares the user id saved last time (0 if none) with the current one. For
                    // example, a stored 0 and a current id of 57 give isChangeUser 1; the next
                    // launch with 57 gives 0.
                    int lastAppUserId = (int) SPUtils.get(context, "appUserId", 0);
                    if (lastAppUserId == loginResult.getUserid()) {
                        Constants.isChangeUser = 0;
                    } else {
                        Constants.isChangeUser = 1;
                    }
                    SPUtils.put(context, "appUserId", loginResult.getUserid());
                    SPUtils.put(context, "isChangeUser", Constants.isChangeUser);
                    //有用户数据,登录过了
                    LoginHelper.saveLoginSession(GuideActivity.this, loginResult);
                    LoginHelper.applyAccessAndOpenMain(GuideActivity.this, loginResult);
                } else {
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                // Finishing in both branches removes the splash from the back stack.
                finish();
            }
        }, splashDelay);

    }

    /**
     * Shows the default loading view, then requests the guide address. The success callback moves
     * to the UI thread before parsing, because it touches views.
     */
    protected void loadGuide() {
        super.showDefaultLoading();
        Guide_Request request = new Guide_Request();
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        Guide_Result result = gson.fromJson(json, Guide_Result.class);
                        // Only a result whose code is exactly "OK" counts; its message field is
                        // taken as the image URL.
                        if (result != null && "OK".equals(result.getCode())) {
                            final String url = result.getMessage();
                            // The file name is the text after the last '/', and the extension is
                            // the text after the last '.'. For ".../img/start.png" this gives
                            // "start.png" and "png". A name with no dot makes the whole name the
                            // extension, so it goes down the non-gif path.
                            final String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                            String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
                            if ("gif".equals(extension)) {
                                newGuideRl.setVisibility(View.VISIBLE);
                                newGuideIv.setVisibility(View.GONE);
                                GifLoader gifLoader = new GifLoader();
                                gifLoader.setLoadListener(new GifLoader.GifLoadListener() {
                                    @Override
                                    public void onLoadFinished() {
                                        // The delay is raised before goNextDelayed posts, so the
                                        // gif stays on screen for 5 s after it has loaded.
                                        splashDelay = 5000;
                                        goNextDelayed();
                                    }
                                });
                                //gif类型图片,在这里就要做相关处理了
                                gifLoader.load(url, newGuideGifview, newGuideProgressWheel, newGuideProgressTv, AppConstants.screenWidth);
                            } else {
                                // A file of the same name in the external storage root counts as a
                                // cached copy; Picasso shows it with no download, and falls back
                                // to the default image on a decode error.
                                File image_file = new File(Environment.getExternalStorageDirectory(), fileName);
                                if (image_file.exists()) {
                                    newGuideRl.setVisibility(View.GONE);
                                    newGuideIv.setVisibility(View.VISIBLE);
                                    Picasso.with(GuideActivity.this).load(image_file).error(R.mipmap.loading2).into(newGuideIv);
                                    goNextDelayed();
                                } else {
                                    // Network access runs on a plain thread. Results go back to
                                    // the main thread only through imageHandler.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                URL url_s = new URL(url);
                                                HttpURLConnection connection = (HttpURLConnection) url_s.openConnection();
                                                connection.setDoInput(true);
                                                InputStream is = connection.getInputStream();
                                                // If the stream cannot be decoded, decodeStream
                                                // returns null, so the compress call throws. The
                                                // catch block then reports the failure as message 2.
                                                loadedBitmap = BitmapFactory.decodeStream(is);
                                                // The bitmap is written to disk first and shown
                                                // once saving has finished on this thread.
                                                //保存成临时图片文件
                                                File file = new File(Environment.getExternalStorageDirectory(), fileName);
                                                if (!file.exists()) {
                                                    file.createNewFile();
                                                }
                                                BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
                                                loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos); //80--JPG图片的质量[0-100],100最高
                                                fos.close();
                                                is.close();
                                                // The bitmap is displayed and the delayed routing
                                                // started only after the file is closed.
                                                imageHandler.sendEmptyMessage(1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // Any failure while connecting, decoding or writing
                                                // takes this path; the file name is sent along so
                                                // the handler can delete the partial file.
                                                Message message = imageHandler.obtainMessage(2, fileName);
                                                imageHandler.sendMessage(message);
                                            }

                                        }
                                    }).start();
                                }
                            }
                        } else {
                            // A null or non-OK result shows the bundled default image and still
                            // routes after the default delay.
                            Picasso.with(GuideActivity.this).load(R.mipmap.loading2).into(newGuideIv);
                            goNextDelayed();
                        }
                    }
                });
            }

            @Override
            public void OnUnknownErr() {
                // An unknown error is treated like a request error and opens LoginActivity.
                imageHandler.sendEmptyMessage(4);
            }

            @Override
            public void OnErr(Exception e) {
                // On a request error, LoginActivity is opened through message 4, which closes the splash.
                imageHandler.sendEmptyMessage(4);
                super.OnErr(e);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the downloaded bitmap's pixels; the null check covers the paths on which no
        // download happened.
        if (loadedBitmap != null) {
            loadedBitmap.recycle();
            loadedBitmap = null;
        }


    }

}
