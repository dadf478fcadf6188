/*
 * Models a selectable payment method together with its help descriptions, and makes it passable
 * through a Parcel. `writeToParcel` writes the scalar fields, then a count, then each
 * `PaymentMethodDescription` inline through that class's own `writeToParcel`. `PaymentCreator`
 * reads in the same sequence and rebuilds the list through `PaymentMethodDescription.CREATOR`.
 * `isPrimary`, `isSelected` and `descriptions` are `var`, so the data-class `equals` and
 * `hashCode` of an instance change when they are reassigned.
 */
package id.alderia.gits.main.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.utils.PaymentMethodType

data class Payment(
    val paymentMethodId: String,
    val bankCode: String,
    val productCode: String,
    val name: String,
    val type: PaymentMethodType,
    val number: String,
    val adminFee: String,
    val imageUrl: String,
    var isPrimary : Boolean,
    var isSelected: Boolean,
    val showHelp: Boolean,
    val shortDescription: String,
    var descriptions : List<PaymentMethodDescription>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethodId)
        out.writeString(bankCode)
        out.writeString(productCode)
        out.writeString(name)
        out.writeString(type.name)
        out.writeString(number)
        out.writeString(adminFee)
        out.writeString(imageUrl)
        // Booleans travel as ints, with 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        out.writeInt( if (isPrimary) 1 else 0 )
        out.writeInt( if (isSelected) 1 else 0 )
        out.writeInt( if (showHelp) 1 else 0 )
        out.writeString(shortDescription)

        // The count must come before the entries, because the nested descriptions have no length
        // marker of their own. An empty list writes just 0 and reads back as an empty list.
        val descriptionsSize = descriptions.size
        out.writeInt(descriptionsSize)
        descriptions.forEach {
            it.writeToParcel(out, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    class PaymentCreator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            val paymentMethodId = parcel.readString()
            // Read by position into the `bankCode` slot; the local name does not affect which
            // field receives it.
            val methodCode = parcel.readString()
            val productCode = parcel.readString()
            val name = parcel.readString()
            val type = PaymentMethodType.valueOf(parcel.readString()!!)
            val number = parcel.readString()
            val adminFee = parcel.readString()
            val imageUrl = parcel.readString()
            val isPrimary = parcel.readInt() != 0
            val isSelected = parcel.readInt()!= 0
            val showHelp = parcel.readInt()!= 0
            val shortDescription = parcel.readString()

            val descriptionsSize = parcel.readInt()
            val descriptions = mutableListOf<PaymentMethodDescription>()
            // Reads exactly the count written earlier. For example, a count of 2 consumes ten
            // strings, five for each description, before returning.
            repeat(descriptionsSize){
                val description = PaymentMethodDescription.CREATOR.createFromParcel(parcel)
                descriptions += description
            }

            // The arguments are positional and must follow the constructor's declaration order.
            // Any null string read above throws `NullPointerException` here.
            return Payment(paymentMethodId!!,methodCode!!,productCode!!,name!!, type,number!!,adminFee!!,imageUrl!!,isPrimary, isSelected, showHelp, shortDescription!!,descriptions)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = PaymentCreator()
    }
}
