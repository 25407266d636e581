package com.draroro.app.android.intro;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.stub.billing.IntroBilling;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;

/**
 * The intro's purchase flow on the store's billing service: a bought app is handed on as a
 * purchase; when nothing was bought, no purchase is reported.
 */
public class AppPurchase {

    private static final String SKU = "premium";

    private static AppPurchase instance;

    private AppPurchase() {
    }

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    /**
     * Whether the billing service can take a purchase now.
     */
    public boolean checkPurchase() {
        return IntroBilling.get().isReady();
    }

    public void purchaseCheck(PurchaseDataSource.LoadPurchaseDataCallback callback) {
        long purchaseTime = IntroBilling.get().purchaseTime(SKU);
        if (purchaseTime == -1) {
            callback.onDataNotAvailable();
            return;
        }
        Purchase purchase = new Purchase();
        purchase.setUserId(AppPreferencesHelper.getInstance().getCurrentUserId());
        purchase.setStartTime(purchaseTime);
        callback.onPurchaseLoaded(purchase);
    }
}
