package com.dorroren.wispower_tongchen.constants;

/**
 * 轮询重试策略
 */
public class RetryPolicy {
    //第一次尝试获取结果的次数和间隔，单位毫秒
    public static int firstRetryCount = 30;
    /**
     * Worked number: 30 attempts spaced 3000 ms apart span about 90 seconds. The fourth stage, 50
     * attempts at 5000 ms, spans about 250 seconds.
     */
    public static int firstRetryDelayMs = 3000;

    //第二次尝试获取结果的次数和间隔，单位毫秒
    public static int secondRetryCount = 30;
    public static int secondRetryDelayMs = 3000;

    //第三次尝试获取结果的次数和间隔，单位毫秒
    public static int thirdRetryCount = 40;
    public static int thirdRetryDelayMs = 4000;

    //第四次尝试获取结果的次数和间隔，单位毫秒
    public static int fourthRetryCount = 50;
    public static int fourthRetryDelayMs = 5000;

}
