/*
 * Shows one bus or travel route's detail as a banner carousel over a tabbed pager, then picks the
 * next screen once a seat check succeeds. The search form, route id and operator id arrive as
 * fragment arguments. goSeat stores the chosen route info and asks TripViewModel to check seats,
 * and the seatState observer then logs an analytics event, writes a PritaDexResultEntity onto the
 * host DorreRoListActivity and navigates. The revise flags and the round-trip flag on the shared
 * filter model choose the branch, and the activity's pritaDexResult carries the first leg across
 * two passes through this screen.
 */
package id.alderia.gits.pritadex.ui.trip

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import utils.StringUtils
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentTripBinding
import id.alderia.gits.pritadex.ui.PritaDexResultEntity
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteFooterEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity
import id.alderia.gits.pritadex.ui.trip.viewmodel.TripViewModel
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.format
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.stringToDate
import id.alderia.gits.ui.component.SpacingItemDecoration
import id.alderia.gits.ui.util.UIState.Status
import kotlinx.serialization.json.Json

class TripFragment : BaseVMFragment() {

    /**
     * The viewModels delegate reads viewModelFactory only on first access, so that access must
     * come after initInjector has set the factory.
     */
    private val viewModel: TripViewModel by viewModels { viewModelFactory }

    /**
     * Null when the argument is missing; the pager gets it through orEmpty, but goSeat passes it
     * on as it is.
     */
    private val routeId: String? by args("route_id")

    private val poId: String? by args("po_id")

    /**
     * Read once, on first access, from the "form_data" argument, and the cast throws unless that
     * value is a FilterBusAndTravelModel. The observer changes this same instance in place, so
     * flags it clears stay cleared for every later read.
     */
    private val filterModel: FilterBusAndTravelModel by lazy {
        TripFragmentSpecialInlinedArgsDefaultClosure3(this, "form_data", null)() as FilterBusAndTravelModel
    }

    /**
     * The cast ties this fragment to that host, whose pritaDexResult holds the trip result between
     * screens.
     */
    private val activity by lazy {
        requireActivity() as DorreRoListActivity
    }
    /**
     * Set in onFirstLaunch, then replaced from inside the pager's callback.
     */
    private lateinit var tripPagerAdapter: TripPagerAdapter
    val adapterImage by lazy {
        BannerAdapter()
    }
    /**
     * The next four fields are read when the seat check succeeds; while they are null or empty,
     * the tracker gets empty strings and zeros instead.
     */
    var footerEntity:DetailRouteFooterEntity? = null
    var infoEntity:DetailRouteInfoEntity? = null
    var routeDetail:RouteDetailResponse.RouteDetail? = null
    var selectedSeats: List<String> = emptyList()

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding(): ViewBinding = FragmentTripBinding.inflate(layoutInflater)

    override fun onReExecute() {

    }

    override fun initInjector() {
        // DaggerTripComponents is not in the build: the trip screens' plain factory.
        viewModelFactory = tripVMFactory(requireActivity().application)
    }

