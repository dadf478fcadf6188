/*
 * Binds the result of a car-detail load to the car detail screen and starts the follow-up requests
 * for that rental. The fragment passes its UI state to invoke(). LOADING only shows progress, and
 * any status other than LOADING or SUCCESS hides progress and shows the message as a toast. On
 * SUCCESS it stores the response on the fragment and logs an analytics event. It then fills the
 * views, rewrites fragment.rentalFilter from the response, and asks the view model for
 * verification, rental zone, chat channel and reviews. Those calls read the updated rentalFilter
 * and rentalId, so they have to run after the binding code.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.util.date.parseDateWithOffset
import facility.PackageItem
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarDetailV2Binding
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.widget.show

/**
 * Implements Function1 so an instance can be handed over directly as the observer callback for
 * UIState<CarRentalResponse>; it keeps the fragment and view model it was built with.
 */
internal class CarDetailV2FragmentLoadObserversClosure1x1(
    private val fragment: CarDetailV2Fragment,
    private val vm: CarDetailVM
) : Function1<UIState<CarRentalResponse>, Unit> {

    override fun invoke(state: UIState<CarRentalResponse>) {
        when (state.status) {
            UIState.Status.LOADING -> {
                fragment.showProgress()
            }

            UIState.Status.SUCCESS -> {
                fragment.hideProgress()
                state.data?.let {
                    // The fragment exposes viewBinding without a concrete type, so it is cast to
                    // this screen's binding once and reused for every view update below.
                    val binding = fragment.viewBinding as FragmentCarDetailV2Binding

                    fragment.carRentalResponse = it
                    val cars = it.cars

                    // If a car-only package is present, the tracked type is "car_only", even when
                    // a driver package also exists.
                    val packageType: String =
                        if (cars?.modelVariant?.packageCarOnly != null) "car_only" else "car_driver"

                    // Car-only rentals are always reported as 24 hours; driver rentals use the
                    // hour from the incoming filter, or 0 when there is none.
                    val rentalHour  = if(packageType == "car_driver") {
                            fragment.rentalFilter?.hour ?: 0
                            } else {
                            24
                            }

                    val priceCount: Double = if (packageType == "car_driver") {
                        it.cars?.modelVariant?.packageCarDriver?.priceCount ?: 0.0
                    } else {
                        0.0
                    }

                    // The driver package's discount wins when it is non-null; otherwise the
                    // car-only discount is used, and 0 when neither is set.
                    val discount: Int =  it.cars?.modelVariant?.packageCarDriver?.discount
                        ?: it.cars?.modelVariant?.packageCarOnly?.discount
                        ?:0

                    val carTransmission = it.cars?.modelVariant?.carTransmission.orEmpty()

                    //Tracker
                    AnalyticsTracker.trackProductDetailPage(
                        fragment.requireContext(),
                        packageType,
                        it.cars?.modelVariant?.bookingDuration.orZero(),
                        fragment.rentalFilter?.startDate.orEmpty().parseDateWithOffset(
                            "yyyy-MM-dd", 0L
                        ),
                        fragment.rentalFilter?.endDate.orEmpty().parseDateWithOffset(
                            "yyyy-MM-dd", 0L
                        ),
                        fragment.rentalFilter?.pickupTime.orEmpty(),
                        fragment.rentalFilter?.pickupAddress.orEmpty(),
                        fragment.rentalFilter?.packageType.orEmpty(),
                        rentalHour,
                        priceCount,
                        discount,
                        fragment.carDetailViewModel.carDetailData?.cars?.modelName.orEmpty(),
                        fragment.carDetailViewModel.carDetailData?.cars?.modelVariant?.firstOrNull()?.carName.orEmpty(),
                        carTransmission,
                        fragment.carDetailViewModel.carDetailData?.rental?.rentalName.orEmpty(),
                        fragment.carDetailViewModel.carDetailData?.cars?.modelVariant?.firstOrNull()?.carImage?.firstOrNull().orEmpty()
                    )
                    
                    // A missing brand or variant name is interpolated as the literal text "null".
                    binding.tvCarName.text =
                        "${it.cars?.brandName} - ${it.cars?.modelVariant?.carName}"

                    // The include and exclude lists are rebuilt only when the driver package has
                    // facility data; otherwise the adapters keep whatever they held before.
                    it.cars?.modelVariant?.packageCarDriver?.facility?.let {
                        val includeData = mutableListOf<PackageItem>()
                        val excludeData = mutableListOf<PackageItem>()

                        // map is used only for its side effect of appending to the lists; a null
                        // logo or name becomes an empty string instead of dropping the item.
                        it.includes?.map {
                            includeData.add(
                                PackageItem(
                                    logo = it.logo.orEmpty(),
                                    name = it.name.orEmpty(),
                                )
                            )
                        }

                        it.excludes?.map {
                            excludeData.add(
                                PackageItem(
                                    logo = it.logo.orEmpty(),
                                    name = it.name.orEmpty(),
                                )
                            )
                        }

                        fragment.includeAdapter.update(includeData)
                        fragment.excludeAdapter.update(excludeData)
                    }

                    binding.tvYear.text = it.cars?.modelVariant?.carYear?.toString()
                    binding.tvRentCount.text = fragment.getString(
                        R.string.format_rent_count_v2,
                        it.cars?.modelVariant?.carSuccessRent.orZero()
                    )
                    binding.tvTransmission.text = it.cars?.modelVariant?.carTransmission
                    // The strike-through is set every time, but the struck price only appears when
                    // an owner discount makes the code below show it.
                    binding.tvPriceDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                    // A driver package hides the transmission row and the car-only price card and
                    // shows the package detail block; otherwise the see-location link is wired to
                    // the fragment.
                    if (it.cars?.modelVariant?.packageCarDriver?.isNotNull() == true) {
                        binding.ivTransmission.isVisible = false
                        binding.tvTransmission.isVisible = false
                        binding.cvCarOnlyPriceInfo.isVisible = false
                        binding.layoutPackageDetail.root.show()

                    } else {
                        binding.tvSeeLocation.setOnClickListener { fragment.onSeeLocationClicked() }
                    }
                    binding.cvMyLocation.setVisibility(
                        if ((it.cars?.modelVariant?.packageCarOnly != null)) View.VISIBLE else View.GONE
                    )
                    binding.cvRentalLocation.setVisibility(
                        if ((it.cars?.modelVariant?.packageCarOnly != null)) View.VISIBLE else View.GONE
                    )
                    binding.cvPickupLocation.setVisibility(
                        if ((it.cars?.modelVariant?.packageCarDriver != null)) View.VISIBLE else View.GONE
                    )

                    //set Price
                    val paymentAmount = it.cars?.modelVariant?.let {
                        // The full payment total also prefers the car-only package, and falls back
                        // to the driver package, then 0.0.
                        val afterDiscountCarOnly = it.packageCarOnly?.priceCountAfterDiscount ?: it.packageCarDriver?.priceCountAfterDiscount ?: 0.0
                        afterDiscountCarOnly
                    }

                    //set Label
                    var label =""
                    // The label and totalPrice are filled as side effects of the price block below
                    // and reused later for tvBasePrice; when neither package exists they stay ""
                    // and 0.
                    var totalPrice = 0

                    // the car-only package takes precedence over the car-with-driver package
                    val paymentPrice = it.cars?.modelVariant?.run {
                        // The let always yields a non-null string, so the driver branch after ?:
                        // runs only when packageCarOnly is null.
                        packageCarOnly?.let {
                            // Per-day price is the package price truncated to Int and divided by
                            // bookingDuration, or by 1 when it is null; for example, 900000.0 over
                            // 3 days gives 300000.
                            val priceCountPerDay =
                                it.priceCount?.toInt()?.div(this.bookingDuration ?: 1) ?: 0
                            val priceCountAfterDiscountPerDay =
                                it.priceCountAfterDiscount?.toInt()?.div(this.bookingDuration ?: 1)
                            label = fragment.getString(R.string.title_day)
                            if (it.isOwnerDiscount == true) {
                                binding.tvPriceDiscount.show()
                                binding.tvPriceDiscount.text =
                                    "${priceCountPerDay.toRupiahFormat()}${label}"
                            }
                            // When the discounted price is null, the shown per-day price falls
                            // back to 0.
                            totalPrice = priceCountAfterDiscountPerDay ?: 0
                            "${totalPrice.toRupiahFormat()}$label"
                        } ?: packageCarDriver?.let {
                            val priceCountPerDay =
                                it.priceCount?.toInt()?.div(this.bookingDuration ?: 1) ?: 0
                            val priceCountAfterDiscountPerDay =
                                it.priceCountAfterDiscount?.toInt()?.div(this.bookingDuration ?: 1)
                            // A 24-hour driver package uses the plain per-day label; any other
                            // hourPerDay, such as 12, is formatted into format_day_v2.
                            label = binding.root.context.getString(
                                if (it.hourPerDay == 24) R.string.title_day else R.string.format_day_v2,
                                it.hourPerDay
                            )
                            if (it.isOwnerDiscount == true) {
                                binding.tvPriceDiscount.show()
                                binding.tvPriceDiscount.text =
                                    "${priceCountPerDay.toRupiahFormat()}${label}"
                            }
                            totalPrice = priceCountAfterDiscountPerDay ?: 0
                            "${totalPrice.toRupiahFormat()}$label"
                        }
                    }

                    // This is null when the variant or both packages are missing, which clears the
                    // price text.
                    binding.tvPrice.text = paymentPrice

                    binding.ivRental.load(it.rental?.rentalLogo)
                    binding.tvRentalName.text = it.rental?.rentalName
                    // A missing rating renders as "null/5".
                    binding.tvRating.text = "${it.rental?.rentalRating}/5"
                    // Stands for CarDetailActionListener kind 2.
                    binding.btnChatRental.setOnClickListener { _ -> fragment.onChatRentalClicked(it) }

                    binding.tvCity.text = it.rental?.rentalCity
                    // The status card is green only when rentalOnline is exactly "online"; every
                    // other value uses the neutral colour.
                    binding.cvStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            if (it.rental?.rentalOnline == "online") id.movix.gits.core.style.R.color.color_green_20 else id.movix.gits.core.style.R.color.color_neutral_30
                        )
                    )

                    // For any value other than "online", rentalOnline is passed as the argument of
                    // the unit string chosen from rentalOnlineUnit, and the result is wrapped in
                    // title_seen; an unrecognised unit falls back to hours_ago.
                    val onlineStatus = it.rental?.run {
                        when (rentalOnline) {
                            "online" -> fragment.context?.getString(
                                R.string.title_online
                            )

                            else -> {
                                fragment.context?.getString(
                                    R.string.title_seen,
                                    fragment.context?.getString(
                                        when (rentalOnlineUnit) {
                                            "minutes" -> R.string.minutes_ago
                                            "hour" -> R.string.hours_ago
                                            "day" -> R.string.days_ago
                                            "week" -> R.string.weeks_ago
                                            else -> R.string.hours_ago
                                        }, rentalOnline
                                    )
                                )
                            }
                        }
                    }

                    binding.tvOnline.text = onlineStatus

                    // Car-only shows a pickup-time label; the driver case builds the package name
                    // from PackageType, and valueOf throws if packageType does not exactly match a
                    // constant name.
                    if (it.cars?.modelVariant?.packageCarOnly != null) {
                        binding.tvPackageType.text = fragment.getString(R.string.title_car_only)
                        binding.tvPickupDeliveryTimeLabel.text =
                            fragment.getString(R.string.title_pickup_time)
                    } else {
                        it.cars?.modelVariant?.packageCarDriver?.let {
                            binding.tvPackageType.text = "${
                                fragment.getString(R.string.label_package)
                            } ${
                                fragment.getString(PackageType.valueOf(it.packageType.toString()).getValue())
                            }"
                            binding.tvPickupDeliveryTimeLabel.text =
                                fragment.getString(R.string.title_delivery_time)
                        }
                    }

                    // Filter dates arrive as yyyy-MM-dd and are shown as dd MMM yyyy; with no
                    // filter the text is null.
                    binding.tvStartDate.text =
                        fragment.rentalFilter?.startDate?.let {
                            it.toNewFormat(
                                fromFormat = "yyyy-MM-dd",
                                toFormat = "dd MMM yyyy",
                                useTimezone = true
                            )
                        }
                    binding.tvEndDate.text =
                        fragment.rentalFilter?.endDate?.let {
                            it.toNewFormat(
                                fromFormat = "yyyy-MM-dd",
                                toFormat = "dd MMM yyyy",
                                useTimezone = true
                            )
                        }

                    binding.tvPickupDeliveryTime.text = fragment.rentalFilter?.pickupTime
                    binding.tvMyLocation.text = fragment.rentalFilter?.pickupAddress

                    // Car Address Pickup
                    binding.tvCarLocation.text = it.cars?.modelVariant?.carAddress
                    binding.tvPickupLocation.text = fragment.rentalFilter?.pickupAddress

                    // The duration row reuses the days_ago string with bookingDuration as its
                    // argument.
                    binding.tvDuration.text =
                        fragment.getString(
                            R.string.days_ago,
                            it.cars?.modelVariant?.bookingDuration?.toString(),
                        )
                    // Reuses the per-day price and label computed in the price block, so it must
                    // stay below that block.
                    binding.tvBasePrice.text = "${totalPrice.toRupiahFormat()}$label"
                    binding.tvPaymentDuration.text = fragment.getString(
                        R.string.sim_title_total_time, it.cars?.modelVariant?.bookingDuration
                    )
                    // The total is the whole-booking amount from paymentAmount, truncated to Int,
                    // unlike the per-day figures above.
                    binding.tvTotalPrice.text = paymentAmount?.toInt().toRupiahFormat()

                    binding.separatorPackage.setVisibility(
                        if (it.cars?.modelVariant?.packageCarDriver != null) View.VISIBLE else View.GONE
                    )

                    // Reads packageType from the filter as it was before the copy below, so the
                    // detail label reflects the incoming filter; types other than ALL_IN and BASIC
                    // leave the text unchanged.
                    fragment.rentalFilter?.let { filter ->
                        filter.packageType?.let { type ->
                            when (PackageType.valueOf(type)) {
                                PackageType.ALL_IN -> {
                                    binding.layoutPackageDetail.tvPackageType.text =
                                        fragment.getString(R.string.label_all_in)
                                }

                                PackageType.BASIC -> {
                                    binding.layoutPackageDetail.tvPackageType.text =
                                        fragment.getString(R.string.label_basic)
                                }

                                else -> {}
                            }
                        }
                    }
                    // Set before the calls at the end of this block, which all read
                    // fragment.rentalId.
                    fragment.rentalId = it.rental?.rentalId.orEmpty()

                    // Only replaces the filter when one already exists; type is chosen by whether
                    // a driver package is present, which is the reverse of the precedence used for
                    // pricing and tracking above.
                    fragment.rentalFilter = fragment.rentalFilter?.copy(
                        hour = it.cars?.modelVariant?.packageCarDriver?.hourPerDay,
                        type = it.cars?.modelVariant?.let { response ->
                            if (response.packageCarDriver.isNotNull()) "PACKAGE_CAR_DRIVER" else "PACKAGE_CAR_ONLY"
                        },
                        packageType = it.cars?.modelVariant?.packageCarDriver?.packageType,
                        delivery = it.cars?.modelId,
                        variantId = it.cars?.modelVariant?.variantId,
                    )


                    // Only car-only rentals show verification: cached data is applied directly,
                    // and a check is requested only when nothing is cached. Any other type,
                    // including a null filter, hides the verification view.
                    when (fragment.rentalFilter?.type) {
                        "PACKAGE_CAR_ONLY" -> {
                            fragment.verificationData?.let {
                                fragment.updateVerificationView(it)
                            }
                            if (fragment.verificationData.isNull()){
                                vm.checkVerification()
                            }
                        }

                        else -> {
                            (fragment.viewBinding as FragmentCarDetailV2Binding).llVerificationView.visibility = View.GONE
                        }
                    }

                    // Runs in a coroutine tied to the view model's lifetime, using the type just
                    // written into the filter.
                    vm.viewModelScope.launch {
                        vm.getRentalZoneV2(rentalId = fragment.rentalId, type = fragment.rentalFilter?.type)
                    }
                    // rentalId was assigned from orEmpty() a few lines above, so it is non-null at
                    // this point.
                    vm.getChatChannel(fragment.rentalId!!)
                    vm.getRentalReview(fragment.rentalId!!)
                }

                // Runs outside the data check, so a SUCCESS state without data sets an empty image
                // list.
                val imageList = state.data?.cars?.modelVariant?.carImage ?: listOf()
                fragment.imageAdapter.setImages(imageList)
            }

            else -> {
                // Covers every status other than LOADING and SUCCESS.
                fragment.hideProgress()
                fragment.showToast(state.message)
            }
        }
    }
}
