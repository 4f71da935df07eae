/*
 * Maps task-type and object-type codes from AppConstants back onto those same constants and
 * returns -1 for any value outside them. It also wraps a string-emptiness check and an equality
 * check.
 */
package com.dorroren.wispower_tongchen.helper;

import com.mitaVia.AppConstants;

public class CodeMapper {
    /**
     * 【状态】第一个状态码
     */
    private static final int firstStatusCode = AppConstants.taskTypeOther;
    /**
     * 【状态】第二个状态码
     */
    private static final int secondStatusCode = AppConstants.taskTypeRepair;
    /**
     * 【状态】第三个状态码
     */
    private static final int thirdStatusCode = AppConstants.taskTypeMaintain;

    /**
     * 【级别】第一级
     */
    private static final int firstLevelCode = AppConstants.objectTypeEquipment;
    /**
     * 【级别】第二级
     */
    private static final int secondLevelCode = AppConstants.objectTypePollingPoint;
    /**
     * 【级别】第三级
     */
    private static final int thirdLevelCode = AppConstants.objectTypeCounter;
    /**
     * 【级别】第四级
     */
    private static final int fourthLevelCode = AppConstants.objectTypeOther;

    /**
     * 状态码映射
     *
     * @param status 状态
     * @return 未知状态返回-1
     */
    public static int mapStatusCode(int status) {
        // Each field equals the constant it is compared with, so a known code comes back
        // unchanged: taskTypeRepair in gives taskTypeRepair out, and anything else gives -1. If
        // two constants shared a value, the first match would win.
        return AppConstants.taskTypeOther == status ? firstStatusCode : (
                AppConstants.taskTypeRepair == status ? secondStatusCode : (
                        AppConstants.taskTypeMaintain == status ? thirdStatusCode : -1
                )
        );
    }

    /**
     * 级别码映射
     *
     * @param level 级别
     * @return 未知级别返回-1
     */
    public static int mapLevelCode(int level) {
        // Uses the same scheme for the four object types, checked in the order equipment, polling
        // point, counter, other, with -1 for an unknown level.
        return AppConstants.objectTypeEquipment == level ? firstLevelCode : (
                AppConstants.objectTypePollingPoint == level ? secondLevelCode : (
                        AppConstants.objectTypeCounter == level ? thirdLevelCode : (
                                AppConstants.objectTypeOther == level ? fourthLevelCode : -1
                        )
                )
        );
    }

    /**
     * 字符串非空校验
     *
     * @param str 验证值
     */
    public static boolean isNotEmptyText(String str) {
        // Follows CommonUtils' definition of empty, so null, "", the text "null" and a lone
        // carriage return plus line feed all give false, while " " gives true.
        return !CommonUtils.isEmptyText(str);
    }

    /**
     * 判断代码是否相同
     *
     * @param code1 值1
     * @param code2 值2
     */
    public static boolean isSameCode(int code1, int code2) {
        return code1 == code2;
    }
}
