/*
 * Holds a car-only rental package's prices, owner discount, delivery options and extra
 * requirements, decoded by kotlinx.serialization from snake_case JSON keys and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order,
 * putting an int flag before each nullable value. The private Parcel constructor reads them back
 * in that same order, so the two must always change together. CREATOR is how Android rebuilds
 * instances from a Parcel.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageModelCarOnly(
    @SerialName("package_id")
    val packageId: String?,
    @SerialName("basic_price_manual_weekday")
    val basicPriceManualWeekday: Double?,
    @SerialName("basic_price_manual_weekend")
    val basicPriceManualWeekend: Double?,
    @SerialName("basic_price_automatic_weekday")
    val basicPriceAutomaticWeekday: Double?,
    @SerialName("basic_price_automatic_weekend")
    val basicPriceAutomaticWeekend: Double?,
    @SerialName("price_count")
    val priceCount: Double?,
    @SerialName("is_owner_discount")
    val isOwnerDiscount: Boolean?,
    @SerialName("price_count_after_discount")
    val priceCountAfterDiscount: Double?,
    @SerialName("discount")
    val discount: Int?,
    @SerialName("is_delivery")
    val isDelivery: Boolean?,
    @SerialName("is_self_pickup")
    val isSelfPickup: Boolean?,
    @SerialName("delivery_fee")
    val deliveryFee: Double?,
    @SerialName("additional_requirement")
    val additionalRequirement: List<AdditionalRequirement>?,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A flag of 0 means null, and
     * no value follows it. Booleans come back from an int where any nonzero value is true. For
     * example, isOwnerDiscount = true is stored as 1 then 1, so it reads back as non-null and 1 !=
     * 0 gives true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // Size followed by each element written without a null marker
            val size = parcel.readInt()
            // The element count is taken from the parcel. Each element is rebuilt through
            // AdditionalRequirement.CREATOR, so its layout must match what item.writeToParcel
            // produced. An empty list is stored as flag 1 and size 0, and it reads back as an
            // empty list rather than null.
            val list = ArrayList<AdditionalRequirement>(size)
            repeat(size) { list.add(AdditionalRequirement.CREATOR.createFromParcel(parcel)) }
            list
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles a null packageId itself, so this field gets no separate flag, and
        // the constructor reads it with a plain readString.
        parcel.writeString(packageId)
        // Every nullable number follows this pattern. A null value writes only 0. A present value
        // writes 1 and then the value, for example 1 and then 350000.0.
        if (basicPriceManualWeekday == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceManualWeekday)
        }
        if (basicPriceManualWeekend == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceManualWeekend)
        }
        if (basicPriceAutomaticWeekday == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceAutomaticWeekday)
        }
        if (basicPriceAutomaticWeekend == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(basicPriceAutomaticWeekend)
        }
        if (priceCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCount)
        }
        // Booleans have no direct write here, so the value is stored as an int: 1 for true and 0
        // for false, after the presence flag.
        if (isOwnerDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwnerDiscount) 1 else 0)
        }
        if (priceCountAfterDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(priceCountAfterDiscount)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (isDelivery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDelivery) 1 else 0)
        }
        if (isSelfPickup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelfPickup) 1 else 0)
        }
        if (deliveryFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee)
        }
        // The list is written as a presence flag, then its size, then each element in order. The
        // elements carry no null markers because the list's element type is non-null.
        if (additionalRequirement == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(additionalRequirement.size)
            for (item in additionalRequirement) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageModelCarOnly> {
            override fun createFromParcel(parcel: Parcel): PackageModelCarOnly {
                return PackageModelCarOnly(parcel)
            }

            // Returns an all-null array of the given size for the platform to fill when
            // unparcelling arrays.
            override fun newArray(size: Int): Array<PackageModelCarOnly?> {
                return arrayOfNulls(size)
            }
        }
    }
}
