/*
 * Lists downloadable files and drives each download from its row. getView rebuilds a row on every
 * call and picks its state from the disk: no local file under AppConstants.downloadFolderPath
 * gives a download button, a local file with a positive saved position gives a resume button with
 * progress, and a local file with a saved position of zero or less gives a view button. Start and
 * resume both pass the storage permission check, the network check and, on mobile data, a
 * confirmation before downLoadNow reads the file size over HTTP and starts a FileDownloadThread
 * with progressHandler. The owner must call setDivFileList with the file list and the matching
 * saved positions.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.engine.HF_BooksManageEng;
import com.example.roi_walter.roisdk.result.DivFileResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.download.FileDownloadThread;
import com.evnotor.NetworkUtils;
import com.widget.ConfirmDialog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownLoadAdapter extends BaseAdapter {

    private List<DivFileResult.FileBean> divFileList;
    private Context context;
    private LayoutInflater layoutInflater;
    private Handler progressHandler;
    private boolean isHavePermission;
    /**
     * Holds saved download positions, one per row, read by the row's index. When it is non-empty
     * and a row's local file exists, it must be at least as long as the file list.
     */
    private List<Long> cacheSql = new ArrayList<>();

    public DownLoadAdapter(Context context, Handler progressHandler) {
        this.context = context;
        this.progressHandler = progressHandler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Both lists are kept by reference and must line up by index. Passing null for cacheSql leaves
     * rows whose local file exists without any state or listener.
     */
    public void setDivFileList(List<DivFileResult.FileBean> divFileList, List<Long> cacheSql) {
        this.divFileList = divFileList;
        this.cacheSql = cacheSql;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return divFileList == null ? 0 : divFileList.size();
    }

    @Override
    public Object getItem(int position) {
        return divFileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertViews, ViewGroup parent) {
        // The offered convertViews is not used; each call inflates a fresh row, so the listeners
        // set below always belong to this position's view.
        View convertView = layoutInflater.inflate(R.layout.item_conctrct_enl_new, null);
        TextView textView = (TextView) convertView.findViewById(R.id.contract_enl_tittle);   //标题
        final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.contract_enl_pb_new);  //下载进度条
        final TextView maxTxt = (TextView) convertView.findViewById(R.id.contract_enl_maxtext);  //下载进度
        final ImageView downLoadIcon = (ImageView) convertView.findViewById(R.id.contract_enl_load_iv);  //下载
        final TextView lookOrContinue = (TextView) convertView.findViewById(R.id.contract_enl_load_tv);   //查看或继续
        textView.setText(divFileList.get(position).getName());//标题
        //判断本地文件夹，是否有文件
        File downloadFolder = new File(Environment.getExternalStorageDirectory(), "powerdownload");
        // The powerdownload folder is created here whenever it is missing.
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }
        //拿到文件名称
        final String fileName = baseName(divFileList.get(position).getName());
        //判断SD卡上是否有正在下载的文件
        final File file = new File(Environment.getExternalStorageDirectory(), AppConstants.downloadFolderPath + fileName);
        // The local file name is the last segment of the item name, so a name with folders or
        // backslashes still resolves directly inside the download folder. A missing local file
        // means the item was never started, and the row offers the download icon.
        if (!file.exists()) {
            progressBar.setVisibility(View.GONE);//不需要
            maxTxt.setVisibility(View.GONE);  //进度
            lookOrContinue.setVisibility(View.INVISIBLE);  //继续
            downLoadIcon.setVisibility(View.VISIBLE);  //下载
            downLoadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断有没有存储权限
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Permissions are checked at click time rather than when the row is built, so
                    // a grant made in settings counts on the next click.
                    boolean result = checkPermissions(permissions);
                    if (!result) {
                        //缺少权限，提示前往设置
                        new AlertDialog.Builder(context)
                                .setTitle("提示信息")
                                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        return;
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // 确定 opens this app's details page in system settings;
                                        // nothing is retried on return, so the user must click
                                        // again.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                                        context.startActivity(intent);
                                    }
                                }).show();
                    } else {
                        //如果没网或者飞行模式的话 直接吐司
                        if (NetworkUtils.isNetworkAvailable(context)) {
                        } else {
                            // Without any network the click ends with a toast, and the row keeps
                            // its download icon.
                            Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //移动网络时先提醒流量，否则直接开始下载
                        if (NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
                            // On mobile data the download starts only from the dialog's 继续 button,
                            // while 返回 just closes it. The UI change and the downLoadNow call are
                            // the same in both branches.
                            new ConfirmDialog(context, "当前网络为移动网络,是否继续下载!", "流量提醒", "继续", "返回").setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void dialogPositiveListener(View view, DialogInterface dialog, int which) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    maxTxt.setVisibility(View.VISIBLE);
                                    lookOrContinue.setVisibility(View.VISIBLE);  //继续
                                    downLoadIcon.setVisibility(View.INVISIBLE);  //下载
                                    lookOrContinue.setText("正在下载...");
                                    lookOrContinue.setClickable(false);
                                    final String filePath = divFileList.get(position).getFilePath();
                                    // The request goes to the item's getFilePath URL, and the
                                    // bytes are named after fileName.
                                    downLoadNow(filePath, fileName, position);
                                }

                                @Override
                                public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).showDialog();
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            maxTxt.setVisibility(View.VISIBLE);
                            lookOrContinue.setVisibility(View.VISIBLE);  //继续
                            downLoadIcon.setVisibility(View.INVISIBLE);  //下载
                            lookOrContinue.setText("正在下载...");
                            lookOrContinue.setClickable(false);
                            final String filePath = divFileList.get(position).getFilePath();
                            downLoadNow(filePath, fileName, position);
                        }
                    }
                }
            });
        } else {
            //此时要显示进度（第二次再进来的）
            //判断数据库
            if (cacheSql != null) {
                // An existing file with a null or empty cacheSql skips all state setup, so the row
                // shows the layout's default visibility with no listeners.
                if (cacheSql.size() > 0) {
                    // cacheSql is read by position, so it must have an entry for every row; a
                    // shorter list throws IndexOutOfBoundsException here.
                    long currentThreadPosition = cacheSql.get(position);
                    // A positive value is the saved byte position of an unfinished download; zero
                    // or less means the file is complete.
                    if (currentThreadPosition > 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        maxTxt.setVisibility(View.VISIBLE);
                        lookOrContinue.setVisibility(View.VISIBLE);  //继续
                        downLoadIcon.setVisibility(View.INVISIBLE);  //下载
                        lookOrContinue.setText("继续下载");
                        //显示进度
                        int max = (int) file.length();
                        // The maximum is set before the progress because ProgressBar clamps a
                        // progress above its current maximum.
                        progressBar.setMax(max);
                        progressBar.setProgress((int) currentThreadPosition);
                        int result = (int) (currentThreadPosition * 100 / max);
                        maxTxt.setText("已下载:" + result + "%");
                        //查看或继续
                        lookOrContinue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resuming repeats the same permission, network and mobile-data
                                // checks as a first download, then calls downLoadNow with the same
                                // URL and name.
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                boolean result = checkPermissions(permissions);
                                if (!result) {
                                    //缺少权限，提示前往设置
                                    new AlertDialog.Builder(context)
                                            .setTitle("提示信息")
                                            .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    return;
                                                }
                                            })
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                                                    context.startActivity(intent);
                                                }
                                            }).show();
                                } else {

                                    if (NetworkUtils.isNetworkAvailable(context)) {

                                    } else {
                                        Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_MOBILE) {
                                        new ConfirmDialog(context, "当前网络为移动网络,是否继续下载!", "流量提醒", "继续", "返回").setListener(new ConfirmDialog.ConfirmDialogListener() {
                                            @Override
                                            public void dialogPositiveListener(View view, DialogInterface dialog, int which) {
                                                // The positive button of this dialog dismisses it
                                                // before the download starts, unlike the
                                                // first-download dialog above.
                                                dialog.dismiss();
                                                lookOrContinue.setText("下载中...");
                                                lookOrContinue.setClickable(false);
                                                final String filePath = divFileList.get(position).getFilePath();
                                                downLoadNow(filePath, fileName, position);
                                            }

                                            @Override
                                            public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).showDialog();
                                    } else {
                                        lookOrContinue.setText("下载中...");
                                        lookOrContinue.setClickable(false);
                                        final String filePath = divFileList.get(position).getFilePath();
                                        downLoadNow(filePath, fileName, position);
                                    }
                                }
                            }
                        });
                    } else {
                        //已下载完成，显示查看
                        progressBar.setVisibility(View.GONE);//不需要
                        maxTxt.setVisibility(View.GONE);  //进度
                        downLoadIcon.setVisibility(View.INVISIBLE);  //下载
                        lookOrContinue.setVisibility(View.VISIBLE);  //查看

                        // A finished row opens the local file through
                        // HF_BooksManageEng.checkBooksTypeAndGo with the item's type and the bare
                        // fileName, not the full path.
                        lookOrContinue.setText("查看");
                        lookOrContinue.setClickable(true);
                        final String type = divFileList.get(position).getType();
                        lookOrContinue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //文件就是 fileName
                                HF_BooksManageEng.checkBooksTypeAndGo(context, type, fileName);
                            }
                        });
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Reduces a server name to its last path segment so the local file sits directly in the
     * download folder. Backslashes become slashes first, so "a\b\c.pdf" gives "c.pdf". A name of
     * "." or ".." gives the empty string, and null stays null.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Before Android 6.0 there are no runtime permissions and the result is always true. From 6.0
     * on, every listed permission must be granted, and the first missing one returns false.
     */
    private boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Runs on a new thread because Android forbids network access on the main thread. Only an HTTP
     * 200 reply leads on: its content length, which is -1 when the server sends none, is handed to
     * FileDownloadThread together with the position, URL, name and progressHandler. Any other
     * status or an I/O failure ends the thread with only a printed stack trace, leaving the row
     * showing 正在下载.
     */
    private void downLoadNow(final String url, final String FileName, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL httpUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.connect();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) { //如果连接成功
                        int length = conn.getContentLength(); //获取文件总大小
                        FileDownloadThread fdt = new FileDownloadThread(position, url, FileName, progressHandler, length);
                        fdt.start();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
