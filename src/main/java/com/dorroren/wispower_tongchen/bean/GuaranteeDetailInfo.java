package com.dorroren.wispower_tongchen.bean;

/**
 * A repair order with its executions, parts and photos, as the task screens show it.
 */
public class GuaranteeDetailInfo extends GuaranteeWaitEvaluateDetailInfo {
}
