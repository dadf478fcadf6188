package id.alderia.gits.bankaccount.addbank.di

import Nc.c_2

// Json builder settings applied when creating the add-bank service
object AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure: Function1<c_2, Unit> {
    /**
     * Sets flags on the builder passed in; the names are single letters, so check each meaning
     * before changing any.
     */
    override fun invoke(jsonBuilder: c_2) {
        jsonBuilder.c = true
        jsonBuilder.h = true
        jsonBuilder.d = true
        jsonBuilder.a = true
        jsonBuilder.b = false
    }

}
