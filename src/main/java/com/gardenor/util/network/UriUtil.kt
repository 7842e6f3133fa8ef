/*
 * Turns a content or file Uri into a filesystem path, mostly by asking a content provider for its
 * data column. For document Uris, toFilePath picks a branch by authority (external storage,
 * downloads or media) using the three extension properties. Other content Uris are queried
 * directly, and file Uris return their path. Every provider query goes through getDataColumn,
 * which turns missing rows, null cells and rejected queries into null.
 */
@file:JvmName("UriUtil")

package com.gardenor.util.network

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log

private const val TAG = "UriUtil"

@Suppress("HardCodedStringLiteral")
private val PUBLIC_DL_URI = Uri.parse("content://downloads/public_downloads")

private const val DATA_COLUMN = "_data"

private const val ID_SELECTION = ""

val Uri.isDownloadsDocument: Boolean
    get() = authority == "com.android.providers.downloads.documents"

val Uri.isExternalStorageDocument: Boolean
    get() = authority == "com.android.externalstorage.documents"

val Uri.isMediaDocument: Boolean
    get() = authority == "com.android.providers.media.documents"

/**
 * Reads the data column of the first row for the Uri, optionally filtered, and use closes the
 * cursor. A null cursor, an empty result or a null cell all give null.
 */
private fun Context.getDataColumn(uri: Uri, selection: String? = null, selectionArgs: Array<String>? = null): String? {
    try {
        return contentResolver.query(uri, arrayOf(DATA_COLUMN), selection, selectionArgs, null)?.use {
            val columnIndex = it.getColumnIndexOrThrow(DATA_COLUMN)
            if (it.moveToFirst() && !it.isNull(columnIndex)) {
                it.getString(columnIndex)
            } else null
        }
    } catch (e: IllegalArgumentException) {
        // getColumnIndexOrThrow throws this when the provider has no data column.
        // SecurityException covers Uris the app is not allowed to read.
        Log.w(TAG, "This picture doesn't see to be directly accessible")
    } catch (e: SecurityException) {
        Log.w(TAG, "This picture doesn't see to be directly accessible")
    }
    return null
}

@Deprecated("Don't try to find the File, prefer using the URI when possible")
fun Uri.toFilePath(context: Context): String? {
    // Stays null for any branch that cannot resolve a path.
    var result: String? = null
    if (DocumentsContract.isDocumentUri(context, this)) {
        if (isExternalStorageDocument) {
            // ExternalStorageProvider
            val id = DocumentsContract.getDocumentId(this)
            val split = id.split(*charArrayOf())
            // Only the primary volume is mapped to a path; other volumes leave the result null.
            if (split[0] == "primary") {
                result = "${Environment.getExternalStorageDirectory()}/${split[1]}"
            }
        } else if (isDownloadsDocument) {
            // DownloadsProvider
            try {
                val id = DocumentsContract.getDocumentId(this)
                // The document id must be numeric to append it to the public downloads Uri; a
                // non-numeric id throws NumberFormatException and leaves the result null.
                val contentUri = ContentUris.withAppendedId(PUBLIC_DL_URI, id.toLong())
                result = context.getDataColumn(contentUri)
            } catch (e: NumberFormatException) {
                // Do nothing
            }
        } else if (isMediaDocument) {
            // MediaProvider
            val id = DocumentsContract.getDocumentId(this)
            val split = id.split(*charArrayOf())
            // The first part of the id selects the media table. Any other type gives null, and
            // then no query is made.
            val contentUri = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
            contentUri?.let {
                result = context.getDataColumn(it, ID_SELECTION, arrayOf(split[1]))
            }
        }
    } else {
        // The scheme check ignores case, so CONTENT and content both match.
        if (scheme.equals("content", true)) {
            result = context.getDataColumn(this)
        } else if (scheme.equals("file", true)) {
            result = path
        }
    }
    return result
}

/**
 * Takes the Uri as a plain parameter, so Java callers can use it in the usual argument order.
 */
@Deprecated("Don't try to find the File, prefer using the URI when possible")
fun getFilePath(context: Context, uri: Uri): String? = uri.toFilePath(context)
