/*
 * Compares two list items by short id. It returns true only when the other item is also
 * ShortIndexed and both ids are equal, and null gives false.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class ShortIndexedEquality {
    public static boolean isSameItem(ShortIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof ShortIndexed) {
            ShortIndexed otherShortIndexed = (ShortIndexed) other;
            return _this.getId() == otherShortIndexed.getId();
        }
        return false;
    }
}
