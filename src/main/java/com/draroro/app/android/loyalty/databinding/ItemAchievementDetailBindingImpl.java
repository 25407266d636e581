/*
 * Shows one Achievement in a card and writes edits back to it. setAchievement stores the object
 * and marks bit 0x2. executeBindings copies its value, date and name into three text views and, on
 * a full pass, attaches text watchers. Those watchers' inverse listeners push edited text back
 * into the same object through its setters. Bit 0x4 means full invalidation; text is refreshed on
 * either bit, but watchers are attached only on 0x4.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.app.android.loyalty.BR;

public class ItemAchievementDetailBindingImpl extends ItemAchievementDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the badge image and the info layout are found by id, at indexes 4 and 5. The card root
     * and the three text views carry binding tags and take indexes 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_badge, 4);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_info, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the date view's text changes, through the watcher attached in executeBindings.
        // It reads the current text and calls setDate if an achievement is bound; otherwise the
        // edit is dropped.
        @Override
        public void onChange() {
            // writes the edited date back to the achievement
            java.lang.String dateText = TextViewBindingAdapter.getTextString(tvDate);
            // Reads the field once into a local, so the null check and the setter use the same
            // object even if setAchievement runs in between.
            com.zenmemex.android.module_base.model.achievement.Achievement achievement = mAchievement;
            if (achievement != null) {
                achievement.setDate(dateText);
            }
        }
    };
    /**
     * Same pattern for the value view, feeding edited text to setValue.
     */
    private InverseBindingListener valueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited value back to the achievement
            java.lang.String valueText = TextViewBindingAdapter.getTextString(tvValue);
            com.zenmemex.android.module_base.model.achievement.Achievement achievement = mAchievement;
            if (achievement != null) {
                achievement.setValue(valueText);
            }
        }
    };
    /**
     * Same pattern for the name view, feeding edited text to setName.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited name back to the achievement
            java.lang.String nameText = TextViewBindingAdapter.getTextString(tvName);
            com.zenmemex.android.module_base.model.achievement.Achievement achievement = mAchievement;
            if (achievement != null) {
                achievement.setName(nameText);
            }
        }
    };

    /**
     * Maps 6 slots, with the root at index 0, before delegating.
     */
    public ItemAchievementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAchievementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the achievement itself is not observed. Changes made directly on
        // it reach the views only when setAchievement is called again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvValue.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the texts and attaches the watchers.
        invalidateAll();
    }

    /**
     * Sets only 0x4. Because the text mask 0x6 includes 0x4, one full pass both fills the texts
     * and attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.adapter == variableId) {
            setAdapter((com.draroro.app.android.achievement_list.AchievementListAdapter) variable);
        }
        else if (BR.achievement == variableId) {
            setAchievement((com.zenmemex.android.module_base.model.achievement.Achievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without setting a dirty bit or requesting a rebind, so assigning it never
     * starts a binding pass.
     */
    public void setAdapter(@Nullable com.draroro.app.android.achievement_list.AchievementListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Marks 0x2 and requests a rebind. A null achievement is accepted and leaves all three strings
     * null on the next pass, so the text views are cleared.
     */
    public void setAchievement(@Nullable com.zenmemex.android.module_base.model.achievement.Achievement Achievement) {
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.achievement);
        super.requestRebind();
    }

    /**
     * No slot is ever registered, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so bits set during the pass trigger another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmemex.android.module_base.model.achievement.Achievement achievement = mAchievement;
        java.lang.String achievementValue = null;
        java.lang.String achievementDate = null;
        java.lang.String achievementName = null;

        // For example, after setAchievement(a) the flags are 0x2. Then 0x2 & 0x6 is nonzero, so
        // the three getters run and the texts are set, while 0x2 & 0x4 is zero, so the watchers
        // stay as attached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (achievement != null) {
                    // read achievement.value
                    achievementValue = achievement.getValue();
                    // read achievement.date
                    achievementDate = achievement.getDate();
                    // read achievement.name
                    achievementName = achievement.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, achievementDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, achievementValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, achievementName);
        }
        // Watchers are attached once, on full invalidation. Reattaching them on every new
        // achievement is not needed, because the listeners read mAchievement each time they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): achievement
        flag 2 (0x4L): null
    flag mapping end*/
}
