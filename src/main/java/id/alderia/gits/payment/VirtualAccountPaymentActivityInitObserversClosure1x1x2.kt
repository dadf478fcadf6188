/*
 * Holds a no-op callback; invoking it has no effect.
 */
package id.alderia.gits.payment

object VirtualAccountPaymentActivityInitObserversClosure1x1x2 : () -> Unit by({ })
