/*
 * Shows the app's modal dialogs for order cancellation, distance and station checks, refuelling,
 * payment waiting and waiting-time expiry, each built from string, drawable or animation
 * resources. The helpers all hand the work to one of three shared helpers: showAnimatedDialog,
 * RecyclerViewUtils.showInfoDialog or RecyclerViewUtils.showConfirmationDialog. Most are Context
 * extensions. Cancellation needs an AppCompatActivity receiver, and the lock/unlock variant takes
 * the context as a parameter. Callers pass lambdas that run when the user presses a dialog button.
 */
package id.alderia.gits.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import formatting.toFormattedNumber
import helpers.showAnimatedDialog
import id.astra.adp.alderia.R
import text.SpanStyle
import text.SpannableTextBuilder
import ui.RecyclerViewUtils

fun AppCompatActivity.showOrderCancelDialog(
    onConfirm: () -> Unit,
) {
    showAnimatedDialog(
        getString(R.string.title_order_cancel),
        getString(R.string.message_order_cancel),
        imageId = R.raw.anim_approved,
        positiveListener = onConfirm,
    )
}

/**
 * Uses the same title as the lock/unlock variant below but a different message, and its OK button
 * does nothing beyond closing.
 */
fun Context.showDistanceTooFarForFinish() {
    RecyclerViewUtils.showInfoDialog(
        this,
        getString(R.string.title_distance_too_far_dialog),
        getString(R.string.message_distance_too_far_dialog),
        R.drawable.ic_full_slot,
        getString(R.string.action_oke),
        {},
    )
}

fun showDistanceTooFarForLockUnlockDialog(context: Context) {
    RecyclerViewUtils.showInfoDialog(
        context,
        context.getString(R.string.title_distance_too_far_dialog),
        context.getString(R.string.message_distance_too_far_dialog_for_lock_unlock),
        R.drawable.ic_full_slot,
        context.getString(R.string.action_oke),
        {},
    )
}

fun Context.showOutsideOfStationDialog() {
    RecyclerViewUtils.showInfoDialog(
        this,
        getString(R.string.title_car_outside_of_station),
        getString(R.string.message_car_outside_of_station),
        R.drawable.ic_car_outside_station,
        getString(R.string.action_oke),
        {},
    )
}

fun Context.showRefuelDialog(
    totalAmount: Double,
    onAcceptPenalty: () -> Unit,
) {
    // Appends "/L" to the formatted amount so the message shows a per-litre price. The amount is
    // used as passed, with no conversion.
    val fuelPricePerLiter = "${totalAmount.toFormattedNumber()}/L"
    // The SpanStyle pairs the price text with a bold text style for the builder; the trailing null
    // fills the builder's last parameter.
    val messageText = SpannableTextBuilder.build(
        this,
        getString(R.string.message_refuel_dialog),
        listOf(SpanStyle(fuelPricePerLiter, R.style.TextView_Poppins_DarkGray_Bold, false)),
        null,
    )
    // The refuel button gets an empty lambda, so only the accept-penalty button calls back into
    // the caller.
    RecyclerViewUtils.showConfirmationDialog(
        this,
        getString(R.string.title_refuel_dialog),
        messageText,
        R.drawable.ic_refuel,
        getString(R.string.action_refuel),
        {},
        getString(R.string.action_accept_penalty),
        {
            onAcceptPenalty()
        },
    )
}

fun Context.showWaitingForPaymentDialog(
    positiveListener: () -> Unit,
) {
    // The caller's listener is attached to the close button, so closing this dialog triggers
    // caller logic.
    RecyclerViewUtils.showInfoDialog(
        this,
        getString(R.string.title_wating_for_payment_confirmation),
        getString(R.string.message_wating_for_payment_confirmation),
        R.drawable.ic_virtual_activity_waiting,
        getString(R.string.action_close),
        positiveListener,
    )
}

fun Context.showWaitingTimeFinishDialog(
    onConfirm: () -> Unit,
) {
    // Unlike the distance dialogs, the OK button here runs the caller's onConfirm.
    RecyclerViewUtils.showInfoDialog(
        this,
        getString(R.string.title_waiting_time_finish),
        getString(R.string.message_waiting_time_finish),
        R.drawable.ic_waiting_time_finish,
        getString(R.string.action_ok),
        onConfirm,
    )
}
