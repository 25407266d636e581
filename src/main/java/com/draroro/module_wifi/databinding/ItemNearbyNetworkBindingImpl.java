/*
 * Binds one row of the nearby-network list to a NearbyNetwork item, its list position and the
 * NearbyAdapter. The item's four observable fields (description, imageRes, isChecked, title) are
 * each watched in their own slot, and executeBindings refreshes only the views whose bits are set
 * in mDirtyFlags. Title and description are two-way: text watchers on tvTitle and tvContent write
 * edited text back into those fields. A click on contentViewNetwork calls the adapter's
 * onItemClick with the current item and position. Position and adapter are read only at click time
 * and never cause a redraw.
 */
package com.draroro.module_wifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

public class ItemNearbyNetworkBindingImpl extends ItemNearbyNetworkBinding implements com.draroro.module_wifi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all six are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Created in the constructor with this binding as its Listener and id 1, so clicks on
     * contentViewNetwork reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in tvContent: it reads the current text and stores it in
        // nearbyNetwork.description. If there is no item or no description field, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of nearbyNetwork.description.get()
            //         is nearbyNetwork.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContent);
            // nearbyNetwork.description != null
            boolean nearbyNetworkDescriptionJavaLangObjectNull = false;
            // nearbyNetwork != null
            boolean nearbyNetworkJavaLangObjectNull = false;
            // nearbyNetwork.description
            ObservableField<java.lang.String> nearbyNetworkDescription = null;
            // nearbyNetwork
            com.draroro.module_wifi.domain.NearbyNetwork nearbyNetwork = mNearbyNetwork;



            nearbyNetworkJavaLangObjectNull = (nearbyNetwork) != (null);
            if (nearbyNetworkJavaLangObjectNull) {


                nearbyNetworkDescription = nearbyNetwork.description;

                nearbyNetworkDescriptionJavaLangObjectNull = (nearbyNetworkDescription) != (null);
                if (nearbyNetworkDescriptionJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks 0x1 and rebinds tvContent
                    // with the same text. TextViewBindingAdapter.setText returns early when the
                    // text is unchanged, so the write-back does not loop.
                    nearbyNetworkDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the description listener for tvTitle and nearbyNetwork.title. Its set notifies
        // slot 3 and rebinds tvTitle in the same way.
        @Override
        public void onChange() {
            // Inverse of nearbyNetwork.title.get()
            //         is nearbyNetwork.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // nearbyNetwork.title != null
            boolean nearbyNetworkTitleJavaLangObjectNull = false;
            // nearbyNetwork != null
            boolean nearbyNetworkJavaLangObjectNull = false;
            // nearbyNetwork.title
            ObservableField<java.lang.String> nearbyNetworkTitle = null;
            // nearbyNetwork
            com.draroro.module_wifi.domain.NearbyNetwork nearbyNetwork = mNearbyNetwork;



            nearbyNetworkJavaLangObjectNull = (nearbyNetwork) != (null);
            if (nearbyNetworkJavaLangObjectNull) {


                nearbyNetworkTitle = nearbyNetwork.title;

                nearbyNetworkTitleJavaLangObjectNull = (nearbyNetworkTitle) != (null);
                if (nearbyNetworkTitleJavaLangObjectNull) {
                    nearbyNetworkTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemNearbyNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 the clickable content layout, 2 to 4 the title,
        // description and checked-text views, and 5 the signal icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNearbyNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per NearbyNetwork field; the item itself gets none.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentViewNetwork.setTag(null);
        this.cvWifi.setTag(null);
        this.ivSignal.setTag(null);
        this.tvChecked.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.draroro.module_wifi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the setup flag and lies inside every field mask (0x91, 0x92, 0x94,
                // 0x98). So the first pass also fills every view, with null text and resource id 0
                // when no item is set.
                mDirtyFlags = 0x80L;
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
        // Returns false for unknown ids. position arrives boxed and is unboxed into
        // setPosition(int), so a null Integer throws NullPointerException.
        if (BR.nearbyNetwork == variableId) {
            setNearbyNetwork((com.draroro.module_wifi.domain.NearbyNetwork) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.nearbyAdapter == variableId) {
            setNearbyAdapter((com.draroro.module_wifi.nearby.NearbyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearbyNetwork(@Nullable com.draroro.module_wifi.domain.NearbyNetwork NearbyNetwork) {
        // The NearbyNetwork object itself is not registered. The row updates only when this setter
        // replaces it (bit 0x10) or when one of its four observable fields notifies.
        this.mNearbyNetwork = NearbyNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nearbyNetwork);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x20 falls outside the 0x9f mask in executeBindings, so a new position changes only
        // what the next click passes; nothing is redrawn.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setNearbyAdapter(@Nullable com.draroro.module_wifi.nearby.NearbyAdapter NearbyAdapter) {
        // Same for bit 0x40: the adapter is read only in the click handler.
        this.mNearbyAdapter = NearbyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nearbyAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 description, 1 imageRes,
        // 2 isChecked, 3 title. Each handler sets the matching bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNearbyNetworkDescription((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNearbyNetworkImageRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNearbyNetworkIsChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNearbyNetworkTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all on set, so any new value in one of the four fields
     * marks its bit; the four handlers below differ only in the bit.
     */
    private boolean onChangeNearbyNetworkDescription(ObservableField<java.lang.String> NearbyNetworkDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNearbyNetworkImageRes(ObservableInt NearbyNetworkImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNearbyNetworkIsChecked(ObservableBoolean NearbyNetworkIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNearbyNetworkTitle(ObservableField<java.lang.String> NearbyNetworkTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock leaves bits raised during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> nearbyNetworkDescriptionField = null;
        java.lang.String nearbyNetworkDescription = null;
        com.draroro.module_wifi.domain.NearbyNetwork nearbyNetwork = mNearbyNetwork;
        ObservableInt nearbyNetworkImageResField = null;
        int nearbyNetworkImageRes = 0;
        java.lang.String tvCheckedAndroidStringNearbyChecked = null;
        ObservableField<java.lang.String> nearbyNetworkTitleField = null;
        java.lang.String nearbyNetworkTitle = null;
        int position = mPosition;
        com.draroro.module_wifi.nearby.NearbyAdapter nearbyAdapter = mNearbyAdapter;
        ObservableBoolean nearbyNetworkIsCheckedField = null;
        boolean nearbyNetworkIsChecked = false;

        // 0x9f covers setup, a new item and the four field bits; a change to position (0x20) or
        // adapter (0x40) alone skips all reads.
        if ((dirtyFlags & 0x9fL) != 0) {

            // 0x91 means setup, a new item or a description change. Each field block reads the
            // field from the item, re-registers its slot so the observer follows the current
            // item's field (null drops it), then reads the value. A missing item or field leaves
            // null.
            if ((dirtyFlags & 0x91L) != 0) {

                if (nearbyNetwork != null) {
                    // read nearbyNetwork.description
                    nearbyNetworkDescriptionField = nearbyNetwork.description;
                }
                updateRegistration(0, nearbyNetworkDescriptionField);

                if (nearbyNetworkDescriptionField != null) {
                    // read nearbyNetwork.description.get()
                    nearbyNetworkDescription = nearbyNetworkDescriptionField.get();
                }
            }
            // 0x92 handles imageRes; a missing item or field leaves the resource id at 0.
            if ((dirtyFlags & 0x92L) != 0) {

                if (nearbyNetwork != null) {
                    // read nearbyNetwork.imageRes
                    nearbyNetworkImageResField = nearbyNetwork.imageRes;
                }
                updateRegistration(1, nearbyNetworkImageResField);

                if (nearbyNetworkImageResField != null) {
                    // read nearbyNetwork.imageRes.get()
                    nearbyNetworkImageRes = nearbyNetworkImageResField.get();
                }
            }

                // 0x94 handles isChecked. True yields the nearby_checked string from tvChecked's
                // resources; false, or a missing item or field, yields null text.
                if ((dirtyFlags & 0x94L) != 0) {
                    if(nearbyNetwork != null) {
                        // read nearbyNetwork.isChecked
                        nearbyNetworkIsCheckedField = nearbyNetwork.isChecked;
                    }
                    updateRegistration(2, nearbyNetworkIsCheckedField);

                    if (nearbyNetworkIsCheckedField != null) {
                        // read nearbyNetwork.isChecked.get()
                        nearbyNetworkIsChecked = nearbyNetworkIsCheckedField.get();
                    }

                    if ((dirtyFlags & 0x94L) != 0) {
                        if(nearbyNetworkIsChecked) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read (nearbyNetworkIsChecked) ? (tvChecked.getResources().getString(R.string.nearby_checked)) : (null)
                    tvCheckedAndroidStringNearbyChecked = ((nearbyNetworkIsChecked) ? (tvChecked.getResources().getString(R.string.nearby_checked)) : (null));
                }
            // 0x98 handles title, in the same pattern as description.
            if ((dirtyFlags & 0x98L) != 0) {

                if (nearbyNetwork != null) {
                    // read nearbyNetwork.title
                    nearbyNetworkTitleField = nearbyNetwork.title;
                }
                updateRegistration(3, nearbyNetworkTitleField);

                if (nearbyNetworkTitleField != null) {
                    // read nearbyNetwork.title.get()
                    nearbyNetworkTitle = nearbyNetworkTitleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on setup passes (0x80), that is the first pass and after
            // invalidateAll, since the listener and watchers depend on no variable.
            this.contentViewNetwork.setOnClickListener(mCallback4);
            // Only the after-change hook is filled: the inverse listener that copies the text back
            // into the item.
            TextViewBindingAdapter.setTextWatcher(this.tvContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The resource id, 0 when there is no item or field, goes to
            // NearbyNetwork.setImageResource together with ivSignal.
            com.draroro.module_wifi.domain.NearbyNetwork.setImageResource(this.ivSignal, nearbyNetworkImageRes);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // For example, isChecked turning false sets 0x4, which matches 0x94 and sets
            // tvChecked's text to null; the other views are left alone.
            TextViewBindingAdapter.setText(this.tvChecked, tvCheckedAndroidStringNearbyChecked);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // For example, a change to the description alone sets only 0x1, which matches 0x91 but
            // none of the other masks, so this is the only view update that runs.
            TextViewBindingAdapter.setText(this.tvContent, nearbyNetworkDescription);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, nearbyNetworkTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nearbyAdapter
        com.draroro.module_wifi.nearby.NearbyAdapter nearbyAdapter = mNearbyAdapter;
        // nearbyAdapter != null
        boolean nearbyAdapterJavaLangObjectNull = false;
        // nearbyNetwork
        com.draroro.module_wifi.domain.NearbyNetwork nearbyNetwork = mNearbyNetwork;
        // position
        int position = mPosition;




        // The adapter, item and position are read once into locals so a single click sees one
        // consistent set. Only the adapter is null-checked, so a null item is passed on as is.
        nearbyAdapterJavaLangObjectNull = (nearbyAdapter) != (null);
        if (nearbyAdapterJavaLangObjectNull) {



            nearbyAdapter.onItemClick(nearbyNetwork, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearbyNetwork.description
        flag 1 (0x2L): nearbyNetwork.imageRes
        flag 2 (0x4L): nearbyNetwork.isChecked
        flag 3 (0x8L): nearbyNetwork.title
        flag 4 (0x10L): nearbyNetwork
        flag 5 (0x20L): position
        flag 6 (0x40L): nearbyAdapter
        flag 7 (0x80L): null
        flag 8 (0x100L): (nearbyNetwork.isChecked) ? (@string/nearby_checked) : (null)
        flag 9 (0x200L): (nearbyNetwork.isChecked) ? (@string/nearby_checked) : (null)
    flag mapping end*/
}
