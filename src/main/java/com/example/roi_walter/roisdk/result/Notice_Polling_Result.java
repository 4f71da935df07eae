/*
 * Declares a result type that adds no fields or methods to BaseResultModel.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Notice_Polling_Result extends BaseResultModel {
}
