/*
 * Shows the signed-in user's profile and lets the user change its fields on screen. At start the
 * activity asks ProfileViewModel to load the profile, and the view model hands the result back
 * through loadData. Gender and birthday are picked in local dialogs. Name, email and phone open
 * UpdateProfileActivity for a result, and onActivityResult writes what comes back into the bound
 * text views. Edits made here only change the displayed text.
 */
package com.draroro.android.module_login.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.android.module_base.model.auth.User;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.ImageLoader;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityProfileBinding;

import java.util.Calendar;

@Route(path = "/account/ProfileActivity")
public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> implements ProfileNavigator {

    /**
     * Time of the last accepted birthday tap, in SystemClock.elapsedRealtime milliseconds, used to
     * drop repeated taps.
     */
    private long mLastClickTime;

    @Override
    public int getBindingVariable() {
        return BR.profile;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * Besides building the view model, this stores it in profileViewModel, which initEventAndData
     * later uses, and registers this activity as its navigator so loaded data and clicks can reach
     * back here.
     */
    @Override
    public ProfileViewModel getViewModel() {
        AppPreferencesHelper preferencesHelper = AppPreferencesHelper.getInstance();
        profileViewModel = new ProfileViewModel(preferencesHelper, SchedulerProvider.getInstance());
        profileViewModel.setNavigator(this);
        return profileViewModel;
    }

    ProfileViewModel profileViewModel;

    @Override
    protected void initEventAndData() {
        profileViewModel.loadProfile();
    }

    /**
     * Puts the fetched user into the layout binding and loads the avatar URL into the circular
     * image view.
     */
    @Override
    public void loadData(User user) {
        getViewDataBinding().setUser(user);
        ImageLoader.with(this, user.getAvatar(), getViewDataBinding().civAvatar);
    }

    /**
     * Opens a bottom sheet with two choices. Either choice writes its fixed label into the gender
     * view and cancels the sheet. The listeners are attached after show(), which works because the
     * sheet's views already exist once inflated.
     */
    @Override
    public void onGenderClicked() {
        BottomSheetDialog dialog = new BottomSheetDialog(ProfileActivity.this);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_gender, null);
        dialog.setContentView(rootView);
        dialog.show();

        TextView male = rootView.findViewById(R.id.tv_male);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewDataBinding().tvProfileGender.setText("male");
                dialog.cancel();
            }
        });

        TextView female = rootView.findViewById(R.id.tv_female);
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewDataBinding().tvProfileGender.setText("female");
                dialog.cancel();
            }
        });


    }

    /**
     * Taps within 1000 ms of the last accepted one are ignored, so a second tap 400 ms after the
     * first opens no second picker. elapsedRealtime is used because it is not affected by changes
     * to the wall clock.
     */
    @Override
    public void onBirthdayClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date. DatePicker months are zero-based, so the listener adds
        // one: January arrives as 0 and is shown as 1. The text has no zero padding.
        DatePickerDialog dialog = new DatePickerDialog(ProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                getViewDataBinding().tvProfileBirthday.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        // Caps the selectable date at now, so no future birthday can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * The "name" type makes UpdateProfileActivity show two fields, and the request code lets
     * onActivityResult tell which edit returned.
     */
    @Override
    public void onNameClicked() {
        RouterUtils.startUpdateProfileActivity(this, "name", ProfileViewModel.NAME_UPDATE_REQUEST);
    }

    @Override
    public void onEmailClicked() {
        RouterUtils.startUpdateProfileActivity(this, "email", ProfileViewModel.EMAIL_UPDATE_REQUEST);
    }

    /**
     * Phone edits go out with REGION_UPDATE_REQUEST, so their result is written into the region
     * view.
     */
    @Override
    public void onPhoneClicked() {
        RouterUtils.startUpdateProfileActivity(this, "phone", ProfileViewModel.REGION_UPDATE_REQUEST);
    }

    /**
     * Each branch needs RESULT_OK, so a back press, which returns no OK result, leaves the views
     * unchanged. The extra keys must match the ones UpdateProfileActivity.onSaveClicked puts into
     * the result intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ProfileViewModel.NAME_UPDATE_REQUEST && resultCode == RESULT_OK) {
            getViewDataBinding().tvProfileFirstName.setText(data.getStringExtra("first_name"));
            getViewDataBinding().tvProfileLastName.setText(data.getStringExtra("last_name"));
        }
        if (requestCode == ProfileViewModel.EMAIL_UPDATE_REQUEST && resultCode == RESULT_OK) {
            getViewDataBinding().tvProfileEmail.setText(data.getStringExtra("result"));
        }
        if (requestCode == ProfileViewModel.REGION_UPDATE_REQUEST && resultCode == RESULT_OK) {
            getViewDataBinding().tvProfileRegion.setText(data.getStringExtra("result"));
        }

    }
}
