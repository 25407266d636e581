package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.draroro.app.android.R;
import com.draroro.app.android.setting.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etName;
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnBack
            , Button btnSubmit
            , EditText etContact
            , EditText etMessage
            , EditText etName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etMessage = etMessage;
        this.etName = etName;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
