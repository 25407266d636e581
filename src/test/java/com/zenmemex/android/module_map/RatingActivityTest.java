package com.zenmemex.android.module_map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    @Test
    public void showsTheChosenSsid() {
        Postcard route = ARouter.getInstance().build(RouterUtils.Activity_NetworkRating).withString("ssid", "Harbour Cafe");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        android.app.Activity activity = Robolectric.buildActivity(route.getDestination().asSubclass(android.app.Activity.class), intent).setup().get();
        assertEquals("The network you selected is: Harbour Cafe",
                ((TextView) activity.findViewById(R.id.tv_sub_content)).getText().toString());
    }
}
