/*
 * Decodes a voucher detail reply; its message, result and status may each be JSON null.
 */
package id.alderia.gits.voucher.data.response

import kotlinx.serialization.Serializable

@Serializable
data class VoucherDetailResponseV2(
    val message: String?,
    val result: DataVoucherDetailV2?,
    val status: Int?
)
