package com.zenmemex.android.module_base.model.purchase_status;


/**
 * The purchase status of a user: 1 not paid, 2 trial running, 3 paid, 0 trial over.
 */
public class PurchaseStatus {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
