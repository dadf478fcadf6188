package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

/** Answer of GET countries/code: the countries the phone fields offer, in result.data. */
@Serializable
data class CountryCodeResponse(
    val status: Int? = null,
    val message: String? = null,
    val result: Result? = null
) {
    @Serializable
    data class Result(
        val data: List<CountryCodeData>? = null
    )
}
