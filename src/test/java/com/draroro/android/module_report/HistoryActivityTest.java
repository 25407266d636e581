package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.widget.TextView;

import com.draroro.android.module_report.databinding.ActivityHistoryBinding;
import com.draroro.android.module_report.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void showsChartsAndPicksAPeriod() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)
                .putExtra("ssid", "Cafe").putExtra("mac", "aa:bb:cc:dd:ee:ff");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        ActivityHistoryBinding binding = activity.getViewDataBinding();

        assertEquals("Cafe", binding.tvSsid.getText().toString());
        assertEquals(10, binding.chartLine.getData().getDataSets().get(0).getValues().size());
        assertEquals(18f, binding.chartBar.getData().getYMax(), 0f);

        binding.rlTime.performClick();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_month).performClick();
        assertEquals(activity.getString(R.string.history_last_month), binding.tvTime.getText().toString());
    }
}
