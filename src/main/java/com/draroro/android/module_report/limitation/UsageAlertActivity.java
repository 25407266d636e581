/*
 * Screen where the user sets a data usage alert. It wires the layout's save and cancel buttons to
 * the alert view model, builds that model with the shared preferences helper and scheduler, and
 * gives the base activity the layout and variable ids for binding the two.
 */
package com.draroro.android.module_report.limitation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.databinding.ActivityUsageAlertBinding;

@Route(path = "/report/RatingActivity")
public class UsageAlertActivity extends BaseActivity<ActivityUsageAlertBinding, UsageAlertViewModel> implements UsageAlertNavigator {

  //核心开始----------------------------------------
  @Override
  protected void initEventAndData() {
    // Save stores the form and closes the screen; a limit that is not a number is refused on its
    // field. Cancel closes the screen.
    ActivityUsageAlertBinding binding = getViewDataBinding();
    binding.btnSave.setOnClickListener(v -> {
      // saveAlert trims the limit and unit itself, so padded input like " 5 " still parses, and
      // the checkbox state becomes the alert switch for both networks.
      if (binding.getDataAlert().saveAlert(binding.etLimits.getText().toString(),
          binding.etUnit.getText().toString(), binding.checkBox.isChecked())) {
        finish();
      } else {
        // The form stays open with the error shown, and nothing has been stored.
        binding.etLimits.setError(getString(R.string.usage_alert_not_number));
      }
    });
    binding.btnCancel.setOnClickListener(v -> finish());
  }
  //核心结束----------------------------------------

  //ViewModel开始----------------------------------------
  @Override
  public UsageAlertViewModel getViewModel() {
    AppPreferencesHelper mPrefHelper = AppPreferencesHelper.getInstance();
    final SchedulerProvider mSchedulerProvider = SchedulerProvider.getInstance();
    UsageAlertViewModel usageAlertViewModel = new UsageAlertViewModel(mPrefHelper, mSchedulerProvider);
    // Registers this activity as the model's navigator before the model is returned.
    usageAlertViewModel.setNavigator(this);
    return usageAlertViewModel;
  }
  //ViewModel结束----------------------------------------

  //DataBinding开始----------------------------------------
  @Override
  public int getBindingVariable() {
    // This must be the id that the binding's setVariable accepts, BR.dataAlert; any other id is
    // rejected there and getDataAlert stays null.
    return BR.dataAlert;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_usage_alert;
  }
  //DataBinding结束----------------------------------------
}
