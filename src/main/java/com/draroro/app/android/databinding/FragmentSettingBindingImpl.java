package com.draroro.app.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draroro.app.android.BR;
import com.draroro.app.android.R;
import com.draroro.app.android.generated.callback.OnCheckedChangeListener;
import com.draroro.app.android.generated.callback.OnClickListener;
import com.draroro.app.android.setting.setting.SettingViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding
        implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.trial_divider, 12);
    }
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[3]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.adsSwitch.setTag(null);
        this.autoUpdateSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // the trial row's own tag: the route it opens
        this.trialLayout.setTag("/payment/PaymentActivity");
        this.tvAbout.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvLogout.setTag(null);
        this.tvOpenSource.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnCheckedChangeListener(this, 2);
        mCallback17 = new OnCheckedChangeListener(this, 3);
        mCallback18 = new OnCheckedChangeListener(this, 4);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 9);
        mCallback24 = new OnClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.settingViewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean viewModelAdsEnabled = viewModel == null ? null : viewModel.getAdsEnabled();
            updateRegistration(0, viewModelAdsEnabled);
            this.adsSwitch.setChecked(viewModelAdsEnabled != null && viewModelAdsEnabled.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean viewModelAutoUpdateEnabled = viewModel == null ? null : viewModel.getAutoUpdateEnabled();
            updateRegistration(1, viewModelAutoUpdateEnabled);
            this.autoUpdateSwitch.setChecked(viewModelAutoUpdateEnabled != null && viewModelAutoUpdateEnabled.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean viewModelNotificationsEnabled = viewModel == null ? null : viewModel.getNotificationsEnabled();
            updateRegistration(2, viewModelNotificationsEnabled);
            this.notificationSwitch.setChecked(viewModelNotificationsEnabled != null && viewModelNotificationsEnabled.get());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.trialLayout.setOnClickListener(mCallback15);
            this.adsSwitch.setOnCheckedChangeListener(mCallback16);
            this.autoUpdateSwitch.setOnCheckedChangeListener(mCallback17);
            this.notificationSwitch.setOnCheckedChangeListener(mCallback18);
            this.tvAbout.setOnClickListener(mCallback19);
            this.tvFeedback.setOnClickListener(mCallback20);
            this.tvOpenSource.setOnClickListener(mCallback21);
            this.tvPrivacy.setOnClickListener(mCallback22);
            this.tvTerms.setOnClickListener(mCallback23);
            this.tvLogout.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        SettingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onViewClicked(callbackArg_0);
                break;
            case 5:
                viewModel.onAboutUsClicked();
                break;
            case 6:
                viewModel.onFeedbackClicked();
                break;
            case 7:
                viewModel.onOpenSourceClicked();
                break;
            case 8:
                viewModel.onPrivacyClicked();
                break;
            case 9:
                viewModel.onTermsClicked();
                break;
            case 10:
                viewModel.onLogoutClicked();
                break;
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        SettingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 2:
                viewModel.onAdsChecked(callbackArg_1);
                break;
            case 3:
                viewModel.onAutoChecked(callbackArg_1);
                break;
            case 4:
                viewModel.onNotificationChecked(callbackArg_1);
                break;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adsEnabled
        flag 1 (0x2L): viewModel.autoUpdateEnabled
        flag 2 (0x4L): viewModel.notificationsEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
