/*
 * Declares the page-loading requests a promo screen implements, one taking a filter.
 */
package id.alderia.gits.promo.ui.list.presentation

interface PromoContract {
    fun getInfoPromo(page: Int)

    fun getPromo(page: Int, filter: String)
}
