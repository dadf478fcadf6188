package id.alderia.gits.carrental.ui.cardetail.di

import Nc.c_2

/**
 * Same five flag values as the other closures in this package; keep them in step unless this
 * service needs its own.
 */
object CarDetailAppModuleProvideChatServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    override fun invoke(json: c_2) {
        json.apply {
            c = true
            h = true
            d = true
            a = true
            b = false
        }

    }
}
