/*
 * Shows a two-level list of groups and their equipment entries and returns the one the user picks.
 * initData inflates the layout, binds the views, sets up the header and then calls loadDivisions,
 * which sends CreateTaskDivRequest. CreateTaskHandler parses the JSON reply and installs
 * GroupAdapter, and each group row holds its own nested list driven by EquipmentAdapter. A pick
 * ends the screen with result code 30 and DivId and DivName extras. The pick can come from tapping
 * an equipment row or from a SearchActivity hit handled in onActivityResult.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.CreateTaskDivRequest;
import com.example.roi_walter.roisdk.result.NewCreateTaskDivResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

public class NewChooseDivActivity2 extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.app_search_Rl)
    RelativeLayout appSearchRl;
    @BindView(R.id.ll_serach)
    LinearLayout llSerach;
    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    /**
     * These hold the name and id from the last search reply; searchId is -1 when the reply carried
     * no id.
     */
    private String searchName;
    private int searchId;


    private String logTag = "ChooseDivActivity";
    /**
     * Created along with the activity, so this one handler receives the reply to the request made
     * in loadDivisions.
     */
    private CreateTaskHandler taskHandler = new CreateTaskHandler();

    /**
     * Passed unchanged to CreateTaskDivRequest; nothing in this class assigns it another value.
     */
    private String taskId = "";

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Order matters here. The layout must be set before ButterKnife.bind, and binding must
        // finish before initHeader touches the header views. loadDivisions then sends the
        // request.
        setContext(this);
        setContentView(R.layout.activity_newchoose_div2);

        ButterKnife.bind(this);
        initHeader();
        loadDivisions();

    }


    /**
     * Sets up only the header title, the back button and the search entry.
     */
    private void initHeader() {
        appHeadCenterTv.setText(getResources().getString(R.string.CHOOSE_DIV));

        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller gets no DivId or DivName extras.
                finish();
            }
        });
        appSearchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewChooseDivActivity2.this, SearchActivity.class);
                intent.putExtra("chooseDiv", "chooseDiv");
                // onActivityResult checks for request code 1000 to pick out this search's reply.
                startActivityForResult(intent, 1000);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 1000 with result code 20 is handled; any other pair, or a null
        // Intent, leaves this screen open as it was.
        if (requestCode == 1000 && resultCode == 20) {
            if (data != null) {
                searchName = data.getCharSequenceExtra("seachName").toString();
                searchId = data.getIntExtra("seachId", -1);
                // An empty name or a missing id (the -1 default) counts as no match, so a toast is
                // shown and the screen stays open. Example: a reply with a name but no seachId
                // extra gives -1, and the toast fires.
                if (CommonUtils.isEmptyText(searchName) || searchId == -1) {
                    ToastUtil.show(this, "未搜索到该数据");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("DivId", searchId);
                    intent.putExtra("DivName", searchName);
                    // Code 30 with DivId and DivName has the same shape EquipmentAdapter sends, so
                    // the caller handles both paths alike.
                    setResult(30, intent);
                    finish();
                }

            }


        }
    }


    //////////////////////////////////////////////////////////////////////////////////////////添加任务数据请求///////////////////////////////////////////////////////////////////////////////////////////////////
    protected void loadDivisions() {
        // Arms the base class timeout before the request goes out; CreateTaskHandler clears
        // timeoutEnabled when a reply arrives.
        super.startTimeout();
        new CreateTaskDivRequest(taskId).getResult(taskHandler);
    }

    /**
     * Handles the reply to CreateTaskDivRequest: the base ErrorHandler looks at the message first,
     * and only a reply not flagged as failed is parsed and shown.
     */
    private class CreateTaskHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The handler is built before the activity has views, so the context is handed over on
            // every message, ahead of super.handleMessage.
            super.setContext(NewChooseDivActivity2.this);
            super.handleMessage(msg);
            //取消loadingdialog弹窗
            getLoadingDialog().cancel();
            // This is cleared whether or not the reply failed, so every reply, good or bad, ends
            // the wait started in loadDivisions.
            timeoutEnabled = false;
            // msg.obj is cast to the raw JSON string, which is logged before the failure check.
            String resultContext = (String) msg.obj;
            LogUtil.logError(logTag, resultContext);
            if (!this.isResponseFailed()) {
                //将数据转成对应的实体类
                NewCreateTaskDivResult result = new Gson().fromJson(resultContext,
                        NewCreateTaskDivResult.class);
                // If any level is missing or the item list is empty, setup is skipped, so the
                // RecyclerView gets no adapter and shows nothing.
                if (result != null && result.getTaskRelatingItems() != null
                        && result.getTaskRelatingItems().getTaskRelatingItem() != null
                        && result.getTaskRelatingItems().getTaskRelatingItem().size() > 0) {

                    List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> group = result.getTaskRelatingItems().getTaskRelatingItem();


                    LinearLayoutManager groupListManager = new LinearLayoutManager(NewChooseDivActivity2.this);
                    // Rows are laid out from the bottom, so a short list sits at the end of the
                    // view.
                    groupListManager.setStackFromEnd(true);
                    rvFriend.setLayoutManager(groupListManager);
                    rvFriend.setHasFixedSize(true);
                    rvFriend.addItemDecoration(new DividerItemDecoration(NewChooseDivActivity2.this, DividerItemDecoration.HORIZONTAL));

                    // The parsed list is passed by reference, not copied, so GroupAdapter's
                    // toggles change the iscansee flags on the parsed beans themselves.
                    GroupAdapter mAdapter = new GroupAdapter(NewChooseDivActivity2.this, group);
                    rvFriend.setAdapter(mAdapter);


                }


            }
        }
    }

    /**
     * Renders one row per group: a title and a nested RecyclerView of that group's equipment. The
     * nested list is collapsed at first and is opened or closed by tapping the title.
     */
    public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {

        private List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> groups;

        private Context context;


        public GroupAdapter(Context context, List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> groups) {
            this.groups = groups;
            this.context = context;
        }

        @Override
        public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group, parent, false);
            return new GroupHolder(view);
        }

        @Override
        public void onBindViewHolder(GroupHolder holder, final int position) {
            holder.titleView.setText(this.groups.get(position).getClassName());
            final LinearLayoutManager childListManage = new LinearLayoutManager(context);
            childListManage.setStackFromEnd(true);
            holder.childList.setLayoutManager(childListManage);
            holder.childList.setHasFixedSize(true);
            // A new EquipmentAdapter is built on each bind, over the equipment of the group at
            // this position.
            List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean.EquipmentsBean.EquipmentBean> equipment = groups.get(position).getEquipments().getEquipment();
            EquipmentAdapter equipmentAdapter = new EquipmentAdapter(equipment);
            holder.childList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
            holder.childList.setAdapter(equipmentAdapter);
            holder.childList.setVisibility(View.GONE);
            holder.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read before it flips. True opens the list with the down arrow,
                    // false closes it with the other icon, and then the flag is inverted. Example:
                    // with the flag true, the first tap opens the list and sets it false; the
                    // second tap closes it and sets it true.
                    if (groups.get(position).iscansee()) {
                        holder.childList.setVisibility(View.VISIBLE);
                        holder.arrowIcon.setImageResource(R.mipmap.hf_arrow_down_time);

                    } else {
                        holder.childList.setVisibility(View.GONE);
                        holder.arrowIcon.setImageResource(R.mipmap.bt_all_equipment_list_stop);

                    }
                    groups.get(position).setIscansee(!groups.get(position).iscansee());


                }
            });

        }

        @Override
        public int getItemCount() {
            return this.groups.isEmpty() ? 0 : this.groups.size();
        }


        /**
         * Holds the four views found in layout_group; arrowIcon shows the open or closed state set
         * by the title tap.
         */
        public class GroupHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public RecyclerView childList;
            public LinearLayout titleLayout;
            public ImageView arrowIcon;


            public GroupHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView) itemView.findViewById(R.id.groupto);
                this.childList = (RecyclerView) itemView.findViewById(R.id.rl_group);
                this.titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_title);
                this.arrowIcon = (ImageView) itemView.findViewById(R.id.groupIcon);

            }
        }
    }

    /**
     * Lists one group's equipment. Tapping an entry returns it and closes the outer activity,
     * because this inner class calls that activity's setResult and finish.
     */
    public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentHolder> {


        private List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean.EquipmentsBean.EquipmentBean> equipments;

        public EquipmentAdapter(List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean.EquipmentsBean.EquipmentBean> equipments) {
            this.equipments = equipments;
        }

        @Override
        public EquipmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
            return new EquipmentHolder(view);
        }

        @Override
        public void onBindViewHolder(EquipmentHolder holder, final int position) {
            holder.nameView.setText(equipments.get(position).getName());
            holder.itemView.setTag(Integer.valueOf(position));
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("DivId", equipments.get(position).getId());
                    intent.putExtra("DivName", equipments.get(position).getName());
                    setResult(30, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.equipments.isEmpty() ? 0 : this.equipments.size();
        }

        public class EquipmentHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView nameView;
            public LinearLayout itemLayout;

            public EquipmentHolder(View itemView) {
                super(itemView);
                this.icon = (ImageView) itemView.findViewById(R.id.groupIcon);
                this.nameView = (TextView) itemView.findViewById(R.id.childto);
                this.itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            }
        }

    }

}
