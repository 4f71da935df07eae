/*
 * Shows a row of picture thumbnails loaded with Picasso from an array of URLs, and opens the photo
 * viewer at the tapped picture. setPicArry stores the array for binding and copies its entries
 * into picShow, the list the viewer receives.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.test.homefunctionmodule.R;
import com.evnotor.PhotoViewerLauncher;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HF_AccessInfoPicAdapter extends RecyclerView.Adapter<HF_AccessInfoPicAdapter.ViewHolder> {

    private Context context;
    private String[] pics;
    private ArrayList<String> picShow = new ArrayList<>();

    public HF_AccessInfoPicAdapter(Context context) {
        this.context = context;
    }

    public void setPicArry(String[] pics) {
        this.pics = pics;
        picShow.clear();
        // The array must not be null here, because its length is read; an empty array leaves the
        // adapter with no items.
        for (int i = 0; i < pics.length; i++) {
            picShow.add(pics[i]);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hf_item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String url = pics[position];
        // The placeholder drawable shows until Picasso has loaded the URL into the image view.
        Picasso.with(context).load(url).placeholder(R.drawable.hf_defaul).into(holder.iv);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the full picShow list and the tapped index. For three pictures,
                // a tap on the second opens the viewer at index 1 with all three available.
                PhotoViewerLauncher.openPhotoViewer(context, position, picShow);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.hf_item_pic_iv);
        }
    }
}
