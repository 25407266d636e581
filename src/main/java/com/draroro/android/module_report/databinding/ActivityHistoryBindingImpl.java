/*
 * Binds the history screen layout to a HistoryViewModel and routes two clicks back to it. The
 * constructor maps 26 views from the root, hands them to the superclass, creates two click
 * callbacks and schedules a first bind. executeBindings attaches those callbacks to the back image
 * and the time layout only when the full-invalidate bit is set. A click comes back through
 * _internalCallbackOnClick with source id 1 or 2, which calls onBackClick or onTimeClick on
 * whatever view model is current at that moment. mDirtyFlags is shared state guarded by
 * synchronized(this): bit 0x1 marks a view model change and bit 0x2 a full invalidation.
 */
package com.draroro.android.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding implements com.draroro.android.module_report.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each index must match the bindings[] slot the constructor casts. For example, chart_bar is
     * put at 25 and read as bindings[25] cast to BarChart, so a mismatch gives a wrong view or a
     * ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_map_logo, 5);
        sViewsWithIds.put(R.id.tv_ssid, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ll_data, 8);
        sViewsWithIds.put(R.id.tv_connection, 9);
        sViewsWithIds.put(R.id.tv_label_connection, 10);
        sViewsWithIds.put(R.id.tv_label_overall, 11);
        sViewsWithIds.put(R.id.tv_user, 12);
        sViewsWithIds.put(R.id.tv_label_user, 13);
        sViewsWithIds.put(R.id.tv_label_overall_2, 14);
        sViewsWithIds.put(R.id.chart_line, 15);
        sViewsWithIds.put(R.id.iv_female, 16);
        sViewsWithIds.put(R.id.tv_female, 17);
        sViewsWithIds.put(R.id.tv_label_female, 18);
        sViewsWithIds.put(R.id.iv_male, 19);
        sViewsWithIds.put(R.id.tv_male, 20);
        sViewsWithIds.put(R.id.tv_label_male, 21);
        sViewsWithIds.put(R.id.iv_other, 22);
        sViewsWithIds.put(R.id.tv_other, 23);
        sViewsWithIds.put(R.id.tv_label_other, 24);
        sViewsWithIds.put(R.id.chart_bar, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and mCallback4 source id 2; these ids are the values
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts as -1, all bits set, so a bind counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 26 slots, 0 to 25, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters. Slots 0, 1 and 2 are
        // not in sViewsWithIds, and the constructor handles them separately below.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[19]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 1, 0 and 2 hold the views without an entry in sViewsWithIds; their tags are
        // cleared once mapping has placed them.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first executeBindings has non-null
        // listeners to attach.
        mCallback3 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller this binding did not take
        // the variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.draroro.android.module_report.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.draroro.android.module_report.history.HistoryViewModel ViewModel) {
        // Registers the view model in slot 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.draroro.android.module_report.history.HistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.draroro.android.module_report.history.HistoryViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; any single property change returns
        // false, because no bound expression reads view model properties.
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
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.android.module_report.history.HistoryViewModel viewModel = mViewModel;
        // Setting a new view model sets only 0x1, so listeners are not reattached. They still
        // reach the new model because each click reads mViewModel at that time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.rlTime.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.draroro.android.module_report.history.HistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 comes from mCallback3 on the back image and source 2 from mCallback4 on the
        // time layout.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
