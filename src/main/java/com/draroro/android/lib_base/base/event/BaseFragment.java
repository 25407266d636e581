/*
 * Base for data-binding fragments: onCreate makes the view model, onCreateView inflates the
 * binding, and onViewCreated binds them, subscribes to view-model actions and calls initViews.
 * Only action 1 is handled, by showing its message as a toast. A flag makes the subscription
 * happen once per fragment instance, so rebuilding the view adds no second observer. The host is
 * kept from attach to detach when it is a BaseActivity, and the network check asks it.
 */
package com.draroro.android.lib_base.base.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.arch.lifecycle.ViewModel;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private V viewModel;
    private T binding;
    /**
     * Set on the first setupViewModels call and never reset, so later onViewCreated calls on the
     * same instance skip subscribing.
     */
    private boolean viewModelsObserved;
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

    private void setupViewModels() {

        if (viewModelsObserved) {
            return;
        }
        viewModelsObserved = true;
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

    public T getBinding() {
        return binding;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.info("Fragment", "onattach....");
        if (context instanceof BaseActivity) {
            activity = (BaseActivity)context;
            activity.onAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new view model is created each time the fragment itself is created, not when only its
        // view is rebuilt.
        viewModel = createViewModel();
        LogUtil.info("Fragment", "onCreate....");
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager inserts the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);

        rootView = binding.getRoot();
        LogUtil.info("Fragment", "onCreateView....");
        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, after which isNetworkAvailable reports false.
        activity = null;
        LogUtil.info("Fragment", "onDetach....");
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebinding on each new view gives the fresh layout the same view model the fragment
        // already holds.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
        setupViewModels();
        initViews();
        LogUtil.info("Fragment", "onViewCreated....");
    }

    public boolean isNetworkAvailable() {
        // Returns false when not attached to a BaseActivity, whatever the real network state.
        return activity != null && activity.isNetworkAvailable();
    }

    /**
     * Empty interface; BaseActivity implements it.
     */
    public interface Callback {

    }
}
