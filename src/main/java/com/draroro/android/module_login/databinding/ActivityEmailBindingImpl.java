/*
 * Binds a layout to an EmailViewModel. It shows the progress bar while the view model's isLoading
 * flag is true and hides it otherwise, and it sends clicks on the retry text to onResendClick.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Two
 * registration slots watch the view model (0) and its isLoading ObservableBoolean (1), and their
 * notifications arrive in onFieldChange.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.generated.callback.OnClickListener;

public class ActivityEmailBindingImpl extends ActivityEmailBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only resolves views by tag and by the id
        // table below.
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 3 to 7. Slots 0 to 2 hold the
        // root, the retry text and the progress bar, so the array size of 8 passed to mapBindings
        // covers the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_content, 5);
        sViewsWithIds.put(R.id.rl_input, 6);
        sViewsWithIds.put(R.id.det_code, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots that updateRegistration uses.
        super(bindingComponent, root, 2
            , (com.draroro.android.lib_base.view.DigitEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // These tags were only used by mapBindings to find the bound views, so they are cleared.
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.pbLogin.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Assigning 0x4, rather than OR-ing it, replaces the all-ones initial flags. The first
        // executeBindings therefore both computes the progress visibility and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.email is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.email == variableId) {
            setEmail((com.draroro.android.module_login.email.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable com.draroro.android.module_login.email.EmailViewModel Email) {
        // Moves slot 0 to the new view model, so its notifications reach onFieldChange case 0. The
        // old view model is no longer watched.
        updateRegistration(0, Email);
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.draroro.android.module_login.email.EmailViewModel) object, fieldId);
            case 1 :
                return onChangeEmailIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(com.draroro.android.module_login.email.EmailViewModel Email, int fieldId) {
        // Only a whole-object notification marks the binding dirty. A notification for any single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailIsLoading(ObservableBoolean EmailIsLoading, int fieldId) {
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
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emailIsLoadingViewVISIBLEViewGONE = 0;
        com.draroro.android.module_login.email.EmailViewModel Email = mEmail;
        ObservableBoolean emailIsLoading = null;
        boolean emailIsLoadingGet = false;

        // 0x7 covers a new view model (0x1), a changed isLoading (0x2) or a full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (Email != null) {
                    // read Email.isLoading
                    emailIsLoading = Email.getIsLoading();
                }
                // Points slot 1 at whatever ObservableBoolean the current view model returns, so
                // toggling it later sets 0x2. With a null view model this is null, loading stays
                // false and the bar becomes GONE.
                updateRegistration(1, emailIsLoading);


                if (emailIsLoading != null) {
                    // read Email.isLoading.get()
                    emailIsLoadingGet = emailIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(emailIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read emailIsLoading.get() ? View.VISIBLE : View.GONE
                emailIsLoadingViewVISIBLEViewGONE = ((emailIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isLoading flips to true, so onChangeEmailIsLoading sets 0x2. Since 0x2 & 0x7 is
        // non-zero, the bar turns VISIBLE. The 0x4 check below fails, so the listener is left as
        // it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.pbLogin.setVisibility(emailIsLoadingViewVISIBLEViewGONE);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvRetry.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Email
        com.draroro.android.module_login.email.EmailViewModel Email = mEmail;
        // Email != null
        boolean EmailJavaLangObjectNull = false;



        // mEmail is read at click time, so a click after setEmail(null) does nothing. sourceId is
        // not checked because only one callback exists.
        EmailJavaLangObjectNull = (Email) != (null);
        if (EmailJavaLangObjectNull) {



            Email.onResendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): email.isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): email.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): email.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
