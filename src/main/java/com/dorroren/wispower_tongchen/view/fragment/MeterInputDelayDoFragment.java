/*
 * Reuses MeterInputTodoFragment's entry list, overriding only the status limit it asks for.
 */
package com.dorroren.wispower_tongchen.view.fragment;

/**
 * The meter entry list of status 40: MeterInputTodoFragment's list with its own status.
 */
public class MeterInputDelayDoFragment extends MeterInputTodoFragment {

	@Override
	protected String getLimit() {
		return "40";
	}
}
