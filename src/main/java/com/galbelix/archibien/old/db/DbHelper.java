/*
 * Opens the app's SQLite database through one shared helper that creates the alert and broadcast
 * channel tables and upgrades the schema from version 1 to 2. get() hands out the shared instance.
 * Before one exists, and with no context, it instead returns an instance whose database getters
 * return null and whose tables do nothing. Table objects reach back through get() for the channel
 * table, so they see whichever instance is current.
 */
package com.galbelix.archibien.old.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
	
	/**
	 * Builds the parenthesised list for an SQL IN clause, with one ? per value: a count of 3 gives
	 * "(?,?,?)", and a count below 1 throws.
	 */
	public static String buildQueryInPlaceholders(int count) {
		if (count < 1)
			throw new IllegalArgumentException("Invalid placeholder count: " + count);
		StringBuilder sb = new StringBuilder("(?");
		for(int i = 1; i < count; ++i) {
			sb.append(",?");
		}
		sb.append(")");
		return sb.toString();
	}
	
	private static final String DATABASE_NAME = "galbelix";
	private static final int DATABASE_INITIAL_VERSION = 1;
	private static final int DATABASE_ADDED_THEATER = 2;
	/**
	 * Version 2 appended the weekly program and special event columns to the alert table;
	 * onUpgradeCommon covers only the step from 1 to 2.
	 */
	private static final int DATABASE_CURRENT_VERSION = DATABASE_ADDED_THEATER;
	
	private static DbHelper sInstance;
	
	/**
	 * The first call with a context fixes the shared instance on the application context; later
	 * calls return that instance even when passed null.
	 */
	public static synchronized DbHelper get(Context c) {
		if (sInstance == null) {
			if (c == null)
				return CONTEXTLESS;
			sInstance = new DbHelper(c.getApplicationContext());
		}
		return sInstance;
	}
	
	private static final DbHelper CONTEXTLESS = new DbHelper(null) {
		@Override public DbTableAlerts alerts() { return DbTableAlerts.CONTEXTLESS; }
		@Override public DbTableBroadcastChannels broadcastChannels() { return DbTableBroadcastChannels.DUMMY; }
		@Override public synchronized void close() {}
		@Override public void onUpgrade(SQLiteDatabase db, int versionInit, int versionCurrent) { onUpgradeCommon(db, versionInit, versionCurrent); }
		@Override public SQLiteDatabase getWritableDatabase() { return null; }
		@Override public SQLiteDatabase getReadableDatabase() { return null; }
		@Override public String getDatabaseName() { return null; }
		@Override public void onConfigure(SQLiteDatabase db) {}
		@Override public void onCreate(SQLiteDatabase db) {}
		@Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
		@Override public void onOpen(SQLiteDatabase db) {}
		@Override public void setWriteAheadLoggingEnabled(boolean enabled) {}
	};
	
	private DbTableAlerts mTableAlerts;
	private DbTableBroadcastChannels mTableBroadcastChannels;
	
	public DbTableAlerts alerts() { return mTableAlerts; }
	public DbTableBroadcastChannels broadcastChannels() { return mTableBroadcastChannels; }
	
	public DbHelper(Context c) {
		super(c, DATABASE_NAME, null, DATABASE_CURRENT_VERSION);
		mTableAlerts = new DbTableAlerts(c);
		mTableBroadcastChannels = new DbTableBroadcastChannels();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		mTableAlerts.onCreate(db);
		mTableBroadcastChannels.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onUpgradeCommon(db, oldVersion, newVersion);
	}
	
	/**
	 * Both onUpgrade overrides call this. The null check covers the contextless instance, whose
	 * database getters return null, and any other version pair changes nothing.
	 */
	public void onUpgradeCommon(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion == DATABASE_INITIAL_VERSION && newVersion == DATABASE_ADDED_THEATER) {
			if(db != null) {
				db.execSQL("ALTER TABLE " + DbTableAlerts.TABLENAME
						+ " ADD COLUMN " +  DbTableAlerts.CNAME__ALERT_WEEKLY_PROGRAMM + " INTEGER;");
				db.execSQL("ALTER TABLE " + DbTableAlerts.TABLENAME
						+ " ADD COLUMN " +  DbTableAlerts.CNAME__ALERT_SPECIAL_EVENT + " INTEGER;");
			}
		}
	}
	
}
