/*
 * Holds the program's shared settings as static fields: two final timeout values, the base URL,
 * header and client identity values, per-user session and permission state, and a long run of
 * relative endpoint paths. Apart from the two timeouts every field is non-final, so any code can
 * reassign it and all later readers see the new value; the class works as process-wide mutable
 * state, not as fixed constants. The base URL ends in a slash and the endpoint paths have none in
 * front, so plain concatenation joins them with exactly one separator. Paths that end in a slash
 * leave room for an appended segment.
 */
package com.example.roi_walter.roisdk.base;

/**
 * Declares no constructor, so the implicit public one exists, yet every member is static and is
 * reached through the class name; an instance adds nothing.
 */
public class Constants {
    /**
     * A static final int initialized with a literal is a compile-time constant, so the compiler
     * copies the value into each class that reads it; after a change, those classes must be
     * recompiled too. Both timeouts hold 10000 but are separate fields.
     */
    public final static int MSG_TIME_OUT = 10000;
    public final static int NET_TIMEOUT = 10000;
    /**
     * Base for every relative path below: its trailing slash means API_PATH + LOGIN_METHOD puts
     * exactly one slash before "1.0/client.user.login". Being non-final, it can be repointed at
     * runtime; strings already built from it keep the old value because Java strings are
     * immutable.
     */
    public static String API_PATH = "http://203.0.113.10:80/api/webapi/";
    /**
     * Starts with an empty initializer and, like the session fields below, holds whatever value
     * any code assigned last, with no accessor in between.
     */
    public static String ACCESS_TOKEN = "";
    /**
     * Free text: the trailing comment lists three values, but nothing in this class restricts
     * assignments to them, and comparisons must be done as strings.
     */
    public static String OS_TYPE = "Android"; // Android Apple Desktop

    public static String USER_NAME = "";
    public static String APP_NAME = "WisPowerAndroid";
    /**
     * APP_KEY and CLIENT_ID start with the same literal but are independent fields, so reassigning
     * one leaves the other as it was.
     */
    public static String APP_KEY = "1234567890";
    /**
     * Media type text in the form an HTTP Accept header value takes.
     */
    public static String ACCEPT_STRING = "application/json";
    public static String API_TEST = "userAction";
    public static String BAIDU_CHANNEL_ID = "321";
    public static String BAIDU_USER_ID = "321";
    public static String CLIENT_ID="1234567890";
    public static String DISPLAY_NAME="";
    public static String BRANCH_NAME="";
    public static String VID="";
    /**
     * Starts with the same text as APP_NAME but is a separate copy; a later assignment to APP_NAME
     * is not reflected here.
     */
    public static String APP_A="WisPowerAndroid";
    /**
     * Kept as a String, so the 0/1 switch from the trailing comment is tested as text, for example
     * "1".equals(SWITCH_PUSH); comparing it with the int 1 does not compile.
     */
    public static String SWITCH_PUSH="1";//0 关闭 1打开
    /**
     * Held as text, so compareTo orders two version strings character by character, not
     * numerically: "10" sorts before "9".
     */
    public static String VERSION = "2.0.7";
    /**
     * Starts at -1, whereas APP_CLIENT_ID and the shop, department and branch ids below start at
     * 0; any check for an unassigned id has to use the initializer of the field it reads.
     */
    public static int APP_USER_ID = -1;
    public static int APP_CLIENT_ID = 0;//workflow
    public static int USER_SHOP_ID = 0;//工单主页门店Id
    public static int USER_DEPARTMENT_ID = 0;//当前部门
    public static int USER_BRANCH_ID = 0;//当前门店
    public static String APP_TIME_NUM = "";
    public static String PHONE_NUMBER = "";
    public static String CLIENT_NAME = "";
    public static String USER_ICON = "";
    public static String USER_DEPARTMENT = "";
    public static String USER_SHOP = "";
    public static int USER_IDENTITY = -1;//是否管理员
    public static int USER_ISGROUPMANAGER = -1;//是否集团主管
    public static int user_color = -1;//用户角色
    public static int EquipmentPartsApply = -1;//是否有备件申请权限
    /**
     * Starts at 1, so by its own comment, record and ledger queries count as allowed until
     * something assigns 0; isChangeUser below likewise starts in its allowed state.
     */
    public static int EquipmentUserLog = 1;//是否有备件申领记录查询和台账查询 0无 1有
    public static int isChangeUser = 1;//工单是否可以切换领导 1可以 0不可以
    /**
     * Module permissions are held as Strings rather than booleans; both start from empty
     * initializers.
     */
    public static String USER_MOUDLE_CONTROL = "";//用户考勤权限
    public static String USER_MOUDLE_HOME_SHOW = "";//用户首页权限
    /**
     * These five hold fixed text equal to their own field names rather than per-user values,
     * unlike the access_ fields; assigning to one changes that text for every reader.
     */
    public static String EquipmentPartsApplyString = "EquipmentPartsApplyString";//备品备件申请权限
    public static String EquipmentPartsUseLogString = "EquipmentPartsUseLogString";//备品备件申领记录、台账权限
    public static String IsSwitchBranch = "IsSwitchBranch";//能否切换门店
    public static String UserCity = "UserCity";//门店归属地
    public static String FullBranchName = "FullBranchName";//门店全名

