package com.draroro.app.android.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draroro.android.lib_base.view.NumberSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferPointsActivityTest {

    @Test
    public void barStartsAt500() {
        TransferPointsActivity activity = Robolectric.buildActivity(TransferPointsActivity.class).setup().get();
        assertTrue(activity.getViewDataBinding().seekBar instanceof NumberSeekBar);
        assertEquals(500, activity.getViewDataBinding().seekBar.getProgress());
    }
}
