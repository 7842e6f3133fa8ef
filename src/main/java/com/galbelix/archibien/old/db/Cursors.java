/*
 * Reads a named column from a cursor's current row as text or as a boolean, and answers null or
 * false when the cursor itself is null.
 */
package com.galbelix.archibien.old.db;

import android.database.Cursor;

import androidx.annotation.Nullable;

public class Cursors {

    @Nullable
    public static String getString(Cursor cursor, String cName) {
        if (cursor == null)
            return null;
        return cursor.getString(cursor.getColumnIndex(cName));
    }

    /**
     * Any non-zero integer reads as true.
     */
    public static boolean getBool(Cursor cursor, String cName) {
        if (cursor == null)
            return false;
        return cursor.getInt(cursor.getColumnIndex(cName)) != 0;
    }
}
