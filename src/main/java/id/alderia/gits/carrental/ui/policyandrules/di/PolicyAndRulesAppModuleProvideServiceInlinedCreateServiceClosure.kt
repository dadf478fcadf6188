package id.alderia.gits.carrental.ui.policyandrules.di

import Nc.c_2

// Json configuration applied when the policy and rules service is created
object PolicyAndRulesAppModuleProvideServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    /**
     * Turns four builder flags on and b off; all five are set on every call.
     */
    override fun invoke(builder: c_2) {
        builder.c = true
        builder.h = true
        builder.d = true
        builder.a = true
        builder.b = false
    }
}
