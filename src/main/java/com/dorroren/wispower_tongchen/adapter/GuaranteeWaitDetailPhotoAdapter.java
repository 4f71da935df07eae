/*
 * Shows waiting-repair photos as a RecyclerView of thumbnails, each bound to its item's small
 * image URL. A tap on any thumbnail refills one shared URL list with every big URL that contains
 * ".jpg" and opens the photo activity with it. The item count follows the list passed to the
 * constructor, which must be non-null.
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
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitDetailInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.dorroren.wispower_tongchen.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuaranteeWaitDetailPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<GuaranteeWaitDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> pics;

    public GuaranteeWaitDetailPhotoAdapter(Context context, List<GuaranteeWaitDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> pics) {
        this.context = context;
        this.pics = pics;
    }
    /**
     * Overwritten by every onBindViewHolder call, so after scrolling it refers to the most
     * recently bound row rather than any fixed one.
     */
    private GuaranteeWaitDetailInfo.EquipRepairPicsBean.EquipRepairPicBean currentPic;//当前正在处理的数据实体
HashMap<Integer,String> labelMap = new HashMap<>();
    /**
     * One list object serves every tap and is passed by reference to startPhotoActivity each time.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new GuaranteeWaitDetailPhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GuaranteeWaitDetailPhotoHolder) {
            GuaranteeWaitDetailPhotoHolder photoHolder = (GuaranteeWaitDetailPhotoHolder) holder;
            // The item at the current position is loaded into the shared field before being bound.
            currentPic = pics.get(position);
            L.i("object="+currentPic);
            ImageLoader2.loadImage(context,photoHolder.image,currentPic.getSmall());
            // Each bind installs a new listener, replacing whatever a recycled row carried.
            photoHolder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Cleared first so URLs from an earlier tap are not added twice; for example,
                    // two taps over 3 jpg photos still give 3 entries, not 6.
                    imageUrls.clear();
                    for (int i=0; i<pics.size(); i++){
                        String url = pics.get(i).getBig();
                        // Non-jpg URLs are left out, and a null big URL throws
                        // NullPointerException at this check.
                        if (url.contains(".jpg")){
                            L.i("image="+url);
                            imageUrls.add(url);
                        }

                    }
                    L.i("image22="+imageUrls.size());
                    // Passes 0 regardless of which thumbnail was tapped.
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
     * Caches the row's ImageView found at creation time.
     */
    public class GuaranteeWaitDetailPhotoHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GuaranteeWaitDetailPhotoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }

}
