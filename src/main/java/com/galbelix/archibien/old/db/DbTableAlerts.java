/*
 * Stores per-item alert settings in one row each, found in queries by model type and code. Each
 * alert kind has an integer flag column, and the checked broadcast channels are kept as a
 * separator-joined code string. Public methods open the database through the shared DbHelper,
 * delegate to the methods that take an open database, and close it afterwards; those latter
 * methods also serve schema creation or migration, where the caller owns the database. Reading a
 * row turns it into an Alerting and then resolves its channel codes through the broadcast channel
 * table. Writing first inserts any channels not yet stored, then the alert row.
 */
package com.galbelix.archibien.old.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.archibien.old.alerting.BroadcastChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DbTableAlerts {

	public static final String TABLENAME = "alerting";
	
	public static final String CNAME__MODEL_TYPE = "model_type";
	public static final String CNAME__CODE = "code";
	public static final String CNAME__NAME = "name";
	public static final String CNAME__IMAGE = "image";
	public static final String CNAME__ALERT_ALL = "alert_all";
	public static final String CNAME__ALERT_NEWS = "alert_news";
	public static final String CNAME__DVD_VOD = "alert_dvdvod";
	public static final String CNAME__ALERT_OUT = "alert_out";
	public static final String CNAME__ALERT_TV = "alert_tv";
	public static final String CNAME__ALERT_OUT_AGAIN = "alert_out_again";
	public static final String CNAME__ALERT_NEW_EPISODE = "alert_new_episode";
	public static final String CNAME__ALERT_BROADCASTS = "alert_broadcasts";
	public static final String CNAME__ALERT_ORIGINAL_BROADCAST = "alert_original_broadcast";
	public static final String CNAME__ALERT_WEEKLY_PROGRAMM = "alert_weekly_program";
	public static final String CNAME__ALERT_SPECIAL_EVENT = "alert_special_event";
	
	/**
	 * Selection shared by loadAlert and updateAlerting; its two ? take the model type name and the
	 * code, in that order.
	 */
	private static final String QUERY__TYPE_CODE = CNAME__MODEL_TYPE + " = ? AND " + CNAME__CODE + " = ?";
	
	/**
	 * Used where no context exists: loads give an empty list or null and writes do nothing, so
	 * none of the public methods opens a database.
	 */
	public static final DbTableAlerts CONTEXTLESS = new DbTableAlerts(null) {
		@Override public List<Alerting> loadAlerts() { return Collections.emptyList(); }
		@Override public Alerting loadAlert(String type, String code) { return null; }
		@Override public List<Alerting> loadCheckedAlerts(int aspect, MODEL_TYPE modelType) { return Collections.emptyList(); }
		@Override public List<Alerting> loadCheckedBroadcasts(MODEL_TYPE modelType, String code) { return Collections.emptyList();	}
		@Override public void createAlerting(Alerting alerting) {}
		@Override public void updateAlerting(Alerting alerting) {}
		@Override public void onCreate(SQLiteDatabase db) {}
		@Override public void createAlerting(SQLiteDatabase db, Alerting alerting) {}
		@Override public Alerting loadAlert(SQLiteDatabase db, Cursor cursor) { return null; }
		@Override public void mirgrateAlerting(SQLiteDatabase db, Alerting alerting) {}
	};
	
	/**
	 * Holds the application context or null, and is passed to DbHelper.get on every call, so with
	 * null these methods reach the shared instance only if one was already created.
	 */
	private Context mContext;
	
	public DbTableAlerts(Context c) {
		mContext = (c == null) ? null : c.getApplicationContext();
	}
	
	/**
	 * The database is closed right after the insert; the overload taking a database is for callers
	 * that keep one open.
	 */
	public void createAlerting(Alerting alerting) {
		SQLiteDatabase db = DbHelper.get(mContext).getWritableDatabase();
		createAlerting(db, alerting);
		db.close();
	}
	
	/**
	 * A null code returns null without opening the database. Only the first row matching type and
	 * code is read, even if several match.
	 */
	public Alerting loadAlert(String type, String code) {
		Alerting result = null;
		if (code != null) {
			SQLiteDatabase db = DbHelper.get(mContext).getReadableDatabase();
			Cursor cur = db.query(TABLENAME, null, QUERY__TYPE_CODE, new String[]{type,code}, null, null, null);
			if (cur != null && cur.moveToFirst())
				result = loadAlert(db, cur);
			if (cur != null)
				cur.close();
			db.close();
		}
		return result;
	}	
	
	public List<Alerting> loadAlerts() {
		return loadAlerts(null, null);
	}
	
	/**
	 * alertCType is one of the Alerting flag constants; getCName maps it to its column, and the
	 * rows of the given model type whose column is non-zero are returned.
	 */
	public List<Alerting> loadCheckedAlerts(int alertCType, MODEL_TYPE modelType) {
		return loadCheckedAlerts(getCName(alertCType), modelType);
	}
	
	/**
	 * Matches rows whose stored broadcast string holds channelCode as one of its codes. A LIKE
	 * pattern such as "%CODE%" preselects rows, which are then checked code by code.
	 */
	public List<Alerting> loadCheckedBroadcasts(MODEL_TYPE modelType, String channelCode) {
		// The LIKE pattern only narrows the rows: with codes "A1" and "A12", "%A1%" also matches a
		// row storing only "A12", which the exact comparison below then drops.
		List<Alerting> candidates = loadAlerts(
				CNAME__MODEL_TYPE + " = ? AND " + CNAME__ALERT_BROADCASTS + " like ?", 
				new String[] { modelType.name(), "%" + channelCode + "%" });
		List<Alerting> result = new ArrayList<Alerting>();
		for (Alerting a : candidates) {
			String bc = a.getBroadcastsString();
			// split takes BROADCAST_SEPARATOR as a regular expression, and the pieces it yields
			// are compared whole against channelCode.
			if (bc != null && Arrays.asList(bc.split(Alerting.BROADCAST_SEPARATOR)).contains(channelCode))
				result.add(a);
		}
		return result;

	}

	// =======================================
	//////// DIRTY DB ACCESS API ///////////////
	// =======================================
	
	public void createAlerting(SQLiteDatabase db, Alerting alerting) {
		// Channels are stored before the alert row, so that loadAlert can later turn each stored
		// code back into a channel. db is left open for the caller.
		DbTableBroadcastChannels bcTable = DbHelper.get(mContext).broadcastChannels();
		bcTable.completeBroadcastChannels(db, alerting.copyOfCheckedBroadcasts());
		db.insert(TABLENAME, null, valuesFromAlert(alerting));
	}
	
	public void mirgrateAlerting(SQLiteDatabase db, Alerting alerting) {
		DbTableBroadcastChannels bcTable = DbHelper.get(mContext).broadcastChannels();
		bcTable.completeBroadcastChannels(db, alerting.copyOfCheckedBroadcasts());
		// Same as createAlerting, but writes with REPLACE, which drops a row conflicting on a
		// uniqueness constraint before inserting.
		db.replace(TABLENAME, null, valuesFromAlert(alerting));
	}

	/**
	 * The cursor must sit on a row, and db must stay open because channel codes are looked up
	 * through it; an empty broadcast string leaves the channel list unset.
	 */
	public Alerting loadAlert(SQLiteDatabase db, Cursor cur) {
		Alerting alerting = alertFromCursor(cur);
		if (alerting != null && !TextUtils.isEmpty(alerting.getBroadcastsString())) {
			DbTableBroadcastChannels bcTable = DbHelper.get(mContext).broadcastChannels();
			List<BroadcastChannel> bcList = bcTable.loadBroadcastChannels(db, alerting.getBroadcastsString().split(Alerting.BROADCAST_SEPARATOR));
			alerting.setAlertCheckedBroadcasts(bcList);
		}
		return alerting;
	}
	
	/**
	 * Columns follow the numbered order in the comments; weekly program and special event come
	 * last, matching the columns that the version 2 upgrade appends to older tables.
	 */
	public void onCreate(SQLiteDatabase db) {
		String SQL = String.format(
				"CREATE TABLE "+TABLENAME+" ("
						+"%s TEXT,"           // MODEL_TYPE     0
						+"%s TEXT,"           // CODE           1
						+"%s TEXT,"           // NAME           2
						+"%s TEXT,"           // IMAGE          3
						+"%s INTEGER,"        // ALL            4
						+"%s INTEGER,"        // NEWS           5
						+"%s INTEGER,"        // DVDVOD         6
						+"%s INTEGER,"        // OUT            7
						+"%s INTEGER,"        // TV             8
						+"%s INTEGER,"        // AGAIN          9
						+"%s INTEGER,"        // NEW_EPISODE    10
						+"%s TEXT,"           // BROADCASTS     11
						+"%s INTEGER,"        // ORIGINAL_BC    12
						+"%s INTEGER,"        // WEEKLY_PROGRAM 13
						+"%s INTEGER);",      // SPECIAL_EVENT  14
				CNAME__MODEL_TYPE,
				CNAME__CODE,
				CNAME__NAME,
				CNAME__IMAGE,
				CNAME__ALERT_ALL,
				CNAME__ALERT_NEWS,
				CNAME__DVD_VOD,
				CNAME__ALERT_OUT,
				CNAME__ALERT_TV,
				CNAME__ALERT_OUT_AGAIN,
				CNAME__ALERT_NEW_EPISODE,
				CNAME__ALERT_BROADCASTS,
				CNAME__ALERT_ORIGINAL_BROADCAST,
				CNAME__ALERT_WEEKLY_PROGRAMM,
				CNAME__ALERT_SPECIAL_EVENT);
		db.execSQL(SQL);
	}
	
	/**
	 * Rewrites every row with the alert's model type and code. If none matches, nothing is
	 * written, though missing channels are still added first.
	 */
	public void updateAlerting(Alerting alert) {
		SQLiteDatabase db = DbHelper.get(mContext).getWritableDatabase();
		DbTableBroadcastChannels bcTable = DbHelper.get(mContext).broadcastChannels();
		bcTable.completeBroadcastChannels(db, alert.copyOfCheckedBroadcasts());
		ContentValues values = valuesFromAlert(alert);
		db.update(TABLENAME, values, QUERY__TYPE_CODE, new String[]{alert.getInfo().modelType.name(),alert.getInfo().code});
		db.close();
	}
	
	// =======================================
	///////// INTERNAL HELPER FNs //////////////
	// =======================================
	
	@Nullable
	private Alerting alertFromCursor(Cursor cur) {
		Alerting alerting = null;
		if (cur != null) {
			// MODEL_TYPE.valueOf throws if the stored type is null or is not an enum constant
			// name, so one such row makes the whole load fail.
			alerting = new Alerting(new Alerting.Info(
						MODEL_TYPE.valueOf(Cursors.getString(cur, CNAME__MODEL_TYPE)), 
						Cursors.getString(cur, CNAME__CODE), 
						Cursors.getString(cur, CNAME__NAME), 
						Cursors.getString(cur, CNAME__IMAGE)));
			
			// Flags are stored as integers, and Cursors.getBool treats any non-zero value as
			// checked; a NULL, as the upgrade leaves in its added columns for older rows, reads as
			// 0.
			alerting.setChecked(Alerting.ALERT_ALL, Cursors.getBool(cur, CNAME__ALERT_ALL));
			alerting.setChecked(Alerting.ALERT_NEWS, Cursors.getBool(cur, CNAME__ALERT_NEWS));
			alerting.setChecked(Alerting.ALERT_DVD_VOD, Cursors.getBool(cur, CNAME__DVD_VOD));
			alerting.setChecked(Alerting.ALERT_OUT_IN_THEATERS, Cursors.getBool(cur, CNAME__ALERT_OUT));
			alerting.setChecked(Alerting.ALERT_ON_TV, Cursors.getBool(cur, CNAME__ALERT_TV));
			alerting.setChecked(Alerting.ALERT_OUT_THEATERS_AGAIN, Cursors.getBool(cur, CNAME__ALERT_OUT_AGAIN));
			alerting.setChecked(Alerting.ALERT_NEW_EPISODE, Cursors.getBool(cur, CNAME__ALERT_NEW_EPISODE));
			alerting.setBroadcastString(Cursors.getString(cur, CNAME__ALERT_BROADCASTS));
			alerting.setChecked(Alerting.ALERT_ORIGINAL_BROADCAST, Cursors.getBool(cur, CNAME__ALERT_ORIGINAL_BROADCAST));
			alerting.setChecked(Alerting.ALERT_WEEKLY_PROGRAM, Cursors.getBool(cur, CNAME__ALERT_WEEKLY_PROGRAMM));
			alerting.setChecked(Alerting.ALERT_SPECIAL_EVENT, Cursors.getBool(cur, CNAME__ALERT_SPECIAL_EVENT));
		}
		return alerting;
	}
	
	/**
	 * Inverse of alertFromCursor: every column is written, booleans as 1 or 0, and the broadcast
	 * column takes the joined code string as getBroadcastsString returns it.
	 */
	private ContentValues valuesFromAlert(Alerting alert) {
		ContentValues values = new ContentValues();
		values.put(CNAME__MODEL_TYPE, alert.getInfo().modelType.name());
		values.put(CNAME__CODE, alert.getInfo().code);
		values.put(CNAME__NAME, alert.getInfo().label);
		values.put(CNAME__IMAGE, alert.getInfo().imgUrl);
		values.put(CNAME__ALERT_ALL, alert.isChecked(Alerting.ALERT_ALL) ? 1 : 0);
		values.put(CNAME__ALERT_NEWS, alert.isChecked(Alerting.ALERT_NEWS) ? 1 : 0);
		values.put(CNAME__DVD_VOD, alert.isChecked(Alerting.ALERT_DVD_VOD) ? 1 : 0);
		values.put(CNAME__ALERT_OUT, alert.isChecked(Alerting.ALERT_OUT_IN_THEATERS) ? 1 : 0);
		values.put(CNAME__ALERT_TV, alert.isChecked(Alerting.ALERT_ON_TV) ? 1 : 0);
		values.put(CNAME__ALERT_OUT_AGAIN, alert.isChecked(Alerting.ALERT_OUT_THEATERS_AGAIN) ? 1 : 0);
		values.put(CNAME__ALERT_NEW_EPISODE, alert.isChecked(Alerting.ALERT_NEW_EPISODE) ? 1 : 0);
		values.put(CNAME__ALERT_BROADCASTS, alert.getBroadcastsString());
		values.put(CNAME__ALERT_ORIGINAL_BROADCAST, alert.isChecked(Alerting.ALERT_ORIGINAL_BROADCAST) ? 1 : 0);
		values.put(CNAME__ALERT_WEEKLY_PROGRAMM, alert.isChecked(Alerting.ALERT_WEEKLY_PROGRAM) ? 1 : 0);
		values.put(CNAME__ALERT_SPECIAL_EVENT, alert.isChecked(Alerting.ALERT_SPECIAL_EVENT) ? 1 : 0);
		return values;
	}
	
	/**
	 * A null query with null params returns every row. Each row becomes an Alerting while db is
	 * still open, since loadAlert needs it for channel lookups; the cursor and then the database
	 * are closed.
	 */
	private List<Alerting> loadAlerts(String query, String[] params) {
		SQLiteDatabase db = DbHelper.get(mContext).getReadableDatabase();
		List<Alerting> alerts = new ArrayList<Alerting>();
		Cursor cur = db.query(TABLENAME, null, query, params, null, null, null);
		if (cur != null && cur.moveToFirst()) {
			do
			{
				alerts.add(loadAlert(db, cur));
			} while (cur.moveToNext());
		}
		if (cur != null)
			cur.close();
		db.close();
		return alerts;
	}
	
	/**
	 * Builds, for example, "model_type = ? AND alert_news != 0", with the model type name as the
	 * only argument.
	 */
	private List<Alerting> loadCheckedAlerts(String cName, MODEL_TYPE modelType) {
		return loadAlerts(
				CNAME__MODEL_TYPE + " = ? AND " + cName + " != 0", 
				new String[] { modelType.name() });
	}
	
	/**
	 * Returns null for any value not matching one of the Alerting flag constants listed here.
	 */
	private String getCName(int aspect) {
		switch(aspect) {
		case Alerting.ALERT_ALL: 	return CNAME__ALERT_ALL;
		case Alerting.ALERT_NEWS: 	return CNAME__ALERT_NEWS;
		case Alerting.ALERT_DVD_VOD: 	return CNAME__DVD_VOD;
		case Alerting.ALERT_OUT_IN_THEATERS: 	return CNAME__ALERT_OUT;
		case Alerting.ALERT_ON_TV: 	return CNAME__ALERT_TV;
		case Alerting.ALERT_OUT_THEATERS_AGAIN: 	return CNAME__ALERT_OUT_AGAIN;
		case Alerting.ALERT_BROADCASTS: 	return CNAME__ALERT_BROADCASTS;
		case Alerting.ALERT_NEW_EPISODE: 	return CNAME__ALERT_NEW_EPISODE;
		case Alerting.ALERT_ORIGINAL_BROADCAST:		return CNAME__ALERT_ORIGINAL_BROADCAST;
		case Alerting.ALERT_WEEKLY_PROGRAM:	return CNAME__ALERT_WEEKLY_PROGRAMM;
		case Alerting.ALERT_SPECIAL_EVENT:	return CNAME__ALERT_SPECIAL_EVENT;
		}
		return null;
	}
}
