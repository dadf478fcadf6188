/*
 * Shows a route's trip information in a swipe-to-refresh screen and reports route detail errors as
 * toasts. onCreate builds the view model factory. onViewCreated attaches observers, then asks
 * InfoVM for trip info and for the route detail keyed by the parent fragment's "route_id"
 * argument. Trip info states come back through renderTripInfo, which drives the refresh spinner
 * and fills the section text.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routeinfo

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.pritadex.ui.trip.tripVMFactory
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentInfoBinding
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FeatureVM
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class InfoFragment : Fragment() {
    /**
     * Inflated once per fragment instance and without a parent, so every onCreateView returns the
     * same view.
     */
    private val binding: FragmentInfoBinding by lazy { FragmentInfoBinding.inflate(layoutInflater) }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Public because InfoRefreshListener calls getTripInfo on it.
     */
    val vm by viewModels<InfoVM> { viewModelFactory }

    private val vmFeature by viewModels<FeatureVM> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the view models are first read, because their factory is the
        // injected field.
        // DaggerTripComponent is not in the build: the trip screens' plain factory.
        viewModelFactory = tripVMFactory(requireActivity().application)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.routeDetail.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // Every state other than loading and success is shown to the user as a toast with
                // the state's message.
                UIState.Status.LOADING, UIState.Status.SUCCESS -> Unit
                else -> showToast(state.message)
            }
        }

        // Attaches the trip info observer before the request, so the loading and result states it
        // posts are observed.
        renderTripInfo(null)
        vm.getTripInfo()

        // Throws if there is no parent fragment, or if its "route_id" argument is missing or not a
        // String, because the cast is non-nullable.
        val routeId = parentFragment?.arguments?.get("route_id") as String
        vm.getRouteDetail(routeId)
    }

    // A null state wires up the trip info observer and the pull-to-refresh listener.
    private fun renderTripInfo(state: UIState<TripInfoResponse.TripInfo>? = null) {
        when (state) {
            null -> {
                vm.tripInfo.observe(viewLifecycleOwner) { renderTripInfo(it) }
                binding.refreshLayout.setOnRefreshListener(InfoRefreshListener(this))
            }
            else -> {
                // Cleared first so that a success or error state stops the spinner; only LOADING
                // turns it back on.
                binding.refreshLayout.isRefreshing = false
                when (state.status) {
                    UIState.Status.LOADING -> binding.refreshLayout.isRefreshing = true
                    UIState.Status.SUCCESS -> {
                        binding.vHowToUse.txtHeader.text = getString(R.string.lbl_how_to_use)
                        binding.vSyaratKetentuan.txtHeader.text = getString(R.string.conditions)
                        binding.vRefundSyaratKetentuan.txtHeader.text =
                            getString(R.string.refund_conditions)
                        binding.vChangeScheduleTermCondition.txtHeader.text =
                            getString(R.string.lbl_term_change_schedule)
                        // A null howToUse renders as empty text; compact mode separates block
                        // elements with single newlines.
                        binding.vHowToUse.txtContent.text = Html.fromHtml(
                            state.data?.howToUse.orEmpty(),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    else -> showToast(state.message)
                }
            }
        }
    }

    companion object {
        // Builds a 1-based numbered list, one item per line, or "-" when there are no items.
        fun formatNumberedList(items: List<String>): String {
            var result = "-"
            if (items.isNotEmpty()) {
                val sb = StringBuffer()
                // For ["a", "b"] this gives "1. a\n2. b\n", with a trailing newline after the last
                // item.
                items.forEachIndexed { i, s -> sb.append("${i + 1}. $s\n") }
                result = sb.toString()
            }
            return result
        }
    }
}
