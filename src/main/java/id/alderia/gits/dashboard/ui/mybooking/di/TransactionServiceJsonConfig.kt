package id.alderia.gits.dashboard.ui.mybooking.di

import kotlinx.serialization.json.JsonBuilder

// Settings applied to the Json instance of the transaction service
object TransactionServiceJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Usable directly as a builder block wherever a (JsonBuilder) -> Unit is expected.
     */
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        explicitNulls = false
    }
}
