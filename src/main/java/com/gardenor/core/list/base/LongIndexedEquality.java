/*
 * Compares two list items by long id. It returns true only when the other item is also LongIndexed
 * and both ids are equal, and null gives false.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class LongIndexedEquality {
    public static boolean isSameItem(LongIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof LongIndexed) {
            LongIndexed otherLongIndexed = (LongIndexed) other;
            return _this.getId() == otherLongIndexed.getId();
        }
        return false;
    }
}
