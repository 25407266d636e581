package com.draroro.app.android.mynetwork;

import android.databinding.ObservableField;

/**
 * One row of the user's network list, as the row layout binds it.
 */
public class MyNetwork {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
}
