/*
 * Adds no members of its own; its content is only what BaseResultModel provides.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Sign_Result extends BaseResultModel {
}
