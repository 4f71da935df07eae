/*
 * Carries repair items inside an items wrapper, so the list is reached through
 * getItems().getItem(). Each item has an int id and an int parentId, and nothing here checks that
 * a parentId matches another item's id. price is a String and must be parsed before any sum.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class HF_RepairItemsResult extends BaseResultModel {
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {
            private String content;
            private int id;
            private int parentId;
            private String price;
            private String unit;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
