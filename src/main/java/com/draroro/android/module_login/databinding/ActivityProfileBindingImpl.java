/*
 * Binds a profile screen to a User and a ProfileViewModel: six text views show user fields, edits
 * in those views are written back into the user, and eight clickable views call handlers on the
 * view model. setProfile, setUser, invalidateAll and profile change events set bits in mDirtyFlags
 * (0x1 profile, 0x2 user, 0x4 full pass) and request a rebind. executeBindings later takes and
 * clears those bits, copies user fields when 0x2 or 0x4 is set, and attaches listeners and text
 * watchers only on a 0x4 pass. Bit 0x1 alone updates no view, because click handlers read mProfile
 * at the moment of the click.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmemex.android.module_base.model.auth.User;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.profile.ProfileViewModel;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array; slot 15 reaches the base class as the toolbar layout and slot 16 as the logo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 15);
        sViewsWithIds.put(R.id.imgLogo, 16);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Called through the text watcher attached in executeBindings whenever tvProfileBirthday's
     * text changes; copies the current text into the user's birthdate and drops the edit while
     * mUser is null.
     */
    private InverseBindingListener tvProfileBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.birthdate
            //         is user.setBirthdate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileBirthday);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                // setUser registers no observer on User, so this write does not by itself schedule
                // a rebind of the views.
                user.setBirthdate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern as birthday, from tvProfileEmail into the user's email.
     */
    private InverseBindingListener tvProfileEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileEmail);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, from tvProfileFirstName into the user's first name.
     */
    private InverseBindingListener tvProfileFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileFirstName);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, from tvProfileGender into the user's gender.
     */
    private InverseBindingListener tvProfileGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.gender
            //         is user.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileGender);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, from tvProfileLastName into the user's last name.
     */
    private InverseBindingListener tvProfileLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileLastName);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The region text view is paired with the phone field in both directions: executeBindings
     * fills it from getPhone, and edits here go to setPhone.
     */
    private InverseBindingListener tvProfileRegionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phone
            //         is user.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProfileRegion);
            // localize variables for thread safety
            // user
            User user = mUser;

            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-slot array (slots 0 to 16)
        // with the tagged views plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the profile uses one, at index 0,
        // which onFieldChange switches on. The casts must follow the parameter order of the base
        // constructor, so moving a view in the layout means changing its slot here.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[14]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings found these views by their tags; each tag is reset to null once the view is
        // held in a field.
        this.btnSignOut.setTag(null);
        this.civAvatar.setTag(null);
        this.ivProfileBack.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBirthday.setTag(null);
        this.rlEmail.setTag(null);
        this.rlGender.setTag(null);
        this.rlName.setTag(null);
        this.rlRegion.setTag(null);
        this.tvProfileBirthday.setTag(null);
        this.tvProfileEmail.setTag(null);
        this.tvProfileFirstName.setTag(null);
        this.tvProfileGender.setTag(null);
        this.tvProfileLastName.setTag(null);
        this.tvProfileRegion.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the number
        // in each field name is that id plus 5, for example mCallback13 carries id 8 and goes on
        // the sign-out button.
        mCallback13 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 5);
        // Has to run after the callbacks exist, because the first pass it schedules (bit 0x4)
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone already enables both the listener block and
                // the user-copy block (mask 0x6), so no earlier bit is needed; the all-ones start
                // value becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones value set before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is neither profile nor user, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((ProfileViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileViewModel Profile) {
        // Registers the view model at local field 0, so its change events arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Unlike setProfile there is no updateRegistration, so later changes inside the same User
        // reach the views only after another setUser or invalidateAll.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field (count 1 in the constructor); any other index is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(ProfileViewModel Profile, int fieldId) {
        // Only a whole-object notification marks the profile dirty; a change to one named property
        // returns false and changes nothing.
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
        // Bits are copied and cleared under the lock so that a setter running during this pass
        // leaves its bit for the next pass and does not lose it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGenderJavaLangObjectNull = null;
        com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
        java.lang.String userEmailJavaLangObjectNull = null;
        com.zenmemex.android.module_base.model.auth.User user = mUser;
        java.lang.String userPhoneJavaLangObjectNull = null;
        java.lang.String userBirthdateJavaLangObjectNull = null;
        java.lang.String userLastNameJavaLangObjectNull = null;
        java.lang.String userFirstNameJavaLangObjectNull = null;

        // 0x6 covers a new user (0x2) and a full pass (0x4). After setUser alone the flags are
        // 0x2: fields are read and text is set, but listeners are not attached again. With a null
        // user every string stays null and each text view is given null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.gender
                    userGenderJavaLangObjectNull = user.getGender();
                    // read user.email
                    userEmailJavaLangObjectNull = user.getEmail();
                    // read user.firstName
                    userFirstNameJavaLangObjectNull = user.getFirstName();
                    // read user.birthdate
                    userBirthdateJavaLangObjectNull = user.getBirthdate();
                    // read user.phone
                    userPhoneJavaLangObjectNull = user.getPhone();
                    // read user.lastName
                    userLastNameJavaLangObjectNull = user.getLastName();
                }
        }
        // Listeners and watchers are attached only on a full pass; their targets are fixed fields,
        // so one attachment serves every later user and profile.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSignOut.setOnClickListener(mCallback13);
            this.civAvatar.setOnClickListener(mCallback7);
            this.ivProfileBack.setOnClickListener(mCallback6);
            this.rlBirthday.setOnClickListener(mCallback11);
            this.rlEmail.setOnClickListener(mCallback9);
            this.rlGender.setOnClickListener(mCallback10);
            this.rlName.setOnClickListener(mCallback8);
            this.rlRegion.setOnClickListener(mCallback12);
            // Only the fourth callback is given; it runs the inverse listener defined above, which
            // carries the edit back into the user.
            TextViewBindingAdapter.setTextWatcher(this.tvProfileBirthday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileBirthdayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProfileEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProfileFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProfileGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileGenderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProfileLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProfileRegion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProfileRegionandroidTextAttrChanged);
        }
        // The same strings read above are applied; the region view receives the phone number.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvProfileBirthday, userBirthdateJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvProfileEmail, userEmailJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvProfileFirstName, userFirstNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvProfileGender, userGenderJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvProfileLastName, userLastNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvProfileRegion, userPhoneJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 7 call argument-free handlers on the profile; id 8 also passes the
        // current user. An id outside 1 to 8 does nothing, and every case does nothing while
        // mProfile is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onAvatarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onNameClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onEmailClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onGenderClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onBirthdayClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    profile.onPhoneClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // user
                com.zenmemex.android.module_base.model.auth.User user = mUser;
                // profile
                com.draroro.android.module_login.profile.ProfileViewModel profile = mProfile;
                // profile != null
                boolean profileJavaLangObjectNull = false;



                profileJavaLangObjectNull = (profile) != (null);
                if (profileJavaLangObjectNull) {



                    // Only the profile is null-checked here, so onUpdateClick can receive a null
                    // user.
                    profile.onUpdateClick(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
