/*
 * Connects an activity layout to two observable objects, a HomeBusinessViewModel and a
 * NetworkConnection, through the Android data binding library. Setters and property-change
 * notifications set bits in mDirtyFlags. executeBindings takes and clears those bits under a lock,
 * reads only the properties whose bits are set, and then pushes visibility and text onto the
 * views. Text typed into the fields flows the other way: inverse binding listeners copy each
 * widget's text into the matching NetworkConnection setter. Clicks pass through four callback
 * objects to _internalCallbackOnClick, which picks a view model handler by source id.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.HomeBusinessViewModel;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;

/**
 * Implements the Listener interface so that every click callback created in the constructor calls
 * back into this binding with its source id.
 */
public class ActivityHomeBizBindingImpl extends ActivityHomeBizBinding implements com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 9 to 12 of the
     * bindings array, so mapBindings stores them where the constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_sub, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * This image view is held here rather than in the base class; executeBindings only toggles its
     * visibility from typeHome.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Carries source id 3 and is attached to tvBusinessType, so its clicks reach onTypeClick on
     * the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries source id 2 and is attached to editSsid, so tapping the SSID field calls
     * onNetworkClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries source id 1 and is attached to ivShareBack, routing to onBackClick; mCallback7 above
     * carries id 4 for tvConfirm and onConfirmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editBusinessNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the business name text changes and copies the widget's current text into the
        // bound NetworkConnection. If no connection is bound, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of networkConnection.businessName
            //         is networkConnection.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editBusinessName);
            // localize variables for thread safety
            // networkConnection != null
            boolean networkConnectionJavaLangObjectNull = false;
            // networkConnection
            NetworkConnection networkConnection = mNetworkConnection;

            // The check uses the local copy, so the setter call below acts on the same object
            // whose null check passed.
            networkConnectionJavaLangObjectNull = (networkConnection) != (null);
            if (networkConnectionJavaLangObjectNull) {



                networkConnection.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editGeoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the business name listener, but for the geo field into setGeo.
        @Override
        public void onChange() {
            // Inverse of networkConnection.geo
            //         is networkConnection.setGeo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editGeo);
            // localize variables for thread safety
            // networkConnection != null
            boolean networkConnectionJavaLangObjectNull = false;
            // networkConnection
            NetworkConnection networkConnection = mNetworkConnection;

            networkConnectionJavaLangObjectNull = (networkConnection) != (null);
            if (networkConnectionJavaLangObjectNull) {




                networkConnection.setGeo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the password field's text into setPwd; edits are dropped while no connection is
        // bound.
        @Override
        public void onChange() {
            // Inverse of networkConnection.pwd
            //         is networkConnection.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // networkConnection
            NetworkConnection networkConnection = mNetworkConnection;
            // networkConnection != null
            boolean networkConnectionJavaLangObjectNull = false;

            networkConnectionJavaLangObjectNull = (networkConnection) != (null);
            if (networkConnectionJavaLangObjectNull) {



                networkConnection.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editSsidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the SSID field's text into setSsid on the bound connection.
        @Override
        public void onChange() {
            // Inverse of networkConnection.ssid
            //         is networkConnection.setSsid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editSsid);
            // localize variables for thread safety
            // networkConnection
            NetworkConnection networkConnection = mNetworkConnection;
            // networkConnection != null
            boolean networkConnectionJavaLangObjectNull = false;

            networkConnectionJavaLangObjectNull = (networkConnection) != (null);
            if (networkConnectionJavaLangObjectNull) {



                networkConnection.setSsid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvBusinessTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // tvBusinessType is a TextView, not an EditText, but it gets the same watcher, so text set
        // on it is also copied into setBusinessType.
        @Override
        public void onChange() {
            // Inverse of networkConnection.businessType
            //         is networkConnection.setBusinessType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBusinessType);
            // localize variables for thread safety
            // networkConnection
            NetworkConnection networkConnection = mNetworkConnection;
            // networkConnection != null
            boolean networkConnectionJavaLangObjectNull = false;

            networkConnectionJavaLangObjectNull = (networkConnection) != (null);
            if (networkConnectionJavaLangObjectNull) {



                networkConnection.setBusinessType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view hierarchy and fills a 13-slot array. Slots 0 to 8 come from
     * the layout's bound views, and slots 9 to 12 come from sViewsWithIds.
     */
    public ActivityHomeBizBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBizBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the view model and id 1 for the
        // connection, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free once
        // the views are resolved.
        this.editBusinessName.setTag(null);
        this.editGeo.setTag(null);
        this.editPwd.setTag(null);
        this.editSsid.setTag(null);
        this.ivShareBack.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBusinessType.setTag(null);
        this.tvConfirm.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup guarded by bit 0x100.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 view model replaced, 0x2 connection replaced, 0x4 typeHome,
     * 0x8 ssid, 0x10 pwd, 0x20 geo, 0x40 businessName, 0x80 businessType, and 0x100 rebind
     * everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are overwritten, but every mask
                // in executeBindings contains 0x100, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains. The field starts at -1 and then
            // becomes 0x100 from invalidateAll, so a fresh binding reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, leaving the caller to decide
     * what to do with it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homebusiness == variableId) {
            setHomebusiness((HomeBusinessViewModel) variable);
        }
        else if (BR.networkConnection == variableId) {
            setNetworkConnection((NetworkConnection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomebusiness(@Nullable HomeBusinessViewModel Homebusiness) {
        // Registers the new object under local field id 0, so its property notifications arrive in
        // onFieldChange case 0.
        updateRegistration(0, Homebusiness);
        this.mHomebusiness = Homebusiness;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x105, so replacing the view model re-reads typeHome and
            // resets the three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homebusiness);
        super.requestRebind();
    }
    public void setNetworkConnection(@Nullable NetworkConnection NetworkConnection) {
        // Uses local field id 1, matching onFieldChange case 1.
        updateRegistration(1, NetworkConnection);
        this.mNetworkConnection = NetworkConnection;
        synchronized(this) {
            // Bit 0x2 appears in every text mask (0x10a, 0x112, 0x122, 0x142, 0x182), so a new
            // connection refreshes all five text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkConnection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the field ids passed to updateRegistration. A true result means a dirty
        // bit was set and a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomebusiness((HomeBusinessViewModel) object, fieldId);
            case 1 :
                return onChangeNetworkConnection((NetworkConnection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomebusiness(HomeBusinessViewModel Homebusiness, int fieldId) {
        // BR._all signals that every property may have changed, so it sets the same bit as
        // replacing the whole object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.typeHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkConnection(NetworkConnection NetworkConnection, int fieldId) {
        // A _all notification from the connection sets 0x2, which re-reads all five text
        // properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ssid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.geo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.businessName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.businessType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBusinessViewModel homebusiness = mHomebusiness;
        int homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLE = 0;
        int homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLEViewVISIBLE = 0;
        java.lang.String networkConnectionGeo = null;
        java.lang.String networkConnectionBusinessType = null;
        boolean homebusinessTypeHome = false;
        java.lang.String networkConnectionPwd = null;
        int homebusinessTypeHomeViewGONEViewVISIBLE = 0;
        NetworkConnection networkConnection = mNetworkConnection;
        java.lang.String networkConnectionBusinessName = null;
        java.lang.String networkConnectionSsid = null;

        // 0x105 is 0x100 | 0x4 | 0x1: the first pass, a typeHome change, or a new view model. With
        // a null view model, typeHome stays false and the three views become VISIBLE.
        if ((dirtyFlags & 0x105L) != 0) {


                if (homebusiness != null) {
                    // read homebusiness.typeHome
                    homebusinessTypeHome = homebusiness.isTypeHome();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(homebusinessTypeHome) {
                        // These higher bits are set only on the local copy and record which branch
                        // of typeHome was taken.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read homebusiness.typeHome ? View.GONE : View.VISIBLE
                homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLE = ((homebusinessTypeHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read homebusiness.typeHome ? View.GONE : View.VISIBLE
                homebusinessTypeHomeViewGONEViewVISIBLE = ((homebusinessTypeHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read homebusiness.typeHome ? View.GONE : View.VISIBLE
                homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLEViewVISIBLE = ((homebusinessTypeHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1fa is 0x100 | 0x2 plus the five property bits. Inside the block, each property uses
        // its own narrower mask. For example, with only 0x8 set, ssid is read and the others stay
        // null, but their setText blocks below do not run either.
        if ((dirtyFlags & 0x1faL) != 0) {


                // read networkConnection.geo
                networkConnectionGeo = ((((dirtyFlags & 0x122L) != 0) && (networkConnection != null)) ? (networkConnection.getGeo()) : (null));
                // read networkConnection.businessType
                networkConnectionBusinessType = ((((dirtyFlags & 0x182L) != 0) && (networkConnection != null)) ? (networkConnection.getBusinessType()) : (null));
                // read networkConnection.pwd
                networkConnectionPwd = ((((dirtyFlags & 0x112L) != 0) && (networkConnection != null)) ? (networkConnection.getPwd()) : (null));
                // read networkConnection.businessName
                networkConnectionBusinessName = ((((dirtyFlags & 0x142L) != 0) && (networkConnection != null)) ? (networkConnection.getBusinessName()) : (null));
                // read networkConnection.ssid
                networkConnectionSsid = ((((dirtyFlags & 0x10aL) != 0) && (networkConnection != null)) ? (networkConnection.getSsid()) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {

            // When typeHome is true, editBusinessName, mboundView7 and tvBusinessType become GONE;
            // when it is false, they become VISIBLE. All three use the same condition.
            this.editBusinessName.setVisibility(homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(homebusinessTypeHomeViewGONEViewVISIBLE);
            this.tvBusinessType.setVisibility(homebusinessTypeHomeViewGONEHomebusinessTypeHomeViewVISIBLE);
        }
        // 0x142 is 0x100 | 0x40 | 0x2: the first pass, a businessName change, or a new connection.
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBusinessName, networkConnectionBusinessName);
        }
        // Only bit 0x100 reaches this block, and only invalidateAll sets it. Watchers and click
        // listeners are therefore attached on the first pass, not on every property change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBusinessName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBusinessNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editGeo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editGeoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            // editSsid gets both a click listener that opens the network handler and a text
            // watcher that writes the SSID back.
            this.editSsid.setOnClickListener(mCallback5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSsid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSsidandroidTextAttrChanged);
            this.ivShareBack.setOnClickListener(mCallback4);
            this.tvBusinessType.setOnClickListener(mCallback6);
            // The watcher's last argument is the inverse listener, so any text change on these
            // views calls the matching setter on the connection.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBusinessType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBusinessTypeandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback7);
        }
        // 0x122 is 0x100 | 0x20 | 0x2 for geo; the blocks below follow the same pattern with 0x10
        // for pwd, 0x8 for ssid and 0x80 for businessType.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editGeo, networkConnectionGeo);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, networkConnectionPwd);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editSsid, networkConnectionSsid);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessType, networkConnectionBusinessType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the back icon, 2 is the SSID field, 3 is the
        // business type text, and 4 is the confirm button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeBusinessViewModel homebusiness = mHomebusiness;
                // With no view model bound, the click is ignored rather than failing.
                if (homebusiness != null) {
                    homebusiness.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeBusinessViewModel homebusiness = mHomebusiness;
                if (homebusiness != null) {
                    homebusiness.onNetworkClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeBusinessViewModel homebusiness = mHomebusiness;
                if (homebusiness != null) {
                    homebusiness.onTypeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeBusinessViewModel homebusiness = mHomebusiness;
                // Confirm is forwarded only as a call; the values to submit are whatever the
                // inverse listeners have already written into the connection.
                if (homebusiness != null) {
                    homebusiness.onConfirmClick();
                }
                break;
            }
        }
    }
}
