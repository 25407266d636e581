package com.draroro.app.android.loyalty;

/**
 * Binding variable ids of the loyalty layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 2;
  public static final int fragmentManager = 3;
  public static final int navigator = 4;
  public static final int user = 5;
  public static final int viewModel = 6;
}
