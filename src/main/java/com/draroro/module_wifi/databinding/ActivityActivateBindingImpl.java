/*
 * Links the activation layout to ActivationViewModel. It observes two local fields, the view model
 * and its isLoading ObservableBoolean, and marks bits in mDirtyFlags when either changes. The
 * rebind that follows runs executeBindings, which reads and clears those bits under a lock, sets
 * the visibility of the activation panel, a second text view and the pulsator from isLoading, and
 * attaches the two click listeners on the first full pass. Clicks arrive back through
 * _internalCallbackOnClick and are routed to onConnectClick or onDisconnectClick.
 */
package com.draroro.module_wifi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets both click listener objects call back into this binding
 * and pass their source ID.
 */
public class ActivityActivateBindingImpl extends ActivityActivateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_top is located by view ID, and it goes into slot 5 of the six-slot array that
        // mapBindings fills. Slots 0 to 4 hold the bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityActivateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering the root and five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActivateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is isLoading and slot 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The views' tags are cleared once they have been mapped, so the views no longer carry tag
        // values after the lookup.
        this.llActivation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pulsator.setTag(null);
        this.tvConnect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Setting 0x4 and requesting a rebind makes sure the first executeBindings computes
        // visibilities and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It falls inside executeBindings' 0x7 mask for
                // the visibility work and also passes its own 0x4 check for the listeners.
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
        // Only the activation variable is accepted. Any other variable ID returns false and
        // nothing changes.
        if (BR.activation == variableId) {
            setActivation((com.draroro.module_wifi.activation.ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivation(@Nullable com.draroro.module_wifi.activation.ActivationViewModel Activation) {
        // Registers the new view model at local field 1 so its notifications reach
        // onChangeActivation, and sets bit 0x2 for the next rebind. If null is passed, isLoading
        // reads as false, so the activation views become visible and the pulsator is hidden.
        updateRegistration(1, Activation);
        this.mActivation = Activation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivationIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivation((com.draroro.module_wifi.activation.ActivationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivationIsLoading(android.databinding.ObservableBoolean Activation_IsLoading, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Notifications for specific field IDs return
        // false and do not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivation(com.draroro.module_wifi.activation.ActivationViewModel Activation, int fieldId) {
        // As with isLoading, only BR._all marks the view model dirty, here with bit 0x2.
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
        // The flags are copied and cleared together under the lock, so changes that arrive during
        // this pass set fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean activationIsLoading = null;
        boolean activationIsLoadingGet = false;
        int activationIsLoadingViewGONEViewVISIBLE = 0;
        int activationIsLoadingViewVISIBLEViewGONE = 0;
        com.draroro.module_wifi.activation.ActivationViewModel activation = mActivation;

        // 0x7 covers bit 0x1 (isLoading changed), bit 0x2 (view model changed) and bit 0x4 (full
        // rebind), and any of them recomputes the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activation != null) {
                    // read activation.isLoading
                    activationIsLoading = activation.getIsLoading();
                }
                // isLoading is registered again on every pass, so swapping the view model or its
                // ObservableBoolean moves the listener to the current object, and null removes it.
                updateRegistration(0, activationIsLoading);


                if (activationIsLoading != null) {
                    // read activation.isLoading.get()
                    activationIsLoadingGet = activationIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(activationIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read activation.isLoading.get() ? View.GONE : View.VISIBLE
                activationIsLoadingViewGONEViewVISIBLE = (activationIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read activation.isLoading.get() ? View.VISIBLE : View.GONE
                activationIsLoadingViewVISIBLEViewGONE = (activationIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when isLoading is true the activation panel and the second text view
            // are GONE and the pulsator is VISIBLE. When it is false, or no view model is bound,
            // the reverse applies.
            this.llActivation.setVisibility(activationIsLoadingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(activationIsLoadingViewGONEViewVISIBLE);
            this.pulsator.setVisibility(activationIsLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, from the all-ones initial flags or from
        // invalidateAll, and later rebinds of isLoading leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
            this.tvConnect.setOnClickListener(mCallback1);
        }
    }
    // source 1 connects, source 2 disconnects
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activation
        com.draroro.module_wifi.activation.ActivationViewModel activation = mActivation;
        // activation != null
        boolean activationJavaLangObjectNull = false;



        // A click made while no view model is bound fails the null check and is ignored.
        switch(sourceId) {
            case 1: {
                // activation != null
                activationJavaLangObjectNull = (activation) != (null);
                if (activationJavaLangObjectNull) {


                    activation.onConnectClick();
                }
                break;
            }
            case 2: {
                // activation != null
                activationJavaLangObjectNull = (activation) != (null);
                if (activationJavaLangObjectNull) {


                    activation.onDisconnectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
