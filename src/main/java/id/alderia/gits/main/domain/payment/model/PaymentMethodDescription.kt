/*
 * Holds one titled, language-tagged help text for a payment method and implements Parcelable by
 * hand. It is written as exactly five strings with no length prefix, so `Payment` can embed a list
 * of these by writing a count followed by each entry.
 */
package id.alderia.gits.main.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodDescription(
    val descriptionId: String,
    val title: String,
    val description: String,
    val lang :String,
    val type: String,
) : Parcelable {
    /**
     * The order here must match `createFromParcel`. Adding a field shifts everything read after
     * it, including later entries inside a `Payment` parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descriptionId)
        out.writeString(title)
        out.writeString(description)
        out.writeString(lang)
        out.writeString(type)
    }


    override fun describeContents(): Int {
        return 0
    }

    class PaymentMethodDescriptionCreator : Parcelable.Creator<PaymentMethodDescription> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodDescription {

            val descriptionId = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val lang = parcel.readString()
            val type = parcel.readString()

            // A null in any of the five string slots makes `!!` throw `NullPointerException`
            // instead of building the object.
            return PaymentMethodDescription(descriptionId!!,title!!,description!!,lang!!,type!!)
        }

        override fun newArray(size: Int): Array<PaymentMethodDescription?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodDescription> = PaymentMethodDescriptionCreator()
    }
}
