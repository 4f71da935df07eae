package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class CreateTaskDivResult extends BaseResultModel {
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
            private String className;
            private EquipmentsBean equipments;

            public String getClassName() {
                return className;
            }

            public EquipmentsBean getEquipments() {
                return equipments;
            }

            public static class EquipmentsBean {
                private EquipmentBean equipment;

                public EquipmentBean getEquipment() {
                    return equipment;
                }

                public static class EquipmentBean {
                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
