package com.gardenor.constants;

public final class R {

  private R() {
  }

  public static final class bool {

    private bool() {
    }

    public static final int
        activity_window_is_translucent = 0x7f050002;


    public static final int easy_is_landscape = 0x7f05000e;
    public static final int easy_is_tablet    = 0x7f05000f;
  }

  public static final class color {

    private color() {
    }

    public static final int
        easy_black        = 0x7f0600e6,
        easy_grey_d8      = 0x7f0600eb,
        easy_ripple_color = 0x7f060103;
  }

  public static final class drawable {

    private drawable() {
    }

    public static final int easy_ripple_selection = 0x7f0801ba;

  }
}
