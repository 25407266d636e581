/*
 * Dialog counterpart of BaseActivity: a DialogFragment that inflates a data-binding layout, binds
 * a view model to it and toasts action 1 events from view models. onCreate makes the view model
 * and onCreateView inflates the binding. onViewCreated then binds the two, subscribes to actions
 * and calls initViews, so a subclass's initViews sees a bound layout. show replaces any dialog
 * already added under the same tag and puts the transaction on the back stack. When the host is a
 * BaseActivity, the dialog holds it from onAttach to onDetach and calls its onAttached.
 */
package com.draroro.android.lib_base.base.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.arch.lifecycle.ViewModel;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog<T extends ViewDataBinding, V extends BaseViewModel>
        extends DialogFragment {

    private static final String TAG = "BaseDialog";

    private V viewModel;
    private T binding;
    /**
     * Non-null only between onAttach and onDetach, and only when the host is a BaseActivity.
     */
    private BaseActivity activity;
    private View rootView;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V createViewModel();

    public abstract void initViews();

    protected List<ViewModel> getViewModels() {
        return null;
    }

    private void observeViewModels(List<ViewModel> viewModels) {

        for (ViewModel model : viewModels) {
            if (model instanceof IViewModelAction) {
                ((IViewModelAction) model).getActionLiveData().observe(this, baseEvent -> {
                    if (baseEvent != null) {
                        // only action 1 (show message) is handled here
                        switch (baseEvent.getAction()) {
                            case 1:
                                String param = baseEvent.getMessage();
                                showToast(param);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Same choice as BaseActivity: a non-empty getViewModels list wins, otherwise the bound view
     * model is observed, and a null one means nothing is observed.
     */
    private void setupViewModels() {

        List<ViewModel> viewModels = getViewModels();
        if (viewModels != null && viewModels.size() > 0) {
            observeViewModels(viewModels);
        } else {
            V model = viewModel;
            if (model != null) {
                viewModels = new ArrayList<>();
                viewModels.add(model);
                observeViewModels(viewModels);
            }
        }

    }

    protected void showToast(String msg) {
        ToastUtils.showMessage(msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.info(TAG, "onattach....");
        if (context instanceof BaseActivity) {
            activity = (BaseActivity)context;
            activity.onAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it already exists when onViewCreated binds it to the layout.
        viewModel = createViewModel();
        LogUtil.info(TAG, "onCreate....");
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content view is set, which is why
        // the title is removed here rather than in onViewCreated.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);

        rootView = binding.getRoot();
        LogUtil.info(TAG, "onCreateView....");
        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no reference to the host activity outlives the
        // attachment.
        activity = null;
        LogUtil.info(TAG, "onDetach....");
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        setupViewModels();
        initViews();
        LogUtil.info(TAG, "onViewCreated....");
    }

    @Override
    public void show(FragmentManager fragmentManager, final String tag) {
        // A fragment found under the same tag is removed in the same transaction, so showing again
        // replaces that dialog instead of adding a second one with this tag.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prevFragment = fragmentManager.findFragmentByTag(tag);
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment);
        }
        // With the transaction on the back stack, Back pops it and undoes both the removal and the
        // add.
        fragmentTransaction.addToBackStack(null);
        // The transaction overload of show adds this dialog under the tag and commits the
        // transaction.
        show(fragmentTransaction, tag);
    }
}
