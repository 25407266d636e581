package com.draroro.app.android.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.RecordingClient;
import com.google.android.gms.fitness.data.DataType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class FitManagerTest {

    @After
    public void tearDown() {
        System.clearProperty(GoogleSignIn.ACCOUNT);
    }

    @Test
    public void enablingAsksForStepAccessRecordsStepsAndSetsTheDailyAlarm() {
        System.setProperty(GoogleSignIn.ACCOUNT, "walker@example.org");
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(FitManager.hasFitPermissions());

        FitManager.enableFitTracking(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FitManager.hasFitPermissions());
        assertTrue(RecordingClient.isSubscribed(GoogleSignIn.getLastSignedInAccount(app), DataType.TYPE_STEP_COUNT_CUMULATIVE));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    }
}
