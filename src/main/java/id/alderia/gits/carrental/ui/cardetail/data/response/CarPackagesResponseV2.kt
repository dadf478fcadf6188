/*
 * Serializable envelope with a status code, a message and an optional list of packages.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import kotlinx.serialization.Serializable

@Serializable
data class CarPackagesResponseV2(
    val status: Int?,
    val message: String?,
    val result: List<CarPackagesV2>?,
) {
    /**
     * Each entry pairs one type with a list of hour values.
     */
    @Serializable
    data class CarPackagesV2(
        val type: String?,
        val hour: List<Int>?,
    )
}
