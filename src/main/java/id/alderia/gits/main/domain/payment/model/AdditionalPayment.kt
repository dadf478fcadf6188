/*
 * Defines an additional payment request as an immutable value that can be passed between Android
 * components through a Parcel. `writeToParcel` flattens every field in declaration order, and
 * `AdditionalPaymentCreator` reads them back in that same order. `CREATOR` exposes the creator to
 * the framework. Any field that is added, removed or reordered must change both sides together, or
 * later reads will pick up the wrong values.
 */
package id.alderia.gits.main.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import id.alderia.gits.utils.PaymentMethodType
import java.util.Date

data class AdditionalPayment(
    val orderId: String,
    val paymentRequestId: String,
    val virtualAccountNumberText: String,
    val bankCode: String,
    val bankName: String,
    val amount: Double,
    val rupiahAmountText: String,
    val expireTime: String,
    val expireTimeDate: Date,
    val expireTimeMillis: Long,
    val paymentRequestTime: String,
    val paymentRequestTimeDate: Date,
    val paymentMethod: String,
    val paymentMethodId: String,
    val paymentMethodType: PaymentMethodType,
    val paymentPurpose: String,
    val thumbnailUrl: String,
    val paymentUrl: String,
    val paymentStatus: AdditionalPaymentStatus
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(paymentRequestId)
        out.writeString(virtualAccountNumberText)
        out.writeString(bankCode)
        out.writeString(bankName)
        // Primitive and string writes are positional, and the creator reads them back by position
        // alone. Each write here must keep its place relative to the matching read in
        // `createFromParcel`.
        out.writeDouble(amount)
        out.writeString(rupiahAmountText)
        out.writeString(expireTime)
        // Both `Date` fields go through Java serialization rather than as a long, and are cast
        // back to `Date` on read.
        out.writeSerializable(expireTimeDate)
        out.writeLong(expireTimeMillis)
        out.writeString(paymentRequestTime)
        out.writeSerializable(paymentRequestTimeDate)
        out.writeString(paymentMethod)
        out.writeString(paymentMethodId)
        // Enums are written by constant name and restored with `valueOf`, so a name the enum no
        // longer has makes the read throw `IllegalArgumentException`.
        out.writeString(paymentMethodType.name)
        out.writeString(paymentPurpose)
        out.writeString(thumbnailUrl)
        out.writeString(paymentUrl)
        out.writeString(paymentStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AdditionalPaymentCreator : Parcelable.Creator<AdditionalPayment> {
        override fun createFromParcel(parcel: Parcel): AdditionalPayment {
            // Each `!!` holds because every string property is non-null and was written as such. A
            // parcel produced by other code with a null in any of these slots throws here.
            return AdditionalPayment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentMethodType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AdditionalPaymentStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AdditionalPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalPayment> = AdditionalPaymentCreator()
    }
}
