/*
 * Compares two list items by char id. It returns true only when the other item is also CharIndexed
 * and both ids are equal, and null gives false.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class CharIndexedEquality {
    public static boolean isSameItem(CharIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof CharIndexed) {
            CharIndexed otherCharIndexed = (CharIndexed) other;
            return _this.getId() == otherCharIndexed.getId();
        }
        return false;
    }
}
