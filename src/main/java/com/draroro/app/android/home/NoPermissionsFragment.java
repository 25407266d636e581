/*
 * Shows a screen with one button that asks for location, phone-state and storage permissions
 * through PermissionManager. When they are granted, it posts "granted" on the "permission" channel
 * of LiveEventBus and navigates to the dashboard. The NavController is looked up once from the
 * hosting activity's nav host and captured for the grant callback. If no activity is attached, the
 * plain layout is returned and the button is never wired.
 */
package com.draroro.app.android.home;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.permission.RequestCallback;
import com.draroro.app.android.loyalty.R;

public class NoPermissionsFragment extends Fragment {

    private AppCompatButton permissionButton;

    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_no_permissions, container, false);

        // Both the NavController lookup and PermissionManager.with need the activity, so without
        // one the view is returned with a button that does nothing.
        if (getActivity() == null) {
            return rootView;
        }

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        permissionButton = rootView.findViewById(R.id.button_permissions);
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionManager permissionManager = PermissionManager.with(getActivity());

                // These are the same four permissions that the intro permissions slide requests
                // and checks.
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                permissionManager.setPermissions(permissions);

                // Only the grant case is handled here, so after a refusal the user stays on this
                // screen and can tap again.
                permissionManager.request(new RequestCallback() {
                    @Override
                    public void onGranted() {
                        // The event is posted before navigating, so listeners on "permission"
                        // learn of the grant even though this fragment is about to be replaced.
                        LiveEventBus.get().with("permission").postValue("granted");
                        navController.navigate(R.id.action_no_permission_to_dashboard);
                    }
                });
            }
        });

        return rootView;
    }
}
