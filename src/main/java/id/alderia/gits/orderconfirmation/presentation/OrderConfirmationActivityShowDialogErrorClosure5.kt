package id.alderia.gits.orderconfirmation.presentation

import kotlin.jvm.functions.Function0

/**
 * Dialog action that only dismisses.
 */
internal object OrderConfirmationActivityShowDialogErrorClosure5 : Function0<Unit> {
    override fun invoke() = Unit
}
