/*
 * Compares two list items by float id, true only when the other is FloatIndexed and the ids are
 * ==, so a NaN id never matches.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class FloatIndexedEquality {
    public static boolean isSameItem(FloatIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof FloatIndexed) {
            FloatIndexed otherFloatIndexed = (FloatIndexed) other;
            return _this.getId() == otherFloatIndexed.getId();
        }
        return false;
    }
}
