package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A recently used address, kept in the table tb_recent_address. */
@Entity(tableName = "tb_recent_address")
data class AddressEntity(
    @JvmField @ColumnInfo(name = "address_id") val addressId: String,
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val address: String,
    @JvmField val name: String
)
