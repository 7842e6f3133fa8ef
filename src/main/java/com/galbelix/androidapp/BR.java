package com.galbelix.androidapp;

/** Binding property ids of the older app's layouts: the bindings compare against these (viewModel by its value, 12). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 12;
}
