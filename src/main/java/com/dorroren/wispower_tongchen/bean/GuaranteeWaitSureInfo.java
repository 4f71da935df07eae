/*
 * Adds one integer flag to the pending-order fields; when the response omits it, the flag stays 0,
 * which is not 1.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * A repair order waiting for confirmation (status 70): the same fields as a pending order, plus
 * whether this user may handle it (1).
 */
public class GuaranteeWaitSureInfo extends GuaranteeWaitDetailInfo {
    private int isCanHandle;

    public int getIsCanHandle() {
        return isCanHandle;
    }
}
