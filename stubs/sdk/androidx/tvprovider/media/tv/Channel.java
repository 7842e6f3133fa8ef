// Stand-in for androidx.tvprovider (not served): a small version over android.media.tv.TvContract; only the members the app calls.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class Channel {
    private final ContentValues values;

    Channel(ContentValues values) {
        this.values = values;
    }

    public long getId() {
        Long id = values.getAsLong(TvContractCompat.Channels._ID);
        return id == null ? -1 : id;
    }

    public String getDisplayName() { return values.getAsString(TvContractCompat.Channels.COLUMN_DISPLAY_NAME); }

    /** The values to insert or update; the id is left out. */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContractCompat.Channels._ID);
        return copy;
    }

    public static Channel fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        int id = cursor.getColumnIndex(TvContractCompat.Channels._ID);
        if (id >= 0 && !cursor.isNull(id)) values.put(TvContractCompat.Channels._ID, cursor.getLong(id));
        for (String column : new String[]{TvContractCompat.Channels.COLUMN_DISPLAY_NAME, TvContractCompat.Channels.COLUMN_TYPE,
                TvContractCompat.Channels.COLUMN_APP_LINK_INTENT_URI}) {
            int index = cursor.getColumnIndex(column);
            if (index >= 0 && !cursor.isNull(index)) values.put(column, cursor.getString(index));
        }
        return new Channel(values);
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setType(String type) {
            values.put(TvContractCompat.Channels.COLUMN_TYPE, type);
            return this;
        }

        public Builder setDisplayName(String name) {
            values.put(TvContractCompat.Channels.COLUMN_DISPLAY_NAME, name);
            return this;
        }

        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContractCompat.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }

        public Channel build() {
            return new Channel(new ContentValues(values));
        }
    }
}
