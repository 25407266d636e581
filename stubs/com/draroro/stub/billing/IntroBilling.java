package com.draroro.stub.billing;

/**
 * Stand-in for the app store's billing service, used by the intro's AppPurchase (no store can be
 * reached here): it is always ready and answers that nothing was bought. Nothing here marks a
 * product as bought: paidSku and paidTime are set by test code alone.
 */
public final class IntroBilling {

    private static final IntroBilling INSTANCE = new IntroBilling();

    private String paidSku;
    private long paidTime;

    private IntroBilling() {
    }

    public static IntroBilling get() {
        return INSTANCE;
    }

    public boolean isReady() {
        return true;
    }

    /**
     * The time the product was bought, or -1 when it was not.
     */
    public synchronized long purchaseTime(String sku) {
        return sku != null && sku.equals(paidSku) ? paidTime : -1;
    }
}
