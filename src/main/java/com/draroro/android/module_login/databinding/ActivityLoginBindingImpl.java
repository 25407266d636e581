/*
 * Binds a login layout to a LoginViewModel. Three ObservableBoolean fields drive the visibility of
 * the email clear icon, the password clear icon and the progress bar. Two TextWatcher properties
 * go to LoginViewModel.bindTextWatcher for the email and password inputs, and five clickable views
 * forward to view model handlers through numbered callbacks. Notifications only set bits in
 * mDirtyFlags. executeBindings snapshots them and tests masks that join each source bit with 0x4
 * (view model replaced) and 0x40 (full invalidation), so only affected views are re-read and
 * updated.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 15, the bound views take slots 1 to 8 and the root takes
        // slot 0, so the array size passed to mapBindings is 16.
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_login_title, 11);
        sViewsWithIds.put(R.id.cv_login, 12);
        sViewsWithIds.put(R.id.ll_email, 13);
        sViewsWithIds.put(R.id.ll_password, 14);
        sViewsWithIds.put(R.id.iv_down, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 registration slots: isEmailClearVisible (0), isLoading (1), the view model
        // (2) and isPwdClearVisible (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (CardView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the references
        // are held.
        this.btnLogin.setTag(null);
        this.cleanPassword.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPassword.setTag(null);
        this.ivCleanEmail.setTag(null);
        this.ivShowPwd.setTag(null);
        this.llBottomSignup.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 5);
        // The final listener fields are all assigned before invalidateAll requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so the first pass re-reads every
                // property and attaches all five listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.draroro.android.module_login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.android.module_login.LoginViewModel ViewModel) {
        // Moves slot 2 to the new view model so its notifications reach onChangeViewModel. The
        // previous view model stops being watched.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every value mask, so a new view model refreshes all three
            // visibilities and both watchers. It does not re-set the click listeners, which read
            // mViewModel only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailClearVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.draroro.android.module_login.LoginViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsPwdClearVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailClearVisible(ObservableBoolean ViewModelIsEmailClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.draroro.android.module_login.LoginViewModel ViewModel, int fieldId) {
        // A whole-object notification is treated like a replaced view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emailTextWatcher) {
            // Only the email watcher changed. 0x10 is picked up by the 0x54 mask alone, so only
            // inputEmail's watcher is re-read and rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.passwordTextWatcher) {
            // Likewise, 0x20 reaches only the 0x64 mask and the password input.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other view model property ids do not affect this layout, so they return false and cause
        // no rebind.
        return false;
    }
    private boolean onChangeViewModelIsPwdClearVisible(ObservableBoolean ViewModelIsPwdClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so notifications that arrive during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelIsPwdClearVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsPwdClearVisible = null;
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsPwdClearVisibleGet = false;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        ObservableBoolean viewModelIsEmailClearVisible = null;
        com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsEmailClearVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmailClearVisibleGet = false;

        // 0x7f is the union of flags 0 to 6, meaning any source change or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 = 0x40 | 0x4 | 0x1: a full invalidation, a new view model or a change of the
            // email clear flag.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmailClearVisible
                        viewModelIsEmailClearVisible = viewModel.getIsEmailClearVisible();
                    }
                    // Points slot 0 at the current ObservableBoolean. With a null view model this
                    // passes null, so the icon falls back to GONE.
                    updateRegistration(0, viewModelIsEmailClearVisible);


                    if (viewModelIsEmailClearVisible != null) {
                        // read viewModel.isEmailClearVisible.get()
                        viewModelIsEmailClearVisibleGet = viewModelIsEmailClearVisible.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelIsEmailClearVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isEmailClearVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmailClearVisibleViewVISIBLEViewGONE = ((viewModelIsEmailClearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x54 = 0x40 | 0x10 | 0x4. With a null view model the watcher stays null, and null is
            // what reaches bindTextWatcher.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTextWatcher
                        viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    }
            }
            // 0x46 = 0x40 | 0x4 | 0x2 selects the progress bar's inputs.
            if ((dirtyFlags & 0x46L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 = 0x40 | 0x20 | 0x4 selects the password watcher.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTextWatcher
                        viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    }
            }
            // 0x4c = 0x40 | 0x8 | 0x4 selects the password clear icon.
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPwdClearVisible
                        viewModelIsPwdClearVisible = viewModel.getIsPwdClearVisible();
                    }
                    updateRegistration(3, viewModelIsPwdClearVisible);


                    if (viewModelIsPwdClearVisible != null) {
                        // read viewModel.isPwdClearVisible.get()
                        viewModelIsPwdClearVisibleGet = viewModelIsPwdClearVisible.get();
                    }
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelIsPwdClearVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isPwdClearVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsPwdClearVisibleViewVISIBLEViewGONE = ((viewModelIsPwdClearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners never change, so they are set only on a full invalidation (0x40). A
        // replaced view model (0x4) skips this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback17);
            this.cleanPassword.setOnClickListener(mCallback15);
            this.ivCleanEmail.setOnClickListener(mCallback14);
            this.ivShowPwd.setOnClickListener(mCallback16);
            this.llBottomSignup.setOnClickListener(mCallback18);
        }
        // Each view update reuses the mask that computed its value. The local defaults, null and a
        // visibility of 0 (which equals View.VISIBLE), therefore never reach a view from a skipped
        // block.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.cleanPassword.setVisibility(viewModelIsPwdClearVisibleViewVISIBLEViewGONE);
        }
        // Example: only the email watcher changed, so dirtyFlags is 0x10. 0x10 & 0x54 is non-zero,
        // so inputEmail is rebound. 0x10 & 0x64, 0x45, 0x46 and 0x4c are all zero, so the password
        // input and the three visibilities are left alone.
        if ((dirtyFlags & 0x54L) != 0) {

            com.draroro.android.module_login.LoginViewModel.bindTextWatcher(this.inputEmail, viewModelEmailTextWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.draroro.android.module_login.LoginViewModel.bindTextWatcher(this.inputPassword, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.ivCleanEmail.setVisibility(viewModelIsEmailClearVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.pbLogin.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailClearClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPwdClearClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEyeClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.draroro.android.module_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only the sign-up handler receives the clicked view.
                    viewModel.onSignupClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailClearVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isPwdClearVisible
        flag 4 (0x10L): viewModel.emailTextWatcher
        flag 5 (0x20L): viewModel.passwordTextWatcher
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isPwdClearVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isPwdClearVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEmailClearVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isEmailClearVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
