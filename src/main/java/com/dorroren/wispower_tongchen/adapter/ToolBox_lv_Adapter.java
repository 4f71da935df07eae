/*
 * Lists toolbox file entries with name, size, uploader and creation time. An entry whose name
 * matches a file already present in /sdcard/roidownload/ is marked 查看 in the theme color. The list
 * passed to the constructor is kept by reference and must not be null, since getCount reads its
 * size. The download folder is listed through NameFilter on every bind, so the disk check repeats
 * for each displayed row.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.ToolBox_Result;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.LogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public class ToolBox_lv_Adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ToolBox_Result.FileBean> datalist;
    private String TAG = "ToolBox_lv_Adapter";
    public ToolBox_lv_Adapter(Context context, List<ToolBox_Result.FileBean> userFile) {
        this.context = context;
        this.datalist = userFile;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_toolbox_lv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //文件的地址
        String fileMapath = "/sdcard/roidownload/";
        // The filter keeps only directory entries whose name equals the item's name exactly and
        // case-sensitively. For example, item "a.pdf" matches a file a.pdf but not A.pdf or
        // a.pdf.1.
        File[] files = new File(fileMapath).listFiles(new NameFilter(datalist.get(position).getName()));
        // Restore the layout's original text and colors first, so a recycled row that showed 查看
        // for an earlier item does not keep it.
        holder.downloadState.setText(holder.defaultStateText);
        holder.downloadState.setTextColor(holder.defaultStateColors);
        // listFiles gives null when the folder is missing or cannot be listed, and an empty array
        // when nothing matches; both keep the default state.
        if (files != null) {
            if (files.length >= 1) {
                holder.downloadState.setText("查看");
                holder.downloadState.setTextColor(context.getResources().getColor(R.color.theme_bg));
            }
        }

        holder.toolboxFrom.setText(datalist.get(position).getCreateUserName());
        // The size value gets a KB suffix, e.g. 120 shows as 120KB.
        holder.toolboxSize.setText(datalist.get(position).getSize() + "KB");
        holder.toolboxTime.setText(datalist.get(position).getCreateTime());
        holder.toolboxTitle.setText(datalist.get(position).getName());
        // The title is limited to 13 ems wide on a single line.
        holder.toolboxTitle.setMaxEms(13);
        holder.toolboxTitle.setSingleLine(true);
        String url = datalist.get(position).getFilePath();
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.toolbox_title)
        TextView toolboxTitle;
        @BindView(R.id.toolbox_size)
        TextView toolboxSize;
        @BindView(R.id.toolbox_from)
        TextView toolboxFrom;
        @BindView(R.id.toolbox_time)
        TextView toolboxTime;
        @BindView(R.id.download_state)
        TextView downloadState;
        CharSequence defaultStateText;
        ColorStateList defaultStateColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captures downloadState's text and colors straight after binding, before any bind
            // changes them, so getView can restore them on reused rows.
            defaultStateText = downloadState.getText();
            defaultStateColors = downloadState.getTextColors();
        }


    }

    class NameFilter implements FilenameFilter {
        private String fileName;

        NameFilter(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public boolean accept(File dir, String name) {
            // Logs the item name once for every directory entry checked.
            LogUtil.logError(TAG, "name------>" + fileName);
            return name.equals(fileName);
        }
    }
}
