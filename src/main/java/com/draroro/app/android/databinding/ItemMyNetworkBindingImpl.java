/*
 * Binds one network row: it copies the entry's title and description into two text views, writes
 * user edits back into the same observable fields, and forwards delete-icon clicks to the adapter
 * with the entry and position. Every setter and field-change callback ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x20 marks a full invalidation, which also
 * installs the click listener and text watchers. On each relevant pass the two ObservableFields
 * are registered again, so observation follows the current entry.
 */
package com.draroro.app.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.app.android.BR;
import com.draroro.app.android.R;
import com.draroro.app.android.adapter.NetworkRecyclerViewAdapter;
import com.draroro.app.android.generated.callback.OnClickListener;
import com.draroro.app.android.mynetwork.MyNetwork;

public class ItemMyNetworkBindingImpl extends ItemMyNetworkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding marker, mapped to their slots 4, 5 and 6 in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view_network, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The single click handler for the delete icon; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher on tvContent after an edit; pushes the new text into the entry's
        // description, and does nothing when there is no entry or no description field.
        @Override
        public void onChange() {
            // Inverse of mWifiData.description.get()
            //         is mWifiData.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContent);
            // mWifiData.description
            ObservableField<java.lang.String> wifiDataDescription = null;
            // mWifiData
            com.draroro.app.android.mynetwork.MyNetwork wifiData = mWifiData;

            if (wifiData != null) {
                wifiDataDescription = wifiData.description;
                if (wifiDataDescription != null) {
                    wifiDataDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the description listener, but from tvTitle into the entry's title
        // field.
        @Override
        public void onChange() {
            // Inverse of mWifiData.title.get()
            //         is mWifiData.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // mWifiData.title
            ObservableField<java.lang.String> wifiDataTitle = null;
            // mWifiData
            com.draroro.app.android.mynetwork.MyNetwork wifiData = mWifiData;

            if (wifiData != null) {
                wifiDataTitle = wifiData.title;
                if (wifiDataTitle != null) {
                    wifiDataTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it.
     * Bits: 0x1 title changed, 0x2 description changed, 0x4 entry, 0x8 adapter, 0x10 position,
     * 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMyNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: card root 0, title 1, description 2, delete icon 3, and the three id-mapped
        // views 4 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the title and slot 1 is the
        // description, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.ivDelete.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first full pass, which installs the click listener and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone still selects every branch in
                // executeBindings, because each mask there (0x27, 0x25, 0x26, 0x20) contains it.
                mDirtyFlags = 0x20L;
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
        // Routes a value by its BR id to the typed setter and returns false for ids this layout
        // does not declare; position must be a non-null Integer because it is unboxed.
        boolean variableSet = true;
        if (BR.wifiData == variableId) {
            setWifiData((com.draroro.app.android.mynetwork.MyNetwork) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.draroro.app.android.adapter.NetworkRecyclerViewAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiData(@Nullable MyNetwork WifiData) {
        this.mWifiData = WifiData;
        synchronized(this) {
            // 0x4 makes the next pass re-read both title and description and move the field
            // registrations to the new entry.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable NetworkRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 selects no view update; the adapter is only read when the delete icon is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x10 also selects no view update; position is only read at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for title and 1 for description;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiDataTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWifiDataDescription((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiDataTitle(ObservableField<java.lang.String> WifiDataTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiDataDescription(ObservableField<java.lang.String> WifiDataDescription, int fieldId) {
        // Same rule as for the title, but sets the description bit 0x2.
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mWifiData
        com.draroro.app.android.mynetwork.MyNetwork wifiData = mWifiData;
        // mAdapter
        com.draroro.app.android.adapter.NetworkRecyclerViewAdapter adapter = mAdapter;
        // mPosition
        int position = mPosition;
        // mWifiData.title.get()
        java.lang.String wifiDataTitleGet = null;
        // mWifiData.description.get()
        java.lang.String wifiDataDescriptionGet = null;

        // 0x27 covers a full rebind, a new entry, or a title or description change. A description
        // change alone (0x2) skips the title block, since 0x2 & 0x25 is 0.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                // mWifiData.title
                ObservableField<java.lang.String> wifiDataTitle = null;
                if (wifiData != null) {
                    wifiDataTitle = wifiData.title;
                }
                // Moves slot 0 onto the current title field, or drops it when that field is null,
                // so later set() calls on that field reach onChangeWifiDataTitle.
                updateRegistration(0, wifiDataTitle);

                if (wifiDataTitle != null) {
                    wifiDataTitleGet = wifiDataTitle.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // mWifiData.description
                ObservableField<java.lang.String> wifiDataDescription = null;
                if (wifiData != null) {
                    wifiDataDescription = wifiData.description;
                }
                // Same for slot 1 and the description field.
                updateRegistration(1, wifiDataDescription);

                if (wifiDataDescription != null) {
                    wifiDataDescriptionGet = wifiDataDescription.get();
                }
            }
        }
        // Only on full rebinds: attach the delete handler and the watchers that feed edits back
        // through the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivDelete.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.tvContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A missing entry or field leaves the description null, and that null is passed on as
            // the text.
            TextViewBindingAdapter.setText(this.tvContent, wifiDataDescriptionGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, wifiDataTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPosition
        int position = mPosition;
        // mAdapter != null
        boolean adapterJavaLangObjectNull = false;
        // mWifiData
        com.draroro.app.android.mynetwork.MyNetwork wifiData = mWifiData;
        // mAdapter
        com.draroro.app.android.adapter.NetworkRecyclerViewAdapter adapter = mAdapter;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.onDeleteClick(wifiData, position);
        }
    }
}
