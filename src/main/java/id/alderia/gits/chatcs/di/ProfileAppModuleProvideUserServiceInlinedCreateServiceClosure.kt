package id.alderia.gits.chatcs.di

import Nc.c_2

// Json builder settings used when creating the user service
object ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    /**
     * These builder flags apply to every service created with this closure; b is the only one
     * turned off.
     */
    override fun invoke(builder: c_2) {
        builder.c = true
        builder.h = true
        builder.d = true
        builder.a = true
        builder.b = false
    }
}
