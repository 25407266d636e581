package com.draroro.android.module_vpn.servers;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

/**
 * One VPN server in the picker: its name, availability text, flag and position.
 */
public class ServerLocation {

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<Drawable> img = new ObservableField<>();

    public final ObservableField<Double> lat = new ObservableField<>();

    public final ObservableField<Double> lng = new ObservableField<>();
}
