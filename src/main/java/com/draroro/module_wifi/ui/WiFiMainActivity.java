/*
 * Entry screen of the Wi-Fi module: it logs the network's broadcast address when created, and its
 * buttons open the device-scan or Wi-Fi scan screens.
 */
package com.draroro.module_wifi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.module_wifi.R;

import java.net.UnknownHostException;

public class WiFiMainActivity  extends AppCompatActivity {
    private static final String tag = WiFiMainActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wifi);

        // A lookup failure only prints a stack trace, so the screen is still shown.
        try {
            Log.d(tag, "Broadcast Address: " + NetworkUtil.getBroadcastAddress(this).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any view id other than the two scan buttons does nothing.
     */
    public void doBtnAction(View v) {
        int id = v.getId();
        // R.id values are not constant in a library module, so no switch here
        if (id == R.id.btn_device_scan) {
            startActivity(new Intent(this, DeviceScanActivity.class));
        } else if (id == R.id.btn_wifi_scan) {
            startActivity(new Intent(this, WiFiScanActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the options menu has no entries.
        return true;
    }
}
