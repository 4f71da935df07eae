/*
 * Renders a JSON array of work tasks as list rows, one row per array element. setExecutorWorkTask
 * replaces the whole array and asks the list to redraw. getCount then drives how many times
 * getView runs. getView reuses or inflates a row, clears every field, and fills the row from the
 * element's workType and the nested object named after that type. The icon, title, status, status
 * colour and body come from that nested object. workTime is read from the element itself. Any
 * JSONException stops filling the row and leaves whatever was already set.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.evnotor.StatusColor;
import com.dorroren.wispower_tongchen.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Homefragment3Adapter extends BaseAdapter {
    /**
     * Elements are JSON objects with optional workTime and workType keys, plus a nested object
     * whose key equals the workType value. May be null until the first call to
     * setExecutorWorkTask.
     */
    private JSONArray executorWorkTask;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * @param executorWorkTask 设置对象
     */
    public void setExecutorWorkTask(JSONArray executorWorkTask) {
        // The caller's array is kept as is. notifyDataSetChanged makes the list call getCount and
        // getView again for the new contents.
        this.executorWorkTask = executorWorkTask;
        this.notifyDataSetChanged();
    }

    public Homefragment3Adapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null array reports zero rows, so getView and getItem are not asked for positions
        // before data arrives.
        return executorWorkTask == null ? 0 : executorWorkTask.length();
    }

    @Override
    public JSONObject getItem(int position) {
        JSONObject jsonObject = null;
        try {
            // getJSONObject throws for an index outside the array or an element that is not an
            // object. That exception is caught below, so getItem returns null in those cases.
            jsonObject = executorWorkTask.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // Inflated without a parent, so the parent's layout params are not applied to the row
            // root. The holder is stored as the view's tag so that recycled rows skip the view
            // lookups.
            convertView = layoutInflater.inflate(
                    R.layout.item_homefragment3, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Recycled rows still show the previous item's content. Clearing all five views first
        // means any field the current element lacks appears empty instead of stale.
        viewHolder.homefragment3Time.setText("");
        viewHolder.homefragment3Tittle.setText("");
        viewHolder.homefragment3Status.setText("");
        viewHolder.homefragment3Body.setText("");
        viewHolder.homefragment3Icon.setImageDrawable(null);

        try {
            JSONObject jsonObject = executorWorkTask.getJSONObject(position);
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the time blank.
            if (!jsonObject.isNull("workTime")) {
                String workTime = jsonObject.getString("workTime");
                viewHolder.homefragment3Time.setText(workTime);
            }
            if (!jsonObject.isNull("workType")) {
                String workType = jsonObject.getString("workType");
                // The type checks are independent ifs. An unknown workType leaves the icon, title,
                // status and body empty.
                if ("repair".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_repair);
                    if (!jsonObject.isNull("repair")) {
                        JSONObject repair = jsonObject.getJSONObject("repair");
                        if (!repair.isNull("equipmentName")) {
                            String equipmentName = repair.getString("equipmentName");
                            viewHolder.homefragment3Tittle.setText(equipmentName);
                        }
                        if (!repair.isNull("repairStatus")) {
                            String repairStatus = repair.getString("repairStatus");
                            viewHolder.homefragment3Status.setText(repairStatus);
                            // The colour is derived from the same status text that is displayed.
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(repairStatus));
                        }
                        if (!repair.isNull("repairCode")) {
                            String repairCode = repair.getString("repairCode");
                            // The body becomes a fixed label followed by the repair code, for
                            // example the label plus "R001".
                            viewHolder.homefragment3Body.setText("报修单号:" + repairCode);
                        }
                    }
                }
                if ("normalTask".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_task);
                    if (!jsonObject.isNull("normalTask")) {
                        JSONObject normalTask = jsonObject.getJSONObject("normalTask");
                        if (!normalTask.isNull("taskName")) {
                            String taskName = normalTask.getString("taskName");
                            viewHolder.homefragment3Tittle.setText(taskName);
                        }
                        if (!normalTask.isNull("taskStatusName")) {
                            String taskStatusName = normalTask.getString("taskStatusName");
                            viewHolder.homefragment3Status.setText(taskStatusName);
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(taskStatusName));
                        }
                        if (!normalTask.isNull("description")) {
                            String description = normalTask.getString("description");
                            viewHolder.homefragment3Body.setText(description);
                        }
                    }
                }
                if ("patrol".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_polling);
                    if (!jsonObject.isNull("patrol")) {
                        JSONObject patrol = jsonObject.getJSONObject("patrol");
                        if (!patrol.isNull("name")) {
                            String name = patrol.getString("name");
                            viewHolder.homefragment3Tittle.setText(name);
                        }
                        if (!patrol.isNull("Status")) {
                            String status = patrol.getString("Status");
                            viewHolder.homefragment3Status.setText(status);
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(status));
                        }
                        if (!patrol.isNull("frequence")) {
                            String frequence = patrol.getString("frequence");
                            // The body is a fixed label, a slash, then the frequency text. With
                            // frequence "weekly" this gives that label followed by "/weekly".
                            viewHolder.homefragment3Body.setText("巡检周期/" + frequence);
                        }
                    }
                }
                if ("operationRecord".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_runlog);
                    if (!jsonObject.isNull("operationRecord")) {
                        JSONObject operationRecord = jsonObject.getJSONObject("operationRecord");
                        if (!operationRecord.isNull("name")) {
                            String name = operationRecord.getString("name");
                            viewHolder.homefragment3Tittle.setText(name);
                        }
                        if (!operationRecord.isNull("recordStatusDes")) {
                            String recordStatusDes = operationRecord.getString("recordStatusDes");
                            viewHolder.homefragment3Status.setText(recordStatusDes);
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(recordStatusDes));
                        }
                        if (!operationRecord.isNull("equipmentName")) {
                            String equipmentName = operationRecord.getString("equipmentName");
                            // Only equipmentName is null-checked. If recordStartTime or
                            // recordEndTime is absent, getString throws. The outer catch then
                            // keeps the title and status already set but leaves the body empty.
                            // With all three keys present the body reads like "Pump/08:00-09:00".
                            String startTime = operationRecord.getString("recordStartTime");
                            String endTime = operationRecord.getString("recordEndTime");
                            viewHolder.homefragment3Body.setText(equipmentName + "/" + startTime + "-" + endTime);
                        }
                    }
                }
                if ("meterRecord".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_table);
                    if (!jsonObject.isNull("meterRecord")) {
                        JSONObject meterRecord = jsonObject.getJSONObject("meterRecord");
                        if (!meterRecord.isNull("recordName")) {
                            String recordName = meterRecord.getString("recordName");
                            viewHolder.homefragment3Tittle.setText(recordName);
                        }
                        // excuteStatus is numeric and is mapped to a label through the
                        // AppConstants meter statuses. An unmatched value clears the text, and the colour
                        // is then computed from the empty string.
                        if (!meterRecord.isNull("excuteStatus")) {
                            String excuteStatus = "";
                            // getInt also accepts a numeric string. A non-numeric value throws and
                            // jumps to the outer catch, which skips the frequency body for this
                            // row.
                            int statusCode = meterRecord.getInt("excuteStatus");
                            if (statusCode == AppConstants.meterStatusTodo) {
                                excuteStatus="待执行";
                                viewHolder.homefragment3Status.setText("待执行");
                            } else if (statusCode == AppConstants.meterStatusDelayed) {
                                excuteStatus="延期";
                                viewHolder.homefragment3Status.setText("延期");
                            } else if (statusCode == AppConstants.meterStatusDelayDone) {
                                excuteStatus="延期执行";
                                viewHolder.homefragment3Status.setText("延期执行");
                            } else if (statusCode == AppConstants.meterStatusDone) {
                                excuteStatus="已执行";
                                // The done case shows a string resource, while the colour on the
                                // next steps is computed from the literal label set just above.
                                viewHolder.homefragment3Status.setText(R.string.MISSION_DONE);
                            } else {
                                viewHolder.homefragment3Status.setText("");
                            }
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(excuteStatus));
                        }
                        if (!meterRecord.isNull("frequence")) {
                            String frequence = meterRecord.getString("frequence");
                            // Only the exact values "dayly", "weekly" and "monthly" produce a
                            // body. Any other frequency leaves the body cleared.
                            if ("dayly".equals(frequence)) {
                                viewHolder.homefragment3Body.setText("任务周期:每天");
                            } else if ("weekly".equals(frequence)) {
                                viewHolder.homefragment3Body.setText("任务周期:每周");
                            } else if ("monthly".equals(frequence)) {
                                viewHolder.homefragment3Body.setText("任务周期:每月");
                            }
                        }
                    }
                }
                if ("plan".equals(workType)) {
                    viewHolder.homefragment3Icon
                            .setImageResource(R.mipmap.hf_list_plan);
                    if (!jsonObject.isNull("plan")) {
                        JSONObject plan = jsonObject.getJSONObject("plan");
                        if (!plan.isNull("name")) {
                            String name = plan.getString("name");
                            viewHolder.homefragment3Tittle.setText(name);
                        }
                        if (!plan.isNull("planStatusDes")) {
                            String planStatusDes = plan.getString("planStatusDes");
                            viewHolder.homefragment3Status.setText(planStatusDes);
                            viewHolder.homefragment3Status.setTextColor(StatusColor.getStatusColor(planStatusDes));
                        }
                        if (!plan.isNull("equipmentName")) {
                            String equipmentName = plan.getString("equipmentName");
                            // As with operationRecord, planType and frequence are not
                            // null-checked. A missing one throws, and the body stays empty.
                            // Otherwise the body joins the three values with slashes, like
                            // "Pump/monthly/30".
                            String planType = plan.getString("planType");
                            String frequency = plan.getString("frequence");
                            viewHolder.homefragment3Body.setText(equipmentName + "/" + planType + "/" + frequency);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // The exception is only printed. The row is still returned, partly filled, so the list
            // keeps drawing.
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Holds the five row views. They are filled by ButterKnife through the generated binding class
     * in the constructor, so their ids must exist in item_homefragment3.
     */
    static class ViewHolder {
        @BindView(R.id.homefragment3_icon)
        ImageView homefragment3Icon;
        @BindView(R.id.homefragment3_tittle)
        TextView homefragment3Tittle;
        @BindView(R.id.homefragment3_time)
        TextView homefragment3Time;
        @BindView(R.id.homefragment3_body)
        TextView homefragment3Body;
        @BindView(R.id.homefragment3_status)
        TextView homefragment3Status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
