package id.alderia.gits.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The orderer's data kept for the next booking (table tb_order_data).
 */
@Entity(tableName = "tb_order_data")
data class OrderDataEnt(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val name: String?,
    @JvmField val title: String?,
    @JvmField val email: String?,
    @JvmField @ColumnInfo(name = "phone_number") val phoneNumber: String?
)
