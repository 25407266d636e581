package com.draroro.app.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draroro.app.android.BR;
import com.draroro.app.android.mynetwork.MyNetworkViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FragmentMyNetworkBindingImpl extends FragmentMyNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMyNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (XRecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListMyNetwork.setTag(null);
        this.tvMyNetworkEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.myNetwork == variableId) {
            setMyNetwork((MyNetworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMyNetwork(@Nullable MyNetworkViewModel MyNetwork) {
        updateRegistration(0, MyNetwork);
        this.mMyNetwork = MyNetwork;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        MyNetworkViewModel myNetwork = mMyNetwork;
        boolean myNetworkDataAvailable = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (myNetwork != null) {
                myNetworkDataAvailable = myNetwork.isDataAvailable();
            }
            // dataAvailable shows the list, its absence the empty text
            this.rvListMyNetwork.setVisibility(myNetworkDataAvailable ? View.VISIBLE : View.GONE);
            this.tvMyNetworkEmpty.setVisibility(myNetworkDataAvailable ? View.GONE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNetwork
        flag 1 (0x2L): myNetwork.dataAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
