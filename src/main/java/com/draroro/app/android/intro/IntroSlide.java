/*
 * One fragment class serves every intro slide, and the layout id passed to newInstance decides
 * which behaviours it gets. The id travels in the arguments bundle, onCreate reads it back, and
 * onCreateView inflates it into the shared rootView and wires the buttons for that layout.
 * refreshSlideViews runs after inflation and again on every onResume, so changes made outside the
 * slide show up when it returns. These include granted permissions, fitness access and purchase
 * status. The slide policy always reports itself respected, so AppIntro never blocks paging.
 */
package com.draroro.app.android.intro;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.permission.RequestCallback;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.fit.FitManager;
import com.draroro.app.android.loyalty.R;
import com.github.paolorotolo.appintro.ISlidePolicy;

public class IntroSlide extends Fragment implements ISlidePolicy {

    /**
     * This stays 0 when the arguments lack the key, and every layout comparison below then fails.
     */
    private int layoutResId;
    /**
     * The field is set in onCreateView, and refreshSlideViews and all click callbacks find their
     * child views through it, so it is only usable after inflation.
     */
    private View rootView;
    private Boolean slideChecked = false;

    /**
     * The permissions and fit branches only switch toward the "done" state and never switch back,
     * so once the done marker shows it stays for the life of the view.
     */
    private void refreshSlideViews() {
        final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (layoutResId == R.layout.intro_slide_permissions && PermissionManager.hasPermissions(getContext(), permissions)) {
            rootView.findViewById(R.id.intro_slide_permissions_done).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.start_permission_activity).setVisibility(View.GONE);
        }

        // The fit layout reuses the done-marker id, and each layout holds its own view with that
        // id.
        if (layoutResId == R.layout.intro_slide_fit && FitManager.hasFitPermissions()) {
            rootView.findViewById(R.id.intro_slide_permissions_done).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.fit_tracking_button).setVisibility(View.GONE);
        }

        if (layoutResId == R.layout.intro_slide_payment) {
            // The status is fetched asynchronously, and the views change only when it arrives. For
            // status 1, the validate text is hidden and the payment button shown; for any other
            // value, such as 0, the reverse happens. When no data is available, the views keep
            // their inflated state.
            TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getUserId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
                @Override
                public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                    if (purchaseStatus.getStatus() == 1) {
                        rootView.findViewById(R.id.validate_payment_button).setVisibility(View.GONE);
                        rootView.findViewById(R.id.payment_button_img).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.validate_payment_button).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.payment_button_img).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onDataNotAvailable() {

                }
            });

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard means a fragment created without arguments keeps the default id instead of
        // failing here.
        if ((getArguments() != null) && (getArguments().containsKey("layoutResId")))
            layoutResId = getArguments().getInt("layoutResId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId, container, false);
        // Refreshing right after inflation makes the slide open already reflecting current state.
        refreshSlideViews();

        if (layoutResId == R.layout.intro_slide_permissions) {
            rootView.findViewById(R.id.start_permission_activity).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionManager permissionManager = PermissionManager.with(getActivity());

                    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

                    permissionManager.setPermissions(permissions);

                    permissionManager.request(new RequestCallback() {
                        @Override
                        public void onGranted() {
                            // The grant only posts the event; the slide's own views update through
                            // refreshSlideViews on the next onResume.
                            LiveEventBus.get().with("permission").postValue("granted");
                        }
                    });
                }
            });
        }

        if (layoutResId == R.layout.intro_slide_fit) {
            rootView.findViewById(R.id.fit_tracking_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result of enabling tracking is picked up by FitManager.hasFitPermissions
                    // when the slide resumes.
                    FitManager.enableFitTracking(getActivity());
                }
            });
        }

        if (layoutResId == R.layout.intro_slide_payment) {
            final Button payment_button = rootView.findViewById(R.id.payment_button_img);
            final TextView validate = rootView.findViewById(R.id.validate_payment_button);
            final TextView contact_text = rootView.findViewById(R.id.contact_support);

            payment_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The button is disabled and relabelled at once, so repeated taps cannot start
                    // a second check while this one runs.
                    payment_button.setBackgroundColor(getResources().getColor(R.color.unnavy));
                    payment_button.setEnabled(false);
                    payment_button.setText(getString(R.string.pay_loading));

                    if (AppPurchase.getInstance().checkPurchase()) {
                        payment_button.setBackgroundColor(getResources().getColor(R.color.unnavy));
                        payment_button.setEnabled(false);
                        payment_button.setText(getString(R.string.pay_in_progress));
                        // The purchase check completes through the callback, and both outcomes
                        // hide the button and re-enable it with the accent colour.
                        AppPurchase.getInstance().purchaseCheck(new PurchaseDataSource.LoadPurchaseDataCallback() {
                            @Override
                            public void onDataNotAvailable() {
                                payment_button.setVisibility(View.GONE);
                                payment_button.setBackgroundColor(getResources().getColor(com.zenmemex.android.module_base.R.color.colorAccent));
                                payment_button.setEnabled(true);
                                payment_button.setText(getString(R.string.pay_failed));
                            }

                            @Override
                            public void onPurchaseLoaded(Purchase purchase) {
                                validate.setVisibility(View.VISIBLE);
                                payment_button.setVisibility(View.GONE);
                                payment_button.setBackgroundColor(getResources().getColor(com.zenmemex.android.module_base.R.color.colorAccent));
                                payment_button.setEnabled(true);
                                payment_button.setText(getString(R.string.pay_failed));

                                // Storing mode 2 means IntroActivity's mode-1 condition no longer
                                // holds, so a later intro run leaves out the payment slide.
                                AppPreferencesHelper.getInstance().setAppMode(2);
                            }
                        });
                    }
                }
            });

            contact_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.navigateToContact(true);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a permission dialog, the fitness flow or another screen resumes the
        // fragment, which re-applies current state to the views.
        refreshSlideViews();
    }

    @Override
    public boolean isPolicyRespected() {
        // Always returning true lets the user page past every slide whatever its permission or
        // payment state.
        return true;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        ToastUtils.show("");
    }

    /**
     * The layout id goes into the arguments bundle rather than a constructor, because Android
     * re-creates fragments through the empty constructor and restores their arguments.
     */
    public static IntroSlide newInstance(int layoutResId) {
        IntroSlide introSlide = new IntroSlide();

        Bundle args = new Bundle();
        args.putInt("layoutResId", layoutResId);
        introSlide.setArguments(args);

        return introSlide;
    }
}