    /**
     * Each access_ field is an independent String starting from an empty initializer; a read
     * before any assignment returns that initializer.
     */
    public static String access_patrol_task_excute_query = "";//巡检权限查询
    public static String access_patrol_task_excute_update = "";//评价表操作权限

    public static String access_waring = "";//能耗预警
    public static String access_analysis = "";//能耗分析
    public static String access_aggregate = "";//能耗汇总
    public static String access_task_myreceive_query = "";//任务管理-我的接收
    public static String access_task_mycreate_query = "";//任务管理-我的创建

    public static String access_tools = "";//工具

    public static String access_task_create = "";//任务创建
    public static String access_equipment = "";//设备/门店
    public static String access_contacts = "";//联系人
    public static String access_choose_shop = "";//更换门店
    public static String access_repair = "";//个人信息
    public static String access_extend = "";//延保/维修

    public static String access_energy = "";//能源

    public static String access_contract = "";//合同

    public static String access_plantask = "";//默认任务模板权限

    public static String operation_record = "";//运维记录

    public static String access_repair_handle = "";//工单处理权限

    public static String access_task_room = "";//任务看板 首页权限

    public static String access_edit_user = "";//编辑人员
    public static String access_meter_manage = "";//表计管理
    public static String access_meter_input = "";//表计抄录
    public static String access_businees = "";//运行分析
    public static String access_homepage_manager = "";//首页 我管理的
    public static String access_task = "";//首页 任务
    public static String access_patrol = "";//首页 巡检

    /**
     * From here to the end, every non-empty value is a relative endpoint path beginning with
     * "1.0/" and no leading slash, ready to be appended to API_PATH.
     */
    public static String LOGIN_METHOD = "1.0/client.user.login";
    public static String EQUIPMENT_METHOD = "1.0/equipment.categories";
    public static String EQUIPMENT_LIST_METHOD = "1.0/equipments";
    /**
     * Differs from EQUIPMENT_LIST_METHOD only by the trailing slash: appending id 42 here gives
     * "1.0/equipments/42", while appending it to the list path would give "1.0/equipments42".
     */
    public static String EQUIPMENT_DETAILS_METHOD = "1.0/equipments/";
    public static String GUIDE_METHOD = "1.0/app.LaunchScreen";
    public static String NEWS_METHOD = "1.0/cms.news";
    public static String NOTICES_METHOD = "1.0/cms.notices";
    public static String VERSION_METHOD = "1.0/app.version";
    public static String SIGN_METHOD = "1.0/patrol.tasks.excute.logs.checkin";
    /**
     * Same literal as SIGN_METHOD; the two are separate fields, so editing or reassigning one does
     * not change the other.
     */
    public static String POLLING_NOTICE_METHOD = "1.0/patrol.tasks.excute.logs.checkin";

    public static String POST_TEST_METHOD = "1.0/testresource";
    /**
     * Unlike the slash-terminated paths, its final segment is already fixed in the literal.
     */
    public static String DELETE_TEST_METHOD = "1.0/testresource/123123";

    /**
     * Holds the same path as EXCUT_REMARK_METHOD, as two independent copies of one literal.
     */
    public static String CHANGE_PASSWORD_METHOD = "1.0/patrol.tasks.notify";

