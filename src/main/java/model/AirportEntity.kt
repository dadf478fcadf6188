package model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A recently used airport, kept in the table tb_recent_airport. */
@Entity(tableName = "tb_recent_airport")
data class AirportEntity(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField @PrimaryKey val id: String,
    @JvmField val name: String,
    @JvmField val address: String
)
