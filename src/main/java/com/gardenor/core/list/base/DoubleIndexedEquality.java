/*
 * Compares two list items by double id, true only when the other is DoubleIndexed and the ids are
 * ==, so a NaN id never matches, even itself.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class DoubleIndexedEquality {
    public static boolean isSameItem(DoubleIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof DoubleIndexed) {
            DoubleIndexed otherDoubleIndexed = (DoubleIndexed) other;
            return _this.getId() == otherDoubleIndexed.getId();
        }
        return false;
    }
}
