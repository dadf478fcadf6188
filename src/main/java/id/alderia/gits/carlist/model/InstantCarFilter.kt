/*
 * Holds the current car filter, with every criterion nullable, and parcels it by hand. Parcel data
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same fixed order with the same flag layout. hasFilters reports whether any criterion differs
 * from a default instance where all fields are null.
 */
package id.alderia.gits.carlist.model

import android.os.Parcel
import android.os.Parcelable

data class InstantCarFilter(
    var priceRange: PriceRangeFilterData? = null,
    var carBrand: List<FilterData>? = null,
    var carModel: List<FilterData>? = null,
    var minimumYear: FilterData? = null,
    var maximumYear: FilterData? = null,
    var transmission: FilterData? = null,
    var gasoline: FilterData? = null,
    var plateNo: FilterData? = null,
) : Parcelable {
    /**
     * Relies on data-class equals, so any non-null field makes the result true. An empty list also
     * counts: carBrand = emptyList() gives true, and only all eight fields null gives false.
     */
    fun hasFilters() = this != InstantCarFilter()

    override fun describeContents(): Int = 0

    /**
     * Each field first writes an int flag, 1 when present and 0 when null, and the nested object's
     * own data follows only after a 1. Reordering any block here breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            priceRange?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            // Lists write their size after the flag, then each element. For two brands the stream
            // is 1, 2, then two FilterData string pairs. A null list writes just 0, and an empty
            // list writes 1, 0.
            carBrand?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { filterData ->
                    filterData.writeToParcel(this, flags)
                }
            } ?: writeInt(0)

            carModel?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { filterData ->
                    filterData.writeToParcel(this, flags)
                }
            } ?: writeInt(0)

            minimumYear?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            maximumYear?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            transmission?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            gasoline?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            plateNo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstantCarFilter> {
            override fun createFromParcel(parcel: Parcel): InstantCarFilter {
                // Each value is preceded by a presence flag (0 = null); lists also carry their size.
                val priceRange = if (parcel.readInt() == 0) null else PriceRangeFilterData.CREATOR.createFromParcel(parcel)
                val carBrand = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The size read from the parcel presizes the ArrayList and bounds the repeat,
                    // so exactly that many elements are consumed before carModel's flag is read.
                    ArrayList<FilterData>(size).apply {
                        repeat(size) { add(FilterData.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val carModel = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<FilterData>(size).apply {
                        repeat(size) { add(FilterData.CREATOR.createFromParcel(parcel)) }
                    }
                }
                // The five single-value fields are read in the order they were written:
                // minimumYear, maximumYear, transmission, gasoline, plateNo.
                val minimumYear = if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel)
                val maximumYear = if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel)
                val transmission = if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel)
                val gasoline = if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel)
                val plateNo = if (parcel.readInt() == 0) null else FilterData.CREATOR.createFromParcel(parcel)
                return InstantCarFilter(
                    priceRange,
                    carBrand,
                    carModel,
                    minimumYear,
                    maximumYear,
                    transmission,
                    gasoline,
                    plateNo,
                )
            }

            override fun newArray(size: Int): Array<InstantCarFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
