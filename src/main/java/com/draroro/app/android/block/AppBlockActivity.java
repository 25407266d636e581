package com.draroro.app.android.block;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.app.android.R;

/**
 * The screen a locked user sees (the lock comes from the server through the app-lock broadcast).
 * Back leaves the app.
 */
@Route(path = "/block/AppBlockActivity")
public class AppBlockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.getInstance().addActivity(this);
        setContentView(R.layout.activity_app_block);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        BaseApp.exitApp();
    }
}
