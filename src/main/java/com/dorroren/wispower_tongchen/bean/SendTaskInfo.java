/*
 * Four read-only strings with no setters or constructor; each stays null until it is filled by
 * field reflection such as JSON mapping.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * 任务列表的一行 (Task_Adapter, Test_Adapter): 标题, 内容, 状态, 时间.
 */
public class SendTaskInfo {
    private String tittle;
    private String context;
    private String statu;
    private String date;

    public String getTittle() {
        return tittle;
    }

    public String getContext() {
        return context;
    }

    public String getStatu() {
        return statu;
    }

    public String getDate() {
        return date;
    }
}
