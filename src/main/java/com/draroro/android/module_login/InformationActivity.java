/*
 * Shows an information screen, reachable by its router path, whose one action sends the user to
 * the home screen.
 */
package com.draroro.android.module_login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.utils.RouterUtils;

@Route(path = "/register/RegisterInformationActivity")
public class InformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
    }


    /**
     * Takes a View so that it fits a click handler's signature; the view itself is not used.
     */
    public void forwardHomepage(View view) {
        RouterUtils.startHomeActivity();
    }
}
