/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.roi_walter.roisdk.request;

public class ff {
}
