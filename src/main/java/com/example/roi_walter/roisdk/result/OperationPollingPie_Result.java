/*
 * Holds six independent int counters, each with its own getter and setter, all starting at 0; no
 * total or share is computed here, so any sum or percentage must be worked out by the caller.
 */
package com.example.roi_walter.roisdk.result;

public class OperationPollingPie_Result {
    /**
     * An unset counter and a real zero both read back as 0, so this object cannot tell the two
     * apart.
     */
    private int delaydoneNums;
    private int delaytodoNums;
    private int doneNums;
    private int patrolNumsRC;
    private int patrolNumsSB;
    private int todoNums;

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

    public int getPatrolNumsRC() {
        return patrolNumsRC;
    }

    public void setPatrolNumsRC(int patrolNumsRC) {
        this.patrolNumsRC = patrolNumsRC;
    }

    public int getPatrolNumsSB() {
        return patrolNumsSB;
    }

    public void setPatrolNumsSB(int patrolNumsSB) {
        this.patrolNumsSB = patrolNumsSB;
    }

    public int getTodoNums() {
        return todoNums;
    }

    public void setTodoNums(int todoNums) {
        this.todoNums = todoNums;
    }
}
