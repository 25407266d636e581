/*
 * Fills NetworkInfoActivity's connection field from the "connection" parcelable extra of the
 * intent that launched the activity, whenever ARouter injects into it. The target passed in must
 * be a NetworkInfoActivity, or the cast throws.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;

public class NetworkInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetworkInfoActivity substitute = (NetworkInfoActivity)target;
    substitute.connection = (NetworkConnection) substitute.getIntent().getParcelableExtra("connection");
  }
}
