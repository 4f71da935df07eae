/*
 * ListView adapter for ToolBox_Result.FileBean entries. Besides title, size, uploader and time, it
 * checks a fixed download directory on every bind and marks a row as already downloaded when a
 * file with the same name exists there. The list is passed to the constructor and used directly,
 * with no setter, so changes go into that same list followed by notifyDataSetChanged. Each row
 * remembers the state view's original text and colors so rows without a local file can be reset
 * after recycling.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnotor.LogUtil;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.ToolBox_Result;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

/**
 * 书籍管理界面的lv的适配器
 */

public class HF_BooksManage_Adapter extends BaseAdapter{
	private Context      context;
	private List<ToolBox_Result.FileBean> datalist;
    private LayoutInflater layoutInflater;
    private String TAG="ToolBox_lv_Adapter";
	
	/**
	 * datalist must not be null, because getCount calls size on it without a check.
	 */
	public HF_BooksManage_Adapter(Context context, List<ToolBox_Result.FileBean> datalist) {
		this.context    = context;
		this.datalist   = datalist;
		layoutInflater  = (LayoutInflater) context.getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {ViewHolder holder=null;
		// A view without a tag is treated like a missing one and inflated anew.
		if(convertView == null || convertView.getTag() == null){
			convertView=layoutInflater.inflate(R.layout.hf_item_books_manage,null);
			holder=new ViewHolder();
            holder.toolboxTitle= (TextView) convertView.findViewById(R.id.toolbox_title);
            holder.toolboxSize= (TextView) convertView.findViewById(R.id.toolbox_size);
            holder.toolboxFrom= (TextView) convertView.findViewById(R.id.toolbox_from);
            holder.toolboxTime= (TextView) convertView.findViewById(R.id.toolbox_time);
            holder.downloadState= (TextView) convertView.findViewById(R.id.download_state);
            // Captures the layout's default text and colors before any bind changes them, so the
            // else branch below can restore them on a recycled row.
            holder.defaultStateText=holder.downloadState.getText();
            holder.defaultStateColors=holder.downloadState.getTextColors();
			convertView.setTag(holder);
		}
		holder=(ViewHolder) convertView.getTag();
        // listFiles runs on every bind and returns null when the directory is missing or
        // unreadable; both null and an empty array count as not downloaded.
        File downloadDir=new File("/sdcard/roidownload/");
        File[] files=downloadDir.listFiles(new fileFilter(datalist.get(position).getName()));
        // A single exact name match is enough to switch the state to the fixed text and the theme
        // color.
        if(files!=null&&files.length>=1){
            holder.downloadState.setText("查看");
            holder.downloadState.setTextColor(context.getResources().getColor(R.color.theme_bg));
        }else{
            holder.downloadState.setText(holder.defaultStateText);
            holder.downloadState.setTextColor(holder.defaultStateColors);
        }
        holder.toolboxFrom.setText(datalist.get(position).getCreateUserName());
        // Size is shown as the raw value followed by KB, so 512 gives 512KB; no unit conversion is
        // done.
        holder.toolboxSize.setText(datalist.get(position).getSize()+"KB");
        holder.toolboxTime.setText(datalist.get(position).getCreateTime());
        holder.toolboxTitle.setText(datalist.get(position).getName());
        holder.toolboxTitle.setMaxEms(13);
        holder.toolboxTitle.setSingleLine(true);
		return convertView;
	}
	static class ViewHolder{
		   TextView toolboxTitle;
		   TextView  toolboxSize;
		   TextView  toolboxFrom; 
		   TextView  toolboxTime; 
		   TextView    downloadState;
		   CharSequence defaultStateText;
		   ColorStateList defaultStateColors;
	}
    /**
     * Accepts only entries whose name equals the bean's name exactly, case-sensitive, and logs the
     * searched name once for each directory entry it checks.
     */
    class fileFilter implements FilenameFilter{
        private   String name;
        fileFilter(String name){
            this.name=name;
        }
        @Override
        public boolean accept(File file, String fileName) {
            LogUtil.logError(TAG,"name------>"+name);
            return fileName.equals(name);
        }
    }
 


}
