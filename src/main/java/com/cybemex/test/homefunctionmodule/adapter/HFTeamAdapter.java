/*
 * Binds a list of team members to a RecyclerView, each row showing the member's name, an avatar
 * from AvatarLoader and a check icon. Selection lives in the parallel states array, indexed by the
 * same position as executor, and the adapter only draws it. A tap on the check icon reports the
 * position to the listener set through setRecyclerViewItemClick, which decides what to change.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_GetTeamResult;
import com.evnotor.AvatarLoader;
import com.widget.Widget_CornerImage;

import java.util.List;

public class HFTeamAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds one entry per row: 1 draws the selected icon, while 0 or any other value draws the
     * unselected one. It must be at least as long as executor, because onBindViewHolder indexes it
     * by row position.
     */
    private int[] states;
    private List<HF_GetTeamResult.DataBean> executor;
    private RecyclerViewItemClick recyclerViewItemClick;

    /**
     * Replaces only the selection states, keeps the current member list, then redraws all rows.
     */
    public void setStates(int[] states) {
        this.states = states;
        notifyDataSetChanged();
    }

    public void setStates(int[] states, List<HF_GetTeamResult.DataBean> executor) {
        this.states = states;
        this.executor = executor;
        notifyDataSetChanged();
    }

    public HFTeamAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.hf_item_team, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The listener is set again on every bind and captures the position at bind time; if no
        // listener is registered, the tap is ignored.
        myHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position);
                }
            }
        });

        if (states[position] == 0) {
            myHolder.check.setImageResource(R.mipmap.hf_allselect_nor);
        } else if (states[position] == 1) {
            myHolder.check.setImageResource(R.mipmap.hf_allselect_on);
        } else {
            myHolder.check.setImageResource(R.mipmap.hf_allselect_nor);
        }
        myHolder.name.setText(executor.get(position).getName());
        AvatarLoader.showAvatar(context, "", myHolder.userIamge, executor.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The row count comes from executor alone, so with no list set the view stays empty and
        // states is never read.
        return executor == null ? 0 : executor.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout personLl;
        private TextView name;
        private ImageView check;
        private Widget_CornerImage userIamge;

        public MyViewHolder(View itemView) {
            super(itemView);
            personLl = (LinearLayout) itemView.findViewById(R.id.hf_item_team_ll);
            name = (TextView) itemView.findViewById(R.id.hf_item_team_tittle);
            check = (ImageView) itemView.findViewById(R.id.hf_item_team_status);
            userIamge = (Widget_CornerImage) itemView.findViewById(R.id.hf_item_team_image);
        }
    }

    public interface RecyclerViewItemClick {
        void onItemClick(int position);
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
