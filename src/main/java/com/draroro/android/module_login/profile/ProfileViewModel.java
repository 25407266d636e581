/*
 * Backs the profile screen. Each click handler only forwards to the ProfileNavigator, so
 * setNavigator must be called before any click or load result arrives. loadProfile fetches the
 * user over HTTP and hands the cleaned-up result to the navigator. onUpdateClick sends every field
 * to the server and caches the returned name and email in preferences. The three request codes are
 * shared with ProfileActivity, which starts the edit screen with them and matches results against
 * them.
 */
package com.draroro.android.module_login.profile;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.User;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class ProfileViewModel extends BaseViewModel<AppPreferencesHelper, ProfileNavigator> {

    /**
     * Distinct request codes, so onActivityResult can tell which edit returned.
     */
    static final int NAME_UPDATE_REQUEST = 21;
    static final int EMAIL_UPDATE_REQUEST = 22;
    static final int REGION_UPDATE_REQUEST = 23;

    /**
     * Kept so the network calls can read the access token and current user id.
     */
    private AppPreferencesHelper mPreferencesHelper;


    public ProfileViewModel(AppPreferencesHelper preferencesHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, schedulerProvider);
        mPreferencesHelper = preferencesHelper;
    }

    public void onAvatarClick() {

    }

    public void onNameClick() {
        getNavigator().onNameClicked();
    }

    public void onEmailClick() {
        getNavigator().onEmailClicked();
    }

    public void onGenderClick() {
        getNavigator().onGenderClicked();
    }

    public void onBirthdayClick() {
        getNavigator().onBirthdayClicked();
    }

    public void onPhoneClick() {
        getNavigator().onPhoneClicked();
    }

    /**
     * Finishes whichever activity BaseApp reports as current, not one tied to this view model.
     */
    public void onBackClick(){
        BaseApp.getInstance().getCurrentActivity().finish();
    }

    /**
     * Sends the token, the user id as a string and all editable fields in one request.
     * Transformer.switchSchedulers sets the threads the request and its callbacks run on. On
     * success the preferences store the name as first and last name joined by one space, plus the
     * email. Failures only show the error text in a toast.
     */
    public void onUpdateClick(User user) {
        LogUtil.i("User", user.getBirthdate() + user.getPhone() + user.getFirstName());
        RxHttpUtils
                .getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .updateProfile(mPreferencesHelper.getAccessToken(), mPreferencesHelper.getCurrentUserId().toString(), user.getFirstName(), user.getLastName(), user.getEmail(), user.getAvatar(), user.getGender(), user.getPhone(), user.getBirthdate())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<User>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(User userBasicResponse) {
                        AppPreferencesHelper.getInstance().setCurrentUserName(userBasicResponse.getFirstName() + " " + userBasicResponse.getLastName());
                        AppPreferencesHelper.getInstance().setCurrentUserEmail(userBasicResponse.getEmail());
                        ToastUtils.showShortToast("Update successfully");
                    }
                });
    }

    /**
     * Requests the profile for the stored token and user id, and shows any error text in a toast.
     */
    public void loadProfile() {
        RxHttpUtils
                .getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getProfile(mPreferencesHelper.getAccessToken(), mPreferencesHelper.getCurrentUserId().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<User>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(User userBasicResponse) {
                        // A birthdate that ends in a midnight UTC time part keeps only the text
                        // before that suffix, so the screen shows a plain date. A null birthdate
                        // or one without that suffix passes through unchanged.
                        if (userBasicResponse.getBirthdate() != null && userBasicResponse.getBirthdate().contains("T00:00:00.000Z")) {
                            userBasicResponse.setBirthdate(userBasicResponse.getBirthdate().replace("T00:00:00.000Z", ""));
                        }
                        getNavigator().loadData(userBasicResponse);
                    }
                });
    }

}
