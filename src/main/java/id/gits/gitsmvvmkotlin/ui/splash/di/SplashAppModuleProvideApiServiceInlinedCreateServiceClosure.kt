package id.gits.gitsmvvmkotlin.ui.splash.di

import Nc.c_2

// Configures the Json builder used by the created API service
object SplashAppModuleProvideApiServiceInlinedCreateServiceClosure : (c_2) -> Unit {
    /**
     * Mutates the given builder in place: a, c, h and d set true, b set false.
     */
    override fun invoke(jsonBuilder: c_2) {
        jsonBuilder.a = true
        jsonBuilder.b = false
        jsonBuilder.c = true
        jsonBuilder.h = true
        jsonBuilder.d = true
    }
}
