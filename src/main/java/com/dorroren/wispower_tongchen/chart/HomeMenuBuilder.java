/*
 * Builds the home grid menu as a list of maps, each with an "image" icon id and a "text" label,
 * choosing entries from permission flags in Constants. The icons and labels arrays are parallel:
 * index i in both describes the same entry. Results go into one list kept in the instance, which
 * each call clears and refills, so every call returns the same list object and an earlier result
 * changes when the method runs again.
 */
package com.dorroren.wispower_tongchen.chart;

import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeMenuBuilder {

    /**
     * Public, static and mutable; it must keep the same length and order as labels, since both are
     * read by the same fixed index.
     */
    public static int[] icons = new int[] {R.mipmap.bt_home_energy, R.mipmap.bt_home_analysis, R.mipmap.bt_home_call, R.mipmap.bt_home_contract,
            R.mipmap.bt_home_equipment, R.mipmap.bt_home_plan, R.mipmap.bt_home_planning, R.mipmap.bt_home_hold_all, R.mipmap.bt_home_address,
            R.mipmap.bt_home_table_management, R.mipmap.bt_home_table_entry,R.mipmap.ioc_home_busstatistics};

    private List<Map<String, Object>> menuItems = new ArrayList<>();

    private String[] labels = new String[] {"能源分析", "运维分析", "报警查询", "合同管理", "设备管理", "计划管理", "运行记录",
            "工具箱", "通讯录","表读数","表录入","业务统计"};

    public List<Map<String, Object>> buildMenuItems() {
        // Clearing first keeps entries from an earlier call from appearing twice.
        if (!ListUtils.isListEmpty(menuItems)) menuItems.clear();

            // Each flag is read by calling equals on the field, so the flags must be non-null
            // here. The order of the checks is the menu order: with only energy and meter input
            // set to "true", the result is energy, address book, table entry.
            if (Constants.access_energy.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[0]);
                map.put("text", labels[0]);
                menuItems.add(map);
            }

            if (Constants.access_analysis.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[1]);
                map.put("text", labels[1]);
                menuItems.add(map);
            }

            if (Constants.access_waring.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[2]);
                map.put("text", labels[2]);
                menuItems.add(map);
            }

            if (Constants.access_contract.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[3]);
                map.put("text", labels[3]);
                menuItems.add(map);
            }

            if (Constants.access_equipment.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[4]);
                map.put("text", labels[4]);
                menuItems.add(map);
            }

            if (Constants.access_plantask.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[5]);
                map.put("text", labels[5]);
                menuItems.add(map);
            }

            if (Constants.operation_record.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[6]);
                map.put("text", labels[6]);
                menuItems.add(map);
            }

            if (Constants.access_extend.equals("true")) {
                Map<String, Object> map = new HashMap<>();
                map.put("image", icons[7]);
                map.put("text", labels[7]);
                menuItems.add(map);
            }

            // The address book entry is always shown.
            Map<String, Object> map = new HashMap<>();
            map.put("image", icons[8]);
            map.put("text", labels[8]);
            menuItems.add(map);

            // The name map is already taken by the address book entry in this scope, so the later
            // blocks use map1.
            if (Constants.access_meter_manage.equals("true")) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("image", icons[9]);
                map1.put("text", labels[9]);
                menuItems.add(map1);
            }

            if (Constants.access_meter_input.equals("true")) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("image", icons[10]);
                map1.put("text", labels[10]);
                menuItems.add(map1);
            }

            if (Constants.access_businees.equals("true")) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("image", icons[11]);
                map1.put("text", labels[11]);
                menuItems.add(map1);
            }

        // Returns the instance field itself, not a copy.
        return menuItems;
    }
}
