/*
 * Observes a popular-airport response. Loading shows the shimmer, and an error restores the
 * content and toasts the message. Success takes the first airport and hands it to
 * saveAirportAndFinish with zero coordinates and an empty last argument.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.ui.util.UIState

class RecentFragmentLoadObserversClosure1x10(private val fragment: RecentFragment) :
    (UIState<PopularAirportResponse>) -> Unit {

    override fun invoke(uiState: UIState<PopularAirportResponse>) {
        when (uiState.status) {
            UIState.Status.SUCCESS -> {
                fragment.showContent()
                // Only the first entry is used. A null or empty list yields null, so success then
                // does nothing beyond showing the content.
                val data = uiState.data?.result?.data?.let {
                    it.firstOrNull()
                }

                data?.let {
                    // For example, name "A" and code "ABC" give "A, (ABC)".
                    val airportName = it.name + ", (" + it.code + ")"
                    it.id?.let { it1 ->
                        fragment.saveAirportAndFinish(0.0, 0.0, airportName, it1, "")
                    } ?: run {
                        // A missing id stops here with a NullPointerException carrying this
                        // message, and nothing is saved.
                        throw NullPointerException("airport id should not be null")
                    }
                }
            }
            UIState.Status.ERROR -> {
                fragment.showContent()
                fragment.showToast(uiState.message.orEmpty())
            }
            UIState.Status.LOADING -> {
                fragment.showShimmer()
            }
            else -> {}
        }
    }
}
