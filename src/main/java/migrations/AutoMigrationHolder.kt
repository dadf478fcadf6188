/*
 * Room runs migrate when a database stored at version 5 is opened by code at version 6. The
 * migration only adds tables, so existing rows are kept.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration of db_alderia from version 5 to 6: creates the tables of version 6 that are missing.
 */
object AutoMigrationHolder {

    @JvmField
    val migration: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS turns each statement into a no-op when the table already exists. Each
            // column definition must match the entity exactly, or Room's schema check fails after
            // migrate.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_recent_airport` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_recent_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_id` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_order_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `title` TEXT, `email` TEXT, `phone_number` TEXT)")
        }
    }
}