    override fun initUiListener() {

        (viewBinding as FragmentTripBinding).txtPriceDisc.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        (viewBinding as FragmentTripBinding).backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as TripViewModel).seatState.observe(viewLifecycleOwner) {
            // LOADING shows progress, SUCCESS tracks and navigates, and every other status hides
            // progress and shows the message as a toast.
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // Both timestamps are cut to their yyyy-MM-dd day. With prices of 150000.0
                    // before and 120000.0 after the discount, the tracker gets 150000 and a
                    // discount of 30000; toInt truncates any fraction.
                    AnalyticsTracker.trackPreBooking(
                        requireContext(),
                        "bus_travel",
                        1,
                        (routeDetail?.departureDatetime ?: "").stringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .format("yyyy-MM-dd"),
                        (routeDetail?.arrivedDatetime ?: "").stringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .format("yyyy-MM-dd"),
                        "",
                        infoEntity?.routeName.orEmpty(),
                        "",
                        0,
                        routeDetail?.priceBeforeDiscount?.toLong().orDefault(0L),
                        (routeDetail?.priceBeforeDiscount.orDefault(0.0)
                                - routeDetail?.priceAfterDiscount.orDefault(0.0)).toInt(),
                        "",
                        "",
                        "",
                        infoEntity?.poName.orEmpty(),
                        selectedSeats.firstOrNull().orEmpty()
                    )
                    // When both legs are under revision, the departure flag is cleared and the
                    // user returns to ticket search. The return flag stays true, so the next pass
                    // through here takes the return-revise branch.
                    if (filterModel.isReviseDepartureTrip && filterModel.isReviseReturnTrip) {
                        // apply changes filterModel itself, so the flag is already false by the
                        // second apply below.
                        activity.pritaDexResult = PritaDexResultEntity(
                            filterData = filterModel.apply{this.isReviseDepartureTrip = false},
                            firstPoiInfo = infoEntity,
                            secondPoiInfo = null
                        )
                        findNavController().navigate(
                            R.id.action_tripFragment_to_busTicketFragment, bundleOf(
                                "filter" to filterModel.apply {
                                    this.isReviseDepartureTrip = false
                                },
                                )
                        )
                    } else if (filterModel.isReviseDepartureTrip) {
                        // Only the outbound leg changes: the stored return leg is kept and the
                        // review screen opens.
                        activity.pritaDexResult = PritaDexResultEntity(
                            filterData = filterModel.apply{this.isReviseDepartureTrip = false},
                            firstPoiInfo = infoEntity,
                            secondPoiInfo = activity.pritaDexResult?.secondPoiInfo
                        )
                        findNavController().navigate(
                            R.id.action_tripFragment_to_reviewFragment, bundleOf(
                                "result_data" to activity.pritaDexResult,
                                "price_data" to footerEntity
                            )
                        )
                    } else if (filterModel.isReviseReturnTrip) {
                        // The mirror case keeps the stored outbound leg and swaps in this route as
                        // the return leg.
                        activity.pritaDexResult = PritaDexResultEntity(
                            filterData = filterModel.apply{this.isReviseReturnTrip = false},
                            firstPoiInfo = activity.pritaDexResult?.firstPoiInfo,
                            secondPoiInfo = infoEntity
                        )
                        findNavController().navigate(
                            R.id.action_tripFragment_to_reviewFragment, bundleOf(
                                "result_data" to activity.pritaDexResult,
                                "price_data" to footerEntity
                            )
                        )
                    } else {
                        System.out.print(activity.pritaDexResult)
                        // A round trip with nothing stored yet means this route is the outbound
                        // leg. It is saved and ticket search opens again with "trip_goal_return"
                        // and isChangeTrip cleared.
                        if (filterModel.isRoundTrip && activity.pritaDexResult == null) {
                             activity.pritaDexResult = PritaDexResultEntity(
                                 filterData = filterModel,
                                 firstPoiInfo = infoEntity,
                                 secondPoiInfo = null
                             )
                            findNavController().navigate(R.id.action_tripFragment_to_busTicketFragment,
                                bundleOf("filter" to filterModel.apply{isChangeTrip=false},
                                    "trip_goal" to "trip_goal_return"))
                         } else {
                             // On the second round-trip pass the stored result is non-null, which
                             // the check above ensures, so its type and outbound leg are kept and
                             // this route becomes the return leg.
                             if (filterModel.isRoundTrip) {
                                 activity.pritaDexResult = activity.pritaDexResult?.let { result ->
                                     PritaDexResultEntity(
                                         type = result.type,
                                         filterData = filterModel,
                                         firstPoiInfo = result.firstPoiInfo,
                                         secondPoiInfo = infoEntity
                                     )
                                 }
                             } else {
                                 // A one-way trip starts a fresh result holding only this route.
                                 activity.pritaDexResult =
                                     PritaDexResultEntity(
                                         filterData = filterModel,
                                         firstPoiInfo = infoEntity,
                                         secondPoiInfo = null
                                     )
                             }
                             // The review screen gets the combined result and footerEntity as its
                             // price data.
                             findNavController().navigate(
                                 R.id.action_tripFragment_to_reviewFragment, bundleOf(
                                     "result_data" to activity.pritaDexResult,
                                     "price_data" to footerEntity
                                 )
                             )
                         }
                    }
                }

                else -> {
                    hideProgress()
                    showToast(StringUtils.valueOrDefault(it.message, ""))
                }
            }
        }
    }

    /**
     * Sets up the banner carousel and the tab pager once per view.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as FragmentTripBinding).rvBanner.addItemDecoration(
            SpacingItemDecoration(
                0
            )
        )
        // The snap helper stops each fling on a single banner.
        PagerSnapHelper().attachToRecyclerView((viewBinding as FragmentTripBinding).rvBanner)
        (viewBinding as FragmentTripBinding).rvBanner.adapter = adapterImage
        // The chosen package is stored as JSON text, and malformed JSON throws here, before the
        // pager is built.
        val batp = Json.decodeFromString(BusAndTravelPackage.serializer(), filterModel.selectedPackage)
        // The lambdas hand the adapter the route, package and operator values. The fourth lambda,
        // when the adapter calls it, replaces the adapter with one built only from the nullable
        // routeId and opens page 1.
        tripPagerAdapter =
            TripPagerAdapter(childFragmentManager, requireContext(),
                { routeId.orEmpty() },
                { batp },
                { poId.orEmpty() },
                {
                    // A new adapter has to be wired to the tabs and the pager again, which is why
                    // the setup below is repeated inside the callback.
                    tripPagerAdapter = TripPagerAdapter(childFragmentManager, requireContext(),
                        null,
                        null,
                        null,
                        { routeId },
                        )
                    (viewBinding as FragmentTripBinding).tabs.setupWithViewPager((viewBinding as FragmentTripBinding).viewpager)
                    (viewBinding as FragmentTripBinding).viewpager.adapter = tripPagerAdapter
                    (viewBinding as FragmentTripBinding).viewpager.isSaveEnabled = false
                    (viewBinding as FragmentTripBinding).viewpager.offscreenPageLimit = 2
                    (viewBinding as FragmentTripBinding).viewpager.currentItem = 1
                })

        (viewBinding as FragmentTripBinding).tabs.setupWithViewPager((viewBinding as FragmentTripBinding).viewpager)
        (viewBinding as FragmentTripBinding).viewpager.adapter = tripPagerAdapter
        (viewBinding as FragmentTripBinding).viewpager.isSaveEnabled = false
        (viewBinding as FragmentTripBinding).viewpager.offscreenPageLimit = 2
    }

    override fun initMenu(): Int = 0

    /** The features tab's Next: the route's free seats are checked for the search's travellers. */
    fun goSeat(info: DetailRouteInfoEntity?) {
        infoEntity = info
        // The answer comes back through seatState, so navigation happens in the observer above and
        // not here.
        viewModel.checkSeatAvailability(routeId, filterModel.seat)
    }

    /** The features tab's "see reviews" link: the reviews tab. */
    fun showReview() {
        (viewBinding as FragmentTripBinding).viewpager.currentItem = 1
    }

}
