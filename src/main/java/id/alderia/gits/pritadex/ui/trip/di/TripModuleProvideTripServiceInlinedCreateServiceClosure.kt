package id.alderia.gits.pritadex.ui.trip.di

import Nc.c_2

/**
 * Configures a c_2 instance by setting its flags c, d, h and a on and b off.
 */
object TripModuleProvideTripServiceInlinedCreateServiceClosure : Function1<c_2, Unit> {
    override fun invoke(json: c_2) {
        json.c = true
        json.d = true
        json.h = true
        json.a = true
        json.b = false
    }
}
