/*
 * Logout confirmation dialog on the shared two-button alert layout with a transparent window
 * background. Confirming tears down the session: it removes the push-notification user tag,
 * cancels all WorkManager jobs, clears the shared preferences, removes saved Wi-Fi networks on a
 * worker thread, stops DataMonitoringService, routes to the login screen and finishes the host
 * activity. The confirm path never calls dismiss, so the dialog closes together with its activity.
 * Cancel only closes the dialog.
 */
package com.draroro.app.android.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.data_monitor.DataMonitoringService;
import com.onesignal.OneSignal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogoutDialogFragment extends DialogFragment {

    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background transparent so only the inflated layout shows; the check
        // covers a dialog that has no window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.layout_alert_dialog, container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        Button bt_okay = view.findViewById(R.id.btn_positive);
        Button bt_cancel = view.findViewById(R.id.btn_negative);

        tv_title.setText(R.string.dialog_logout_title);
        tv_content.setText(R.string.dialog_logout);
        bt_okay.setText(R.string.dialog_okay);
        bt_cancel.setText(R.string.dialog_cancel);

        bt_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teardown order: notification tag and scheduled work go first, then local
                // preferences, then the network cleanup and the service.
                OneSignal.deleteTag("user_id");
                WorkManager.getInstance().cancelAllWork();
                AppPreferencesHelper.getInstance().clearSharedPreferences();
                // Network removal runs off the click thread. Only one task is submitted, so one of
                // the three pool threads is used.
                ExecutorService executor = Executors.newFixedThreadPool(3);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        WiFiManager.getInstance(getContext()).removeAllNetworks();
                    }
                });
                // shutdown lets the submitted task run to completion but accepts no new ones;
                // nothing waits for it, so logout carries on while removal may still be running.
                executor.shutdown();
                Intent service = new Intent(getActivity(), DataMonitoringService.class);
                // Stopped through the application context rather than the activity, which is about
                // to be finished.
                BaseApp.getContext().stopService(service);
                RouterUtils.navigateToLogin();
                // getActivity can be null once the fragment is detached, so finish is only called
                // when an activity is present.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
