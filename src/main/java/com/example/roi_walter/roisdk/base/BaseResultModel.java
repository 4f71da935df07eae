/*
 * Common parent type for result models; declares no fields or behavior.
 */
package com.example.roi_walter.roisdk.base;

public class BaseResultModel {

    public BaseResultModel() {
        super();
    }

}
