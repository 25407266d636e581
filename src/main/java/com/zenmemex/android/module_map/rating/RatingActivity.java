/*
 * Screen at route /map/RatingActivity that shows which network the user chose. The base activity
 * binds the layout to a RatingViewModel under the rating variable. onCreate then sets the layout
 * and reads the ssid extra into the sub-content text.
 */
package com.zenmemex.android.module_map.rating;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.databinding.ActivityRatingBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

@Route(path = "/map/RatingActivity")
public class RatingActivity extends BaseActivity<ActivityRatingBinding, RatingViewModel> implements RatingNavigator{

    String ssid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        initEventAndData();
    }

    @Override
    protected void initEventAndData() {
        TextView tv_sub_content = (TextView) findViewById(R.id.tv_sub_content);
        // Reads the ssid string from the launching intent's extras; if the key is missing, the
        // text ends with "null".
        ssid = getIntent().getExtras().getString("ssid");
        tv_sub_content.setText("The network you selected is: " + ssid);
    }

    @Override
    public int getBindingVariable() {
        return BR.rating;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rating;
    }

    @Override
    public RatingViewModel getViewModel() {
        // Builds a new view model on every call, using the preferences singleton and this activity
        // as both its Context and its navigator.
        AppPreferencesHelper mAppPreferencesHelper = AppPreferencesHelper.getInstance();
        RatingViewModel viewModel = new RatingViewModel(mAppPreferencesHelper, this);
        viewModel.setNavigator(this);
        return viewModel;
    }
}
