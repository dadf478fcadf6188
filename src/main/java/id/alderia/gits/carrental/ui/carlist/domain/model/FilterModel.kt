/*
 * Holds the search and filter criteria for the car list and carries them between Android
 * components as a hand-written Parcelable. writeToParcel writes every property in one fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Non-null strings and enums are
 * written directly, and enums are stored by constant name and restored with valueOf. Each nullable
 * list, Boolean or enum is preceded by an int presence flag, where 0 means null and 1 means a
 * value follows. Lists also add their size and then each element's own parcel form.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import id.astra.adp.alderia.R
import id.alderia.gits.api.model.carrental.Rental

/**
 * Property order here matches the parcel order. A new property needs a write in writeToParcel and
 * a read in createFromParcel at the same position, or every later field is read from the wrong
 * bytes.
 */
data class FilterModel(
    var address: String = "",
    var placeName: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var pickupTime: String = "",
    var pickupLatLng: LatLng = LatLng(0.0,0.0),
    var filterType: FilterTypeV2 = FilterTypeV2.NONE,
    var rentDuration: Int = 0,
    var filterSort: FilterSort = FilterSort.RECOMMENDATION,
    var packageHours: String = "12",
    var seat: String? = null,
    var carBrand: List<CarBrand>? = null,
    var carType: List<CarType>? = null,
    var priceMin: String? = null,
    var priceMax: String? = null,
    var yearMin: String? = null,
    var yearMax: String? = null,
    var onlyPromoAvailable: Boolean? = null,
    var rentals: List<RentalInfo>? = null,

    var transmission: FilterTransmission? = null,
    var carDelivery: FilterCarDelivery? = null,
    var packageType: FilterWithPackageType? = FilterWithPackageType.NULL,
    var rating: String? = null,

    var rental: Rental? = null
) : Parcelable {
    /**
     * Parceled by constant name, so renaming a constant changes which names valueOf accepts when a
     * parcel is read.
     */
    enum class FilterCarDelivery {
        DELIVERY,
        SELF_PICKUP,
        NONE,
        ALL
    }

    enum class FilterSort {
        RECOMMENDATION,
        LOWEST_PRICE,
        HIGHEST_PRICE,
        NEAREST_CAR,
        POPULARITY,
        HIGHEST_RATING
    }

    enum class FilterTypeV2 {
        NONE,
        PACKAGE_CAR_DRIVER,
        PACKAGE_CAR_ONLY
    }

    /**
     * NONE has a null key, while ALL_IN, BASIC and ALL take the default key "" because they pass
     * no argument. This enum is not written to the parcel by this class.
     */
    enum class FilterWithDriverService(val key: String? = "") {
        NONE(null),
        CAR_ONLY("car_only"),
        CAR_WITH_DRIVER_BASIC("car_with_driver_basic"),
        CAR_WITH_DRIVER_ALL_IN("car_with_driver_all_in"),

        ALL_IN,
        BASIC,
        ALL
    }

    /**
     * NULL is a real constant with a null key, unlike a Kotlin null property. ALL passes no
     * argument and so gets the default key "".
     */
    enum class FilterWithPackageType(val key: String? = "") {
        NULL(null),
        BASIC("basic"),
        ALL_IN("all_in"),
        ALL,
    }

    /**
     * ALL carries a null value with its own label, while the other two carry the lowercase value.
     * textRes points to the string resource used as the label.
     */
    enum class FilterTransmission(val value: String?, @StringRes val textRes: Int? = null) {
        ALL(null, R.string.text_semua),
        AUTOMATIC("automatic", R.string.text_automatic),
        MANUAL("manual", R.string.text_manual)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterModel> {
            // Reads each field in the exact order writeToParcel wrote it. The !! on the required
            // strings holds because writeToParcel only writes those from non-null properties.
            override fun createFromParcel(parcel: Parcel): FilterModel {
                return FilterModel(
                    address = parcel.readString()!!,
                    placeName = parcel.readString()!!,
                    startDate = parcel.readString()!!,
                    endDate = parcel.readString()!!,
                    pickupTime = parcel.readString()!!,
                    pickupLatLng = parcel.readParcelable<LatLng>(FilterModel::class.java.classLoader) as LatLng,
                    filterType = FilterTypeV2.valueOf(parcel.readString()!!),
                    rentDuration = parcel.readInt(),
                    filterSort = FilterSort.valueOf(parcel.readString()!!),
                    packageHours = parcel.readString()!!,
                    seat = parcel.readString(),
                    carBrand = parcel.let {
                        // Presence flag: 0 means carBrand was null, and nothing else was written
                        // for it.
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            // The size comes next. An empty list is written as flag 1 and size 0,
                            // so it reads back as an empty list, not null.
                            val count = it.readInt()
                            val list = ArrayList<CarBrand>(count)
                            repeat(count) {
                                // it and parcel are the same object, so each element is read in
                                // turn from the current position.
                                list.add(CarBrand.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    },
                    carType = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            val count = it.readInt()
                            val list = ArrayList<CarType>(count)
                            repeat(count) {
                                list.add(CarType.createFromParcel(parcel))
                            }
                            list
                        }
                    },
                    priceMin = parcel.readString(),
                    priceMax = parcel.readString(),
                    yearMin = parcel.readString(),
                    yearMax = parcel.readString(),
                    onlyPromoAvailable = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            // The second int holds the value itself: 1 is read back as true and 0
                            // as false.
                            it.readInt() != 0
                        }
                    },
                    rentals = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            val count = it.readInt()
                            val list = ArrayList<RentalInfo>(count)
                            repeat(count) {
                                list.add(RentalInfo.createFromParcel(parcel))
                            }
                            list
                        }
                    },
                    transmission = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            // The name was written with it.name. valueOf throws
                            // IllegalArgumentException for a name that no constant has.
                            FilterTransmission.valueOf(parcel.readString()!!)
                        }
                    },
                    carDelivery = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            FilterCarDelivery.valueOf(parcel.readString()!!)
                        }
                    },
                    packageType = parcel.let {
                        val data = it.readInt()
                        if (data == 0) {
                            null
                        } else {
                            // The default NULL constant comes back as itself through this branch.
                            // Only a Kotlin null takes the flag-0 branch.
                            FilterWithPackageType.valueOf(parcel.readString()!!)
                        }
                    },
                    rating = parcel.readString(),
                    rental = parcel.readSerializable() as Rental?,
                )
            }

            // Required by Parcelable.Creator for parceling arrays, and it returns only empty
            // slots.
            override fun newArray(size: Int): Array<FilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order below is the contract that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(placeName)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(pickupTime)
        dest.writeParcelable(pickupLatLng, flags)
        // Enums are stored by name and not by ordinal, so reordering constants does not change
        // what is read back.
        dest.writeString(filterType.name)
        dest.writeInt(rentDuration)
        dest.writeString(filterSort.name)
        dest.writeString(packageHours)
        dest.writeString(seat)
        // For example, two brands write 1, then 2, then each brand's own fields. A null list
        // writes just 0.
        carBrand.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { m ->
                    m.writeToParcel(dest, flags)
                }
            }
        }
        carType.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { m ->
                    m.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(priceMin)
        dest.writeString(priceMax)
        dest.writeString(yearMin)
        dest.writeString(yearMax)
        // Writes three possible shapes: null gives 0, true gives 1 then 1, and false gives 1 then
        // 0.
        onlyPromoAvailable.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        rentals.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { m ->
                    m.writeToParcel(dest, flags)
                }
            }
        }
        transmission.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        carDelivery.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // The default FilterWithPackageType.NULL is not a Kotlin null, so it writes flag 1 and
        // then the name "NULL".
        packageType.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        dest.writeString(rating)
        // Written last with Java serialization, so Rental must be Serializable. A null rental is
        // read back as null.
        dest.writeSerializable(rental)
    }
}
