/*
 * Each call builds and returns a new DateFormatter, and none is shared between calls.
 */
package id.alderia.gits.cart.ui.cart.presentation

import id.alderia.gits.extensions.DateFormatter

internal object CartAdapterV2CustomFormatterClosure2 : () -> DateFormatter {
    override fun invoke(): DateFormatter = DateFormatter()
}
