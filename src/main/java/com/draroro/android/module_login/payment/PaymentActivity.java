package com.draroro.android.module_login.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.R;
import com.draroro.stub.billing.IntroBilling;

/**
 * The purchase screen: asks the store's billing service whether the plan was bought; a bought plan
 * opens the main screen, otherwise the user stays here.
 */
@Route(path = "/payment/PaymentActivity")
public class PaymentActivity extends AppCompatActivity {

    private static final String SKU = "premium";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        String price = getIntent().getStringExtra("price");
        if (price != null) {
            ((TextView) findViewById(R.id.tv_payment_price)).setText(price);
        }
        findViewById(R.id.btn_payment).setOnClickListener(this::purchase);
    }

    private void purchase(View view) {
        if (IntroBilling.get().isReady() && IntroBilling.get().purchaseTime(SKU) != -1) {
            RouterUtils.openMain();
            finish();
        } else {
            ToastUtils.showShortToast(getString(R.string.login_payment_unpaid));
        }
    }
}
