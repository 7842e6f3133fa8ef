package com.galbelix.archibien.old.download.db;

import android.provider.BaseColumns;

public class DownloadVideoContract {

    // To prevent someone from accidentally instantiating the contract class,
    // make the constructor private.
    private DownloadVideoContract() {}

    /* Inner class that defines the table contents */
    public static class DownloadVideoEntry implements BaseColumns{
        /**
         * Changing the table or column names alters the schema built in DownloadVideoDbHelper,
         * which also requires raising its DATABASE_VERSION.
         */
        public static final String TABLE_NAME = "dl_videos";
        // download manager part
        public static final String COLUMN_NAME_DL_ID = "dl_id";
        // video info part
        public static final String COLUMN_NAME_TITLE = "title";
        public static final String COLUMN_NAME_DURATION = "duration";
        public static final String COLUMN_NAME_POSTER = "poster";
        /**
         * Kept as INTEGER in the schema, since SQLite has no boolean type.
         */
        public static final String COLUMN_NAME_IS_COMPLETED = "is_completed";
        public static final String COLUMN_NAME_IS_CLICKED = "is_clicked";
        public static final String COLUMN_NAME_LOCAL_URL = "local_url";
        public static final String COLUMN_NAME_CREATION_DATE = "creation_date";
        public static final String COLUMN_NAME_QUALITY = "quality";
        public static final String COLUMN_NAME_FULL_OBJECT = "full_object";
        public static final String COLUMN_NAME_URL = "url";

    }
}
