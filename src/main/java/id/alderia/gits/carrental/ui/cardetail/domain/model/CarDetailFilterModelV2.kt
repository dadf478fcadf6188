/*
 * Holds the car-detail search criteria, such as rental, model, dates, package, pickup point and
 * optional filters, and lets Android pass it between components through a Parcel. writeToParcel
 * and createFromParcel must stay in step, because fields are written and read back in constructor
 * order, so adding, removing or reordering a field means editing both. Enums travel as their name
 * strings and are rebuilt with enumValueOf. Each nullable enum is preceded by an int flag, 0 for
 * null and 1 for present.
 */
package id.alderia.gits.carrental.ui.cardetail.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel

data class CarDetailFilterModelV2(
    val rentalId: String,
    val modelId: String,
    var startDate: String,
    var endDate: String,
    var formattedStartDate: String,
    var formattedEndDate: String,
    val packageType: FilterModel.FilterWithPackageType?,
    val packageHours: String,
    var pickupLatLng: LatLng,
    var pickupTime: String,
    var pickupAddress: String,
    val type: FilterModel.FilterTypeV2,
    var rentDuration: Int,
    var carDelivery: FilterModel.FilterCarDelivery?,
    var transmission: FilterModel.FilterTransmission?,
    val zoneId: String?,
    val carId: String?,
    val rentalAddress: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rentalId)
        parcel.writeString(modelId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(formattedStartDate)
        parcel.writeString(formattedEndDate)
        // Presence flag: 0 means null and no name follows, and the reader checks this int before
        // reading any string, so both sides must agree.
        if (packageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(packageType.name)
        }
        parcel.writeString(packageHours)
        // Written as a Parcelable and read back with this class's class loader, and the reader
        // asserts it is non-null.
        parcel.writeParcelable(pickupLatLng, flags)
        parcel.writeString(pickupTime)
        parcel.writeString(pickupAddress)
        // type is non-null, so no flag precedes it. On reading, enumValueOf throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(type.name)
        parcel.writeInt(rentDuration)
        if (carDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // !! is needed because carDelivery is a var, so the compiler cannot smart-cast it
            // after the null check.
            parcel.writeString(carDelivery!!.name)
        }
        if (transmission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(transmission!!.name)
        }
        // Nullable strings need no flag, because writeString records null and readString returns
        // it.
        parcel.writeString(zoneId)
        parcel.writeString(carId)
        parcel.writeString(rentalAddress)
    }

    companion object CREATOR : Parcelable.Creator<CarDetailFilterModelV2> {
        override fun createFromParcel(parcel: Parcel): CarDetailFilterModelV2 {
            // Arguments are read in exactly the order writeToParcel wrote them, and each !! throws
            // if a non-null field arrives as null.
            return CarDetailFilterModelV2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else enumValueOf<FilterModel.FilterWithPackageType>(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readParcelable(CarDetailFilterModelV2::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                enumValueOf<FilterModel.FilterTypeV2>(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else enumValueOf<FilterModel.FilterCarDelivery>(parcel.readString()!!),
                if (parcel.readInt() == 0) null else enumValueOf<FilterModel.FilterTransmission>(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CarDetailFilterModelV2?> {
            return arrayOfNulls(size)
        }
    }

}
