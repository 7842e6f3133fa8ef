/*
 * Compares two list items by int id. It returns true only when the other item is also IntIndexed
 * and both ids are equal, and null gives false.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class IntIndexedEquality {
    public static boolean isSameItem(IntIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof IntIndexed) {
            IntIndexed otherIntIndexed = (IntIndexed) other;
            return _this.getId() == otherIntIndexed.getId();
        }
        return false;
    }
}
