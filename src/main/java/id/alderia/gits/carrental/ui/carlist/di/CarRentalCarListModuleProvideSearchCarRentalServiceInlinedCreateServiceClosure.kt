package id.alderia.gits.carrental.ui.carlist.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration applied when the search car rental service is created.
object CarRentalCarListModuleProvideSearchCarRentalServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Lenient parsing and ignoreUnknownKeys let unexpected or extra response fields through
     * without failing decoding.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            // coerceInputValues replaces a null or unknown enum value with the property default;
            // explicitNulls false omits null fields when encoding.
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }

}