    public static String FORGET_PASSWORD_METHOD = "1.0/client.user.phone.ticket";

    /**
     * Identical to FORGET_PASSWORD_METHOD; both point at one path.
     */
    public static String FORGET_PASSWORD_IDENTIFY_METHOD = "1.0/client.user.phone.ticket";

    public static String RESET_PASSWORD_METHOD = "1.0/client.user.password";

    public static String PHONE_MAIN_METHOD = "1.0/client.branch";

    public static String PHONE_DEPARTMENTS_METHOD = "1.0/client.departments";

    public static String PHONE_USER_METHOD = "1.0/client.user.info";

    /**
     * Shares its path with DIV_FILE further down.
     */
    public static String TOOLBOX_FILE_METHOD = "1.0/file";

    public static String PHONE_DEPARTMENTS_USERS_METHOD = "1.0/client.departments.users";

    public static String SLIDING_BUTTON_METHOD = "1.0/stats.energy.7day";

    public static String MISSION_LIST_METHOD = "1.0/normal.task";

    public static String MISSION_TOFIXDETAIL_METHOD = "1.0/normal.task.repair/";

    public static String MISSION_TOFIXSUBMIT_METHOD = "1.0/equipment.repair.excute";

    public static String MISSION_TASKTOFIXSUBMIT_METHOD = "1.0/normal.task.excute.commit.equipment";

    /**
     * Same path as PHONE_USER_METHOD; USER_DETAIL_METHOD adds a trailing slash to it so an id can
     * follow as its own segment.
     */
    public static String PERSONAL_METHOD = "1.0/client.user.info";

    public static String ACTUAL_MOUTH_METHOD = "1.0/stats.energy.month";

    public static String ACTUAL_YEAR_METHOD = "1.0/stats.energy.year";

    public static String PLAN_MOUTH_METHOD = "1.0/stats.energy.monthplan";

    public static String PLAN_YEAR_METHOD = "1.0/stats.energy.yearplan";

    public static String ANALYZE_MY_METHOD = "1.0/stats.energy.monthforyear";

    public static String CHANGE_SHOP_METHOD = "1.0/client.branchlist";

    public static String WORNING_LIST_METHOD = "1.0/stats.energy.warning.list";

    public static String WORNING_EXCUTE_METHOD = "1.0/stats.energy.warning.excute";

    public static String WORNING_CHART_METHOD = "1.0/stats.energy.warning.months";

    public static String FEEDBACK_METHOD = "1.0/client.user.feedback";

    public static String SEARCH_METHOD = "1.0/client.user.search";

    public static String HAS_CHANGE_METHOD = "1.0/client.branchlist.have";

    public static String GUARANTEE_TOREFUSESUBMIT_METHOD = "1.0/equipment.repair.feedback";

    public static String GUARANTEE_TOCHECK_METHOD = "1.0/equipment.repair.check";

    public static String DEVICE_CONTRACT = "1.0/equipment.contract/";//设备合同

    public static String DEVICE_FIX = "1.0/equipment.task/";//设备维修

    /**
     * Same literal as DEVICE_FIX despite the different trailing comment, so the path alone does
     * not tell a repair request from a maintenance one.
     */
    public static String DEVICE_KEEP = "1.0/equipment.task/";//设备保养

    public static String DEVICE_PART = "1.0/equipment.part/";//设备备件

    public static String DEVICE_NEW_PART = "1.0/equipment.part.tc/";//设备备件

    /**
     * Ends in an action segment with no trailing slash; GUARANTEE_DETAILS below keeps the bare
     * collection path plus a slash for an appended id.
     */
    public static String GUARANTEE_LIST = "1.0/equipment.repair/getRepairList";//工单

    public static String GUARANTEE_DETAILS = "1.0/equipment.repair/";//工单详情

    public static String GUARANTEE_ADD = "1.0/equipment.repair.add";//添加工单

    /**
     * Same path as GUARANTEE_TOREFUSESUBMIT_METHOD, held in a separate field.
     */
    public static String GUARANTEE_RETURN = "1.0/equipment.repair.feedback";//工单反馈

    /**
     * Ends in "assign", while the similarly named GUARANTEE_ASSIGN_METHOD further down ends in
     * "distribute"; the two names reach different paths.
     */
    public static String GUARANTEE_ASSIGN = "1.0/equipment.repair.assign";

