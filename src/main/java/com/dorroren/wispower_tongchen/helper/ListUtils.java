/*
 * Provides a list emptiness check and a ListView position correction for header views.
 */
package com.dorroren.wispower_tongchen.helper;

import android.widget.ListView;

import java.util.List;

public class ListUtils {
    /**
     * 判断给定list是否为空
     */
    public static boolean isListEmpty(List list) {
        if (list == null || list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取调整后的位置
     * 将ListView中position调整到实际的数据的值
     * 去除添加的head等造成的偏差
     *
     * @param lvTask   视图
     * @param position ListView中的位置
     */
    public static int getAdjustedPosition(ListView lvTask, int position) {
        // Subtracts the header rows: position 3 with one header gives 2. A tap on a header gives a
        // negative index, which must not be used to index the data.
        return position - lvTask.getHeaderViewsCount();
    }
}
