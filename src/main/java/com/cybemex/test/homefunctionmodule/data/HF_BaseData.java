/*
 * Builds the set of home-screen function tiles to show from a comma-separated list of ids. A fixed
 * catalogue of seventeen HF_HomeModuleEditBean entries is keyed by the strings "1" to "17", each
 * with an icon, a Chinese title and two numbers. The method then keeps only the catalogue entries
 * whose keys appear in the input.
 */
package com.cybemex.test.homefunctionmodule.data;

import com.cybemex.test.homefunctionmodule.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础数据
 */
public class HF_BaseData {
    /**
     * 功能模块数据
     *
     * @return
     */
    public static Map<String, HF_HomeModuleEditBean> getHomeEditModuleData(String moudlerStr){
        // A null list gives null rather than an empty map, so callers must check for null before
        // reading the result.
        if (moudlerStr==null||"".equals("moudlerStr")){
            return null;
        }
        Map<String, HF_HomeModuleEditBean> map = new HashMap<>();
        Map<String, HF_HomeModuleEditBean> showMap = new HashMap<>();
        // The regex escapes the comma, so "1,3,17" becomes ["1","3","17"]. Ids are not trimmed, so
        // " 3" would miss its key. An empty string yields one empty id and so an empty result map.
        String[] moduleIds = moudlerStr.split("\\,");

        // The third constructor argument is 1 for the first three tiles and 2 for the rest, and
        // the fourth equals the map key the entry is stored under.
        HF_HomeModuleEditBean f1 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_repair, "报修", 1, 1);
        HF_HomeModuleEditBean f2 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_task, "任务", 1, 2);
        HF_HomeModuleEditBean f3 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_polling, "巡检", 1, 3);
        HF_HomeModuleEditBean f4 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_table_management, "表读数", 2, 4);
        HF_HomeModuleEditBean f5 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_plan, "计划管理", 2, 5);
        HF_HomeModuleEditBean f6 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_planning, "运行记录", 2, 6);
        HF_HomeModuleEditBean f7 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_call, "报警查询", 2, 7);
        HF_HomeModuleEditBean f8 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_energy, "能源分析", 2, 8);
        HF_HomeModuleEditBean f9 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_analysis, "运维分析", 2, 9);
        HF_HomeModuleEditBean f10 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_busstatistics, "业务统计", 2, 10);
        HF_HomeModuleEditBean f11 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_equipment, "设备管理", 2, 11);
        HF_HomeModuleEditBean f12 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_contract, "合同管理", 2, 12);
        HF_HomeModuleEditBean f13 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_document, "文档管理", 2, 13);
        HF_HomeModuleEditBean f14 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_table_entry, "表录入", 2, 14);
        HF_HomeModuleEditBean f15 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_emcs, "设备监控", 2, 15);
        HF_HomeModuleEditBean f16 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_message, "消息管理", 2, 16);
        HF_HomeModuleEditBean f17 = new HF_HomeModuleEditBean(R.mipmap.hf_icon_setting, "配件管理", 2, 17);


        map.put("1", f1);
        map.put("2", f2);
        map.put("3", f3);
        map.put("4", f4);
        map.put("5", f5);
        map.put("6", f6);
        map.put("7", f7);
        map.put("8", f8);
        map.put("9", f9);
        map.put("10", f10);
        map.put("11", f11);
        map.put("12", f12);
        map.put("13", f13);
        map.put("14", f14);
        map.put("15", f15);
        map.put("16", f16);
        map.put("17", f17);


        // Unknown ids are skipped, and a repeated id just overwrites the same key. Because showMap
        // is a HashMap, the order of the input ids is not kept.
        for (int i = 0; i < moduleIds.length; i++) {
            if (map.get(moduleIds[i]) != null) {
                showMap.put(moduleIds[i], map.get(moduleIds[i]));
            }
        }
        return showMap;
    }


}
