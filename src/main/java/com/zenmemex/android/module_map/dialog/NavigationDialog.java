/*
 * Shows a dialog without a title that offers two ways to navigate to a destination. One button
 * opens the Google Maps app with directions starting from the stored current location; the other
 * opens Waze with the destination. newInstance puts the destination into the fragment arguments,
 * and onStart reads it back. The origin is read from AppPreferencesHelper in onViewCreated. Both
 * values are used only inside the click handlers, which run after onStart.
 */
package com.zenmemex.android.module_map.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.zenmemex.android.module_map.R;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class NavigationDialog extends DialogFragment {

    private String destination;
    private String origin;


    /**
     * Keeping the destination in the arguments Bundle lets it survive the fragment being
     * recreated, which a constructor parameter would not.
     */
    public static NavigationDialog newInstance(String destination) {
        NavigationDialog dialog = new NavigationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("destination", destination);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this call
        // comes before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_navigation, container);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated but before any click can happen, so both listeners
        // below see the destination.
        destination = getArguments().getString("destination");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        origin = AppPreferencesHelper.getInstance().getCurrentLocation();

        view.findViewById(R.id.cl_google_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // origin and destination are joined into the query exactly as stored, with no URL
                // encoding.
                String uri = "https://www.google.com/maps/dir/?api=1&origin=" +
                        origin + "&destination=" +
                        destination;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // Setting the package sends the intent only to the Google Maps app instead of
                // letting the system pick a handler.
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            }
        });

        view.findViewById(R.id.cl_waze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Waze receives only the destination; the origin is not passed.
                String uri = "https://waze.com/ul?ll=" + destination;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        });
    }
}
