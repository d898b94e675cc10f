/*
 * Copies launch parameters from the activity's Intent extras into the productSysNo, webSiteSysNo
 * and isDeepLink fields of a ProductDetailsActivity when inject is called with that activity.
 */
package com.pridador.benlaiguofang.features.productlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ProductDetailsActivity, or this cast throws ClassCastException before
    // any field is set.
    ProductDetailsActivity substitute = (ProductDetailsActivity)target;
    // A missing int or boolean extra keeps the field's current value, but a missing string extra
    // sets webSiteSysNo to null.
    substitute.productSysNo = substitute.getIntent().getIntExtra("productSysNo", substitute.productSysNo);
    substitute.webSiteSysNo = substitute.getIntent().getStringExtra("webSiteSysNo");
    substitute.isDeepLink = substitute.getIntent().getBooleanExtra("isDeepLink", substitute.isDeepLink);
  }
}
