package x

import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.data.protection.response.ProtectionItem
import id.alderia.gits.main.domain.protection.model.Protection

/** A protection package as the screens show it, its amount in rupiah ("Rp 50.000"). */
fun ProtectionItem.toProtection() = Protection(
    id = protectionId.orEmpty(),
    title = title.orEmpty(),
    minAmount = minAmount ?: 0.0,
    maxAmount = maxAmount ?: 0.0,
    formattedAmountText = amount.toRupiahFormat(),
    description = description.orEmpty(),
)
