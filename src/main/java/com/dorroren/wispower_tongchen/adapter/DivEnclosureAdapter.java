/*
 * Lists files with a download control per row and hands start and resume requests to a Handler
 * supplied by the owner. Rows are built once per position and cached. While building, a row reads
 * a saved progress value from external storage into its FileBean, decides whether the file is
 * finished, untouched or partly downloaded, and sets its buttons and progress bar to match.
 * Clicking the download icon posts message 1 and clicking continue posts message 2, each carrying
 * the position in arg1, so the Handler owner must resolve that position against the same list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.DivFileResult;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DivEnclosureAdapter extends BaseAdapter {

    private List<DivFileResult.FileBean> divFileList; //要展示的对象
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Receives the download requests built in getView; what tells start from resume, and arg1
     * holds the row position.
     */
    private Handler progressHandler;
    private String TAG = "DivEnclosureAdapter";
    /**
     * Rows are cached per position and convertView is ignored. A position is built once per list
     * set; setDivFileList drops the cached rows.
     */
    private Map<Integer, View> viewMap = new HashMap<>(); //按位置缓存已创建的item视图

    public DivEnclosureAdapter(Context context, Handler progressHandler) {
        this.context = context;
        this.progressHandler = progressHandler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * When a different list is passed, the list held so far is emptied before being replaced, so a
     * caller must not keep using its previous list. Clearing viewMap forces every row to be
     * rebuilt from the new data.
     */
    public void setDivFileList(List<DivFileResult.FileBean> divFileList) {
        if (this.divFileList == null) {
            this.divFileList = new ArrayList<>();
        } else if (this.divFileList != divFileList) {
            this.divFileList.clear();
        }
        this.divFileList = divFileList;
        viewMap.clear();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A row already in viewMap is returned unchanged, so later changes to its FileBean appear
        // only through the click listeners below or after setDivFileList rebuilds the rows.
        View convertViews = viewMap.get(position);
        //已缓存的视图直接返回
        if (convertViews == null) {
            convertViews = layoutInflater.inflate(R.layout.item_conctrct_enl, null);
            TextView textView = (TextView) convertViews.findViewById(R.id.contract_enl_tittle);   //标题
            final ProgressBar progressBar = (ProgressBar) convertViews.findViewById(R.id.contract_enl_pb);  //下载进度条
            final TextView maxTxt = (TextView) convertViews.findViewById(R.id.contract_enl_maxtext);  //下载进度
            final ImageView downLoadIcon = (ImageView) convertViews.findViewById(R.id.contract_enl_load_iv);  //下载
            final TextView lookOrContinue = (TextView) convertViews.findViewById(R.id.contract_enl_load_tv);   //查看或继续

            LogUtil.logError(TAG, "position" + position + "----" + divFileList.size());
            textView.setText(divFileList.get(position).getName() == null ? "" : divFileList.get(position).getName());//标题


            //拿到本地断点文件
            File file = new File(Environment.getExternalStorageDirectory() + "/roicache" + position + "/" + position + ".txt");
            // The saved progress lives at roicache<position>/<position>.txt under external
            // storage, keyed by position only. Its first line is parsed as a double into
            // currFileSize; a missing file leaves the bean as it was, and a read or parse failure
            // is only printed.
            if (file.exists()) {
                try {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    String line = br.readLine();//读取已下载的大小
                    if (line != "" && line != null) {
                        LogUtil.logError("66666666", "CurrFileSize" + line);
                        divFileList.get(position).setCurrFileSize(Double.valueOf(line));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //如果已经下载了，就是显示查看 需要本地文件是否存在
            if (new File(Environment.getExternalStorageDirectory() + "/" +
                    divFileList.get(position).getName()).exists() && divFileList.get(position).getCurrFileSize() < 0) {
                // A file named after the item in the storage root, together with a negative
                // currFileSize, marks the item finished and resets the size to 0.
                divFileList.get(position).setIsDownLoad(true);
                divFileList.get(position).setCurrFileSize(0.0);
            }

            //判断下载状态 默认是false
            if (divFileList.get(position).getIsDownLoad()) {
                //如果已经下载了，就是显示查看 需要本地文件是否存在
                downLoadIcon.setVisibility(View.INVISIBLE);//不需要
                // For a finished row the continue listener below does nothing, since it checks
                // getIsDownLoad first.
                lookOrContinue.setVisibility(View.VISIBLE);//查看
                lookOrContinue.setText("查看");
                progressBar.setVisibility(View.GONE);//进度都不需要
                maxTxt.setVisibility(View.GONE);

                lookOrContinue.setClickable(false);  //设置点击
                downLoadIcon.setClickable(false);

            } else if (divFileList.get(position).getCurrFileSize() == 0 && !divFileList.get(position).isGoOn()) {  //从来没点击过
                //如果都没下载，0.0为初始化状态
                progressBar.setVisibility(View.GONE);//初始化不需要
                // The untouched state means currFileSize 0 and isGoOn false; only this state
                // leaves the download icon clickable.
                downLoadIcon.setVisibility(View.VISIBLE);//需要
                downLoadIcon.setClickable(true);
                lookOrContinue.setVisibility(View.GONE);//继续不需要
                maxTxt.setVisibility(View.GONE);//进度不需要

            } else {//点击过，有缓存，显示进度
                //查看或继续|显示进度条
                progressBar.setVisibility(View.VISIBLE);
                downLoadIcon.setVisibility(View.INVISIBLE);//不需要
                downLoadIcon.setClickable(false);
                lookOrContinue.setVisibility(View.VISIBLE);
                maxTxt.setVisibility(View.VISIBLE);
                lookOrContinue.setText("继续下载");
                // getSize is scaled by 1024 * 1024, so progress is counted in bytes against a size
                // in megabytes: size 2 gives a maximum of 2097152, and a currFileSize of 1048576
                // then shows 50%. The casts to int drop the fractions.
                progressBar.setMax((int) (this.divFileList.get(position).getSize() * 1024 * 1024));//大小
                //判断有没有第一次点击过 是否有续传的进度
                progressBar.setProgress((int) divFileList.get(position).getCurrFileSize());
                maxTxt.setText("已下载 :" + (int) (divFileList.get(position).getCurrFileSize() * 100 / (divFileList.get(position).getSize() * 1024 * 1024.0)) + "%");
                LogUtil.logError("0000000000------>", "setProgress" + (int) divFileList.get(position).getCurrFileSize());

            }
            //查看或继续
            lookOrContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resuming sets isGoOn so a rebuilt row stays in the progress state, then
                    // posts what 2; a finished item ignores the click.
                    if (!divFileList.get(position).getIsDownLoad()) {
                        divFileList.get(position).setIsGoOn(true);
                        lookOrContinue.setText("正在下载...");
                        //通知handler继续下载
                        Message message = progressHandler.obtainMessage();
                        message.what = 2;
                        message.arg1 = position;
                        progressHandler.sendMessage(message);
                    }
                }
            });
            //下载
            downLoadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row switches to the downloading look at once, before the Handler reports
                    // anything, then posts what 1 for this position.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax((int) (divFileList.get(position).getSize() * 1024 * 1024));//大小
                    downLoadIcon.setVisibility(View.INVISIBLE);
                    lookOrContinue.setVisibility(View.VISIBLE);
                    lookOrContinue.setText("正在下载...");
                    maxTxt.setVisibility(View.VISIBLE);
                    divFileList.get(position).setIsGoOn(true);
                    Message message = progressHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = position;
                    progressHandler.sendMessage(message);
                }
            });
            viewMap.put(position, convertViews);
        }
        return convertViews;
    }
}
