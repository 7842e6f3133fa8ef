/*
 * Keeps broadcast channels as rows of code, name and country, so alert rows only need to store
 * channel codes. Callers pass an already open database and close it themselves.
 * completeBroadcastChannels adds the channels not yet stored, and loadBroadcastChannels resolves
 * codes back to channels.
 */
package com.galbelix.archibien.old.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galbelix.archibien.old.alerting.BroadcastChannel;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DbTableBroadcastChannels {

	public static final String TABLENAME = "broadcast_channels";
	
	public static final String CNAME__CODE = "code";
	public static final String CNAME__NAME = "name";
	public static final String CNAME__COUNTRY = "country";
	
	/**
	 * Returned by the contextless DbHelper: nothing is written and lookups find nothing.
	 */
	public static final DbTableBroadcastChannels DUMMY = new DbTableBroadcastChannels() {
		@Override public void completeBroadcastChannels(SQLiteDatabase db, List<BroadcastChannel> broadcastChannels) {}
		@Override public List<BroadcastChannel> loadBroadcastChannels(SQLiteDatabase db, String[] codes) {
			return Collections.emptyList();
		}
		@Override public void onCreate(SQLiteDatabase db) {}
		@Override public ContentValues valuesFromBroadcastChannel(BroadcastChannel c) { return new ContentValues(); }
		@Override public BroadcastChannel broadcastChannelFromCursor(Cursor cur) { return null; };
	};
	
	private void addBroadcastChannel(SQLiteDatabase db, BroadcastChannel bc) {
		db.insert(TABLENAME, null, valuesFromBroadcastChannel(bc));
	}
		
	public BroadcastChannel broadcastChannelFromCursor(Cursor cur) {
		return new BroadcastChannel(
				Cursors.getString(cur, CNAME__CODE),
				Cursors.getString(cur, CNAME__NAME),
				Cursors.getString(cur, CNAME__COUNTRY));
	}
	
	/**
	 * Looks up all the given codes in one query, then inserts each channel not found. Membership
	 * uses BroadcastChannel's equals, and each inserted channel joins bcList, so a repeat within
	 * the same input is not inserted twice. Returns early when IterUtil reports the list empty.
	 */
	public void completeBroadcastChannels(SQLiteDatabase db, List<BroadcastChannel> broadcastChannels) {
		if (IterUtil.isEmpty(broadcastChannels))
			return;
		String[] codes = new String[broadcastChannels.size()];
		for(int i = 0; i < broadcastChannels.size(); ++i) {
			codes[i] = broadcastChannels.get(i).getCode();
		}
		List<BroadcastChannel> bcList = new ArrayList<BroadcastChannel>(loadBroadcastChannels(db, codes));
		for (BroadcastChannel bc : broadcastChannels) {
			if (!bcList.contains(bc)) {
				addBroadcastChannel(db, bc);
				bcList.add(bc);
			}
		}
	}
	
	/**
	 * Uses one placeholder per code: two codes give "... WHERE code in (?,?)" with the codes as
	 * arguments. A null or empty array returns an empty list without querying, which also keeps
	 * buildQueryInPlaceholders from throwing on zero. Rows come back in no guaranteed order.
	 */
	public List<BroadcastChannel> loadBroadcastChannels(SQLiteDatabase db, String[] codes) {
		List<BroadcastChannel> result = new ArrayList<BroadcastChannel>();
		if (codes != null && codes.length != 0) {
			String query = "SELECT * FROM " + TABLENAME + " WHERE " + CNAME__CODE + " in "
					+ DbHelper.buildQueryInPlaceholders(codes.length);
			Cursor cur = db.rawQuery(query, codes);
			if (cur != null && cur.moveToFirst()) {
				do {
					result.add(broadcastChannelFromCursor(cur));
				} while(cur.moveToNext());
			}
			if (cur != null)
				cur.close();
		}
		return result;
	}

	/**
	 * No key or uniqueness constraint is declared, so avoiding duplicate codes is left to
	 * completeBroadcastChannels.
	 */
	public void onCreate(SQLiteDatabase db) {
		String SQL = String.format(
				"CREATE TABLE "+TABLENAME+" ("
					+"%s TEXT,"           // 0 -  CODE
					+"%s TEXT,"           // 1 -  NAME
					+"%s TEXT"           // 2 -  COUNTRY
					+");",
				CNAME__CODE,
				CNAME__NAME,
				CNAME__COUNTRY);
		db.execSQL(SQL);
	}
	
	public ContentValues valuesFromBroadcastChannel(BroadcastChannel bc) {
		ContentValues values = new ContentValues();
		values.put(CNAME__CODE, bc.getCode());
		values.put(CNAME__NAME, bc.getName());
		values.put(CNAME__COUNTRY, bc.getCountryName());
		return values;
	}
	
}
