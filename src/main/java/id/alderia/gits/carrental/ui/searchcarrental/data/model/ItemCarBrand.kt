/*
 * Holds a car brand's id and name and carries it between Android components as a Parcelable:
 * writeToParcel writes id then name, and CREATOR reads them back in that same order into a fresh
 * instance.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model

import android.os.Parcel
import android.os.Parcelable

class ItemCarBrand() : Parcelable {
    /**
     * Both fields must be set before writeToParcel, toString, equals or hashCode run, because
     * reading an unset lateinit throws.
     */
    lateinit var id: String
    lateinit var name: String

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCarBrand> {
        override fun createFromParcel(parcel: Parcel): ItemCarBrand {
            val id = parcel.readString()
            val name = parcel.readString()

            val itemCarBrand = ItemCarBrand()
            // A null string read from the parcel throws here instead of yielding a half-filled
            // item.
            itemCarBrand.id = id!!
            itemCarBrand.name = name!!


            return itemCarBrand
        }

        override fun newArray(size: Int): Array<ItemCarBrand?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ItemCarBrand(id=$id, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCarBrand) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }


}
