/*
 * Turns the payment server's responses into the models the payment screens use. Absent strings
 * become empty and absent numbers and flags get defaults. Type codes are resolved against the
 * app's enums with a fixed fallback. Selection and primary flags for payment methods start false,
 * for the screens to set later.
 */
package x

import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.data.payment.response.AdditionalPaymentResponse
import id.alderia.gits.main.data.payment.response.PaymentCardItem
import id.alderia.gits.main.data.payment.response.PaymentItem
import id.alderia.gits.main.domain.payment.model.AdditionalPayment
import id.alderia.gits.main.domain.payment.model.AdditionalPaymentStatus
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.main.domain.payment.model.PaymentMethodDescription
import id.alderia.gits.utils.CardType
import id.alderia.gits.utils.PaymentMethodType
import java.util.Date

/**
 * A code matches a method type regardless of letter case; a null or unknown code falls back to
 * VIRTUAL_ACCOUNT.
 */
private fun methodType(code: String?) = PaymentMethodType.values().firstOrNull { it.type.equals(code, true) } ?: PaymentMethodType.VIRTUAL_ACCOUNT

/** A saved card as the card list shows it; an unknown network shows as Visa. */
fun PaymentCardItem.toPaymentCard() = PaymentCard(
    cardId = id.orEmpty(),
    cardNumber = cardNumber.orEmpty(),
    token = token.orEmpty(),
    userId = userId.orEmpty(),
    type = CardType.values().firstOrNull { it.id.equals(cardType, true) } ?: CardType.VISA,
    isPrimary = isPrimary ?: false,
    bankCode = bankCode.orEmpty(),
    bankName = bankName.orEmpty(),
    description = description.orEmpty(),
    isSelected = false
)

/**
 * A selectable payment method: it has no number and is neither primary nor selected yet. Its help
 * shows only when the server sent at least one description.
 */
fun PaymentItem.toPayment() = Payment(
    paymentMethodId = paymentMethodId.orEmpty(),
    bankCode = bankCode.orEmpty(),
    productCode = productCode.orEmpty(),
    name = productName.orEmpty(),
    type = methodType(type),
    number = "",
    adminFee = adminFee.orEmpty(),
    imageUrl = image.orEmpty(),
    isPrimary = false,
    isSelected = false,
    showHelp = !descriptions.isNullOrEmpty(),
    shortDescription = shortDescription.orEmpty(),
    descriptions = descriptions.orEmpty().map { PaymentMethodDescription(it.descriptionId, it.title, it.description, it.lang, it.type) }
)

/**
 * A pending extra payment. A missing amount becomes 0.0, and each of the two times is parsed into
 * both Date and millisecond forms. Unlike the case-insensitive type matches here, the status must
 * equal a known type exactly; anything else becomes UNDEFINE.
 */
fun AdditionalPaymentResponse.toAdditionalPayment() = AdditionalPayment(
    orderId = orderId.orEmpty(),
    paymentRequestId = paymentRequestId.orEmpty(),
    virtualAccountNumberText = vaNumber.orEmpty(),
    bankCode = bankCode.orEmpty(),
    bankName = bankName.orEmpty(),
    amount = amount ?: 0.0,
    rupiahAmountText = amount.toRupiahFormat(),
    expireTime = expireTime.orEmpty(),
    expireTimeDate = Date(expireTime.getDateTimeInMillis()),
    expireTimeMillis = expireTime.getDateTimeInMillis(),
    paymentRequestTime = paymentRequestTime.orEmpty(),
    paymentRequestTimeDate = Date(paymentRequestTime.getDateTimeInMillis()),
    paymentMethod = paymentMethod.orEmpty(),
    paymentMethodId = paymentMethodId.orEmpty(),
    paymentMethodType = methodType(paymentMethodType),
    paymentPurpose = paymentPurpose.orEmpty(),
    thumbnailUrl = thumbnailUrl.orEmpty(),
    paymentUrl = paymentUrl.orEmpty(),
    paymentStatus = AdditionalPaymentStatus.values().firstOrNull { it.type == status } ?: AdditionalPaymentStatus.UNDEFINE
)