    public static String CONTRACT = "1.0/contract";//合同

    /**
     * CONTRACT plus a trailing slash, so an appended id becomes its own segment; the three
     * contract paths after it also end in a slash.
     */
    public static String CONTRACT_DETAIL = "1.0/contract/";//合同详情

    public static String CONTRACT_DIVLIST = "1.0/contract.equipment/";//合同设备清单

    public static String CONTRACT_TERM = "1.0/contract.clause/";//合同条款

    public static String CONTRACT_ENCLOSURE = "1.0/contract.file/";//合同附件

    /**
     * Several patrol paths below put an action name after the resource and still end in a slash,
     * so an appended value lands after the action, for example "getLogs/" followed by an id.
     */
    public static String EXCUT_LOGS_METHOD = "1.0/patrol.tasks.excute.logs.new/getLogs/";

    public static String EXCUT_DETAIL_METHOD = "1.0/patrol.tasks.excute/basicInfos/";

    public static String EXCUT_RECEIVED_METHOD = "1.0/patrol.tasks.excute.received/getList";

    public static String EXCUT_PUBLISHED_METHOD = "1.0/patrol.tasks.excute.published";

    public static String EXCUT_REMARK_METHOD = "1.0/patrol.tasks.notify";

    public static String EXCUT_SIGN_METHOD = "1.0/patrol.tasks.excute.logs.checkin.new/sign";

    public static String EXCUT_FANKUI_METHOD = "1.0/patrol.tasks.excute.logs.remark.new/implement/";

    public static String EXCUT_UNLIST_METHOD = "1.0/patrol.tasks.excute.logs.point";

    public static String EXCUT_SUBMIT_METHOD = "1.0/patrol.tasks.excute.feedback/";

    public static String EXCUT_WORK_METHOD = "1.0/patrol.tasks.excute.logs.remark/";

    public static String EXCUT_CHANGEWORKER_METHOD = "1.0/patrol.tasks.excute.handover/";

    /**
     * Same literal as MISSION_LIST_METHOD, kept in its own field.
     */
    public static String TASK_NEWTASK_METHOD = "1.0/normal.task";

    public static String TASK_SIGN_METHOD = "1.0/normal.task.checkin";

    public static String TASK_ISSFANKUI_METHOD = "1.0/normal.task.excute.remark";

    public static String TASK_FANKUI_METHOD = "1.0/normal.task.excute.commit";

    public static String TASK_CHANGE_WORKER_METHOD = "1.0/normal.tasks.excute.handover/";

    public static String POLLING_LOG_CHOOSE_METHOD = "1.0/normal.task.relating.item";

    public static String TASK_CHOOSE_DIV_METHOD = "1.0/normal.task.relating.equipment.item";

    public static String TASK_CHOOSE_STANDERD_METHOD = "1.0/normal.task.relating.standard";

    /**
     * Identical to TASK_FANKUI_METHOD above.
     */
    public static String TASK_SUBMIT_METHOD = "1.0/normal.task.excute.commit";

    public static String TASK_CHOOSE_PART_METHOD = "1.0/normal.task.equipment.part";

    /**
     * Repeats MISSION_TOFIXDETAIL_METHOD, trailing slash included.
     */
    public static String TASK_FINISH_DONE_METHOD = "1.0/normal.task.repair/";

    public static String ANALY_ZUZHI_METHOD = "1.0/stats.energy.branchs";

    public static String ANALY_JianZhu_METHOD = "1.0/stats.energy.builds";

    public static String ANALY_YIBIAO_METHOD = "1.0/stats.energy.meters";
    public static String USER_HEAD_METHOD = "1.0/client.user.pic";

    /**
     * Unlike the paths around them, these three start from empty initializers rather than an
     * endpoint path.
     */
    public static String MISSION_PUBLIC = "";

    public static String MISSION_ALL = "";

    public static String MISSION_RECIVE = "";//工单

    public static String DIV_FILE = "1.0/file";//设备文件

    public static String RUNLOG_LIST = "1.0/operation.record";//运维列表

    public static String RUNLOG_WORK_LIST = "1.0/operation.record.execute";//运维列表

    public static String RUNLOG_CHANGEWORK = "1.0/operation.record.execute.handover";//运维列移交

