package id.alderia.gits.dashboard.ui.profile.ui.faq.di

import Nc.c_2

// Configures the Json builder used when creating the FAQ service.
object FAQAppModuleProvideFAQServiceInlinedCreateServiceClosure : (c_2) -> Unit {

    /**
     * Sets four flags on and b off on the builder before the FAQ service is created.
     */
    override fun invoke(data: c_2) {
        data.c = true
        data.h = true
        data.d = true
        data.a = true
        data.b = false
    }
}
