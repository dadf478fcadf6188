/*
 * Carries a brand's model or variant, with the car and package fields the car filter needs,
 * between screens as a hand-written Parcelable. writeToParcel and CREATOR must treat the same
 * fields in the same order with matching calls. Strings use writeString/readString, the list uses
 * writeStringList/createStringArrayList, nullable numbers use writeValue/readValue and packages
 * use writeParcelable/readParcelable. Adding or moving a property means changing both places, or
 * every later field is read from the wrong bytes.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A car model (and variant) of a brand, as the brand/model filters list it and the car filter
 * carries it between screens.
 */
data class ModelVariant(
    val id: String? = null,
    val name: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val modelId: String? = null,
    val modelName: String? = null,
    val variantId: String? = null,
    val variantName: String? = null,
    val bookingDuration: Int? = null,
    val carAddress: String? = null,
    val carId: String? = null,
    val carImage: List<String>? = null,
    val carLatitude: Double? = null,
    val carLongitude: Double? = null,
    val carName: String? = null,
    val carSuccessRent: Int? = null,
    val carTransmission: String? = null,
    val carYear: Int? = null,
    val deliveryFee: Double? = null,
    val distance: Double? = null,
    val packageCarDriver: PackageCarDriver? = null,
    val packageCarOnly: PackageCarOnly? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the reads in CREATOR; boxed values go through writeValue.
        listOf(id, name, brandId, brandName, modelId, modelName, variantId, variantName).forEach(parcel::writeString)
        // writeValue records the value's type along with it, so a null Int comes back as null,
        // which writeInt could not carry.
        parcel.writeValue(bookingDuration)
        parcel.writeString(carAddress)
        parcel.writeString(carId)
        // A null list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(carImage)
        parcel.writeValue(carLatitude)
        parcel.writeValue(carLongitude)
        parcel.writeString(carName)
        parcel.writeValue(carSuccessRent)
        parcel.writeString(carTransmission)
        parcel.writeValue(carYear)
        parcel.writeValue(deliveryFee)
        parcel.writeValue(distance)
        parcel.writeParcelable(packageCarDriver, flags)
        parcel.writeParcelable(packageCarOnly, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModelVariant> {
            override fun createFromParcel(parcel: Parcel): ModelVariant {
                // readValue and readParcelable need a class loader that can find the app's
                // classes; the one that loaded ModelVariant serves every nullable field.
                val loader = ModelVariant::class.java.classLoader
                // Arguments are positional in constructor order, which is also the write order:
                // eight strings, then bookingDuration through distance, then the driver package
                // before the car-only package.
                return ModelVariant(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?,
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader)
                )
            }

            override fun newArray(size: Int): Array<ModelVariant?> = arrayOfNulls(size)
        }
    }
}
