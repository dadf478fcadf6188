/*
 * Represents a saved payment card that can travel through a Parcel. `writeToParcel` and
 * `PaymentCardCreator` must keep the same field order. `CardType` is stored by constant name, and
 * the two booleans are stored as ints. `isSelected` is the only mutable property.
 */
package id.alderia.gits.main.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.utils.CardType

data class PaymentCard(
    val cardId: String,
    val cardNumber: String,
    val token: String,
    val userId: String,
    val type: CardType,
    val isPrimary: Boolean,
    val bankCode: String,
    val bankName: String,
    val description : String,
    var isSelected: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(cardNumber)
        out.writeString(token)
        out.writeString(userId)
        out.writeString(type.name)
        // `isPrimary` sits between `type` and `bankCode` in the stream, and the creator reads it
        // at that same point.
        out.writeInt( if (isPrimary) 1 else 0 )
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeString(description)
        out.writeInt( if (isSelected) 1 else 0 )
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentCardCreator : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            val cardId = parcel.readString()
            val cardNumber = parcel.readString()
            val token = parcel.readString()
            val userId = parcel.readString()
            // `valueOf` throws if the stored name is not a current `CardType` constant.
            val type = CardType.valueOf(parcel.readString()!!)
            val isPrimary = parcel.readInt() != 0
            val bankCode = parcel.readString()
            val bankName= parcel.readString()
            val description= parcel.readString()
            val isSelected= parcel.readInt() != 0
            // All strings are forced non-null, matching the non-null properties that were written.
            return PaymentCard(cardId!!,cardNumber!!,token!!,userId!!,type, isPrimary, bankCode!!, bankName!!, description!!, isSelected)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = PaymentCardCreator()
    }
}
