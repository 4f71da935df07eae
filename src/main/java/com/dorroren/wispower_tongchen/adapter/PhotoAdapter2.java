/*
 * Shows repair photos as thumbnails in a RecyclerView and opens a full-size viewer when any
 * thumbnail is tapped. Each row loads its small image URL through ImageLoader2. A tap rebuilds
 * bigImages from the big URLs of the whole list, keeping only URLs that contain ".jpg", and hands
 * that list to IntentUtils.startPhotoActivity with index 0. The photo list is given once in the
 * constructor and has no setter.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.dorroren.wispower_tongchen.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> photos;
    private Context context;
    HashMap<Integer, String> urlMap = new HashMap<>();
    /**
     * Shared by all rows and refilled on each tap, so the viewer receives the list as it stands at
     * click time, not at bind time.
     */
    private ArrayList<String> bigImages = new ArrayList<>();

    public PhotoAdapter2(Context context, List<GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates PhotoViewHolder, so this check holds for every row
        // created here.
        if (viewHolder instanceof PhotoViewHolder) {
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
            final GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean pic = photos.get(position);
            L.i("object=" + pic);
            ImageLoader2.loadImage(context, holder.photoView, pic.getSmall());
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared first so that repeated taps don't append the same URLs again.
                    bigImages.clear();
                    for (int i = 0;i<photos.size();i++){
                        GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean photo = photos.get(i);
                        String image = photo.getBig();
                        // Example: big URLs a.jpg, b.png and c.jpg give a two-item list. Because
                        // the start index is 0, the viewer opens on a.jpg whichever thumbnail was
                        // tapped.
                        if (image.contains(".jpg")) {
                            L.i("image=" + image);
                            bigImages.add(image);
                        }
                    }
                    L.i("image22=" + bigImages.size());
                    IntentUtils.startPhotoActivity(context, 0, bigImages);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so that list must not be null.
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }
}
