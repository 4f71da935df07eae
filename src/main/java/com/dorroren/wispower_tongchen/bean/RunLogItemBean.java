/*
 * Declares a class with no fields or methods of its own.
 */
package com.dorroren.wispower_tongchen.bean;

public class RunLogItemBean {
}
