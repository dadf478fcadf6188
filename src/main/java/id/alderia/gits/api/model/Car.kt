/*
 * Car is a rental-car record whose fields map to snake_case JSON keys through
 * kotlinx.serialization, and which can also be passed through an Android Parcel by hand-written
 * code. writeToParcel and Creator.createFromParcel share one byte layout: fields go in constructor
 * order, and each nullable number or list is preceded by an int flag, 0 for null and 1 for
 * present. Lists also carry their size, and each item is handed to Image or Variant to write and
 * read. The two sides must change together.
 */
package id.alderia.gits.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createFromParcel passes its values to this constructor by position, so the parameter order here
 * is the read order, and writeToParcel must follow the same order.
 */
@Serializable
data class Car(
    @SerialName("address")
    val address: String?,
    @SerialName("address_latitude")
    val addressLatitude: Double?,
    @SerialName("address_longitude")
    val addressLongitude: Double?,
    @SerialName("average_discount")
    val averageDiscount: String?,
    @SerialName("average_rating")
    val averageRating: Double?,
    @SerialName("car_name")
    val carName: String?,
    @SerialName("end_year")
    val endYear: Int?,
    @SerialName("id")
    val id: String?,
    @SerialName("images")
    val images: List<Image>?,
    @SerialName("main_image")
    val mainImage: String?,
    @SerialName("min_automatic_stock")
    val minAutomaticStock: Int?,
    @SerialName("min_manual_stock")
    val minManualStock: Int?,
    @SerialName("rent_count")
    val rentCount: Int?,
    @SerialName("rental_name")
    val rentalName: String?,
    @SerialName("start_year")
    val startYear: Int?,
    @SerialName("total_price_after_discount")
    val totalPriceAfterDiscount: String?,
    @SerialName("variant")
    val variant: List<Variant>?
) : Parcelable {

    /**
     * Strings go straight to writeString, which accepts null. Each nullable number first gets a
     * flag: endYear = 2020 writes 1 then 2020, while a null endYear writes only 0 and no value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (addressLatitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(addressLatitude)
        }
        if (addressLongitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(addressLongitude)
        }
        parcel.writeString(averageDiscount)
        if (averageRating == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(averageRating)
        }
        parcel.writeString(carName)
        if (endYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(endYear)
        }
        parcel.writeString(id)
        if (images == null)
            parcel.writeInt(0)
        else {
            // presence flag, then size, then each item written in place
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            // Each Image writes itself with the same flags, and the reader relies on Image.CREATOR
            // consuming exactly what this call wrote.
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(mainImage)
        if (minAutomaticStock == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(minAutomaticStock)
        }
        if (minManualStock == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(minManualStock)
        }
        if (rentCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rentCount)
        }
        parcel.writeString(rentalName)
        if (startYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(startYear)
        }
        parcel.writeString(totalPriceAfterDiscount)
        // variant is the last field and uses the same flag, size and items layout as images.
        if (variant == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(variant.size)
            variant.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * A result of 0 sets no CONTENTS_FILE_DESCRIPTOR bit in the Parcelable contents mask.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = Creator()
    }

    class Creator : Parcelable.Creator<Car> {
        /**
         * Every "readInt() == 0" consumes the presence flag before the value is read. A null
         * endYear (flag 0) therefore leaves the cursor on the id string, in step with the writer.
         */
        override fun createFromParcel(parcel: Parcel): Car {
            return Car(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a present flag. The list is pre-sized and then
                    // filled by reading exactly that many items in order.
                    val size = parcel.readInt()
                    ArrayList<Image>(size).apply {
                        repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Variant>(size).apply {
                        repeat(size) { add(Variant.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * newArray returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }
}
