/*
 * Shows photos for a repair awaiting confirmation as thumbnails in a RecyclerView, binding each
 * row to its item's small image URL. Tapping a thumbnail clears and refills a shared list with all
 * big URLs containing ".jpg", then opens the photo activity with it. The item count is the size of
 * the constructor's list, which must be non-null.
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
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitSureInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.dorroren.wispower_tongchen.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeWaitSurePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<GuaranteeWaitSureInfo.EquipRepairPicsBean.EquipRepairPicBean> pics;

    public GuaranteeWaitSurePhotoAdapter(Context context, List<GuaranteeWaitSureInfo.EquipRepairPicsBean.EquipRepairPicBean> pics) {
        this.context = context;
        this.pics = pics;
    }
    /**
     * Replaced by each bind, so it ends up holding whichever row was bound last.
     */
    private GuaranteeWaitSureInfo.EquipRepairPicsBean.EquipRepairPicBean currentPic;//当前正在处理的数据实体
    /**
     * Reused across taps and handed over by reference on every photo-activity launch.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new GuaranteeWaitSurePhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GuaranteeWaitSurePhotoHolder) {
            GuaranteeWaitSurePhotoHolder photoHolder = (GuaranteeWaitSurePhotoHolder) holder;
            currentPic = pics.get(position);
            L.i("object="+currentPic);
            ImageLoader2.loadImage(context,photoHolder.image,currentPic.getSmall());
            // Each bind attaches a fresh listener that scans the whole photo list, so the tapped
            // row's own position does not affect the result.
            photoHolder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Emptied before refilling so repeated taps do not pile up URLs; 2 jpg photos
                    // give 2 entries on every tap.
                    imageUrls.clear();
                    for (int i=0; i<pics.size(); i++){
                        String url = pics.get(i).getBig();
                        // Photos whose big URL lacks ".jpg" are dropped, and a null URL throws
                        // NullPointerException here.
                        if (url.contains(".jpg")){
                            L.i("image="+url);
                            imageUrls.add(url);
                        }

                    }
                    L.i("image22="+imageUrls.size());
                    // The second argument is the constant 0 for every thumbnail.
                    IntentUtils.startPhotoActivity(context,0,imageUrls);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return pics.size();
    }

    /**
     * Keeps the row's ImageView found once in the constructor.
     */
    public class GuaranteeWaitSurePhotoHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GuaranteeWaitSurePhotoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }

}
