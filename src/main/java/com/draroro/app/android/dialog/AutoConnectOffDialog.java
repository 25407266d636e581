/*
 * Confirmation dialog that turns off automatic Wi-Fi connection. It inflates the shared two-button
 * alert layout and fills in the title, message and button labels. The positive button sends a stop
 * action to AutoConnectionService, clears the stored auto-connect flag, logs an analytics event,
 * routes to the main screen and closes. The negative button only closes the dialog. The analytics
 * field is assigned in onViewCreated and read only by the positive click handler, so it is always
 * set before a click can use it.
 */
package com.draroro.app.android.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.App;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AutoConnectOffDialog extends DialogFragment {

    private FirebaseAnalytics analytics;

    public static AutoConnectOffDialog newInstance() {
        return new AutoConnectOffDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_alert_dialog, container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Taken from the application context before the buttons are wired, so the click handler
        // never sees a null analytics instance.
        analytics = FirebaseAnalytics.getInstance(App.getContext());
        super.onViewCreated(view, savedInstanceState);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        Button btnYes = view.findViewById(R.id.btn_positive);
        Button btnNo = view.findViewById(R.id.btn_negative);

        tv_title.setText(getString(R.string.dialog_autoconnect_title));
        tv_content.setText(getString(R.string.dialog_autoconnect));
        btnYes.setText(R.string.dialog_go);
        btnNo.setText(R.string.dialog_cancel);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent to AutoConnectionService carrying a stop action; on Android O
                // and later it is delivered with startForegroundService, on older versions with
                // startService.
                Intent intent = new Intent(getActivity(), AutoConnectionService.class);
                intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
                // The stored flag is cleared here whatever the service then does with the intent.
                AppPreferencesHelper.getInstance().setAutoConnectEnabled(false);
                RecordAnalytics.logEvent(analytics, "DISCONNECT_NETWORK");
                // Routing to the main screen, with an empty argument, happens before the dialog
                // closes itself.
                RouterUtils.navigateToMain("");
                dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
