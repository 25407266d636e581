/*
 * Connects a network-info screen's layout to a WiFiData model and a NetworkInfoViewModel. Six text
 * fields show the model's ssid, ip, signal level, frequency, mac and link speed, and text typed
 * into them is written back into the same WiFiData through inverse listeners. A dirty-flag bitmask
 * records what changed: the setters, a whole-object change notice from the view model and
 * invalidateAll each set a bit and request a rebind. executeBindings then reads and clears the
 * mask under the instance lock and touches only the views whose bits are set. Clicks on the back
 * icon and the confirm text pass through two callback objects into one switch that calls the view
 * model's back or submit handler.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;

public class ActivityNetworkInfoBindingImpl extends ActivityNetworkInfoBinding implements com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that take no binding expression to their slots in the bindings
        // array. The slot numbers must match the indices the private constructor casts; for
        // example, imgLogo goes to slot 11, which is the first ImageView handed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.imgLogo, 11);
        sViewsWithIds.put(R.id.iv_info_logo, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Click callback with source id 2, attached to tvConfirm, which leads to
     * networkTest.onSubmitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1, attached to ivHomeBack, which leads to
     * networkTest.onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvTestFrequencyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when tvTestFrequency's text changes and copies that text into wifiData.frequency.
        // The listener is attached only in the 0x4 branch of executeBindings.
        @Override
        public void onChange() {
            // Inverse of wifiData.frequency
            java.lang.String inverseWifiDataFrequency = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestFrequency);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            // If no WiFiData has been set, the text that was read is dropped, because there is
            // nothing to write it into.
            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                // WiFiData is never passed to updateRegistration, so this write does not mark this
                // binding dirty or schedule a rebind.
                wifiData.setFrequency(((java.lang.String) (inverseWifiDataFrequency)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvTestIpandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same pattern as the frequency listener: tvTestIp's text goes into
        // wifiData.ip, or is dropped when wifiData is null.
        @Override
        public void onChange() {
            // Inverse of wifiData.ip
            java.lang.String inverseWifiDataIp = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestIp);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                wifiData.setIp(((java.lang.String) (inverseWifiDataIp)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvTestLinkspeedandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same pattern: tvTestLinkspeed's text goes into wifiData.linkSpeed, or is
        // dropped when wifiData is null.
        @Override
        public void onChange() {
            // Inverse of wifiData.linkSpeed
            java.lang.String inverseWifiDataLinkSpeed = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestLinkspeed);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                wifiData.setLinkSpeed(((java.lang.String) (inverseWifiDataLinkSpeed)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvTestMacandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same pattern: tvTestMac's text goes into wifiData.mac, or is dropped when
        // wifiData is null.
        @Override
        public void onChange() {
            // Inverse of wifiData.mac
            java.lang.String inverseWifiDataMac = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestMac);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                wifiData.setMac(((java.lang.String) (inverseWifiDataMac)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvTestSsidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same pattern: tvTestSsid's text goes into wifiData.ssid, or is dropped when
        // wifiData is null.
        @Override
        public void onChange() {
            // Inverse of wifiData.ssid
            java.lang.String inverseWifiDataSsid = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestSsid);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                wifiData.setSsid(((java.lang.String) (inverseWifiDataSsid)));
            }
        }
    };
    private android.databinding.InverseBindingListener tvTestStrengthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // tvTestStrength feeds wifiData's signalLevel rather than a field named strength. When
        // wifiData is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of wifiData.signalLevel
            java.lang.String inverseWifiDataSignalLevel = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTestStrength);
            // wifiData != null
            boolean wifiDataJavaLangObjectNull = false;
            // wifiData
            com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;



            wifiDataJavaLangObjectNull = (wifiData) != (null);
            if (wifiDataJavaLangObjectNull) {




                wifiData.setSignalLevel(((java.lang.String) (inverseWifiDataSignalLevel)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityNetworkInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 14 slots, indices 0 to 13.
        // The private constructor then casts those slots by position, so the count must cover the
        // highest index in sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches slot 0 that setNetworkTest
        // registers. The casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find the bound views, which leaves each
        // view's tag free.
        this.ivHomeBack.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTestFrequency.setTag(null);
        this.tvTestIp.setTag(null);
        this.tvTestLinkspeed.setTag(null);
        this.tvTestMac.setTag(null);
        this.tvTestSsid.setTag(null);
        this.tvTestStrength.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        // Renumbering one needs a matching case change.
        mCallback1 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, and this call replaces them with 0x4 alone. That
        // makes the first executeBindings attach the listeners and also fill the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so any earlier bits are replaced by 0x4. This
                // loses nothing, because 0x4 passes both the 0x4 and the 0x6 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is nonzero from construction until the first executeBindings clears it, so
            // this reports true until that first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the wifiData and networkTest ids are accepted. Any other id returns false and
        // changes nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (BR.wifiData == variableId) {
            setWifiData((com.zenmemex.android.module_base.model.wifi.WiFiData) variable);
        }
        else if (BR.networkTest == variableId) {
            setNetworkTest((com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiData(@Nullable com.zenmemex.android.module_base.model.wifi.WiFiData wifiData) {
        // Because wifiData is not registered for change notices, a later change inside the same
        // object reaches the screen only when setWifiData or invalidateAll is called again.
        this.mWifiData = wifiData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wifiData);
        super.requestRebind();
    }
    @Override
    public void setNetworkTest(@Nullable com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel NetworkTest) {
        // Registers the view model in observable slot 0, so its change notices arrive at
        // onFieldChange with localFieldId 0. Passing null drops the earlier registration.
        updateRegistration(0, NetworkTest);
        this.mNetworkTest = NetworkTest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkTest);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is in use; any other slot id returns false, so no rebind is
                // requested.
                return onChangeNetworkTest((com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkTest(com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel NetworkTest, int fieldId) {
        // Only whole-object notices (BR._all) mark the binding dirty and return true. A notice for
        // a single property returns false and schedules nothing.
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
        long dirtyFlags = 0;
        // Copies and clears the mask inside one lock, so a setter that runs during this pass sets
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmemex.android.module_base.model.wifi.WiFiData wifiData = mWifiData;
        java.lang.String wifiDataSsid = null;
        java.lang.String wifiDataSignalLevel = null;
        java.lang.String wifiDataFrequency = null;
        java.lang.String wifiDataIp = null;
        java.lang.String wifiDataLinkSpeed = null;
        java.lang.String wifiDataMac = null;
        com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel NetworkTest = mNetworkTest;

        // Bit 0x2 means a new wifiData and 0x4 means a full invalidate; for example, a mask of 0x4
        // gives 0x4 & 0x6 = 0x4, which is nonzero. If wifiData is null, all six strings stay null
        // and the fields are given null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (wifiData != null) {
                    // read wifiData.ssid
                    wifiDataSsid = wifiData.getSsid();
                    // read wifiData.ip
                    wifiDataIp = wifiData.getIp();
                    // read wifiData.signalLevel
                    wifiDataSignalLevel = wifiData.getSignalLevel();
                    // read wifiData.frequency
                    wifiDataFrequency = wifiData.getFrequency();
                    // read wifiData.mac
                    wifiDataMac = wifiData.getMac();
                    // read wifiData.linkSpeed
                    wifiDataLinkSpeed = wifiData.getLinkSpeed();
                }
        }
        // The click listeners and text watchers do not depend on either variable, so they are
        // attached only on the full-invalidate bit: once after construction, and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHomeBack.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
            // Only the last argument is non-null, so the watcher does nothing except forward text
            // changes to the matching inverse listener above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestFrequency, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestFrequencyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestIp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestIpandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestLinkspeed, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestLinkspeedandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestMac, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestMacandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestSsid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestSsidandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTestStrength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTestStrengthandroidTextAttrChanged);
        }
        // This runs after the watchers are attached, so a text change made here can fire the
        // inverse listeners, which write the same value back into wifiData.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestFrequency, wifiDataFrequency);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestIp, wifiDataIp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestLinkspeed, wifiDataLinkSpeed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestMac, wifiDataMac);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestSsid, wifiDataSsid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestStrength, wifiDataSignalLevel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // networkTest != null
        boolean networkTestJavaLangObjectNull = false;
        // networkTest
        com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel networkTest = mNetworkTest;



        // Source 1 is the back icon and source 2 is the confirm text. A null view model means the
        // click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // networkTest != null
                networkTestJavaLangObjectNull = (networkTest) != (null);
                if (networkTestJavaLangObjectNull) {




                    networkTest.onBackClick();
                }
                break;
            }
            case 2: {
                // networkTest != null
                networkTestJavaLangObjectNull = (networkTest) != (null);
                if (networkTestJavaLangObjectNull) {




                    networkTest.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkTest
        flag 1 (0x2L): wifiData
        flag 2 (0x4L): null
    flag mapping end*/
}
