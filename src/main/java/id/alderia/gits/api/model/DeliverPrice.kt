/*
 * Describes one delivery fee tier. JSON decodes into it through kotlinx.serialization, with
 * snake_case keys for the distance bounds. It moves between Android components as a Parcelable
 * through a hand-written writeToParcel and CREATOR. Both must handle the five fields in the same
 * order.
 */
package id.alderia.gits.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliverPrice(
    @SerialName("id")
    val id: String?,
    val fee: Long?,
    @SerialName("start_distance")
    val startDistance: String?,
    @SerialName("end_distance")
    val endDistance: String?,
    val tipe: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long cannot be written directly, so an int flag comes before the value: fee
        // 5000 writes 1 then 5000, while null writes only 0.
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fee)
        }
        parcel.writeString(startDistance)
        parcel.writeString(endDistance)
        parcel.writeString(tipe)
    }

    companion object CREATOR : Parcelable.Creator<DeliverPrice> {
        /**
         * Reads id, then the fee flag and fee, then startDistance, endDistance and tipe, matching
         * the write order; reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): DeliverPrice {
            return DeliverPrice(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliverPrice?> {
            return arrayOfNulls(size)
        }
    }
}
