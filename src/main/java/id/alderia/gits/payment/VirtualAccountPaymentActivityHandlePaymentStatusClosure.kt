/*
 * Holds a no-op callback; invoking it has no effect.
 */
package id.alderia.gits.payment

object VirtualAccountPaymentActivityHandlePaymentStatusClosure : () -> Unit by({ })
