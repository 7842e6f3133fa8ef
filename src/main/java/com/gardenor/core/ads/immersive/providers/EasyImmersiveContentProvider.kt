package com.gardenor.core.ads.immersive.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

/**
 * The files downloaded for immersive ads: one row (adId, url, path) per file, in table "download".
 * Authority: <package>.immersive (to declare in the manifest).
 */
class EasyImmersiveContentProvider : ContentProvider() {

    companion object {
        private const val TABLE = "download"

        @JvmStatic
        fun getDownloadUri(context: Context): Uri = Uri.parse("content://${context.packageName}.immersive/$TABLE")
    }

    private lateinit var db: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, "easy_immersive.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE $TABLE (adId INTEGER, url TEXT, path TEXT)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.readableDatabase.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = db.writableDatabase.insert(TABLE, null, values)
        return if (id < 0) null else Uri.withAppendedPath(uri, id.toString())
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        db.writableDatabase.delete(TABLE, selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        db.writableDatabase.update(TABLE, values, selection, selectionArgs)

    override fun getType(uri: Uri): String? = null
}
