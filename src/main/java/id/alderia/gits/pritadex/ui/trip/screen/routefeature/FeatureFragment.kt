/*
 * Shows one route's details inside a TripFragment parent: operator header, vehicle spec,
 * facilities, and departure and arrival stops. It also drives that parent's image list and price
 * footer. The host sets the provider lambdas; onViewCreated then copies their values into
 * FeatureVM, registers observers on its LiveData and launches the load. Each emission is drawn by
 * a render function or, for header and footer, written into the parent's adapter, fields and
 * binding. Pull-to-refresh calls fetchDetail(true) on the same view model, and a parent that is
 * not a TripFragment gets no review listener, images or footer.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.pritadex.ui.trip.tripVMFactory
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentFeatureBinding
import id.alderia.gits.pritadex.databinding.FragmentTripBinding
import id.alderia.gits.pritadex.ui.trip.TripFragment
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteGeneralEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteVehicleSpecificationEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.FacilityItem
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import kotlinx.coroutines.launch
import utils.setOpenMapsListener as openInMaps
import id.alderia.gits.extensions.widget.show

class FeatureFragment : Fragment() {

    /**
     * The binding is inflated once, on first use, and held for the fragment's lifetime, so a
     * recreated view returns the same root and child views.
     */
    private val binding by lazy { FragmentFeatureBinding.inflate(layoutInflater) }
    /**
     * The delegate resolves lazily, so viewModelFactory must already be assigned in onCreate when
     * viewModel is first read; reading it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel: FeatureVM by viewModels { viewModelFactory }

    /**
     * The providers are invoked once, in onViewCreated, so the host must assign them before the
     * view is created; changing them later does not affect the loaded route.
     */
    var tripIdProvider : (() -> String?)? = null
    var packageProvider : (() -> BusAndTravelPackage? )? = null
    var packageNameProvider : (() -> String?)? = null
    var unusedCallback: (() -> Unit)? = null

    /**
     * Called from renderTripInfo with the info's poName and the header rating at that moment,
     * which is null if no header has been emitted yet.
     */
    var onReturnRouteSelected: ((String, String?) -> Unit)? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hand-built provider graph (DataModule, ServiceFactory, DependencyProvider…) does not
        // map onto the builders in the build: the trip screens' plain factory makes the same view models.
        viewModelFactory = tripVMFactory(getParentActivity<AppCompatActivity>().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header emissions fill the operator name, vehicle type and rating, e.g. a rating of 4.5
        // shows "4.5/5"; a null emission changes nothing.
        viewModel.headerLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.apply {
                    textView17.text = it.poName
                    textView18.text = it.vehicleType
                    tvRating.text = "${it.rating}/5"
                    // The review listener is set again on every header emission and does nothing
                    // unless the parent is a TripFragment.
                    txtSeeReview.setOnClickListener {
                        val parent = parentFragment as? TripFragment
                        parent?.showReview()
                    }
                }

            }

            // This runs only when the header is not null; the
            // image list in the parent is replaced, not appended to, on every header emission.
            val parent = parentFragment as? TripFragment
            if (it != null) parent?.apply {
                adapterImage.apply {
                    items.clear()
                    items.addAll(it.images)
                    notifyDataSetChanged()
                }
                selectedSeats = it.images
            }
        }
        viewModel.vehicleSpecLiveData.observe(viewLifecycleOwner) {
            renderVehicleInfo(it)
        }
        viewModel.facilitiesLiveData.observe(viewLifecycleOwner) {
            renderFacilityInfo(it)
        }
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            renderTripInfo(it)
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            renderGeneralInfo(it)
        }

        val parent = parentFragment as? TripFragment
        parent?.apply {
            // Tied to this fragment's view lifecycle, so it stops when this view is destroyed.
            // Inside apply, unqualified names such as footerEntity, viewBinding, goSeat and
            // routeDetail resolve to the parent TripFragment.
            this@FeatureFragment.viewModel.footerLiveData.observe(this@FeatureFragment.viewLifecycleOwner) {
                // Info is read once per footer emission, not observed, so a footer arriving before
                // any info emission passes null to infoEntity and goSeat.
                val info = this@FeatureFragment.viewModel.infoLiveData.value
                it?.apply {
                    footerEntity = this
                    infoEntity = info
                    (viewBinding as FragmentTripBinding).textView6.text = price

                    // Discount views are shown only when price differs from unpromoPrice; when
                    // they are equal their visibility is left as it was. A discount of "0" then
                    // sets them INVISIBLE, keeping their layout space, e.g. price "100.000"
                    // against unpromoPrice "120.000" with discount "0" ends hidden.
                    if (price != unpromoPrice) {
                        (viewBinding as FragmentTripBinding).textView4.show()
                        (viewBinding as FragmentTripBinding).textView4.text = discount
                        (viewBinding as FragmentTripBinding).txtPriceDisc.show()
                        (viewBinding as FragmentTripBinding).txtPriceDisc.text = getString(R.string.price_rp_format, unpromoPrice)
                        if (discount != "0") {
                            (viewBinding as FragmentTripBinding).txtPriceDisc.visibility = View.VISIBLE
                            (viewBinding as FragmentTripBinding).textView4.visibility = View.VISIBLE
                        } else {
                            (viewBinding as FragmentTripBinding).txtPriceDisc.visibility = View.INVISIBLE
                            (viewBinding as FragmentTripBinding).textView4.visibility = View.INVISIBLE
                        }
                    }
                    (viewBinding as FragmentTripBinding).textView7.text = "/" + getString(R.string.pax)
                    (viewBinding as FragmentTripBinding).tvSelectedPackage.text = packageName.ifEmpty { getString(R.string.tourmedia) }
                    (viewBinding as FragmentTripBinding).btnNext.setOnClickListener {
                        // goSeat receives the info captured at this footer emission, not the
                        // latest infoLiveData value.
                        goSeat(info)
                    }
                }
                // Runs on every footer emission, null ones included, copying the view model's
                // current routeDetail into the parent.
                routeDetail = this@FeatureFragment.viewModel.routeDetail
            }
        }

        viewModel.routeId = tripIdProvider?.invoke().orEmpty()
        viewModel.selectedPackage = packageProvider?.invoke()
        viewModel.routeDate = packageNameProvider?.invoke().orEmpty()
        val featureViewModel = viewModel
        // The fields routeId, selectedPackage and routeDate are set before the launch; a provider
        // that is null or returns null leaves routeId and routeDate as empty strings. The load sets
        // its LiveData's values, so it runs on the main thread (viewModelScope's dispatcher).
        featureViewModel.viewModelScope.launch(block = FeatureVMOnCreateClosure(featureViewModel))
        // A null state is the signal renderGeneralInfo uses only to wire the refresh listener, so
        // this call installs it; a null from stateLiveData would wire it the same way.
        renderGeneralInfo(null)

    }

    private fun renderGeneralInfo(state: DetailRouteGeneralEntity?) {
        if (state == null) binding.refreshLayout.setOnRefreshListener(::onRefresh)
        else {
            // A non-null state toasts a non-blank message and mirrors isRefreshing onto the swipe
            // spinner.
            if (state.message?.isNotBlank() == true) showToast(state.message)
            binding.refreshLayout.isRefreshing = state.isRefreshing
        }
    }

    private fun onRefresh() {
        // Bound as a method reference in renderGeneralInfo; the results of fetchDetail(true) come
        // back through the observers registered in onViewCreated.
        viewModel.fetchDetail(true)
    }

    private fun renderVehicleInfo(vehicleSpecItem: DetailRouteVehicleSpecificationEntity?) {
        vehicleSpecItem?.let {
            // Only the spec's value is shown; a null spec leaves the previous text in place.
            binding.textView20.text = vehicleSpecItem.value
        }
    }

    private fun renderFacilityInfo(list: List<FacilityItem>?) {
        list?.let {
            // A fresh adapter and horizontal layout manager are built on each emission, so earlier
            // items are replaced, not merged.
            val adapter = FacilityAdapter()
            binding.recyclerFacility.adapter = adapter
            binding.recyclerFacility.layoutManager =  LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter.facilities.clear()
            adapter.facilities.addAll(it)
            adapter.notifyDataSetChanged()

            // An empty list hides the recycler (GONE) and shows noFacility, while three items show
            // the row and hide the placeholder; a null list leaves both views unchanged.
            binding.recyclerFacility.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.noFacility.visibility = if(list.isNotEmpty()) View.GONE else View.VISIBLE

        }
    }

    private fun renderTripInfo(detailRouteInfoEntity: DetailRouteInfoEntity?) {
        detailRouteInfoEntity?.apply {
            // The callback fires on every info emission, before the stop views are filled.
            onReturnRouteSelected?.invoke(poName, viewModel.headerLiveData.value?.rating)
            binding.apply {
                txtTripReturnTimeStart.text = departureTime
                txtTripReturnCityStart.text = departureCity
                txtTripReturnPlaceStart.text = departureTerminal
                txtTripReturnAddressStart.text = departureTerminalAddress

                // Each endpoint gets its own maps listener built from its own latitude and
                // longitude pair.
                txtTripReturnMaps.openInMaps(LatLong(departureLatitude, departureLongitude), requireActivity())

                txtTripReturnTimeEnd.text = arriveTime
                txtTripReturnCityEnd.text = arriveCity
                txtTripReturnPlaceEnd.text = arriveTerminal
                txtTripReturnAdressEnd.text = arriveTerminalAddress
                txtTripReturnMapsEnd.openInMaps(LatLong(arriveLatitude, arriveLongitude), requireActivity())

                txtTripReturnDuration.text = estimateTime

                // Equal departure and arrival times, e.g. both "08:00", hide the duration and end
                // time as INVISIBLE; no branch here sets them visible again on later emissions.
                if (departureTime == arriveTime) {
                    txtTripReturnDuration.visibility = View.INVISIBLE
                    txtTripReturnTimeEnd.visibility = View.INVISIBLE
                }
            }

        }
    }




}
