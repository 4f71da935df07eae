/*
 * Renders an array of names as rows with an avatar, a name line and a status line. The layout
 * depends on the mode string passed to setData together with a status code. In mode "1" each row
 * shows its name, and every row shows the same status label from PollingUtils.statusLabel(code).
 * In modes "2" and "3" the name line is hidden and the name appears in the status line. Any other
 * mode shows both lines empty. The avatar is always loaded with the row's name.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnotor.AvatarLoader;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.widget.Widget_CornerImage;

public class PollingAssignAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * names sets the row count; code and mode apply to every row alike.
     */
    private String[] names;
    private String code;
    private String mode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAssignHolder(parent, viewType);
    }

    /**
     * All three values are replaced together, so mode is set whenever names becomes non-empty.
     * This matters because onBindViewHolder calls mode.equals without a null check.
     */
    public void setData(String[] names, String code, String mode) {
        this.names = names;
        this.code = code;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public PollingAssignAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public AssignViewHolder createAssignHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's own root layout_ attributes are not applied, and
        // RecyclerView supplies default layout params instead.
        View view = inflater.inflate(R.layout.item_polling_assign_group, null);
        return new AssignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AssignViewHolder assignViewHolder = (AssignViewHolder) holder;

        if (mode.equals("1")) {
            assignViewHolder.nameView.setVisibility(View.VISIBLE);
            assignViewHolder.statusView.setVisibility(View.VISIBLE);

            assignViewHolder.nameView.setText(names[position]);
            assignViewHolder.statusView.setText(PollingUtils.statusLabel(code));

        } else if (mode.equals("2")) {

            assignViewHolder.nameView.setVisibility(View.GONE);
            assignViewHolder.statusView.setVisibility(View.VISIBLE);

            // The hidden name line is cleared as well, because a holder recycled from a mode "1"
            // row would otherwise keep its old text.
            assignViewHolder.nameView.setText("");
            assignViewHolder.statusView.setText(names[position]);

        } else if (mode.equals("3")) {

            assignViewHolder.nameView.setVisibility(View.GONE);
            assignViewHolder.statusView.setVisibility(View.VISIBLE);

            assignViewHolder.nameView.setText("");
            assignViewHolder.statusView.setText(names[position]);
        } else {

            // Both lines are made visible again here, undoing the GONE set by modes "2" and "3" on
            // recycled holders.
            assignViewHolder.nameView.setVisibility(View.VISIBLE);
            assignViewHolder.statusView.setVisibility(View.VISIBLE);

            assignViewHolder.nameView.setText("");
            assignViewHolder.statusView.setText("");
        }

        // Runs for every mode, with the row's name as the last argument.
        AvatarLoader.showAvatar(context, "", assignViewHolder.avatarView, names[position]);
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.length;
    }

    public class AssignViewHolder extends RecyclerView.ViewHolder {

        private Widget_CornerImage avatarView;
        private TextView nameView, statusView;
        private LinearLayout container;

        public AssignViewHolder(View itemView) {
            super(itemView);
            avatarView = (Widget_CornerImage) itemView.findViewById(R.id.item_pag_iv);
            nameView = (TextView) itemView.findViewById(R.id.item_pag_name);
            statusView = (TextView) itemView.findViewById(R.id.item_pag_status);
            container = (LinearLayout) itemView.findViewById(R.id.item_pag_ll);
        }
    }

}
