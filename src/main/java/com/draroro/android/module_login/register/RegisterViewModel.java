package com.draroro.android.module_login.register;

import android.arch.lifecycle.ViewModel;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.R;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.User;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;

import java.lang.ref.WeakReference;

/**
 * Sign-up: creates the account on the server, signs the new user in and starts the user's trial,
 * then hands on to the login.
 */
public class RegisterViewModel extends ViewModel implements Observable {

    private final PurchaseRepository mPurchaseRepository;

    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);

    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    private WeakReference<RegisterNavigator> mNavigator;

    public RegisterViewModel(PurchaseRepository purchaseRepository) {
        mPurchaseRepository = purchaseRepository;
    }

    public void setNavigator(RegisterNavigator navigator) {
        mNavigator = new WeakReference<>(navigator);
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void onCreateClick(User user) {
        if (user == null || TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPassword())
                || TextUtils.isEmpty(user.getFirstName()) || TextUtils.isEmpty(user.getLastName())) {
            ToastUtils.showShortToast(BaseApp.getInstance().getString(R.string.login_register_incomplete));
            return;
        }
        if (!user.getPassword().equals(user.getPasswordConfirm())) {
            ToastUtils.showShortToast(BaseApp.getInstance().getString(R.string.login_register_password_mismatch));
            return;
        }
        mIsLoading.set(true);
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .register(user.getEmail(), user.getPassword(), user.getFirstName(), user.getLastName(),
                        user.getAvatar(), user.getGender(), user.getPhone())
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mIsLoading.set(false);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
                        prefs.setAccessToken("Bearer " + token.getToken());
                        prefs.setCurrentUserId(token.getUser().getId());
                        startTrial(token.getUser().getId());
                    }
                });
    }

    private void startTrial(Long userId) {
        Purchase purchase = new Purchase();
        purchase.setUserId(userId);
        purchase.setProductId(7L);
        purchase.setStartTime(System.currentTimeMillis() / 1000 * 1000);
        mPurchaseRepository.startTrial(purchase, new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(Purchase started) {
                AppPreferencesHelper.getInstance().setPurchaseStatus(2);
                AppPreferencesHelper.getInstance().setTrialStartTime(started.getStartTime());
                finish();
            }

            @Override
            public void onDataNotAvailable() {
                finish();
            }
        });
    }

    private void finish() {
        mIsLoading.set(false);
        RegisterNavigator navigator = mNavigator == null ? null : mNavigator.get();
        if (navigator != null) {
            navigator.onRegistered();
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
