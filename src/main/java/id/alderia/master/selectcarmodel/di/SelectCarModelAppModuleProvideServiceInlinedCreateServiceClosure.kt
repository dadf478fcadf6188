package id.alderia.master.selectcarmodel.di

import Nc.c_2

/** Json builder configuration applied when the service is created. */
object SelectCarModelAppModuleProvideServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    /**
     * A stateless object, so one instance can configure every service creation.
     */
    override fun invoke(json: c_2) {
        json.c = true
        json.h = true
        json.d = true
        json.a = true
        json.b = false
    }
}
