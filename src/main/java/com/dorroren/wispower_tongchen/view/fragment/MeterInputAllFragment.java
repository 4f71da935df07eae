/*
 * Reuses MeterInputTodoFragment's entry list, overriding only the status limit it asks for.
 */
package com.dorroren.wispower_tongchen.view.fragment;

/**
 * The meter entry list of every status: MeterInputTodoFragment's list with its own status.
 */
public class MeterInputAllFragment extends MeterInputTodoFragment {

	@Override
	protected String getLimit() {
		return "";
	}
}
