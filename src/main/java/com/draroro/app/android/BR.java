package com.draroro.app.android;

/**
 * Binding variable ids of the app module's layouts. The first group is the numbering the older
 * layouts were built with (the same as the other modules'), the second the numbering of the
 * settings screens' layouts.
 */
public class BR {
  public static final int _all = 0;
  public static final int position = 19;
  public static final int wifiData = 32;
  public static final int adapter = 33;
  public static final int myNetwork = 39;
  public static final int dataAvailable = 40;
  public static final int splash = 41;
  public static final int home = 42;
  public static final int setting = 43;

  public static final int openSourceAdapter = 4;
  public static final int openSourcePosition = 10;
  public static final int feedbackViewModel = 50;
  public static final int openSource = 51;
  public static final int aboutViewModel = 53;
  public static final int settingViewModel = 56;
}
