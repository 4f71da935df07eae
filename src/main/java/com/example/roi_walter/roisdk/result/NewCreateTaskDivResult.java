/*
 * Carries groups of related equipment: a wrapper holds the list of groups, and each group has a
 * className, its own equipment wrapper and list, and a visibility flag. The flag is the only
 * writable state. It belongs to each group object, so toggling one group leaves the others alone,
 * and the value lasts only as long as that object is kept.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class NewCreateTaskDivResult extends BaseResultModel {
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
            private boolean iscansee = true; // the next tap on the group shows its equipment

            public String getClassName() {
                return className;
            }

            public EquipmentsBean getEquipments() {
                return equipments;
            }

            /**
             * Returns the flag under a name with no get or is prefix. The flag starts true for
             * every item created through its constructor and stays so until setIscansee changes
             * it.
             */
            public boolean iscansee() {
                return iscansee;
            }

            public void setIscansee(boolean iscansee) {
                this.iscansee = iscansee;
            }

            public static class EquipmentsBean {
                private List<EquipmentBean> equipment;

                public List<EquipmentBean> getEquipment() {
                    return equipment;
                }

                public static class EquipmentBean {
                    /**
                     * An int, so an equipment entry whose id was never set reads as 0.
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
    }
}
