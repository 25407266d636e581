/*
 * Connects the speed-test screen's layout to a SpeedTestViewModel. Its only live binding is the
 * back icon, whose click is passed to the view model's onBackClick. All other views are looked up
 * by id and handed to the superclass without further binding. Setting the view model, or a
 * whole-object notice from it, sets bit 0x1, while invalidateAll sets 0x2. executeBindings acts
 * only on 0x2, where it attaches the click listener.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;

public class ActivitySpeedtestBindingImpl extends ActivitySpeedtestBinding implements com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 2 to 16. Slot 0 is the root layout and slot 1 is the back icon,
        // which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_map_logo, 4);
        sViewsWithIds.put(R.id.cv_dashboard, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.pingTextView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.downloadTextView, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.uploadTextView, 11);
        sViewsWithIds.put(R.id.dashboardView, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
        sViewsWithIds.put(R.id.ll_speedtest_bottom, 14);
        sViewsWithIds.put(R.id.startButton, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySpeedtestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots, indices 0 to 16, must cover the highest index in sViewsWithIds, which is
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedtestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by setSpeedTest. The casts follow the order of the
        // superclass constructor's parameters, not the order of the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.support.v7.widget.CardView) bindings[5]
            , (com.draroro.android.lib_base.view.dashboard.ChurDashboardView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.ivDashboardBack.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenmemex.network.module_sharenetwork.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings attaches the
        // back-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the speedTest id is accepted. Any other id returns false, while a wrong type fails
        // the cast.
        if (BR.speedTest == variableId) {
            setSpeedTest((com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedTest(@Nullable com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel speedTest) {
        // Registers the view model in slot 0 so its notices reach onFieldChange; passing null
        // drops the earlier registration.
        updateRegistration(0, speedTest);
        this.mSpeedTest = speedTest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.speedTest);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedTest((com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedTest(com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel speedTest, int fieldId) {
        // Only a whole-object notice marks the binding dirty; a notice for a single property
        // returns false.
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
        // Copies and clears the mask under the lock, so a bit set during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel speedTest = mSpeedTest;
        // A new speedTest sets only 0x1, which changes no view. The click path reads mSpeedTest
        // when the click happens, so it always uses the current view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDashboardBack.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // speedTest
        com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel speedTest = mSpeedTest;
        // speedTest != null
        boolean speedTestJavaLangObjectNull = false;



        // sourceId is not checked because the only callback here is id 1. A null view model means
        // the click is ignored.
        speedTestJavaLangObjectNull = (speedTest) != (null);
        if (speedTestJavaLangObjectNull) {




            speedTest.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedTest
        flag 1 (0x2L): null
    flag mapping end*/
}
