package com.draroro.module_wifi.domain;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.widget.ImageView;

/**
 * One nearby network row: name (title), security capabilities (description), access point, signal
 * level in dBm and its icon, whether it is saved in the database (isChecked) and whether it was
 * tapped.
 */
public class NearbyNetwork {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> mac = new ObservableField<>();
    public final ObservableInt signalLevel = new ObservableInt();
    public final ObservableInt imageRes = new ObservableInt();
    public final ObservableBoolean isChecked = new ObservableBoolean();
    public final ObservableBoolean isItemClicked = new ObservableBoolean();

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        if (resource != 0) {
            imageView.setImageResource(resource);
        }
    }
}
