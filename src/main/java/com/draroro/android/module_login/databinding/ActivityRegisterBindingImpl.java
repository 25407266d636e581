/*
 * Binds the register screen's layout to a User and a RegisterViewModel. Six EditTexts show the
 * user's email, first and last name, password, phone and password confirmation, and inverse
 * listeners write edits back into the user. The progress bar follows the view model's isLoading
 * flag, and the signup button forwards clicks to the view model. Setters and change callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x1 is isLoading, 0x2 the view model, 0x4 the
 * user and 0x8 the one-time listener wiring.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.auth.User;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.generated.callback.OnClickListener;
import com.draroro.android.module_login.register.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the email field's current text into mUser whenever the text changes, which makes the
     * binding two-way. When no user is set, the edit is dropped and stays only in the view.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, but it writes the first-name field into the user's
     * firstName.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the last-name field into lastName.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the password field into password.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the phone field into phone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phone
            //         is user.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the second password field into passwordConfirm rather than password.
     */
    private InverseBindingListener etReEnterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.passwordConfirm
            //         is user.setPasswordConfirm((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReEnterPassword);
            // localize variables for thread safety
            // user
            User viewModelUser = mUser;
            // user != null
            boolean viewModelUserJavaLangObjectNull = false;

            viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
            if (viewModelUserJavaLangObjectNull) {

                viewModelUser.setPasswordConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for btnSignup, created with source id 1. It routes into
     * _internalCallbackOnClick, which ignores the id because this is the only click callback here.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 9 to 15, after the root at 0 and
        // the bound views at 1 to 8. That gives the 16 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_login_title, 11);
        sViewsWithIds.put(R.id.cv_login, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.ll_form, 14);
        sViewsWithIds.put(R.id.tv_clause, 15);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array, so that the private
        // constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 holds the
        // view model's isLoading and slot 1 the view model itself.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[7]
            , (CardView) bindings[12]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            );
        this.btnSignup.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etReEnterPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLogin.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Marks the initial pass, so the first executeBindings wires listeners and fills every
        // view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1. 0x8 alone still reaches
                // every branch of executeBindings because both masks 0xc and 0xb contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout doesn't declare, so the caller can tell that the
        // variable was not applied.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.register == variableId) {
            setRegister((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The user is not passed to updateRegistration, so property changes fired by the User
        // object are not watched here. The fields refresh only when setUser or invalidateAll marks
        // 0x4 or 0x8.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setRegister(@Nullable RegisterViewModel Register) {
        // Puts the view model in slot 1, replacing whatever was there, so its change notifications
        // reach onFieldChange case 1.
        updateRegistration(1, Register);
        this.mRegister = Register;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.register);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRegister((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterIsLoading(ObservableBoolean RegisterIsLoading, int fieldId) {
        // Only a whole-object notification marks isLoading dirty; a notification carrying any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegister(RegisterViewModel Register, int fieldId) {
        // As with isLoading, only BR._all counts. A notification naming a single property of the
        // view model does not trigger a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so bits set by another thread during this
            // pass are kept for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // register.isLoading.get()
        boolean registerIsLoadingGet = false;
        // user.email
        java.lang.String userEmail = null;
        // user.firstName
        java.lang.String userFirstName = null;
        // user
        User user = mUser;
        // user.passwordConfirm
        java.lang.String userPasswordConfirm = null;
        // register
        RegisterViewModel register = mRegister;
        // user.password
        java.lang.String userPassword = null;
        // user.phone
        java.lang.String userPhone = null;
        // user.lastName
        java.lang.String userLastName = null;
        // register.isLoading.get() ? View.VISIBLE : View.GONE
        int registerIsLoadingGetViewVISIBLEViewGONE = 0;
        // register.isLoading
        ObservableBoolean registerIsLoading = null;

        // Mask 0xc means a new user (0x4) or the initial pass (0x8). A null user leaves all six
        // strings null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (user != null) {
                    userEmail = user.getEmail();
                    userFirstName = user.getFirstName();
                    userPasswordConfirm = user.getPasswordConfirm();
                    userPassword = user.getPassword();
                    userPhone = user.getPhone();
                    userLastName = user.getLastName();
                }
        }
        // Mask 0xb covers isLoading (0x1), a new view model (0x2) and the initial pass (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (register != null) {
                    registerIsLoading = register.getIsLoading();
                }
                // Re-registers slot 0 on every such pass, so a replaced view model's isLoading is
                // watched instead of the old one's. A null view model stops watching.
                updateRegistration(0, registerIsLoading);

                if (registerIsLoading != null) {
                    registerIsLoadingGet = registerIsLoading.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(registerIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, isLoading true gives VISIBLE; false, no view model or no isLoading
                // object gives GONE.
                registerIsLoadingGetViewVISIBLEViewGONE = ((registerIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only after invalidateAll. The text watchers attached here feed each edit into its
        // inverse listener, and from there into mUser.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSignup.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etReEnterPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReEnterPasswordandroidTextAttrChanged);
        }
        // Pushes the user's values into the fields. A null user passes null strings, which leaves
        // the fields empty.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, userEmail);
            TextViewBindingAdapter.setText(this.etFirstName, userFirstName);
            TextViewBindingAdapter.setText(this.etLastName, userLastName);
            TextViewBindingAdapter.setText(this.etPassword, userPassword);
            TextViewBindingAdapter.setText(this.etPhone, userPhone);
            TextViewBindingAdapter.setText(this.etReEnterPassword, userPasswordConfirm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.pbLogin.setVisibility(registerIsLoadingGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // register
        RegisterViewModel viewModel = mRegister;
        // user
        User viewModelUser = mUser;
        // register != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click does nothing without a view model. The user is passed as it stands, and it may
        // be null.
        if (viewModelJavaLangObjectNull) {

            viewModel.onCreateClick(viewModelUser);
        }
    }
}
