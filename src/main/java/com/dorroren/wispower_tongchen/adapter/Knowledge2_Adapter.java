/*
 * Shows a fixed menu of knowledge entries built in the constructor, currently a single
 * document-management entry. getView fills each row's icon and title from that list. It then
 * attaches a click listener that opens ToolBoxActivity when the row's title matches the
 * document-management title, and otherwise shows a toast. Rows are inflated from item_knowledge2.
 * Their three child views are looked up once and kept in the view's tag.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ToolBoxActivity;

import java.util.ArrayList;
import java.util.List;

public class Knowledge2_Adapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private Context context;
	private ItemViewHolder vh;
	/**
	 * The entries to display. getCount and getView both read from this list, and the constructor
	 * adds the only entry.
	 */
	List<KnowledgeItem> lists = new ArrayList<KnowledgeItem>();
	
	public Knowledge2_Adapter(Context context) {
		this.context = context;
		// This entry's title is the same literal the click handler compares against, so the two
		// strings must be kept identical.
		KnowledgeItem knowledgeItem = new KnowledgeItem();
		knowledgeItem.setIconRes(R.mipmap.bt_home_document);
		knowledgeItem.setTitle("文档管理");
		lists.add(knowledgeItem);
	}
	
	@Override
	public int getCount() {
		return lists == null ? 0 : lists.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup group) {
		ItemViewHolder holder = null;
		if (convertView == null) {
			// Views are found by hand and cached in the tag, so later binds of a recycled view
			// skip findViewById.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_knowledge2,null);
			holder = new ItemViewHolder();
			holder.icon = (ImageView) convertView. findViewById(R.id.image);
			holder.text = (TextView) convertView.findViewById(R.id.knowledge_text);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.knowledge_la);
			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		// Only the first four positions are filled. With one entry, getCount is 1, so position 0
		// is the only one ever bound.
		if(position<4){
			holder.layout.setVisibility(View.VISIBLE);
			holder.text.setText(lists.get(position).getTitle());
			holder.icon.setImageResource(lists.get(position).getIconRes());
		}
		
		// A new listener replaces the old one on every bind, so a recycled row always reacts for
		// its current position and not the one it showed before.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click routes by the row's title text, not by its position.
				if ("文档管理".equals(lists.get(position).getTitle())) {
					context.startActivity(new Intent(context, ToolBoxActivity.class));
				} else {
					ToastUtil.makeText(context, "该功能还未实现，敬请期待！",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		return convertView;
	}
	static class ItemViewHolder {
		LinearLayout layout;
		TextView text;
		ImageView icon;
	}
	
	/**
	 * Plain pair of an icon resource id and a title. It is declared as an inner (non-static)
	 * class, so each instance is created inside an adapter instance.
	 */
	public class KnowledgeItem{
		private int iconRes;
		private String title;
		public int getIconRes() {
			return iconRes;
		}
		public void setIconRes(int iconRes) {
			this.iconRes = iconRes;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}
}
