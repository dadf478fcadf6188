/*
 * Bundles a type code, an optional bus-and-travel filter and up to two route details so they can
 * pass between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * order: type, then filter, then a presence flag before each route detail.
 */
package id.alderia.gits.pritadex.ui

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity

class PritaDexResultEntity(
    val type: Int = -1,
    val filterData: FilterBusAndTravelModel? = null,
    val firstPoiInfo: DetailRouteInfoEntity? = null,
    val secondPoiInfo: DetailRouteInfoEntity? = null,
): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PritaDexResultEntity) return false

        if (type != other.type) return false
        if (filterData != other.filterData) return false
        if (firstPoiInfo != other.firstPoiInfo) return false
        if (secondPoiInfo != other.secondPoiInfo) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier, and a null field adds 0, so objects that are equal under
     * equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (filterData?.hashCode() ?: 0)
        result = 31 * result + (firstPoiInfo?.hashCode() ?: 0)
        result = 31 * result + (secondPoiInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PritaDexResultEntity(type=$type, filterData=$filterData, firstPoiInfo=$firstPoiInfo, secondPoiInfo=$secondPoiInfo)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeParcelable(filterData, flags)
        // A 0/1 presence flag tells the reader whether a DetailRouteInfoEntity body follows, and
        // that body is written inline rather than as a nested Parcelable.
        if (firstPoiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstPoiInfo.writeToParcel(parcel, flags)
        }
        if (secondPoiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondPoiInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null filter or a missing route point gives false.
     */
    fun isCompleteRoundTrip(): Boolean {
        return firstPoiInfo != null && secondPoiInfo != null && filterData?.isRoundTrip == true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PritaDexResultEntity> {
            override fun createFromParcel(parcel: Parcel): PritaDexResultEntity {
                // Arguments are evaluated left to right, which matches the write order, and a flag
                // of 0 yields null without reading a body.
                return PritaDexResultEntity(
                    parcel.readInt(),
                    parcel.readParcelable(PritaDexResultEntity::class.java.classLoader),
                    if (parcel.readInt() == 0) null else DetailRouteInfoEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DetailRouteInfoEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PritaDexResultEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
