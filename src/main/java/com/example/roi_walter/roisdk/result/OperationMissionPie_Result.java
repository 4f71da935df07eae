/*
 * Holds eight independent int counters for operations task statistics. Every counter reads 0 until
 * set, and the class computes no totals or percentages.
 */
package com.example.roi_walter.roisdk.result;

/**
 * 运营部任务 统计图信息
 */
public class OperationMissionPie_Result {

    private int delaydoneNums;
    private int delaytodoNums;
    private int doneNums;
    /**
     * The three taskNums counters sit beside the status counters. Nothing checks that the two
     * groups add up to the same total.
     */
    private int taskNumsBY;
    private int taskNumsQT;
    private int taskNumsWX;
    private int todoNums;
    private int unsendNums;

    public int getDelaydoneNums() {
        return delaydoneNums;
    }

    public void setDelaydoneNums(int delaydoneNums) {
        this.delaydoneNums = delaydoneNums;
    }

    public int getDelaytodoNums() {
        return delaytodoNums;
    }

    public void setDelaytodoNums(int delaytodoNums) {
        this.delaytodoNums = delaytodoNums;
    }

    public int getDoneNums() {
        return doneNums;
    }

    public void setDoneNums(int doneNums) {
        this.doneNums = doneNums;
    }

    public int getTaskNumsBY() {
        return taskNumsBY;
    }

    public void setTaskNumsBY(int taskNumsBY) {
        this.taskNumsBY = taskNumsBY;
    }

    public int getTaskNumsQT() {
        return taskNumsQT;
    }

    public void setTaskNumsQT(int taskNumsQT) {
        this.taskNumsQT = taskNumsQT;
    }

    public int getTaskNumsWX() {
        return taskNumsWX;
    }

    public void setTaskNumsWX(int taskNumsWX) {
        this.taskNumsWX = taskNumsWX;
    }

    public int getTodoNums() {
        return todoNums;
    }

    public void setTodoNums(int todoNums) {
        this.todoNums = todoNums;
    }

    public int getUnsendNums() {
        return unsendNums;
    }

    public void setUnsendNums(int unsendNums) {
        this.unsendNums = unsendNums;
    }
}
