package com.draroro.app.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroro.app.android.BR;
import com.draroro.app.android.R;
import com.draroro.app.android.generated.callback.OnClickListener;
import com.draroro.app.android.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_online_top, 7);
        sViewsWithIds.put(R.id.iv_home_online_sub, 8);
        sViewsWithIds.put(R.id.tv_online_network, 9);
        sViewsWithIds.put(R.id.tv_auto_wifi, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (Button) bindings[6]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.btnMap.setTag(null);
        this.btnNearby.setTag(null);
        this.btnProfile.setTag(null);
        this.btnShare.setTag(null);
        this.btnUsage.setTag(null);
        this.ivAutoWifi.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.home == variableId) {
            setHome((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHome(@Nullable HomeViewModel Home) {
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAutoWifi.setOnClickListener(mCallback1);
            this.btnShare.setOnClickListener(mCallback2);
            this.btnUsage.setOnClickListener(mCallback3);
            this.btnNearby.setOnClickListener(mCallback4);
            this.btnMap.setOnClickListener(mCallback5);
            this.btnProfile.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        HomeViewModel home = mHome;
        if (home == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                home.onAutoClick();
                break;
            case 2:
                home.onAddClick();
                break;
            case 3:
                home.onUsageClick();
                break;
            case 4:
                home.onConnectClick();
                break;
            case 5:
                home.onMapClick();
                break;
            case 6:
                home.onProfileClick();
                break;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
    flag mapping end*/
}
