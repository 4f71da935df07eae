/*
 * Holds a wrapped list of items, each an int id and a name; an item is reached through
 * taskRelatingItems, then taskRelatingItem, then the item.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class PollingLogChooseResult extends BaseResultModel {
    private TaskRelatingItemsBean taskRelatingItems;

    public TaskRelatingItemsBean getTaskRelatingItems() {
        return taskRelatingItems;
    }

    public static class TaskRelatingItemsBean {
        private List<TaskRelatingItemBean> taskRelatingItem;

        public List<TaskRelatingItemBean> getTaskRelatingItem() {
            return taskRelatingItem;
        }

        public static class TaskRelatingItemBean {
            /**
             * An int, so an item whose id was never set reads as 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
