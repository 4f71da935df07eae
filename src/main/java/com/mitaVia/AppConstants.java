/*
 * Shared, mutable static values: screen metrics, paging defaults, numeric status and type codes,
 * path pieces, message texts and string keys. None are final, so any class can reassign one at
 * runtime and every reader then sees the new value.
 */
package com.mitaVia;

public class AppConstants {

    /**
     * Starts at 0 and, as one static, is shared by every screen that reads or writes it.
     */
    public static long lastClickTime;

    /**
     * Screen size and scale are 0 until assigned; integer division by an unassigned width or
     * height throws ArithmeticException.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static float scaleX = 0.00f;
    public static float scaleY = 0.00f;

    /**
     * 1 while a record button's animation runs, else 0.
     */
    public static int recordAnimationRunning = 0;
    /**
     * Paging counts from 1, not 0, ten rows per page.
     */
    public static int pageSize = 10;
    public static int firstPage = 1;
    public static int maxRecords = 100;
    public static int imageShrinkFactor = 5;
    public static int visibleChartColumns = 7;
    /**
     * -1 in this run means no value is set; code must test for -1 before using one as an id or
     * code.
     */
    public static int pendingPushType = -1;
    public static int pendingPushTaskId = -1;
    public static int pendingPushTaskState = -1;
    public static int pendingPushTaskType = -1;
    public static int unsetId5 = -1;
    public static int unsetId6 = -1;
    public static int pendingPushRepairId = -1;
    public static int pendingPushRepairStatus = -1;
    public static int pendingPushRepairType = -1;
    public static int unsetId10 = -1;
    /**
     * Equipment state uses 10 for normal and 20 for fault, distinct from the 0 used by noneState.
     */
    public static int equipmentStatusOk = 10;
    public static int equipmentStatusError = 20;
    public static int noneState = 0;
    public static int taskTypeOther = 10;
    public static int taskTypeMaintain = 20;
    public static int taskTypeRepair = 30;
    public static int collapsedLogCount = 5;
    /**
     * Task status codes are declared out of numeric order: 10, 30, 40, 50, 60, 70; no task status
     * here takes 20.
     */
    public static int taskStatusUnsent = 50;
    public static int taskStatusTodo = 10;
    public static int taskStatusDone = 30;
    public static int taskStatusDelayed = 60;
    public static int taskStatusDelayDone = 70;
    public static int taskStatusFinished = 40;
    /**
     * Fields with equal values, such as relatingTypePollingPoint and objectTypePollingPoint, are independent, so reassigning
     * one does not change its twin.
     */
    public static int relatingTypePollingPoint = 2;
    public static int relatingTypeCounter = 3;
    public static int objectTypeEquipment = 1;
    public static int objectTypePollingPoint = 2;
    public static int objectTypeCounter = 3;
    public static int objectTypeOther = 4;
    /**
     * Check-in types step by 10 (scan 10, photo 20, NFC 30), with zeroCode declared between them.
     */
    public static int checkInTypeScan = 10;
    public static int checkInTypePhoto = 20;
    public static int zeroCode = 0;
    public static int checkInTypeNfc = 30;
    public static int fortyValue = 40;
    public static int zeroState = 0;
    public static int twoState = 2;
    /**
     * Filter and range codes both use 1 to 3, so a bare value does not say which kind it is.
     */
    public static int taskFilterPublished = 1;
    public static int taskFilterReceived = 2;
    public static int taskFilterAll = 3;
    public static int taskRangeThreeDays = 1;
    public static int taskRangeSevenDays = 2;
    public static int taskRangeAll = 3;
    /**
     * Action and filter names are lowercase words, so a match must use the same case.
     */
    public static String actionPublish = "publish";
    public static String actionReceive = "receive";
    public static String filterAll = "all";
    public static int priorityUrgent = 10;
    public static int priorityNormal = 20;
    public static int workStateNormal = 10;
    public static int workStateAbnormal = 20;
    public static int hasMediaFlag = 1;
    public static int defaultModeZero = 0;
    /**
     * Folder pieces begin and end with a slash so a base path and file name can be joined
     * directly; recorderRootPath lacks the trailing slash, so appending a name to it needs one.
     */
    public static String recorderFolderPath = "/" + "AudioRecorder" + "/";
    public static String errorLogName = "errlog";
    public static String recorderRootPath = "/" + "AudioRecorder";
    public static String downloadFolderPath = "/" + "powerdownload" + "/";
    public static String recorderFolderPath2 = "/" + "AudioRecorder2" + "/";
    public static String imageFolderPath = "/" + "myImage" + "/";
    public static String jpgExtension = ".jpg";
    public static String timeStampPattern = "yyyyMMdd_hhmmss";
    public static String unlineSignKey = "UnlineSign";
    /**
     * Recording limits: at most 5 minutes each and at most 3 recordings.
     */
    public static int maxRecordMinutes = 5;
    public static int maxRecordings = 3;
    public static int runLogStatusAll = 0;
    public static int tenCount = 10;
    public static int twentyCount = 20;
    public static int thirtyCount = 30;
    public static int fortyCount = 40;
    /**
     * runLogStatusDelayDone shares 50 with taskStatusUnsent; the two are separate fields and code
     * sets.
     */
    public static int runLogStatusDelayDone = 50;
    public static int runLogStatusTodo = 10;
    public static int unsetCount = -1;
    public static int receiverRelateTypeTask = 30;
    public static int oneFlag = 1;
    public static int weixinBindHidden = 0;
    public static int sameBranchFlag = 1;
    public static int zeroFlagAlt = 0;
    /**
     * Here 1 means handled and 0 means pending.
     */
    public static int warningStateHandled = 1;
    public static int warningStatePending = 0;
    public static String emptyString = "";
    /**
     * Text forms of the ints repairStatusPending to repairStatusInvalid below. Nothing ties the two sets together, so each must
     * be edited separately.
     */
    public static String repairStatusPendingText = "10";
    public static String repairStatusToExecuteText = "20";
    public static String repairStatusToEvaluateText = "30";
    public static String repairStatusDeclinedText = "40";
    public static String repairStatusScheduledText = "50";
    public static String repairStatusCompletedText = "60";
    public static String repairStatusToConfirmText = "70";
    public static String repairStatusInvalidText = "80";
    /**
     * Each text form parses to its int, for example "30" parses to 30, only while both sets are
     * kept in step.
     */
    public static int repairStatusPending = 10;
    public static int repairStatusToExecute = 20;
    public static int repairStatusToEvaluate = 30;
    public static int repairStatusDeclined = 40;
    public static int repairStatusScheduled = 50;
    public static int repairStatusCompleted = 60;
    public static int repairStatusToConfirm = 70;
    public static int repairStatusInvalid = 80;
    /**
     * Chinese message texts shown to the user after an action succeeds.
     */
    public static String statusChangedMsg = "状态修改成功";
    public static String orderCancelledMsg = "撤单成功";
    public static String assignedMsg = "指派成功";
    public static String evaluatedMsg = "评价成功";
    public static String declinedMsg = "不予处理成功";
    public static String taskAssignedMsg = "分配任务成功";
    public static String repairReportedMsg = "报修成功";
    public static String executedMsg = "执行成功";
    public static String invalidRepairMsg = "无效报修成功";
    public static String repairSupplementedMsg = "已完成报修补充成功";
    /**
     * String tags; every value from here to repairsRefresh is distinct, so an equals test tells
     * each tag apart. filterDoneMsg sits among them but is message text.
     */
    public static String repairsHurryOk = "repairs_hurry_ok";
    public static String filterDoneMsg = "筛选完成";
    public static String repairsChooseBranch = "repairs_choose_branch";
    public static String powerTypeChangeOk = "power_typechange_ok";
    public static String powerShopChangeOk = "power_shopchange_ok";
    public static String powerComparisonType = "power_comparison_type";
    public static String powerPercentComparisonType = "powerpercent_comparison_type";
    public static String meterDetailRefresh = "meterdetai_refresh";
    public static String meterListRefresh = "meterlist_refresh";
    public static String ammeterListRefresh = "ammeter_list_refresh";
    public static String pollingListRefresh = "polling_list_refresh";
    public static String taskListRefresh = "task_list_refresh";
    public static String pollingDetailRefresh = "polling_detail_refresh";
    public static String businessChoosePersonFinish = "business_choose_person_finish";
    public static String pollingDetailFinish = "pollingdetail_finish";
    public static String accessListRefresh = "access_list_refresh";
    public static String accessListGetRefresh = "access_list_get_refresh";
    public static String accessInfoRefresh = "access_info_refresh";
    public static String repairsCancelOrderOk = "repairs_cancelorder_ok";
    public static String homeCityRefresh = "home_city_refresh";
    public static String homeUserPhotoRefresh = "home_user_photo_refresh";
    public static String planListRefresh = "plan_list_refresh";
    public static  String offlinePollingListRefresh = "offline_polling_list_refresh";
    public static String offlinePollingLogRefresh = "offline_polling_log_refresh";
    public static String offlinePollingInfoRefresh = "offline_polling_info_refresh";
    public static String offlineHomeSlideRefresh = "offline_home_slide_refresh";
    public static String repairsRefresh = "repairs_refresh";
    /**
     * What a push or shortcut asks the next screen to open; -1 when nothing is pending. The screen
     * reads the values and resets them to -1.
     */
    public static int pushType = -1;
    public static int pushStatus = -1;
    public static int pushRepairCode = -1;
    public static int pushRepairType = -1;
    public static int pendingJumpType = -1;
    public static int pendingTaskId = -1;
    /**
     * Same -1 meaning as the push fields above.
     */
    public static int startType = -1;
    public static int startExecuteId = -1;
    public static int startPollingCode = -1;
    /**
     * Selection levels run 1 to 5.
     */
    public static int selectTypeOrganization = 1;
    public static int selectTypeBuilding = 2;
    public static int selectTypeFloor = 3;
    public static int selectTypeCounter = 4;
    public static int selectTypeEquipment = 5;
    /**
     * Meter statuses run 10 to 40; 30 means delayed here but done for tasks, so codes from
     * different sets must not be compared.
     */
    public static int meterStatusTodo = 10;
    public static int meterStatusDone = 20;
    public static int meterStatusDelayed = 30;
    public static int meterStatusDelayDone = 40;
    public static int reuseRepairListRows = 1;
    /**
     * String names; each of the five values differs from the others.
     */
    public static String appHomeJson = "app_home_json";
    public static String appHomeJson2 = "app_home_json_2";
    public static String appPollingListJson = "app_polling_list_json";
    public static String appPollingFileJson = "app_polling_file_json";
    public static String appHomeWeatherJson = "app_home_weather_json";
}
