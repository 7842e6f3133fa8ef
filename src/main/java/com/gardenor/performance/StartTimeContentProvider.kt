/*
 * Content provider with no data operations, used to capture two early startup timestamps: when its
 * class is initialized and when the system calls onCreate.
 */
package com.gardenor.performance

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

internal class StartTimeContentProvider : ContentProvider() {

    companion object {
        /**
         * Taken when the class is initialized, before onCreate runs; StartTimeMeasurer uses it as
         * the start time below API 24.
         */
        val providerClassLoadMs = SystemClock.uptimeMillis()
        var providerCreateMs: Long = 0L
            private set
    }

    override fun onCreate(): Boolean {
        providerCreateMs = SystemClock.uptimeMillis()
        return true
    }

    /**
     * Every data call throws, so the provider serves nothing to callers.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw IllegalStateException("Not allowed")
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = throw IllegalStateException("Not allowed")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed")
    override fun getType(uri: Uri): String? = throw IllegalStateException("Not allowed")
}
