/*
 * Models a three-level result: a code and title, a groups wrapper holding a list of groups, and in
 * each group an items wrapper holding a list of AnalyItemBean. String getters fall back to "暂无数据",
 * and object and list getters create a default on first access and store it. A list that was never
 * set comes back holding one default element, so element 0 can be chained down to an item without
 * null checks. Getter calls therefore change state, but a list set as empty is returned unchanged.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.AnalyItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑工程
 */

public class Analy_Three_JianZhu_Result extends BaseResultModel {

    private String dataCode;
    private String dataTitle;

    private DataGroupsBean dataGroups;

    public String getDataCode() {
        // The fallback is produced only on read; the field itself stays null, unlike the wrapper
        // getters, which store what they create.
        return dataCode==null?"暂无数据":dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataTitle() {
        return dataTitle==null?"暂无数据":dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public DataGroupsBean getDataGroups() {
        if (dataGroups==null){
            // Stored rather than only returned, so later calls get the same wrapper and writes
            // made through it are kept.
            dataGroups=new DataGroupsBean();
        }
        return dataGroups;
    }

    public void setDataGroups(DataGroupsBean dataGroups) {
        this.dataGroups = dataGroups;
    }

    public static class DataGroupsBean {
        private List<DataGroupBean> dataGroup;

        public List<DataGroupBean> getDataGroup() {
            if (dataGroup==null){
                // Seeded with one blank group, whose own getters then supply the placeholder code
                // and name and an items wrapper.
                dataGroup=new ArrayList<>();
                dataGroup.add(new DataGroupBean());
            }
            return dataGroup;
        }

        public void setDataGroup(List<DataGroupBean> dataGroup) {
            this.dataGroup = dataGroup;
        }

        public static class DataGroupBean {
            private String dataGroupCode;
            private String dataGroupName;
            private DataItemsBean dataItems;

            public String getDataGroupCode() {
                return dataGroupCode==null?"暂无数据":dataGroupCode;
            }

            public void setDataGroupCode(String dataGroupCode) {
                this.dataGroupCode = dataGroupCode;
            }

            public String getDataGroupName() {
                return dataGroupName==null?"暂无数据":dataGroupName;
            }

            public void setDataGroupName(String dataGroupName) {
                this.dataGroupName = dataGroupName;
            }

            public DataItemsBean getDataItems() {
                if (dataItems==null){
                    dataItems=new DataItemsBean();
                }
                return dataItems;
            }

            public void setDataItems(DataItemsBean dataItems) {
                this.dataItems = dataItems;
            }

            public static class DataItemsBean {
                private List<AnalyItemBean> item;

                public List<AnalyItemBean> getItem() {
                   if (item==null){
                       item=new ArrayList<>();
                       // The lone default item is created with AnalyItemBean's no-argument
                       // constructor, so it reads however that class defines its unset values.
                       item.add(new AnalyItemBean());
                   }
                    return item;
                }

                public void setItem(List<AnalyItemBean> item) {
                    this.item = item;
                }

            }
        }
    }
}
