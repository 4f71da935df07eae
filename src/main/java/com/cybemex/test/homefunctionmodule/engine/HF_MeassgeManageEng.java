/*
 * Helpers for the message list. They read each HF_MessageListResult.DataBean's selection flag and
 * id to report whether anything is selected and to build comma-joined id strings. They also decide
 * whether an incoming message string should reload the list, and route a tapped message to its
 * detail screen through ARouter. Routing picks a destination path from relateType and then from
 * the task or repair status, and passes the bean's ids and status as int or string extras parsed
 * from its string fields. No state is kept between calls.
 */
package com.cybemex.test.homefunctionmodule.engine;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.HF_MessageListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息管理
 */
public class HF_MeassgeManageEng {

    /**
     * 判断当前是否没有选中的消息
     * @param mDataList
     * @return
     */
    public static boolean isAllChooseStatus(List<HF_MessageListResult.DataBean> mDataList){
        // Counts the items whose isChooose is 1. The result is true only when that count is zero,
        // so an empty list also gives true.
        int chosenCount = 0;
        for (int i = 0; i <mDataList.size() ; i++) {
            if(mDataList.get(i).getIsChooose()==1){
                chosenCount++;
            }
        }

        if(chosenCount==0){
            return true;
        }

        return false;
    }

    /**
     * 获取全部消息的id字符串
     * @param mDataList
     * @return
     */
    public static String getAllChooseIdStr(List<HF_MessageListResult.DataBean> mDataList){
        // Joins every message id, selected or not, with commas and no leading separator: ids "5",
        // "9", "12" give "5,9,12". A null id is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mDataList.size(); i++) {
            String messageId = mDataList.get(i).getMessageId();
            if(i==0){
                builder.append(messageId);
            } else {
                builder.append("," + messageId);
            }
        }

