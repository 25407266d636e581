/*
 * Base screen that inflates a data-binding layout, binds a view model to it, and turns view-model
 * action events into a toast or finishing the screen. onCreate applies vector support and
 * ScreenUtils sizing before super.onCreate and registers the activity with BaseApp. It then runs
 * initBinding, setupViewModels, initViews and setStatusBar in that order, so a subclass's
 * initViews can already use getBinding and the bound view model. Subclasses supply the layout, the
 * binding variable id and the view model. onDestroy removes the activity from BaseApp, and
 * fragments and dialogs of this package call onAttached when they attach to it.
 */
package com.draroro.android.lib_base.base.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.ViewModel;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.R;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.ScreenUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {
    private T binding;

    private V viewModel;


    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /* UI thread */
    private void observeViewModels(List<ViewModel> viewModels) {

        // Models that do not implement IViewModelAction are skipped. Each observer is tied to this
        // activity's lifecycle, so LiveData drops it when the activity is destroyed.
        for (ViewModel model : viewModels) {
            if (model instanceof IViewModelAction) {
                ((IViewModelAction) model).getActionLiveData().observe(this, baseEvent -> {
                    if (baseEvent != null) {
                        // 1: show message, 2: finish, 3: finish with RESULT_OK
                        switch (baseEvent.getAction()) {
                            // Any action value other than 1, 2 or 3 matches no case and is
                            // ignored.
                            case 1:
                                String param = baseEvent.getMessage();
                                showToast(param);
                                break;
                            case 2:
                                finish();
                                break;
                            case 3:
                                // The result is set before finish so the calling screen receives
                                // RESULT_OK.
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                        }
                    }
                });
            }
        }
    }


    private void setupViewModels() {

        // A non-empty list from getViewModels replaces the default. Otherwise the bound view
        // model is observed, and a null one means nothing is observed.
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

    /**
     * Override to react to several view models, or to ones other than the bound one.
     */
    protected List<ViewModel> getViewModels() {
        return null;
    }

    private void initBinding() {
        // The binding is kept in a field so subclasses can reach it through getBinding from
        // initViews onward.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A view model already held is kept; createViewModel runs only when none has been set yet.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        LogUtil.debug("DataBinding", viewModel + "");
        // executePendingBindings applies the variable now instead of on the next frame, so views
        // show view-model values before initViews runs.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
    }

    public T getBinding() {
        return binding;
    }


    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V createViewModel();

    protected abstract void initViews();

    /**
     * The window token comes from the focused view, so nothing is hidden when no view has focus.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkConnected();
    }

    /**
     * fitsSystemWindows(true) pads the content so it is not drawn under the coloured status bar.
     */
    public void setStatusBar() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    public void onAttached() {
        LogUtil.info("Attached", "attached...");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Vector support and the ScreenUtils sizing run before super.onCreate, so they are in
        // place before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if (ScreenUtils.isPortrait())
            ScreenUtils.adaptPortrait(this, 420);
        else
            ScreenUtils.adaptLandscape(this, 420);

        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy; BaseApp keeps the activity only for the
        // activity's lifetime.
        BaseApp.getInstance().addActivity(this);
        initBinding();
        setupViewModels();
        initViews();
        setStatusBar();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.getInstance().removeActivity(this);
    }

    public void showKeyboard(View view) {
        // Focus is requested first because the soft input is shown for the focused view.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
