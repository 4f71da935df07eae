package com.dorroren.wispower_tongchen.constants;

/**
 * 轮询重试策略
 */
public class RetryPolicy {
    // Result code a department or receiver picker answers a pick with, and the request code that
    // opens such a picker.
    public static int pickedResultCode = 30;
    public static int pickerRequestCode = 3000;

    //第二次尝试获取结果的次数和间隔，单位毫秒
    public static int secondRetryCount = 30;
    public static int secondRetryDelayMs = 3000;

    // Result code the role picker (RoleActivity) answers a pick with, and the request code that
    // opens it.
    public static int rolePickedResultCode = 40;
    public static int rolePickerRequestCode = 4000;

    //第四次尝试获取结果的次数和间隔，单位毫秒
    public static int fourthRetryCount = 50;
    public static int fourthRetryDelayMs = 5000;

}
