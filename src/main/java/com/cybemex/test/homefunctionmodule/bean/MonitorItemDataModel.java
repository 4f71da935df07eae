/*
 * Plain public-field model: the TYPE_ constants give the values 1 to 4 for type, and every field
 * starts at null or zero until assigned.
 */
package com.cybemex.test.homefunctionmodule.bean;

import java.util.ArrayList;

public class MonitorItemDataModel {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public int type;
    public String outTittle;

    public ArrayList<MonitorThreeBean> beans;
    public MonitorTwoBean monitorTwoBean;

    public int colorIndex;
}
