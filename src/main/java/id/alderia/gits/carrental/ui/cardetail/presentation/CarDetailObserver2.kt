/*
 * Handles several streams of the car detail screen, with kind chosen at construction. Kind 0 shows
 * or hides the package views from a Boolean. Kind 1 handles the car detail response: it fills the
 * variant adapter and the rental header, stores rental, delivery and even-odd data on the view
 * model, then sends analytics and AppsFlyer events. Kind 2 only drives the spinner and the error
 * toast, and any other kind renders the verification alert. Each value is cast to the type its
 * kind expects, so attaching an observer to a stream with a different kind throws.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.extensions.intentToWaFromFragment
import utils.loadImage
import android.view.View
import androidx.lifecycle.Observer
import id.gits.core.helper.extensions.parseDate
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.api.model.carrental.CarRentalDeliveryRules
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.data.response.CarDetailResponseV2
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import java.util.Date

// One observer type shared by several streams of the car detail screen; kind picks the stream.
class CarDetailObserver2(
    val fragment: CarDetailFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here.
                val isPackage = value as Boolean
                fragment.renderPackageViews(isPackage)
            }

            1 -> {
                // The generic type is not checked at runtime. A payload that is not
                // CarDetailResponseV2 only fails later, when its fields are read.
                val state = value as UIState<CarDetailResponseV2>
                val f = fragment
                when (state.status) {
                    UIState.Status.LOADING -> f.showProgress()
                    UIState.Status.SUCCESS -> {
                        f.hideProgress()
                        // If data or result is null, these returns leave onChanged with the
                        // spinner hidden and nothing else updated, and no analytics are sent.
                        val data = state.data ?: return
                        val result = data.result ?: return
                        val b = f.viewBinding as CarDetailFragmentBinding
                        result.cars?.let { cars ->
                            val variants = cars.modelVariant ?: return@let
                            val filter = f.carDetailFilter
                            // If the filter has no pickup address, the first variant's address is
                            // used. For example, with pickupAddress "" and variants [A, B], both
                            // the label and the filter take A.carAddress. If the filter itself is
                            // null, only the label is set.
                            if (filter?.pickupAddress.isNullOrEmpty() && variants.isNotEmpty()) {
                                b.txtDetailPickLocation.text = variants.first().carAddress
                                f.carDetailFilter?.pickupAddress = variants.first().carAddress.orEmpty()
                            }
                            // The whole variant list is replaced, so notifyDataSetChanged redraws
                            // every row.
                            val adapter = f.carDetailItemAdapter
                            val selfPick = f.carDelivery == FilterModel.FilterCarDelivery.SELF_PICKUP
                            adapter.variants = variants
                            adapter.isSelfPickup = selfPick
                            adapter.notifyDataSetChanged()

                            // The count label is set even when the count is zero. The frame is
                            // only made visible when variants exist, and this code never hides it.
                            b.txtDetailCarAvailable.text = f.getString(R.string.car_available, variants.size.toString())
                            if (variants.isNotEmpty()) {
                                b.frametxtDetailCarAvailable.visibility = View.VISIBLE
                                // The listener is set again on each success, and a tap reveals the
                                // variant terms frame.
                                b.frametxtDetailCarAvailable.setOnClickListener {
                                    b.frameVariantTermCond.visibility = View.VISIBLE
                                }
                            }
                        }
                        result.rental?.let { rental ->
                            f.viewModel.rentalData = rental
                            // The delivery rules take the rental's self-pickup and delivery flags,
                            // and their third value is always null here.
                            f.viewModel.deliveryRules =
                                CarRentalDeliveryRules(
                                    rental.rentalSelfPickup,
                                    rental.rentalDelivery,
                                    null,
                                )
                            // carItems is only filled for the car-only package and only while it
                            // is empty, so repeated successes do not add duplicates. With both
                            // flags true it becomes [self pick-up label, delivery label]. With
                            // both false it stays empty and is tried again on the next success.
                            if (f.viewModel.selectedType == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) {
                                val vm = f.viewModel
                                if (vm.carItems.isEmpty()) {
                                    if (vm.deliveryRules?.canSelfPickup ?: false) {
                                        vm.carItems.add(f.getString(R.string.item_self_pick_up))
                                    }
                                    if (vm.deliveryRules?.canDeliver ?: false) {
                                        vm.carItems.add(f.getString(R.string.label_self_delivery))
                                    }
                                }
                            }
                            rental.rentalName?.let { name ->
                                with(b) {
                                    txtDetailRentalName.text = name
                                }
                            }
                            // The rating is passed as a Double, and the view is left unchanged
                            // when the rating is null.
                            rental.rentalRating?.let { f.showRating(it.toDouble()) }
                            // A null success count shows as 0. The number is joined to the string
                            // resource with no separator.
                            b.txtDetailRentalCount.text = "${rental.rentalSuccessRent ?: 0}${f.getString(R.string.sukses_sewa)}"
                            rental.rentalLogo?.let { logo ->
                                val imageView = b.imgDetailRentalLogo
                                // The logo is loaded only when rentalLogo is non-null; otherwise
                                // the old image stays.
                                imageView.loadImage(logo, placeholder = 2131231859)
                            }
                            b.chatContainer.setOnClickListener {
                                // A null rental phone is passed as an empty string.
                                intentToWaFromFragment(rental.rentalPhone.orEmpty(), b.root)
                            }
                        }
                        // carDetailData is stored before the analytics values are built. Every
                        // value below is read from it, always from the first model variant.
                        f.viewModel.carDetailData = result
                        // When rental is null, both even-odd fields are null.
                        f.viewModel.carRentalEvenOdd =
                            CarRentalEvenOdd(result.rental?.rentalEvenOdd, result.rental?.rentalEvenOddPrice)
                        // The rent type is "car_only" for the car-only package and "car_driver"
                        // for everything else.
                        val rentType = if (f.isPackageCarOnly()) "car_only" else "car_driver"
                        // The duration is 24 for the car-only package. Otherwise it is the first
                        // variant's driver-package hourPerDay, or 0 when missing.
                        val duration =
                            if (f.isPackageCarOnly()) {
                                24
                            } else {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarDriver
                                    ?.hourPerDay ?: 0
                            }
                        // The discount comes from whichever package matches the rent type, and
                        // defaults to 0.
                        val disc =
                            if (f.isPackageCarOnly()) {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarOnly
                                    ?.discount ?: 0
                            } else {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarDriver
                                    ?.discount ?: 0
                            }
                        // The first transmission of the first variant, or "" when there is none.
                        // This value also decides which total price is used.
                        val transmissions =
                            f
                                .viewModel
                                .carDetailData
                                ?.cars
                                ?.modelVariant
                                ?.firstOrNull()
                                ?.transmission
                                ?.firstOrNull() ?: ""
                        // The driver-package price is only read for the car-with-driver type. For
                        // car-only it is 0.0.
                        val tPriceDriver =
                            if (!f.isPackageCarOnly()) {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarDriver
                                    ?.priceCountAfterDiscount ?: 0.0
                            } else {
                                0.0
                            }
                        // For car-only, the total is chosen by transmission. With "automatic" and
                        // totalPriceAutomatic 500000 the result is 500000.0. A car-only variant
                        // with any other transmission, such as "", falls to tPriceDriver, which is
                        // 0.0.
                        val tPrice =
                            if (f.isPackageCarOnly() && transmissions == "manual") {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarOnly
                                    ?.totalPriceManual?.toDouble() ?: 0.0
                            } else if (f.isPackageCarOnly() && transmissions == "automatic") {
                                f
                                    .viewModel
                                    .carDetailData
                                    ?.cars
                                    ?.modelVariant
                                    ?.firstOrNull()
                                    ?.packageCarOnly
                                    ?.totalPriceAutomatic?.toDouble() ?: 0.0
                            } else {
                                tPriceDriver
                            }
                        // The rent duration defaults to 1. When parseDate returns null for the
                        // start or end date, the current time is sent instead.
                        AnalyticsTracker.trackCarDetail(
                            f.requireContext(),
                            rentType,
                            f.carDetailFilter?.rentDuration ?: 1,
                            f.dateFormatSimple.parseDate(f.carDetailFilter?.startDate ?: "") ?: Date(),
                            f.dateFormatSimple.parseDate(f.carDetailFilter?.endDate ?: "") ?: Date(),
                            f.carDetailFilter?.pickupTime ?: "",
                            f.carDetailFilter?.pickupAddress ?: "",
                            f.carDetailFilter?.packageType?.toString() ?: "",
                            duration,
                            tPrice,
                            disc,
                            f
                                .viewModel
                                .carDetailData
                                ?.cars
                                ?.modelName ?: "",
                            f
                                .viewModel
                                .carDetailData
                                ?.cars
                                ?.modelVariant
                                ?.firstOrNull()
                                ?.carName ?: "",
                            transmissions,
                            f
                                .viewModel
                                .carDetailData
                                ?.rental
                                ?.rentalName ?: "",
                            f
                                .viewModel
                                .carDetailData
                                ?.cars
                                ?.modelVariant
                                ?.firstOrNull()
                                ?.carImage
                                ?.firstOrNull() ?: "",
                        )
                        // The AppsFlyer "select_car" event reads from the first variant, and any
                        // missing field is sent as "".
                        val payload = f.viewModel.carDetailData?.cars?.modelVariant?.firstOrNull()
                        f.appsFlyer.trackEvent(
                            "select_car",
                            hashMapOf(
                                "type_transmission" to (payload?.transmission?.firstOrNull() ?: ""),
                                "brand" to (f.viewModel.carDetailData?.cars?.modelName ?: ""),
                                "model" to (f.viewModel.carDetailData?.cars?.modelName ?: ""),
                                "geo_range_location" to (payload?.distance ?: "").toString(),
                                "tahun" to (payload?.carLowestYear ?: ""),
                            ),
                        )
                    }

                    else -> {
                        // Any status other than LOADING or SUCCESS hides the spinner and shows the
                        // message as a toast.
                        f.hideProgress()
                        f.showToast(state.message)
                    }
                }
            }

            // This stream's data is never read; only its status drives the spinner and the error
            // toast.
            2 -> {
                val state = value as UIState<*>
                val f = fragment
                when (state.status) {
                    UIState.Status.LOADING -> f.showProgress()
                    UIState.Status.SUCCESS -> f.hideProgress()

                    else -> {
                        f.hideProgress()
                        f.showToast(state.message)
                    }
                }
            }

            else -> {
                // This branch covers every kind other than 0, 1 and 2. On success the data,
                // possibly null, is passed to renderVerificationAlert as is.
                val state = value as UIState<DocumentVerificationData?>
                val f = fragment
                when (state.status) {
                    UIState.Status.LOADING -> f.showProgress()
                    UIState.Status.SUCCESS -> {
                        f.hideProgress()
                        f.renderVerificationAlert(state.data)
                    }

                    else -> {
                        f.hideProgress()
                        f.showToast(state.message)
                    }
                }
            }
        }
    }
}
