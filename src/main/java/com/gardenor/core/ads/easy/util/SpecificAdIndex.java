package com.gardenor.core.ads.easy.util;

/** An ad position: mode 0 counts containers without sections, any other mode counts data items. */
public class SpecificAdIndex {
    public final int index;
    public final int mode;

    public SpecificAdIndex(int index, int mode) {
        this.index = index;
        this.mode = mode;
    }
}
