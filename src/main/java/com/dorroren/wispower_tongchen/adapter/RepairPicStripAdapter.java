/*
 * Base class for the picture strips. Each cell loads the small address of one bean through
 * ImageLoader2. A tap collects the big address of every bean in list order and passes that list,
 * with the tapped position, to IntentUtils.startPhotoActivity. Because subclasses only supply
 * small and big, a position in the strip always matches the same index in the viewer's list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.dorroren.wispower_tongchen.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail strip of a repair's pictures; a tap opens the viewer over all the big pictures at the tapped one.
 * Subclasses name the picture bean and read its small and big addresses.
 */
abstract class RepairPicStripAdapter<T> extends RecyclerView.Adapter<RepairPicStripAdapter.PicHolder> {
    private Context context;
    /**
     * Held as given, neither copied nor null-checked; getItemCount reads its size directly, so it
     * must not be null.
     */
    private List<T> pics;

    RepairPicStripAdapter(Context context, List<T> pics) {
        this.context = context;
        this.pics = pics;
    }

    /**
     * Address loaded as the cell's thumbnail.
     */
    abstract String small(T pic);

    /**
     * Address sent to the viewer for the picture.
     */
    abstract String big(T pic);

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PicHolder holder, final int position) {
        ImageLoader2.loadImage(context, holder.image, small(pics.get(position)));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built again on every tap from the current list; with three pictures and a tap on
                // the second, the viewer gets three big addresses and position 1.
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    urls.add(big(pics.get(i)));
                }
                IntentUtils.startPhotoActivity(context, position, urls);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        ImageView image;

        PicHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }
}
