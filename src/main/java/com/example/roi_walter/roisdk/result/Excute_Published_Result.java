package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

/**
 * 巡更发布
 */

public class Excute_Published_Result extends BaseResultModel {
}
