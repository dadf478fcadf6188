/*
 * Converts both bank response types to MBank, turning each null string into an empty one.
 */
package id.alderia.gits.bankaccount.addbank.domain.model

import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponse

fun MBankResponse.toDto() = MBank(
    code.orEmpty(),
    id.orEmpty(),
    imagePath.orEmpty(),
    name.orEmpty()
)

/**
 * Id is always set to an empty string; image fills imagePath.
 */
fun MBankData.toDto() = MBank(
    code.orEmpty(),
    "",
    image.orEmpty(),
    name.orEmpty()
)
