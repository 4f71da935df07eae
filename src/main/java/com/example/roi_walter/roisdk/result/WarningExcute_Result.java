/*
 * Result type that adds nothing to BaseResultModel, so only inherited state applies.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class WarningExcute_Result extends BaseResultModel {
}
