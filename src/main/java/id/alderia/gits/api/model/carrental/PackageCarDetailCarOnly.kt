/*
 * Decodes with kotlinx.serialization and is parcelled by hand. writeToParcel writes seven scalar
 * fields with writeValue and then the requirement list with writeTypedList. createFromParcel reads
 * them in exactly that order, so the list has to stay last and the scalars have to keep the
 * constructor's order.
 */
package id.alderia.gits.api.model.carrental

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The car-only package of one car variant as its detail gives it: prices per transmission,
 * discount, whether it is delivered, and the documents it asks for.
 */
@Serializable
data class PackageCarDetailCarOnly(
    @SerialName("price_count_manual")
    val priceCountManual: Long? = null,
    @SerialName("price_count_automatic")
    val priceCountAutomatic: Long? = null,
    @SerialName("total_price_manual")
    val totalPriceManual: Long? = null,
    @SerialName("total_price_automatic")
    val totalPriceAutomatic: Long? = null,
    @SerialName("price_count_after_discount")
    val priceCountAfterDiscount: Long? = null,
    @SerialName("discount")
    val discount: Int? = null,
    @SerialName("is_delivery")
    val isDelivery: Boolean? = null,
    @SerialName("additional_requirement")
    val additionalRequirement: List<AdditionalRequirement>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeValue tags each boxed value with its type. A Long price therefore comes back as a Long,
     * discount as an Int, isDelivery as a Boolean, and a null as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf<Any?>(
            priceCountManual, priceCountAutomatic, totalPriceManual, totalPriceAutomatic,
            priceCountAfterDiscount, discount, isDelivery
        ).forEach { parcel.writeValue(it) }
        // Each AdditionalRequirement is written through its own writeToParcel. A null list is
        // written as a null marker, and createTypedArrayList turns that marker back into null.
        parcel.writeTypedList(additionalRequirement)
    }

    companion object CREATOR : Parcelable.Creator<PackageCarDetailCarOnly> {
        override fun createFromParcel(parcel: Parcel): PackageCarDetailCarOnly {
            // The class loader is needed by readValue for the boxed scalars.
            val loader = PackageCarDetailCarOnly::class.java.classLoader
            // Each cast must match the type that was written. The list is rebuilt with
            // AdditionalRequirement.CREATOR, so that class's parcel layout has to agree with its
            // writeToParcel.
            return PackageCarDetailCarOnly(
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?,
                parcel.createTypedArrayList(AdditionalRequirement.CREATOR)
            )
        }

        /**
         * Android calls this to size arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<PackageCarDetailCarOnly?> = arrayOfNulls(size)
    }
}
