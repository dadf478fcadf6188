package id.alderia.gits.carrental.ui.cardetail.di

import Nc.c_2

/**
 * Sets flags on the c_2 instance passed in; every one of the four closures here applies the same
 * five values, so a change meant for all services must be made in each.
 */
object CarDetailAppModuleProvideCarRentalServiceInlinedCreateServiceClosure : (c_2) -> Unit {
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
