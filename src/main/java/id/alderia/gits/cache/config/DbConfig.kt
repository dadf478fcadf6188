/*
 * Abstract Room database exposing three DAO accessors, whose implementations Room itself supplies.
 */
package id.alderia.gits.cache.config

import androidx.room.RoomDatabase
import app.dao.AddressDao
import app.dao.AirportDao
import app.dao.OrderDao

abstract class DbConfig : RoomDatabase() {
    abstract val pageDao: OrderDao
    abstract val entryDao: AddressDao
    abstract val metaDao: AirportDao
}
