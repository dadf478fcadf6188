package id.alderia.gits.mybooking.ui.refund.di

import Nc.c_2

object RefundAppModuleProvideRefundServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    /**
     * Every flag is set on each call, so the outcome never depends on earlier values.
     */
    override fun invoke(configuration: c_2) {
        // Json builder settings used when creating this service
        configuration.c = true
        configuration.h = true
        configuration.d = true
        configuration.a = true
        configuration.b = false
    }
}
