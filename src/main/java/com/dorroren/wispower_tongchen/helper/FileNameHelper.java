package com.dorroren.wispower_tongchen.helper;

import android.text.format.DateFormat;

import com.mitaVia.AppConstants;

import java.util.Calendar;
import java.util.Locale;

/**
 * File related helpers.
 */
public class FileNameHelper {

    /**
     * Creates a photo file name from the current time.
     * @return
     */
    public static String createPhotoFileName() {
        DateFormat formatter = new DateFormat();
        // The name has the form yyyyMMdd_hhmmss.jpg, so two calls in the same second give the same
        // name. The calendar uses the device's default time zone.
        CharSequence sysdateStr =
                formatter.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        return sysdateStr.toString() + ".jpg";
    }

    /**
     * Whether the upload entry is available.
     * @param type
     * @param equipmentId
     * @param equipmentListIndex
     * @return
     */
    public static boolean isUploadable(int type, String equipmentId, String equipmentListIndex) {
        // All three must hold: an allowed type, a non-empty equipment id, and an empty list index.
        boolean validType =
                type == AppConstants.checkInTypeScan
                        || type == AppConstants.checkInTypeNfc
                        || type == AppConstants.fortyValue;

        boolean validId = !CommonUtils.isEmptyText(equipmentId);
        boolean invalidIndex = CommonUtils.isEmptyText(equipmentListIndex);

        return validType && validId && invalidIndex;
    }
}
