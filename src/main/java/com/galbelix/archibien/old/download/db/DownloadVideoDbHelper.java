/*
 * Keeps one SQLite helper per process for the dl_videos table and shares a single writable
 * connection among callers through a reference count. Callers get the helper from getHelper, then
 * pair each openDatabase with one closeDatabase; the first open creates the connection and the
 * last close shuts it. The table is built from the contract's column names, and an upgrade from
 * any version below 3 drops and recreates it, discarding stored rows.
 */
package com.galbelix.archibien.old.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galbelix.archibien.app.premium.DownloadVideoService;

public class DownloadVideoDbHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getHelper; the context passed on the first call is the one the helper
     * keeps.
     */
    private static DownloadVideoDbHelper sInstance;

    /**
     * Valid only while mOpenCounter is above zero; every caller holding an open gets this same
     * object.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Number of openDatabase calls not yet matched by a closeDatabase.
     */
    private int mOpenCounter;

    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * Each column except the last is followed by COMMA_SEP, so a new column needs its separator
     * placed accordingly.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + DownloadVideoContract.DownloadVideoEntry.TABLE_NAME + " (" +
                    DownloadVideoContract.DownloadVideoEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_DL_ID + INTEGER_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_TITLE + TEXT_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_DURATION + INTEGER_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_POSTER + TEXT_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_IS_COMPLETED + INTEGER_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_IS_CLICKED + INTEGER_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_LOCAL_URL + TEXT_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_CREATION_DATE + INTEGER_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_QUALITY + TEXT_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_FULL_OBJECT + TEXT_TYPE + COMMA_SEP +
                    DownloadVideoContract.DownloadVideoEntry.COLUMN_NAME_URL + TEXT_TYPE +
                    " )";

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "downloaded_video.db";

    /**
     * Private so that instances come only through getHelper.
     */
    private DownloadVideoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that threads racing on the first call cannot build two helpers.
     */
    public static synchronized DownloadVideoDbHelper getHelper(Context context) {
        if (sInstance == null)
            sInstance = new DownloadVideoDbHelper(context);

        return sInstance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        Log.d(DownloadVideoService.TAG, "openDatabase, mOpenCounter=" + mOpenCounter);
        // For example, open, open, close leaves the counter at 1, so the connection made by the
        // first open stays open and is returned again.
        if(mOpenCounter == 1) {
            // Opening new database
            mDatabase = sInstance.getWritableDatabase();
            Log.d(DownloadVideoService.TAG, "openDatabase, create writable database");
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        mOpenCounter--;
        Log.d(DownloadVideoService.TAG, "closeDatabase, mOpenCounter=" + mOpenCounter);
        // The connection closes only when the count returns to zero, so each open must be paired
        // with exactly one close.
        if(mOpenCounter == 0) {
            // Closing database
            mDatabase.close();
            Log.d(DownloadVideoService.TAG, "closeDatabase, close database");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(DownloadVideoService.TAG, "onUpgrade, from " + oldVersion + " to " + newVersion);
        // A database at version 2 loses all its rows when it moves to 3, while upgrades starting
        // at 3 or later run nothing here.
        if (oldVersion < 3) {
            // drop table for rebuild DB with change of scheme
            db.execSQL("DROP TABLE " + DownloadVideoContract.DownloadVideoEntry.TABLE_NAME);
            db.execSQL(SQL_CREATE_ENTRIES);
        }
    }

    /**
     * The empty body replaces SQLiteOpenHelper's default, which throws on downgrade, so a database
     * file with a newer version opens unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // not applicable
    }

}
