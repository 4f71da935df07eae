/*
 * Binds the list view and the empty-state layout from source into the fields of an
 * AdjunctFragment. unbind clears those fields and target.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class AdjunctFragment_ViewBinding<T extends AdjunctFragment> implements Unbinder {
	protected T target;

	@UiThread
	public AdjunctFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.contractEnclLv = Utils.findRequiredViewAsType(source, R.id.contract_encl_lv, "field 'contractEnclLv'", ListView.class);
		target.errContractEnclosure = Utils.findRequiredViewAsType(source, R.id.err_contract_enclosure, "field 'errContractEnclosure'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AdjunctFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.contractEnclLv = null;
		target.errContractEnclosure = null;

		this.target = null;
	}
}