    public static String RUNLOG_SUBMIT = "1.0/operation.record.commit";//运维列提交

    public static String TEST = "1.0/wx.equipment.repair.add";

    public static String PLANLIST_METHOD = "1.0/equipment.plan";//方案列表

    /**
     * PLANLIST_METHOD plus a trailing slash, the same list/detail pairing as the contract and
     * equipment paths.
     */
    public static String PLANINFO_METHOD = "1.0/equipment.plan/";//方案详情

    public static String PALNTOLIST_METHOD = "1.0/equipment.plan.task";//待办任务

    public static String OPERATION_MISSION_METHOD = "1.0/operation.analyze.chart.normaltask";//运维分析-任务分析柱状图

    public static String OPERATION_MISSIONPIE_METHOD = "1.0/operation.analyze.stats.normaltask";//运维分析-任务分析饼状图

    public static String OPERATION_POLLING_METHOD = "1.0/operation.analyze.chart.patroltask";//运维分析-巡检分析柱状图

    public static String OPERATION_POLLINGPIE_METHOD = "1.0/operation.analyze.stats.patroltask";//运维分析-巡检分析饼状图

    public static String NEWSLIDING_BUTTON_METHOD = "1.0/homepage.task.chart";

    public static String MIAN_SCANN = "1.0/homepage.scan.new";//扫一扫

    /**
     * Bare form of GUARANTEE_DETAILS, which is this path plus a slash; concatenating an id here
     * instead would fuse it onto "repair".
     */
    public static String GUARANTEE_SEARCH_METHOD = "1.0/equipment.repair";//工单阿 搜索

    public static String GUARANTEE_TONONEFFECTIVE_METHOD = "1.0/equipment.repair.invalidate";//工单阿 无效

    public static String GUARANTEE_RECEIVERLIST_METHOD = "1.0/client.departments.manager.users";//工单阿 人员列表

    public static String GUARANTEE_ASSIGN_METHOD = "1.0/equipment.repair.distribute";//工单阿 指派

    public static String GUARANTEE_RECEIVEMANAGERLIST_METHOD = "1.0/client.departments.have.manager";//工单阿 工单主管列表

    public static String GUARANTEE_FIX_METHOD = "1.0/equipment.repair.excute.direct/";//工单阿 直接设备维修

    public static String WEIXIN_LINKMEN_METHOD = "1.0/client.wx.unbind.users";//小程序 未授权联系人列表

    public static String WEIXIN_DELETE_LINKMEN_METHOD = "1.0/client.wx.unbind.users.delete/";//小程序 未授权联系人工删除

    public static String WEIXIN_ROTELIST_METHOD = "1.0/client.rolelist";//小程序 绑定角色

    /**
     * Same literal as WEIXIN_LINKMEN_METHOD; listing and binding share one path, so only the
     * request itself can differ.
     */
    public static String WEIXIN_BIND_LINKMEN_METHOD = "1.0/client.wx.unbind.users";//小程序 绑定联系人

    /**
     * PERSONAL_METHOD plus a trailing slash, so a user id appended here forms a separate segment.
     */
    public static String USER_DETAIL_METHOD = "1.0/client.user.info/";//用户详情

    public static String USER_EDIT_METHOD = "1.0/client.user.edit/";//编辑用户

    public static String LIFE_CYCLE_METHOD = "1.0/equipment.peroid.all/";//设备生命周期

    public static String CHECK_WARN = "1.0/energy.warnings.list";//查看预警列表-未处理/已处理
    /**
     * CHECK_WARN plus a slash, so an id appended here follows as its own segment.
     */
    public static String CHECK_WARN_UNDO_DETAIL = "1.0/energy.warnings.list/";//未处理预警详情

    public static String POWER_METHOD = "1.0/energy.analyse.main";//能耗汇总-能耗曲线

    public static String POWER_CAMBERPRO_DETAIL_METHOD = "1.0/energy.analyse.detail.date";//能耗汇总-能耗曲线-单天曲线

    public static String POWER_GOON_METHOD = "1.0/energy.analyse.detail.item.chart";//能耗汇总-能耗曲线-单天下具体数据

    public static String POWER_SUBENTRY_LIST_METHOD = "1.0/energy.items/";//能耗汇总-能耗曲线-子项列表

