package com.dorroren.wispower_tongchen.bean;

/**
 * An item of ItemData's and DivBean's lists; no code reads a member of it.
 */
public class ItemBean2 {
}
