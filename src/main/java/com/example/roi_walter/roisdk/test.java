/*
 * Empty public class with no fields or methods.
 */
package com.example.roi_walter.roisdk;

public class test {
}
