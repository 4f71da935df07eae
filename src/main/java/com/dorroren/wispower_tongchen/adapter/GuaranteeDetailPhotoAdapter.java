/*
 * Shows repair photos as a RecyclerView of thumbnails. Each bind loads the photo's small URL into
 * the row's image. Tapping any thumbnail collects the big URLs of all photos that contain ".jpg"
 * and opens the photo activity with that list. The item count always follows the size of the list
 * passed to the constructor.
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
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;
import com.dorroren.wispower_tongchen.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuaranteeDetailPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Held by reference and never null-checked, so it must be non-null before the first layout.
     */
    private List<GuaranteeEvaluateResultDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> pics;
    HashMap<Integer,String> labelMap = new HashMap<>();

    public GuaranteeDetailPhotoAdapter(Context context, List<GuaranteeEvaluateResultDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new GuaranteeDetailPhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GuaranteeDetailPhotoHolder) {
            GuaranteeDetailPhotoHolder photoHolder = (GuaranteeDetailPhotoHolder) holder;

            // Each bind reads the item at the current adapter position.
            final GuaranteeEvaluateResultDetailInfo.EquipRepairPicsBean.EquipRepairPicBean pic = pics.get(position);
            L.i("object="+pic);
            ImageLoader2.loadImage(context,photoHolder.image,pic.getSmall());
            // A new listener is attached on every bind, which replaces any listener left on a
            // recycled row.
            photoHolder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A fresh list is built on each tap from the contents of pics at that moment,
                    // not at bind time.
                    ArrayList<String> imageUrls = new ArrayList<>();
                    for (int i=0; i<pics.size(); i++){
                        String url = pics.get(i).getBig();
                        // Only big URLs containing ".jpg" are passed on, so with 5 photos of which
                        // 2 are png, the viewer gets 3. A null big URL throws NullPointerException
                        // here.
                        if (url.contains(".jpg")){
                            L.i("image="+url);
                            imageUrls.add(url);
                        }

                    }
                    L.i("image22="+imageUrls.size());
                    // The same 0 is passed no matter which thumbnail was tapped.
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
     * Holds the row's ImageView, looked up once when the holder is created.
     */
    public class GuaranteeDetailPhotoHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GuaranteeDetailPhotoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.rx_iv_icon);
        }
    }

}
