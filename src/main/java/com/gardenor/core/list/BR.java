package com.gardenor.core.list;

/** Bindable variable ids; same values as the app's other BR classes. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 9;
}
