/*
 * Edits which home-screen modules are shown and in what order, using two four-column grids. The
 * upper grid holds the chosen modules (state 1) and the lower one the other modules the user may
 * use (state 2). initContentView wires the views, fills both lists from preferences and
 * Constants.USER_MOUDLE_CONTROL, then attaches adapters and touch handling. Tapping moves a module
 * between grids while keeping one to three in the upper grid, and a long press starts a drag that
 * reorders within a grid. "完成" joins the upper ids and, if they changed, sends them to the server,
 * saves them and posts "HomeEditOk" on the EventBus.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_DragAdapter;
import com.cybemex.test.homefunctionmodule.data.HF_BaseData;
import com.cybemex.test.homefunctionmodule.data.HF_HomeModuleEditBean;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerGridItemDecoration;
import com.cybemex.test.homefunctionmodule.widget.OnRecyclerItemClickListener;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.HomeModuleEdit_Request;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HF_EditModule_Activity extends CommonActivity {


    private RecyclerView upRecyclerView, downRecyclerView;
    private HF_DragAdapter upAdapter, downAdapter;
    private ItemTouchHelper upItemTouchHelper, downItemTouchHelper;
    private RelativeLayout backLayout;
    private ImageView rightIcon;
    private TextView rightText, titleText;
    /**
     * Current order of the chosen modules; this order becomes the saved id string.
     */
    private List<HF_HomeModuleEditBean> upModules = new ArrayList<>();
    private List<HF_HomeModuleEditBean> downModules = new ArrayList<>();
    /**
     * Module beans keyed by id string. The lists hold these same objects, so setState changes the
     * map's entries too.
     */
    private Map<String, HF_HomeModuleEditBean> moduleMap;
    /**
     * Used as a set of the ids found in the saved string. It is filled only while loading, and
     * later moves do not update it.
     */
    private Map<String, String> selectedKeys = new HashMap<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_edit_module);

        initViews();
        // The lists must be filled before setupRecyclerViews hands them to the adapters.
        loadModuleLists();
        setupRecyclerViews();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.app_head_center_tv);
        rightIcon = (ImageView) findViewById(R.id.app_head_right_iv);
        rightText = (TextView) findViewById(R.id.app_head_right_tv);
        backLayout = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        upRecyclerView = (RecyclerView) findViewById(R.id.up_recyclerView);
        downRecyclerView = (RecyclerView) findViewById(R.id.down_recyclerView);

        rightIcon.setVisibility(View.GONE);
        titleText.setText("编辑");
        rightText.setText("完成");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the upper ids with commas and no trailing comma. For example, modules with
                // ids 3, 7 and 12 give "3,7,12".
                StringBuilder textBuilder = new StringBuilder();
                for (int i = 0; i < upModules.size(); i++) {
                    if (i == upModules.size() - 1) {
                        textBuilder.append("" + upModules.get(i).getId());
                    } else {
                        textBuilder.append(upModules.get(i).getId() + ",");
                    }
                }
                newModules = textBuilder.toString();
                // The comparison depends on order, so a pure reordering such as "3,7" versus "7,3"
                // counts as a change and is sent. When nothing changed the screen stays open and
                // no request is made.
                if (newModules.equals(originalModules)) {
                    newModules = "";
                } else {
                    askHttpNew();
                }
            }
        });
    }

    /**
     * Comma-joined ids built by the "完成" button; cleared to an empty string when it matches
     * originalModules.
     */
    private String newModules;
    /**
     * The saved id string read at load time, used as the baseline for change detection.
     */
    String originalModules;

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        HomeModuleEdit_Request moduleEdit_request = new HomeModuleEdit_Request(newModules);
        moduleEdit_request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Result result = new Gson().fromJson(json, Result.class);
                        // Success requires a code of exactly "ok", in lower case. On any other
                        // code the message is shown and the screen stays open; a null result does
                        // nothing.
                        if (result != null && "ok".equals(result.getCode())) {
                            // Stores the new order under "HomeModuleEdit", which loadModuleLists
                            // reads as the selection next time.
                            SPUtils.put(HF_EditModule_Activity.this, "HomeModuleEdit", newModules);
                            ToastUtil.show(HF_EditModule_Activity.this, result.getMessage());
                            EventBus.getDefault().post("HomeEditOk");
                            HF_EditModule_Activity.this.finish();
                        } else if (result != null) {
                            ToastUtil.show(HF_EditModule_Activity.this, result.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * The upper list follows the saved order; ids missing from moduleMap, such as modules the user
     * can no longer use, are skipped. The lower list takes the remaining usable modules in the
     * order of USER_MOUDLE_CONTROL.
     */
    private void loadModuleLists() {
        moduleMap = HF_BaseData.getHomeEditModuleData(Constants.USER_MOUDLE_CONTROL);
        originalModules = (String) SPUtils.get(this, "HomeModuleEdit", "");
        String[] selectedIds = originalModules.split("\\,");
        for (int i = 0; i < selectedIds.length; i++) {
            if (moduleMap.get(selectedIds[i]) != null) {
                HF_HomeModuleEditBean item = moduleMap.get(selectedIds[i]);
                item.setState(1);
                upModules.add(item);
                selectedKeys.put(selectedIds[i], selectedIds[i]);
            }
        }

        String[] allIds = Constants.USER_MOUDLE_CONTROL.split("\\,");
        for (int i = 0; i < allIds.length; i++) {
            // An id goes to the lower grid only if it maps to a module and was not already placed
            // in the upper grid.
            if (moduleMap.get(allIds[i]) != null && selectedKeys.get(allIds[i]) == null) {
                HF_HomeModuleEditBean item = moduleMap.get(allIds[i]);
                item.setState(2);
                downModules.add(item);
            }
        }
    }

    private void setupRecyclerViews() {
        // 上面的RecyclerView
        upRecyclerView.setLayoutManager(new GridLayoutManager(HF_EditModule_Activity.this, 4));
        upRecyclerView.addItemDecoration(new HF_DividerGridItemDecoration(HF_EditModule_Activity.this));
        upAdapter = new HF_DragAdapter(upModules, HF_EditModule_Activity.this);
        upRecyclerView.setAdapter(upAdapter);
        // This listener refers to upItemTouchHelper and downAdapter, which are assigned later in
        // this method; that works because they are only used when a touch arrives.
        upRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(upRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The upper grid must keep at least one module, so a tap on its last item only
                // shows a toast.
                if (upModules.size() == 1) {
                    ToastUtil.show(HF_EditModule_Activity.this, "最少保留一个模块!");
                } else {
                    // The tapped item is removed by position and added to the end of the lower
                    // grid. The upper adapter gets a removal notice, and the lower adapter is
                    // handed its list again.
                    final int position = vh.getLayoutPosition();
                    HF_HomeModuleEditBean itemEntity = upModules.get(position);
                    itemEntity.setState(2);
                    upModules.remove(position);
                    upAdapter.notifyItemRemoved(position);
                    downModules.add(itemEntity);
                    downAdapter.setDatas(downModules);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Dragging starts only from here, because isLongPressDragEnabled returns false.
                upItemTouchHelper.startDrag(vh);
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);           //声明Vibrator，负责管理设备的振动器
                vibrator.vibrate(70);        //开启震动，参数为震动持续的时间（毫秒）
            }
        });

        upItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // With the GridLayoutManager set on this grid the first branch applies: drag in
                // all four directions and no swipe.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder targetVH) {
                // Moves the item one step at a time with adjacent swaps, keeping the others in
                // order. For example, from 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A].
                // Returning true accepts the move.
                int from = srcVH.getAdapterPosition();
                int to = targetVH.getAdapterPosition();
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(upModules, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(upModules, i, i - 1);
                    }
                }
                upAdapter.notifyItemMoved(from, to);
                return true;
            }

            // Nothing happens here, because swipe flags are 0.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // The item is greyed while dragged, and clearView resets the background to
                    // transparent.
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Attaching links the helper's drag handling to the upper grid; startDrag needs this to
        // have happened.
        upItemTouchHelper.attachToRecyclerView(upRecyclerView);

        downRecyclerView.setLayoutManager(new GridLayoutManager(HF_EditModule_Activity.this, 4));
        downRecyclerView.addItemDecoration(new HF_DividerGridItemDecoration(HF_EditModule_Activity.this));
        downAdapter = new HF_DragAdapter(downModules, HF_EditModule_Activity.this);
        downRecyclerView.setAdapter(downAdapter);
        downRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(downRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The upper grid holds at most three modules. For example, with three already
                // chosen a tap in the lower grid only shows a toast; with two it moves the module
                // up, making three.
                if (upModules.size() == 3) {
                    ToastUtil.show(HF_EditModule_Activity.this, "最多保留3个模块!");
                } else {
                    // Mirror of the upper-grid tap: the item leaves the lower grid by position and
                    // goes to the end of the upper grid with state 1.
                    final int position = vh.getLayoutPosition();
                    HF_HomeModuleEditBean itemEntity = downModules.get(position);
                    itemEntity.setState(1);
                    downModules.remove(position);
                    downAdapter.notifyItemRemoved(position);
                    upModules.add(itemEntity);
                    upAdapter.setDatas(upModules);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The lower grid's own helper is used, so a drag stays inside the lower grid.
                downItemTouchHelper.startDrag(vh);
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);           //声明Vibrator，负责管理设备的振动器
                vibrator.vibrate(70);        //开启震动，参数为震动持续的时间（毫秒）
            }
        });

        downItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder targetVH) {
                // Same adjacent-swap reordering as the upper grid, applied to downModules. The
                // lower order is not part of the saved string.
                int from = srcVH.getAdapterPosition();
                int to = targetVH.getAdapterPosition();
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(downModules, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(downModules, i, i - 1);
                    }
                }
                downAdapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The dragged lower item is greyed too, and clearView below restores a transparent
                // background.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        downItemTouchHelper.attachToRecyclerView(downRecyclerView);
    }
}
