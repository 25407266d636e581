package com.draroro.app.android.addnetwork;

import android.support.v4.app.Fragment;

/**
 * The add-a-network page of the main screen's content; Back on it goes back instead of exiting.
 */
public class AddNetworkFragment extends Fragment {
}
