/*
 * Shows repair-task photos as thumbnails in a RecyclerView and opens a photo viewer when one is
 * tapped. onBindViewHolder and getItemCount read the picture list from the constructor by
 * position. onCreateViewHolder inflates photo_item into a PhotoViewHolder, whose icon gets the
 * small image. A tap walks the whole list, keeps the big URLs that contain ".jpg", and passes them
 * to IntentUtils.startPhotoActivity with index 0.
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

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference and read directly on each bind and each count.
     */
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> pictures;
    private Context context;
    private GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean currentPic;
    HashMap<Integer, String> photoPaths = new HashMap<>();

    public PhotoAdapter(Context context, List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // position indexes pictures directly, so the list must still hold at least
            // getItemCount entries when a row is bound.
            final GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean pic = pictures.get(position);
            L.i("object=" + pic);
            // Only the small URL is loaded for the thumbnail; big URLs are read only inside the
            // click handler.
            ImageLoader2.loadImage(context, photoViewHolder.icon, pic.getSmall());
            photoViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // collect the large .jpg images of all pictures and open the viewer at the first one
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    for (int i = 0; i < pictures.size(); i++) {
                        currentPic = pictures.get(i);
                        String big = currentPic.getBig();
                        // This is a substring test, so a URL such as "a.png" is skipped, and each
                        // picture needs a non-null big URL or this call throws.
                        if (big.contains(".jpg")) {
                            L.i("image=" + big);
                            imageUrls.add(big);
                        }
                    }
                    L.i("image22=" + imageUrls.size());
                    // The viewer gets the .jpg URLs of all pictures, not only the tapped one; with
                    // 3 pictures, one of them a .png, it receives 2 URLs.
                    IntentUtils.startPhotoActivity(context, 0, imageUrls);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }


    /**
     * Holds the single ImageView of photo_item, looked up once per inflated row.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }
}