    public static String POWER_STATILS_METHOD = "1.0/energy.analyse.detail.item.percent";//能耗汇总-能耗曲线-统计

    public static String POWER_STATILS_LIST_METHOD = "1.0/energy.analyse.detail.item.percent.child";//能耗汇总-能耗曲线-统计--列表

    public static String POWER_PERCENT_METHOD = "1.0/energy.analyse.detail.compare";//能耗汇总-能耗曲线-图表

    public static String POWER_PERCENT_ORGANIZATION_METHOD = "1.0/energy.compare.select/";//能耗汇总-能耗曲线-组织--列表

    /**
     * This path and the cancel path below end in a slash, so an appended value becomes a new
     * segment; the resend, relate, hurry and replenish paths end without one.
     */
    public static String GUARANTEE_STATE_METHOD = "1.0/equipment.repair.assign.default/";//工单修改状态

    public static String GUARANTEE_CANCLEWORK_METHOD = "1.0/equipment.repair.assign.cancel/";//工单取消派发

    public static String GUARANTEE_SENDORDERS_AGAIN_METHOD = "1.0/equipment.repair.assign.repeat";//工单重新派发

    public static String GUARANTEE_RELEVANCE_METHOD = "1.0/equipment.repair.relate";//工单关联

    public static String GUARANTEE_HURRY_METHOD = "1.0/equipment.repair.hurry";//工单催单

    public static String GUARANTEE_REPLENISH_METHOD = "1.0/equipment.repair.replenish";//工单补单

    public static String METERPUTIN_LIST = "1.0/energy.meter.record.excute.received";//表计抄录列表

    public static String METERPUTIN_DETAIL = "1.0/energy.meter.record.excuteMsg.received/";//表计抄录详情

    public static String METERPUTIN_WORK = "1.0/energy.meter.record.excuteTask.received/";//表计记录评论列表

    public static String METERPUTIN_CHANGE = "1.0/energy.meter.record.excuteHandover.received/";//表计移交

    public static String AMMETER_LIST = "1.0/energy.meter.manager";//表计管理-定时或立即抄录-列表

    public static String AMMETER_DETAIL = "1.0/energy.meter.manager.details";//表计管理-定时或立即抄录-详情

    public static String BUSINEES_POLLING_METHOD = "1.0/stats.analyse.patrol.date.new";//运行分析-数据情况（巡检）

    public static String BUSINEES_REPAIRS_METHOD = "1.0/stats.analyse.repair.date";//运行分析-数据情况（报修）

    public static String BUSINEES_POLLING_COMPARE_METHOD = "1.0/stats.analyse.patrol.date.compare.new";//运行分析-数据对比（巡检）

    public static String BUSINEES_REPAIR_COMPARE_METHOD = "1.0/stats.analyse.repair.date.compare";//运行分析-数据对比（报修）

    public static String BUSINEES_POLLING_ANALYSE_METHOD = "1.0/stats.analyse.patrol.date.detail.new";//运行分析-巡检分析-图表数据

    public static String BUSINEES_POLLING_ANALYSE_LIST_METHOD = "1.0/stats.analyse.patrol.received.new";//运行分析-巡检分析-table列表数据

    public static String BUSINEES_CHOOSE_PERSON_METHOD = "1.0/stats.analyse.patrol.executors";//运行分析-巡检分析-choose person列表

    public static String BUSINEES_REPAIR_BRANCH_METHOD = "1.0/stats.analyse.repair.select.branch";//运行分析-choose 门店列表 报修

    /**
     * Ends in a fixed "/new" segment rather than a dotted suffix, and has no trailing slash.
     */
    public static String BUSINEES_POLLING_BRANCH_METHOD_NEW = "1.0/client.branch/new";//运行分析-choose 门店列表 巡检

    public static String BUSINEES_REPAIR_DEPARTMENT_METHOD = "1.0/stats.analyse.repair.select.department";//运行分析-choose 组织列表 报修

    public static String DEPARTMENT_METHOD_NEW = "1.0/client.departments/getDepartments/";//组织列表搜索

    public static String HOMEFRAGMNET2_METHOD = "1.0/homepage.manager.main";//我管理的

    public static String HOMEFRAGMNET3_METHOD = "1.0/homepage.executor.all.task";//任务  首页

