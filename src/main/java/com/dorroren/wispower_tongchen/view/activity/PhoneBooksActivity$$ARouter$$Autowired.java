/*
 * Copies the launching intent's "from" extra into the activity's fromSource field, using 0 when
 * the extra is absent, after looking up the router's SerializationService.
 */
package com.dorroren.wispower_tongchen.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneBooksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneBooksActivity substitute = (PhoneBooksActivity)target;
    substitute.fromSource = substitute.getIntent().getIntExtra("from", 0);
  }
}
