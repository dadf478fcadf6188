/*
 * Holds an immutable brand record with a hand-written Parcelable implementation. It writes and
 * reads its four strings in declaration order.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val description: String,
    val id: String,
    val image: String,
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = BrandCreator()
    }
    class BrandCreator : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // Each !! asserts that the string read is non-null; a null read throws
            // NullPointerException instead of building a Brand.
            return Brand(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match the constructor arguments in createFromParcel. Swapping
     * two writes would silently swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(id)
        out.writeString(image)
        out.writeString(name)
    }
}