    /**
     * The ACCESS_ paths through ACCESS_APPLY_CHECK_METHOD share the "1.0/equipment.part.new/"
     * prefix; those ending in a slash leave room for a trailing id.
     */
    public static String ACCESSLIST_METHOD = "1.0/equipment.part.new/getListPage";//备品备件列表

    public static String ACCESSGET_METHOD = "1.0/equipment.part.new/getPartApplyList";//丛备品领取列表

    public static String ACCESS_RETRUN_METHOD = "1.0/equipment.part.new/returnPart/";//备品备件归还

    public static String ACCESS_RECEIVE_METHOD = "1.0/equipment.part.new/usePart/";//备品备件使用

    public static String ACCESS_REPERTORY_METHOD = "1.0/equipment.part.new/getStoreRecorde/";//备品备件库存记录

    public static String ACCESS_APPLY_METHOD = "1.0/equipment.part.new/partApply";//备品备件申请

    public static String ACCESS_APPLY_DETAIL_METHOD = "1.0/equipment.part.new/applyInformation/";//备品备件详情

    public static String ACCESS_APPLY_CHECK_METHOD = "1.0/equipment.part.new/examine/";//备品备件审核

    public static String HOME_MODULE_EDIT_METHOD = "1.0/client.user.main.module.update";//编辑首页模块

    public static String MONITORCODE_METHOD = "1.0/system.cooling.real.time";//监控码

    public static String GUARANTEE_CANCLEORDER_METHOD = "1.0/equipment.repair.new/cancelOrder/";//取消工单

    /**
     * Uses the "1.0/equipment.part.use.log/" prefix, not the "equipment.part.new" one of the
     * ACCESS_ paths above.
     */
    public static String ACCESS_USE_LOG_METHOD = "1.0/equipment.part.use.log/getListPage";//备品备件领取列表

    public static String REPAIRCHANGESHOP_METHOD = "1.0/client.departments/getBranch";//更换门店

    public static String REPAIR_DEPARTMENT_METHOD = "1.0/client.departments/getDeparts/";//组织列表搜索

    public static String MESSAGE_LIST_METHOD = "1.0/message/getMessageList";//消息中心列表

    public static String MESSAGE_DELETE_METHOD = "1.0/message/deleteMessages";//消息中心删除操作

    public static String MESSAGE_READ_METHOD = "1.0/message/readMessages";//消息中心阅读操作

    public static String POLLING_INFO_UNLINE_METHOD = "1.0/patrol.tasks.excute/getOffLinePatrolList/";//未联网巡检列表

    public static String POLLING_INFO_LIST_UNLINE_METHOD = "1.0/patrol.tasks.excute.logs/getLogPageResultList/";//未联网巡检列表详情

    /**
     * Differs from EXCUT_SIGN_METHOD only by its trailing slash: appending 42 gives ".../sign/42"
     * here but ".../sign42" there.
     */
    public static String POLLING_SIGN_UNLINE_METHOD = "1.0/patrol.tasks.excute.logs.checkin.new/sign/";//巡检签到

    /**
     * Same literal as EXCUT_FANKUI_METHOD.
     */
    public static String POLLING_EXECUTE_UNLINE_METHOD = "1.0/patrol.tasks.excute.logs.remark.new/implement/";//执行巡检

    public static String POLLING_ASSIGN_METHOD = "1.0/patrol.tasks.assignNew/getAssignUser/";//指派列表

    public static String POLLING_ASSIGN_EXECUTE_METHOD = "1.0/patrol.tasks.assignNew/assign";//执行指派

    public static String POLLING_TEAM_METHOD = "1.0/patrol.tasks.excute.handover.new/getTransferList";//获取移交班组列表

    /**
     * Pairs with POLLING_TEAM_METHOD under the same "handover.new" prefix; neither ends in a
     * slash.
     */
    public static String POLLING_HANDOVER_METHOD = "1.0/patrol.tasks.excute.handover.new/transfer";

    /**
     * Last path in the class; new endpoints added after it should keep the same "1.0/" relative
     * form so that concatenation with API_PATH still yields one separator.
     */
    public static String REPAIR_ITEMS_METHOD = "1.0/equipment.repair.getRepairType";//发起工单能耗报修/设备报修项目
}
