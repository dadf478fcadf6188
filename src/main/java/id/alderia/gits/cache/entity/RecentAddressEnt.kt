package id.alderia.gits.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recently picked address (table tb_recent_address). An id of 0 lets SQLite assign a new one.
 */
@Entity(tableName = "tb_recent_address")
data class RecentAddressEnt(
    @JvmField @ColumnInfo(name = "address_id") val addressId: String,
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val address: String,
    @JvmField val name: String
)