        // An empty list leaves the builder empty, giving "".
        return builder.length()>0?builder.toString():"";
    }

    /**
     * 获取选中的idStr
     * @param mDataList
     * @return
     */
    public static String getChooseIdStr(List<HF_MessageListResult.DataBean> mDataList){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mDataList.size(); i++) {
            if(mDataList.get(i).getIsChooose()==1){
                // Each selected id is written with a leading comma, so selected ids "5" and "9"
                // build ",5,9".
                builder.append("," + mDataList.get(i).getMessageId());
            }
        }

        // The first character, the extra comma, is cut off, so ",5,9" becomes "5,9". With nothing
        // selected the builder is empty and "" is returned.
        return builder.toString().length()>1?builder.toString().substring(1,builder.toString().length()):"";
    }


    /**
     * 判断是否需要刷新消息列表
     *
     * @param message
     * @return
     */
    public static boolean isNeedRefresh(String message){
        // Returns true only when message equals one of the sixteen constants listed; any other
        // value gives false.
        boolean flag = false;
        if(AppConstants.orderCancelledMsg.equals(message)||AppConstants.statusChangedMsg.equals(message)||AppConstants.repairReportedMsg.equals(message)
                ||AppConstants.invalidRepairMsg.equals(message)||AppConstants.assignedMsg.equals(message)||AppConstants.declinedMsg.equals(message)
                ||AppConstants.taskAssignedMsg.equals(message)||AppConstants.evaluatedMsg.equals(message)||AppConstants.filterDoneMsg.equals(message)
                ||AppConstants.executedMsg.equals(message)||AppConstants.repairsChooseBranch.equals(message)
                ||AppConstants.taskListRefresh.equals(message)||AppConstants.pollingListRefresh.equals(message)||AppConstants.pollingDetailRefresh.equals(message)
                ||AppConstants.meterDetailRefresh.equals(message)||AppConstants.planListRefresh.equals(message)
                ){//刷新数据
            flag = true;
        } else {//不刷新数据
            flag = false;
        }

        return flag;
    }

    /**
     * 点击item进入详情页面
     * @param mData
     */
    public static void gotoDetailView(HF_MessageListResult.DataBean mData){
        // A null item does nothing. Otherwise relateType chooses the branch: "1" task, "2"
        // polling, "3" run log, "4" meter reading. Any other value, null included, falls to the
        // repair branch.
        if(mData==null){
            return;
        }

        String relateType = mData.getRelateType();
        if ("1".equals(relateType)) {
            //任务
            String relateId = mData.getRelateId();
            String status = mData.getStatus();//任务的状态
            String taskType = mData.getTaskType();//任务类型
            // All three fields must be non-empty before any navigation. They are then parsed with
            // Integer.parseInt, so non-numeric text would throw NumberFormatException instead of
            // being skipped.
            if(!TextUtils.isEmpty(relateId)&&relateId.length()>0&&!TextUtils.isEmpty(status)&&status.length()>0
                    &&!TextUtils.isEmpty(taskType)&&taskType.length()>0){
                // Only the three task types listed here navigate; any other task type does
                // nothing.
                if(AppConstants.taskTypeOther==Integer.parseInt(taskType)||AppConstants.taskTypeRepair==Integer.parseInt(taskType)
                        ||AppConstants.taskTypeMaintain==Integer.parseInt(taskType)){//跳转的类型
                    // Statuses taskStatusDone and taskStatusDelayDone open the finished-task detail; every
                    // other status opens the normal detail.
                    if(AppConstants.taskStatusDone==Integer.parseInt(status)||AppConstants.taskStatusDelayDone==Integer.parseInt(status)){
                        //任务完成的详情
                        ARouter.getInstance().build("/app/OtherTaskFinishDetailActivity").withInt("taskId", Integer.parseInt(relateId)).withInt("taskState", Integer.parseInt(status)).withInt("taskType",Integer.parseInt(taskType)).navigation();
                    } else {
                        //正常的任务详情
                        ARouter.getInstance().build("/app/MissionDetailActivity").withInt("taskId", Integer.parseInt(relateId)).withInt("taskState", Integer.parseInt(status)).withInt("taskType",Integer.parseInt(taskType)).navigation();
                    }

                }
            }

        } else if ("2".equals(relateType)) {
            // Polling messages need only relateId and status. relateId is passed as the string
            // extra "excuteId" and status as the int "executeState".
            String relateId = mData.getRelateId();
            String status = mData.getStatus();
            if(!TextUtils.isEmpty(relateId)&&relateId.length()>0&&!TextUtils.isEmpty(status)&&status.length()>0){
                ARouter.getInstance().build("/app/NewPollingDetailActivity").withString("excuteId",relateId).withInt("executeState",Integer.parseInt(status)).navigation();
                }
        } else if ("3".equals(relateType)) {
            //计划运行记录表,跳转到运行记录的详情里面
            String relateId = mData.getRelateId();
            // Run-log messages need relateId, excuteId, status and recordTime all non-empty. The
            // first three are parsed to ints, and recordTime is passed as the string extra "time".
            String excuteId = mData.getExcuteId();
            String status = mData.getStatus();
            String recordTime = mData.getRecordTime();
            if(!TextUtils.isEmpty(relateId)&&relateId.length()>0&&!TextUtils.isEmpty(excuteId)&&excuteId.length()>0
                    &&!TextUtils.isEmpty(status)&&status.length()>0&&!TextUtils.isEmpty(recordTime)&&recordTime.length()>0){
                ARouter.getInstance().build("/app/RunLogDetailActivity").withInt("taskId",Integer.parseInt(relateId)).withInt("executeState",Integer.parseInt(status)).withInt("executeId",Integer.parseInt(excuteId)).withString("time",recordTime).navigation();

            }

        } else if ("4".equals(relateType)) {
            //表读数预警
            String relateId = mData.getRelateId();
            // Meter-reading messages need only relateId, sent as the int extra "taskId".
            if(!TextUtils.isEmpty(relateId)&&relateId.length()>0){
                ARouter.getInstance().build("/app/MeterInputDetailActivity").withInt("taskId",Integer.parseInt(relateId)).navigation();
            }

        } else {
            //报修和保内待确认列表，保内待评价列表页，重复报修，无效报修的界面
            String status = mData.getStatus();//报修的状态值
            // Repair messages need status, relateId and taskType all non-empty and numeric before
            // the branch check and the page choice.
            String relateId = mData.getRelateId();
            String taskType = mData.getTaskType();
            if(!TextUtils.isEmpty(status)&&status.length()>0&&!TextUtils.isEmpty(relateId)&&relateId.length()>0&&!TextUtils.isEmpty(taskType)&&taskType.length()>0){
                //根据分公司id进入详情页面
                List<String> branchIdList = new ArrayList<>();
                // Collects up to four branch ids the message carries and skips empty ones, so
                // branchIdList holds 0 to 4 entries and may repeat an id.
                String checkBranchId = mData.getCheckBranchId();
                String executeBranchId = mData.getExecuteBranchId();
                String repairBranchId = mData.getRepairBranchId();
                String theBranchId = mData.getTheBranchId();

                if(!TextUtils.isEmpty(checkBranchId)){
                    branchIdList.add(checkBranchId);
                }
                if(!TextUtils.isEmpty(executeBranchId)){
                    branchIdList.add(executeBranchId);
                }
                if(!TextUtils.isEmpty(repairBranchId)){
                    branchIdList.add(repairBranchId);
                }
                if(!TextUtils.isEmpty(theBranchId)){
                    branchIdList.add(theBranchId);
                }

                // Compares each branch id as text with the current user's branch. For
                // USER_BRANCH_ID 12 and checkBranchId "12", matchCount is 1 and siftBranchId
                // becomes "12". With no match, or no branch ids at all, siftBranchId stays "" and
                // is still passed on.
                int matchCount = 0;
                for (int i = 0; i < branchIdList.size(); i++) {
                    if(branchIdList.get(i).equals(String.valueOf(Constants.USER_BRANCH_ID))){//说明有相等的了
                        matchCount++;
                    }
                }
                String siftBranchId = "";
                if(matchCount>0){
                    siftBranchId = String.valueOf(Constants.USER_BRANCH_ID);
                }

                // Each repair status opens its own page. Status repairStatusScheduled uses the same page as
                // repairStatusToExecute, and a status not listed here opens nothing.
                if(AppConstants.repairStatusToConfirm==Integer.parseInt(status)){//保内待确认
                    // Every repair page gets the same four extras: "id" from relateId, "statu"
                    // from status, "repairType" from taskType, and "siftBranchId". Status is
                    // re-parsed in each test, and the first matching test wins.
                    ARouter.getInstance().build("/app/GuaranteeWaitSureActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else if(AppConstants.repairStatusPending==Integer.parseInt(status)){//保内待巡检
                    ARouter.getInstance().build("/app/GuaranteeWaitDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else if(AppConstants.repairStatusToExecute==Integer.parseInt(status)){//保内待维修
                    ARouter.getInstance().build("/app/GuaranteeRepairedDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();
                } else if(AppConstants.repairStatusToEvaluate==Integer.parseInt(status)){//保内待评价
                    ARouter.getInstance().build("/app/GuaranteeEvaluateDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else if(AppConstants.repairStatusDeclined==Integer.parseInt(status)){//保内待转维
                    ARouter.getInstance().build("/app/GuaranteeRefuseDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else  if(AppConstants.repairStatusScheduled==Integer.parseInt(status)){//保内列表，转维
                    ARouter.getInstance().build("/app/GuaranteeRepairedDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else if(AppConstants.repairStatusCompleted==Integer.parseInt(status)){//保内评价呈现结果
                    ARouter.getInstance().build("/app/GuaranteeEvaluateResultDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();

                } else if(AppConstants.repairStatusInvalid==Integer.parseInt(status)){//保内无效报修
                    ARouter.getInstance().build("/app/GuaranteeNoneffectiveDetailActivity").withInt("id",Integer.parseInt(relateId)).withInt("statu",Integer.parseInt(status)).withInt("repairType",Integer.parseInt(taskType)).withString("siftBranchId",siftBranchId).navigation();
                }
            }
        }
    }

}
