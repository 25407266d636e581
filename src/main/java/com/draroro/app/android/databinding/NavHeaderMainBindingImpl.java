/*
 * Binds the navigation header by sending clicks on the avatar, name, membership and email views to
 * the HomeViewModel; executeBindings never sets data from the model on these views. The model is
 * observed as a whole through slot 0, so setHome and any notified change set bit 0x1 and request a
 * rebind. invalidateAll sets 0x2, the only bit that leads to work: installing the four click
 * handlers. Each handler carries its own source id, which _internalCallbackOnClick switches on;
 * every case calls onProfileClick when a model is set.
 */
package com.draroro.app.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.app.android.BR;
import com.draroro.app.android.generated.callback.OnClickListener;
import com.draroro.app.android.home.HomeViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views reached by id, so all five slots come from bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Source ids of the four handlers as wired below: 4 email, 2 name, 3 membership, 1 avatar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Every bit set at start so bindings count as pending; 0x1 means the model changed, 0x2 means
     * a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, avatar 1, name 2, membership 3, email 4, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the model itself, in slot 0.
        super(bindingComponent, root, 1
            , (CircularImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNavEmail.setTag(null);
        this.tvNavMembership.setTag(null);
        this.tvNavName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit that attaches the click handlers; dropping a pending 0x1
                // loses nothing, because that bit updates no view.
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
        // Only the home variable exists here; any other id returns false.
        if (BR.home == variableId) {
            setHome((com.draroro.app.android.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable HomeViewModel Home) {
        // Registers the model in slot 0 so its change notifications reach onChangeHome; a null
        // model removes the registration.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.draroro.app.android.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeViewModel Home, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step, so changes made during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mHome
        com.draroro.app.android.home.HomeViewModel home = mHome;

        // A model change (0x1) alone updates nothing; only a full rebind sets the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

                this.ivAvatar.setOnClickListener(mCallback10);
                this.tvNavEmail.setOnClickListener(mCallback13);
                this.tvNavMembership.setOnClickListener(mCallback12);
                this.tvNavName.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHome != null
        boolean homeJavaLangObjectNull = false;
        // mHome
        com.draroro.app.android.home.HomeViewModel home = mHome;


        // The switch only tells the source ids apart; every case makes the same call. For example,
        // tapping the email view arrives as id 4 and still calls onProfileClick.
        switch(sourceId) {
            case 4: {
                // mHome != null
                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {

                    home.onProfileClick();
                }
                break;
            }
            case 2: {

                // mHome != null
                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {

                    home.onProfileClick();
                }
                break;
            }
            case 3: {

                // mHome != null
                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {

                    home.onProfileClick();
                }
                break;
            }
            case 1: {

                // mHome != null
                homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {

                    home.onProfileClick();
                }
                break;
            }
        }
    }
}
