/*
 * Gathers the intent action strings the app uses for its own broadcasts, so that senders and
 * receivers match on one shared value.
 */
package com.dorroren.wispower_tongchen.constants;

public class BroadcastActions {
    /**
     * Each action string starts with the app's package name, which keeps it apart from other apps'
     * actions.
     */
    public static String runLogWorkAction = "com.dorroren.wispower_tongchen.runlogwork";
    public static String refreshDetailAction = "com.dorroren.wispower_tongchen.refreshDetail";
    public  static String weixinRefreshListAction="com.dorroren.wispower_tongchen.weixin_refresh_list";

    /**
     * 任务广播
     */
    public static String taskAction = "com.dorroren.wispower_tongchen.action.task";
    public static String refreshDetailLogAction = "com.dorroren.wispower_tongchen.action.RefreshDetailLog";

    public static String newPollingFragmentAction = "com.dorroren.wispower_tongchen.action.NewPollingFragment";

    public static String refreshUserIconAction = "com.dorroren.wispower_tongchen.RefreshUserIcon";

    public static String refreshCallDetailIconAction = "com.dorroren.wispower_tongchen.RefreshCallDetailIcon";

    //刷新检查预警列表
    public static String refreshCheckWarnListAction = "com.dorroren.wispower_tongchen.RefreshCheckWarnList";
}
