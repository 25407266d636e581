/*
 * Static helpers for Google Fit step tracking. enableFitTracking stores the enabled flag and asks
 * for step-count access on the last signed-in Google account if it is missing. If access is
 * already held, it subscribes the Recording API to cumulative step counts. It then schedules a
 * daily repeating wake-up alarm that broadcasts to FitDataAlarmReceiver. Because
 * requestPermissions only starts the consent screen, the subscription happens only on a call made
 * after access has been granted. hasFitPermissions checks the same two step data types.
 */
package com.draroro.app.android.fit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;

public class FitManager {

    public static void enableFitTracking(Activity activity) {
        // The flag is stored first, independent of whether permission is granted or the
        // subscription succeeds.
        AppPreferencesHelper.getInstance().setFitEnabled(true);
        // Cumulative and delta step counts. hasFitPermissions builds the same set, so the two
        // lists must stay identical or the checks will disagree.
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build();
        if(!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(BaseApp.getContext()), fitnessOptions)){
            // Launches the consent flow for a result; the outcome returns to the activity with
            // request code 1.
            GoogleSignIn.requestPermissions(
                    activity,
                    1,
                    GoogleSignIn.getLastSignedInAccount(BaseApp.getContext()),
                    fitnessOptions);
        }
        // Checked again rather than using else, so a call made after consent was granted reaches
        // the subscription.
        if(GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(BaseApp.getContext()), fitnessOptions)) {
            Fitness.getRecordingClient(BaseApp.getContext(), GoogleSignIn.getLastSignedInAccount(BaseApp.getContext()))
                    .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addOnCompleteListener(
                            new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // The outcome is only logged; a failed subscription is not
                                    // retried or reported to the caller.
                                    if (task.isSuccessful()) {
                                        LogUtil.debug("Fit", "Successfully subscribed!");
                                    } else {
                                        LogUtil.debug("Fit", "There was a problem subscribing."+task.getException());
                                    }
                                }
                            });
        }


        // Daily alarm at 23:00, starting tomorrow if that time has already passed today
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The comparison below uses this timestamp, taken before the calendar is moved to 23:00.
        long nowTimeStamp = System.currentTimeMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);


        // At 23:30 the target of 23:00 today has passed, so it moves to 23:00 tomorrow. At 22:00
        // it stays today. At exactly 23:00:00.000 the times are equal and the alarm stays today.
        if(nowTimeStamp > calendar.getTimeInMillis()) calendar.add(Calendar.DAY_OF_MONTH,1);

        Intent intent = new Intent(BaseApp.getContext(), FitDataAlarmReceiver.class);
        // Fixed request code 0 and the same explicit intent give an equal PendingIntent on every
        // call, so a repeat call replaces the earlier alarm instead of adding a second one.
        final PendingIntent pIntent = PendingIntent.getBroadcast(BaseApp.getContext(), 0,
                intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) ( BaseApp.getContext().getSystemService(Context.ALARM_SERVICE));
        // RTC_WAKEUP fires on wall-clock time and wakes the device. The interval 1000*60*60*24 is
        // 86,400,000 ms, one day.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                1000 * 60 * 60 * 24, pIntent);

    }
    /**
     * True only when the last signed-in account holds both step data types.
     */
    public static boolean hasFitPermissions(){
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build();
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(BaseApp.getContext()), fitnessOptions);
    }
}
