/*
 * Lists a contract's attachments and drives their download controls: each row shows the file name
 * and then a download icon, a partial progress bar or a view label. Download state comes from the
 * file beans plus two files on external storage: a per-position text file with a saved progress
 * value, and the finished file in the storage root. Clicks change only the row and post a message
 * to the constructor's handler, with what 1 or 2 and arg1 the position, for the handler's owner to
 * act on. Rows are built once per position and cached, and only setContractFileList clears that
 * cache so they are redrawn.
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
import android.widget.Toast;

import com.example.roi_walter.roisdk.result.ContractEnclosure_Result;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function : 合同附件adapter
 */
public class ContractEnclosureAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    //合同附件list的data
    private List<ContractEnclosure_Result.ContractFileBean> contractFileList;
    private String TAG = "ContractEnclosureAdapter";
    private Handler progressHandler;
    /**
     * Rows are cached by position and returned in place of convertView. A position's row, and its
     * file state, are built on the first getView call for that position after the list is set.
     */
    private Map<Integer, View> viewMap = new HashMap<>();

    public void setContractFileList(List<ContractEnclosure_Result.ContractFileBean> contractFileList) {
        // If the incoming list is a different object, the old list is emptied in place before the
        // new reference is stored, so any other holder of the old list sees it cleared; passing
        // the same list keeps its contents.
        if (this.contractFileList == null) {
            this.contractFileList = new ArrayList<>();
        } else if (this.contractFileList != contractFileList) {
            this.contractFileList.clear();
        }
        this.contractFileList = contractFileList;
        // Clearing the cache forces every row to be rebuilt from the new beans on its next
        // getView, which also re-reads the progress files.
        viewMap.clear();

        notifyDataSetChanged();
    }


    public ContractEnclosureAdapter(Context context, Handler handler) {

        this.context = context;
        this.progressHandler = handler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return (contractFileList == null) ? 0 : contractFileList.size();
    }

    @Override
    public Object getItem(int position) {
        return contractFileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tittle;
        TextView maxText;
        ProgressBar pb;
        ImageView loadImage;
        TextView loadText;
        // convertView is ignored: a cached row for this position is returned unchanged, so a row
        // is built only once per position until the cache is cleared.
        View layout = viewMap.get(position);
        if (null == layout) {
            layout = layoutInflater.inflate(R.layout.item_conctrct_enl, null);

            tittle = (TextView) layout.findViewById(R.id.contract_enl_tittle);
            pb = (ProgressBar) layout.findViewById(R.id.contract_enl_pb);
            maxText = (TextView) layout.findViewById(R.id.contract_enl_maxtext);
            loadImage = (ImageView) layout.findViewById(R.id.contract_enl_load_iv);
            loadText = (TextView) layout.findViewById(R.id.contract_enl_load_tv);

            //设置显示文件名字
            LogUtil.logDebug(TAG, "position" + position + "----" + contractFileList.size());
            tittle.setText(contractFileList.get(position).getFileName() == null ? ""
                    : contractFileList.get(position).getFileName());
            //读文本获取当前文件下载进度
            File file = new File(Environment.getExternalStorageDirectory() + "/roicache" + position + "/" + position + ".txt");
            if (file.exists()) {
                try {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    // Only the first line is read and parsed as a double into currFileSize; a
                    // parse or read error is printed and leaves the bean's value unchanged.
                    String line = br.readLine();
                    if (line != "" && null != line) {
                        contractFileList.get(position).setCurrFileSize(Double.valueOf(line));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The finished file is looked up by its name directly in the external storage root.
            File downloadedFile = new File(Environment.getExternalStorageDirectory() + "/" + contractFileList.get(position).getFileName());

            if (downloadedFile.exists() && contractFileList.get(position).getCurrFileSize() < 0.0) {
                //根目录下文件存在并且currfilesize小于0表示已下载
                contractFileList.get(position).setIsDownLoad(true);
                contractFileList.get(position).setCurrFileSize(0.0);
            }

            //获取当前进度值判断是否已下载完成
            //如果已下载
            if (contractFileList.get(position).getIsDownLoad()) {
                //不显示loadingpb
                pb.setVisibility(View.GONE);
                // INVISIBLE hides the icon but keeps its space in the layout, unlike the GONE used
                // for the bar and percent text.
                loadImage.setVisibility(View.INVISIBLE);
                loadImage.setClickable(false);
                loadText.setVisibility(View.VISIBLE);
                loadText.setClickable(false);
                loadText.setText("查看");
                maxText.setVisibility(View.GONE);
                //如果未下载 currfilesize为0且getisgoon为否
            } else if (contractFileList.get(position).getCurrFileSize() == 0 && !contractFileList.get(position).isGoOn()) {
                //显示下载按钮
                pb.setVisibility(View.GONE);
                loadImage.setClickable(true);
                loadImage.setVisibility(View.VISIBLE);
                loadText.setVisibility(View.GONE);
                maxText.setVisibility(View.GONE);
            } else if (contractFileList.get(position).getFileSize() > 0) {
                //显示下载一半的进度条和继续下载文本
                pb.setVisibility(View.VISIBLE);
                // This branch needs fileSize above 0; if no branch matches, the row keeps the
                // visibility set in the layout.
                loadImage.setVisibility(View.INVISIBLE);
                loadImage.setClickable(false);
                loadText.setVisibility(View.VISIBLE);
                maxText.setVisibility(View.VISIBLE);
                loadText.setText("继续下载");
                //设置进度
                pb.setMax((int) (contractFileList.get(position).getFileSize() * 1024 * 1024));
                pb.setProgress((int) contractFileList.get(position).getCurrFileSize());
                // The same values give 524288*100/2097152 = 25, and the int cast truncates any
                // fraction before the percent sign is added.
                maxText.setText("已下载 :"
                        + (int) (contractFileList.get(position).getCurrFileSize() * 100
                        / ((contractFileList.get(position).getFileSize()) * 1024 * 1024)) + "%");
                LogUtil.logDebug("0000000000------>", "setProgress" + (int) contractFileList.get(position).getCurrFileSize());
            }

            loadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the bean is marked downloaded this click does nothing; otherwise it
                    // sets goOn, shows the in-progress text and posts what 2 for this position.
                    if (!contractFileList.get(position).getIsDownLoad()) {
                        contractFileList.get(position).setIsGoOn(true);
                        loadText.setText("正在下载...");
                        // obtainMessage takes a message from the pool and sets this handler as its
                        // target, so sendMessage delivers it to the handler's owner.
                        Message msg = progressHandler.obtainMessage();
                        msg.what = 2;
                        msg.arg1 = position;
                        progressHandler.sendMessage(msg);
                    }

                }
            });
            loadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extension test is a substring match on the name, so a name that contains
                    // ".pdf" anywhere passes; on success the row switches to the progress layout
                    // and posts what 1, otherwise a toast reports an unsupported format.
                    if (contractFileList.get(position).getFileName().contains(".pdf")
                            || contractFileList.get(position).getFileName().contains(".xls")
                            || contractFileList.get(position).getFileName().contains(".txt")
                            || contractFileList.get(position).getFileName().contains(".doc")
                            || contractFileList.get(position).getFileName().contains(".docx")) {
                        pb.setVisibility(View.VISIBLE);
                        // This uses the same scaled maximum as the partial-progress branch, so
                        // later progress values must be in that unit.
                        pb.setMax(((int) (contractFileList.get(position).getFileSize() * 1024 * 1024)));
                        loadImage.setVisibility(View.INVISIBLE);
                        loadText.setVisibility(View.VISIBLE);
                        loadText.setText("正在下载...");
                        maxText.setVisibility(View.VISIBLE);
                        contractFileList.get(position).setIsGoOn(true);
                        Message msg = progressHandler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = position;
                        progressHandler.sendMessage(msg);
                    } else {
                        ToastUtil.makeText(v.getContext(), "文件格式不正确或者暂不支持该格式", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // The cached row keeps its listeners and any view changes made by clicks; the
            // listeners capture this position and act on whatever bean sits at that index in the
            // current list.
            viewMap.put(position, layout);
        }
        return layout;
    }


}
