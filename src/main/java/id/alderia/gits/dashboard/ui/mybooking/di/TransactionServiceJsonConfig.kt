package id.alderia.gits.dashboard.ui.mybooking.di

import Nc.c_2

// Settings applied to the Json instance of the transaction service
object TransactionServiceJsonConfig : (c_2) -> Unit {
    /**
     * Usable directly as a builder block wherever a (c_2) -> Unit is expected.
     */
    override fun invoke(json: c_2) = json.run {
        c = true
        h = true
        d = true
        a = true
        b = false
    }
}
