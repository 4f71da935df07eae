/*
 * Adds no fields or methods, so instances carry only what BaseResultModel declares.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Excute_Result extends BaseResultModel{
}
