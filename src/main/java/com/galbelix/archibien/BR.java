package com.galbelix.archibien;

/** Binding property ids of the app's layouts; the bindings compare against them (some by their literal value). */
public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 1;

  public static final int delegate = 2;

  public static final int friendsVM = 3;

  public static final int model = 4;

  public static final int nestedScrollingEnabled = 5;

  public static final int prologueVM = 6;

  public static final int singleAware = 7;

  public static final int text = 8;

  public static final int viewModel = 9;

  public static final int visibleOrGone = 10;

  public static final int vm = 11;

  // Out of alphabetical order: vm keeps 11, the literal the bindings use.
  public static final int visibleOrInvisible = 12;
}
