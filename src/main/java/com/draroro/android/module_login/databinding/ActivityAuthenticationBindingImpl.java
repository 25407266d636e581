/*
 * Concrete binding for the authentication layout that wires the login button to the view model.
 * Views fill a six-slot array: slot 0 is the root ConstraintLayout, slot 1 the button, and slots 2
 * to 5 come from the id table. A dirty-flag word records what needs rebinding, and executeBindings
 * reads and clears it under the lock. Only the initial flag attaches the click listener, and each
 * click reads mAuth when it happens, so replacing the view model needs no rewiring.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.bank.authentication.AuthenticationViewModel;
import com.draroro.android.module_login.generated.callback.OnClickListener;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices in the array that mapBindings fills. The root and the button
        // have no entry here and sit at indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_content, 4);
        sViewsWithIds.put(R.id.rl_input, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one past index 5, the highest used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // One local field: slot 0 observes the auth view model through updateRegistration.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.btnLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener object with source id 1; it calls back into _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only flag 0x2, the flag executeBindings checks, so the first binding
                    // pass attaches the click listener.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.auth == variableId) {
            setAuth((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuth(@Nullable AuthenticationViewModel Auth) {
        // Registers the view model in local slot 0 so its changes reach onFieldChange, then marks
        // flag 0x1 and asks for a rebind.
        updateRegistration(0, Auth);
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.auth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuth((AuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuth(AuthenticationViewModel Auth, int fieldId) {
        // Only a whole-object change (BR._all) marks the auth flag; any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and cleared under the lock, a flag set during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationViewModel auth = mAuth;
        // Flag 0x1 alone does not enter this branch, so setAuth never attaches the listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
        }
    }

    /**
     * Handles the button click. The source id is not checked, and the click is dropped when no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // auth
        AuthenticationViewModel auth = mAuth;
        // auth != null
        boolean authJavaLangObjectNull = false;



        authJavaLangObjectNull = (auth) != (null);
        if (authJavaLangObjectNull) {



            auth.onVerificationClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auth
        flag 1 (0x2L): null
    flag mapping end*/
}
