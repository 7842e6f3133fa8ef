/*
 * Compares two list items by byte id. It returns true only when the other item is also ByteIndexed
 * and both ids are equal, and null gives false.
 */
package com.gardenor.core.list.base;

import org.jetbrains.annotations.Nullable;

public final class ByteIndexedEquality {
    public static boolean isSameItem(ByteIndexed _this, @Nullable IndexedListItem other) {
        if (other instanceof ByteIndexed) {
            ByteIndexed otherByteIndexed = (ByteIndexed) other;
            return _this.getId() == otherByteIndexed.getId();
        }
        return false;
    }
}
