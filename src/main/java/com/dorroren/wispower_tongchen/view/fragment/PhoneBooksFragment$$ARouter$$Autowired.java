/*
 * Fills PhoneBooksFragment.from from the fragment's arguments bundle when
 * ARouter.getInstance().inject is called on that fragment.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneBooksFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneBooksFragment substitute = (PhoneBooksFragment)target;
    // Arguments must be set on the fragment; getInt yields 0 when the "from" key is absent.
    substitute.from = substitute.getArguments().getInt("from");
  }
}
