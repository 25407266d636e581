package com.draroro.app.android.fit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;

/**
 * Receives FitManager's daily alarm: while step access is granted, keeps the step count recorded
 * for the signed-in account.
 */
public class FitDataAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!FitManager.hasFitPermissions()) {
            LogUtil.debug("Fit", "Daily alarm: no step access");
            return;
        }
        Fitness.getRecordingClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(task ->
                        LogUtil.debug("Fit", "Daily alarm: step recording " + (task.isSuccessful() ? "on" : "failed")));
    }
}
