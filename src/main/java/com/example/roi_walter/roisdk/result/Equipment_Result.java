/*
 * Carries a count and a wrapped list of items, each a code and a name. Reading the items takes
 * getItems().getItem(). count is stored apart from the list, so it need not match the list size.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Equipment_Result extends BaseResultModel {
    private int count;
    private ItemsBean items;

    public int getCount() {
        return count;
    }

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
