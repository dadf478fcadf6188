/*
 * Starts the bank-accounts, change-phone and seat-mapping screens through one result contract,
 * with the type choosing the screen. The same type also chooses which extra parseResult reads
 * back. Type 0 unpacks a '#'-separated string into extras. Type 1 sends only a marker flag. Any
 * other type passes a SeatMappingDataHolder under "data" and reads it back from the same key.
 */
package app.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder

/**
 * Each caller names the input and the result type that its [type] takes and gives (0: the bank
 * accounts screen, "phone#name[#cancel#reason#booking_no#order_id]" in, String? out).
 */
open class MultiActivityContract<I, O>(val type: Int) : ActivityResultContract<I, O>() {
    override fun createIntent(context: Context, input: I): Intent {
        return when(type) {
            0 -> {
                // A non-String input throws ClassCastException here.
                val dualData = input as String
                Intent().apply {
                    setClassName(context, "id.alderia.gits.bankaccount.BankAccountActivity")
                    // '#'-separated: phone, profile name and optionally cancel-order details
                    if (dualData.isNotEmpty() && dualData.contains("#")) {
                        // "0812#Name" gives two parts, so only phone and profile_name are set.
                        // "0812#Name#true#Late#B1#O9" gives six parts and adds the cancel extras.
                        val extraArgs = dualData.split("#")
                        putExtra("phone", extraArgs[0])
                        putExtra("profile_name", extraArgs[1])

                        // A split into three to five parts sets only phone and profile_name.
                        // toBoolean gives true only for "true", in any case, and false for
                        // anything else.
                        if (extraArgs.size > 5) {
                            putExtra("is_cancel_order", extraArgs[2].toBoolean())
                            putExtra("reason_name", extraArgs[3])
                            putExtra("booking_no", extraArgs[4])
                            putExtra("order_id", extraArgs[5])
                        }
                    }
                }
            }
            1 -> {
                val phoneFrom = input as String
                Intent().apply {
                    setClassName(context, "id.alderia.gits.authentication.ui.main.ChangePhoneNumberActivity")
                    putExtra("from_other_module", true)
                }
            }
            else -> {
                // Any type other than 0 or 1, including negatives, expects a
                // SeatMappingDataHolder.
                val dataHolder = input as SeatMappingDataHolder
                Intent().apply {
                    setClassName(context, "id.alderia.gits.pritadex.ui.tripdetail.seatmapping.SeatMappingActivity")
                    putExtra("data", dataHolder)
                }
            }
        }
    }

    /**
     * The cast to O is unchecked, so a mismatched O fails where the caller uses the value, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O = when(type) {
        // Gives null on a cancelled result or when no intent comes back.
        0 -> if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("refresh") else null
        1 -> if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("change_phone") else null
        else -> if (resultCode == RESULT_OK && intent != null) intent.getSerializableExtra("data") as SeatMappingDataHolder? else null
    } as O
}
