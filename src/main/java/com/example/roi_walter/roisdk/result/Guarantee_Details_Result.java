/*
 * Declares no members and, unlike most results here, extends no base type.
 */
package com.example.roi_walter.roisdk.result;

public class Guarantee_Details_Result {
}
