package com.gardenor.core.ads.easy.nativead.util;

/** A native ad position: mode 0 counts containers without sections, any other mode counts data items. */
public class SpecificNativeIndex {
    public final int index;
    public final int mode;

    public SpecificNativeIndex(int index, int mode) {
        this.index = index;
        this.mode = mode;
    }
}
