package app.db.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * No-op default, so specs with no extra steps need nothing.
 */
fun AutoMigrationSpec.postMigrate(db: SupportSQLiteDatabase) {
    // Nothing to do by default
}
