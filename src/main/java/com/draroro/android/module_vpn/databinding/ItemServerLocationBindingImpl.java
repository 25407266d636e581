/*
 * Keeps one list row in step with a ServerLocation in both directions. Setting the location marks
 * a dirty bit and requests a rebind. executeBindings then reads the title, img and description
 * observable fields, registers this binding as their listener in slots 0 to 2, and pushes the
 * values into tvTitle, tvType and tvContent. When an observed field reports a change,
 * onFieldChange sets only that field's bit, so the next pass refreshes just the matching view. In
 * the other direction, text watchers installed on a full refresh write edited text back into the
 * title and description fields. mDirtyFlags is only touched while holding the object lock.
 */
package com.draroro.android.module_vpn.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draroro.android.module_vpn.BR;

public class ItemServerLocationBindingImpl extends ItemServerLocationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 of the mapped views array is where the constructor reads contentViewNetwork
        // from.
        sViewsWithIds.put(com.draroro.android.module_vpn.R.id.content_view_network, 4);
    }
    /**
     * The CardView root, taken from index 0 of the mapped views.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when tvContent's text changes once the watcher is installed. It copies the text
        // into serverLocation.description and does nothing if the location or its field is null.
        @Override
        public void onChange() {
            // Inverse of serverLocation.description
            //         is serverLocation.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // serverLocation != null
            boolean serverLocationJavaLangObjectNull = false;
            // serverLocation
            com.draroro.android.module_vpn.servers.ServerLocation serverLocation = mServerLocation;
            // serverLocation.description
            android.databinding.ObservableField<java.lang.String> serverLocationDescription = null;
            // serverLocation.description != null
            boolean serverLocationDescriptionJavaLangObjectNull = false;



            serverLocationJavaLangObjectNull = (serverLocation) != (null);
            if (serverLocationJavaLangObjectNull) {


                serverLocationDescription = serverLocation.description;

                serverLocationDescriptionJavaLangObjectNull = (serverLocationDescription) != (null);
                if (serverLocationDescriptionJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 2, which marks the
                    // description bit and rebinds tvContent. The text adapter's setText leaves the
                    // view alone when the text is unchanged, so the round trip does not loop.
                    serverLocationDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for tvTitle into serverLocation.title, with the same two null guards.
     */
    private android.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of serverLocation.title
            //         is serverLocation.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // serverLocation != null
            boolean serverLocationJavaLangObjectNull = false;
            // serverLocation.title != null
            boolean serverLocationTitleJavaLangObjectNull = false;
            // serverLocation.title
            android.databinding.ObservableField<java.lang.String> serverLocationTitle = null;
            // serverLocation
            com.draroro.android.module_vpn.servers.ServerLocation serverLocation = mServerLocation;



            serverLocationJavaLangObjectNull = (serverLocation) != (null);
            if (serverLocationJavaLangObjectNull) {


                serverLocationTitle = serverLocation.title;

                serverLocationTitleJavaLangObjectNull = (serverLocationTitle) != (null);
                if (serverLocationTitleJavaLangObjectNull) {




                    serverLocationTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, following the mapping below. -1 marks everything pending until
     * invalidateAll narrows it to 0x40, which still matches every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): serverLocation.title
        flag 1 (0x2L): serverLocation.img
        flag 2 (0x4L): serverLocation.description
        flag 3 (0x8L): serverLocation
        flag 6 (0x40L): null
    flag mapping end*/

    public ItemServerLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views: the root at index 0 plus the four row views at indexes
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServerLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for title, img and description, matching
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The tags were only needed to find these views while mapping. Clearing them leaves no
        // leftover values on the views.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings contains it, and the
                // watcher installation tests it alone.
                mDirtyFlags = 0x40L;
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
        // Dispatches a value by its BR id. It returns false for ids this layout does not declare,
        // so the caller can tell the value was ignored.
        if (BR.serverLocation == variableId) {
            setServerLocation((com.draroro.android.module_vpn.servers.ServerLocation) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.draroro.android.module_vpn.servers.ServerLocationRecyclerViewAdapter) variable);
        }
        else if (BR.position == variableId) {
            // Casting the Object to int unboxes it, so a null position throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is contained in each of the masks 0x49, 0x4a and 0x4c, so swapping the location
     * forces title, img and description to be reread and re-registered.
     */
    public void setServerLocation(@Nullable com.draroro.android.module_vpn.servers.ServerLocation ServerLocation) {
        this.mServerLocation = ServerLocation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serverLocation);
        super.requestRebind();
    }
    /**
     * Only stores the value. executeBindings reads neither the adapter nor position, so no rebind
     * is requested.
     */
    public void setAdapter(@Nullable com.draroro.android.module_vpn.servers.ServerLocationRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 img, 2 description.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeServerLocationTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServerLocationImg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeServerLocationDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerLocationTitle(android.databinding.ObservableField<java.lang.String> ServerLocationTitle, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the title
        // bit. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerLocationImg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ServerLocationImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerLocationDescription(android.databinding.ObservableField<java.lang.String> ServerLocationDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that arrives while the
            // views update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serverLocation.title
        android.databinding.ObservableField<java.lang.String> serverLocationTitle = null;
        // serverLocation.title.get()
        java.lang.String serverLocationTitleGet = null;
        // serverLocation.img.get()
        android.graphics.drawable.Drawable serverLocationImgGet = null;
        // serverLocation.description
        android.databinding.ObservableField<java.lang.String> serverLocationDescription = null;
        // serverLocation.img
        android.databinding.ObservableField<android.graphics.drawable.Drawable> serverLocationImg = null;
        // serverLocation != null
        boolean serverLocationJavaLangObjectNull = false;
        // serverLocation.description != null
        boolean serverLocationDescriptionJavaLangObjectNull = false;
        // serverLocation.title != null
        boolean serverLocationTitleJavaLangObjectNull = false;
        // serverLocation.description.get()
        java.lang.String serverLocationDescriptionGet = null;
        // serverLocation.img != null
        boolean serverLocationImgJavaLangObjectNull = false;
        // serverLocation
        com.draroro.android.module_vpn.servers.ServerLocation serverLocation = mServerLocation;

        // 0x4f is the union of the full-refresh bit, the location bit and the three field bits. If
        // none of them is set, nothing needs reading.
        if ((dirtyFlags & 0x4fL) != 0) {



                // read serverLocation != null
                serverLocationJavaLangObjectNull = (serverLocation) != (null);
            // Example: after only title.set, dirtyFlags is 0x1. That matches 0x49 but not 0x4a or
            // 0x4c, so only tvTitle is reread and reset.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (serverLocationJavaLangObjectNull) {
                            // read serverLocation.title
                            serverLocationTitle = serverLocation.title;
                    }
                    // Called even with null, so the listener moves from a previous location's
                    // title to the new one, or is dropped when there is none.
                    updateRegistration(0, serverLocationTitle);


                    if (serverLocationTitle != null) {
                        // read serverLocation.title.get()
                        serverLocationTitleGet = serverLocationTitle.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (serverLocationJavaLangObjectNull) {
                            // read serverLocation.img
                            serverLocationImg = serverLocation.img;
                    }
                    updateRegistration(1, serverLocationImg);


                    if (serverLocationImg != null) {
                        // read serverLocation.img.get()
                        serverLocationImgGet = serverLocationImg.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (serverLocationJavaLangObjectNull) {
                            // read serverLocation.description
                            serverLocationDescription = serverLocation.description;
                            // read serverLocation.description != null
                            serverLocationDescriptionJavaLangObjectNull = (serverLocationDescription) != (null);
                    }
                    updateRegistration(2, serverLocationDescription);


                    // Unlike title and img, this uses the flag computed inside the location check.
                    // A missing location or description field leaves serverLocationDescriptionGet
                    // null.
                    if (serverLocationDescriptionJavaLangObjectNull) {
                        // read serverLocation.description.get()
                        serverLocationDescriptionGet = serverLocationDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // A null description empties tvContent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, serverLocationDescriptionGet);
        }
        // Watchers are installed only on a full refresh, not on each location change. The
        // listeners read mServerLocation when they fire, so they follow later swaps anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serverLocationTitleGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A missing location or img field passes a null drawable, which empties the image
            // view.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvType, serverLocationImgGet);
        }
    }
}
