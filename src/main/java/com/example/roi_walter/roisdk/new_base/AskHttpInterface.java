/*
 * Callback with three outcomes: an exception, an unspecified failure, or a string result.
 */
package com.example.roi_walter.roisdk.new_base;

public interface AskHttpInterface {
    void OnErr(Exception e);
    void OnUnknownErr();
    void OnSuccessful(String result);
}
