package id.alderia.gits.cache.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recently picked airport (table tb_recent_airport), keyed by the airport's id.
 */
@Entity(tableName = "tb_recent_airport")
data class RecentAirportEnt(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField @PrimaryKey val id: String,
    @JvmField val name: String,
    @JvmField val address: String
)
