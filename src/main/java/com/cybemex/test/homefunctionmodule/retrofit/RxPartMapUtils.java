/*
 * Wraps strings as text/plain and files as application/octet-stream RequestBody parts for the
 * PartMap upload interfaces.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxPartMapUtils {

    public static RequestBody toRequestBodyOfText(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody toRequestBodyOfImage(File imgFile) {
        return RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
    }
}
