/*
 * Holds a package choice as an hour count paired with a type string.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

data class SelectedPackage(
    val hour: Int,
    val type: String
)
