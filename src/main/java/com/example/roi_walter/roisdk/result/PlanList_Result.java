/*
 * Holds a count and a wrapped list of equipment plans. Each plan has an equipment name, a
 * frequency string, an int id, a name, a next execution date, a status description, a plan type
 * and an int status. Plans are reached through getEquipmentPlans().getEquipmentPlan(), and both
 * steps return null until their setters run. Nothing here validates, sorts or derives values.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class PlanList_Result {
    /**
     * Kept apart from the list, so it can differ from getEquipmentPlan().size(); no code here
     * keeps the two in step.
     */
    private int count;
    private EquipmentPlansBean equipmentPlans;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EquipmentPlansBean getEquipmentPlans() {
        return equipmentPlans;
    }

    public void setEquipmentPlans(EquipmentPlansBean equipmentPlans) {
        this.equipmentPlans = equipmentPlans;
    }

    public static class EquipmentPlansBean {
        private List<EquipmentPlanBean> equipmentPlan;

        public List<EquipmentPlanBean> getEquipmentPlan() {
            return equipmentPlan;
        }

        /**
         * Keeps the given list reference, so changes the caller later makes to that list are seen
         * through getEquipmentPlan.
         */
        public void setEquipmentPlan(List<EquipmentPlanBean> equipmentPlan) {
            this.equipmentPlan = equipmentPlan;
        }

        public static class EquipmentPlanBean {
            private String equipmentName;
            private String frequence;
            private int id;
            private String name;
            /**
             * The next execution date stays an unparsed, unchecked string, so any date comparison
             * has to parse it first.
             */
            private String nextTaskExecuteDate;
            private String planStatusDes;
            private String planType;
            /**
             * Defaults to 0 on a new plan, as id does, so an unset value cannot be told apart from
             * a real 0.
             */
            private int status;

            public String getEquipmentName() {
                return equipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                this.equipmentName = equipmentName;
            }

            public String getFrequence() {
                return frequence;
            }

            public void setFrequence(String frequence) {
                this.frequence = frequence;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNextTaskExecuteDate() {
                return nextTaskExecuteDate;
            }

            public void setNextTaskExecuteDate(String nextTaskExecuteDate) {
                this.nextTaskExecuteDate = nextTaskExecuteDate;
            }

            public String getPlanStatusDes() {
                return planStatusDes;
            }

            public void setPlanStatusDes(String planStatusDes) {
                this.planStatusDes = planStatusDes;
            }

            public String getPlanType() {
                return planType;
            }

            public void setPlanType(String planType) {
                this.planType = planType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
