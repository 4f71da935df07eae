package com.dorroren.wispower_tongchen.view.activity;

/**
 * Department picker opened by WeiXinOperateActivity: the same list and answer as
 * ReceiverFromEditUserActivity (RetryPolicy.pickedResultCode with departmentId and departmentName);
 * with no "branchId" extra it lists the user's own branch. ButterKnife binds it through its
 * superclass's binding.
 */
public class ReceiverActivity extends ReceiverFromEditUserActivity {
}
