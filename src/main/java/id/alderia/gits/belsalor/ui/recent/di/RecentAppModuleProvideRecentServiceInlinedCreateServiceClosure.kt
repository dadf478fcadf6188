package id.alderia.gits.belsalor.ui.recent.di

import Nc.c_2

// Configures the Json builder used when creating the recent service.
class RecentAppModuleProvideRecentServiceInlinedCreateServiceClosure : (c_2) -> Unit {

    /**
     * Sets four flags on the builder to true and one to false before the service is created.
     */
    override fun invoke(builder: c_2) {
        builder.c = true
        builder.h = true
        builder.d = true
        builder.a = true
        builder.b = false
    }

    companion object {
        /**
         * One shared instance, so callers reuse it instead of creating new ones.
         */
        @JvmField
        val INSTANCE = RecentAppModuleProvideRecentServiceInlinedCreateServiceClosure()
    }
}
