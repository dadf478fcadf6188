/*
 * Handles the choice of a car variant on the detail screen. It first decides whether the user's
 * verification state and any uploaded requirements let the booking go on. If so, it works out
 * pricing figures for a pre-booking analytics event and opens the booking detail. It reads and
 * writes state held on the fragment and its view model, such as delivery rules, the
 * verificationPassed flag and the cart's additional requirements. Several paths hand off to the
 * verification dialog or sheet instead and end with no tracking or navigation.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.gits.alderia.feature.verification.utils.VerificationStep
import android.view.View
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.alderia.feature.verification.ui.component.VerificationInfoDialog
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero

internal class CarDetailFragmentRenderInformationClosure4(
    private val fragment: CarDetailFragment
) : (CarVariantDataV2, ChosenTransmission) -> Unit {

    override fun invoke(carVariantData: CarVariantDataV2, chosenTransmission: ChosenTransmission) {
        // The delivery fee is copied into the view model's delivery rules before any early return,
        // so every path stores it; the !! throws if no delivery rules were set.
        fragment.viewModel.deliveryRules!!.deliveryFee = carVariantData.deliveryFee
        // Verification checks apply only to car-only packages once verification data is present;
        // every other case goes to the else-if below.
        if (fragment.viewModel.getPackageCar() == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY && fragment.verificationData.isNotNull()) {
            val alertVerification = (fragment.viewBinding as CarDetailFragmentBinding).alertVerification
            // The alert's displayed text is compared with string resources to tell which
            // verification state it shows.
            if (alertVerification.visibility == View.VISIBLE) {
                // A visible alert whose text matches none of these three strings falls through to
                // the checks below.
                when (alertVerification.text) {
                    // Verification is pending or rejected, the car cannot be booked yet
                    fragment.requireContext().resources.getString(R.string.verification_under_reviewx),
                    fragment.requireContext().resources.getString(R.string.verification_has_been_rejected) -> return

                    fragment.requireContext().resources.getString(R.string.verification_need_to_be_fill_out) -> {
                        val parentFragmentManager = fragment.parentFragmentManager
                        // The dialog leads on to the verification sheet, whose success retries the
                        // selection; the current call stops here either way.
                        VerificationInfoDialog.show(parentFragmentManager, VerificationStep {
                            fragment.showVerificationSheet(carVariantData.packageCarOnly?.additionalRequirement, carVariantData, chosenTransmission)
                        })
                        return
                    }
                }
            }
            // Reached when no blocking alert applies; each branch below leaves the flag true as
            // well.
            fragment.verificationPassed = true
            val packageCarOnly = carVariantData.packageCarOnly
            if (packageCarOnly == null) {
                fragment.verificationPassed = true
            } else {
                val requirements = packageCarOnly.additionalRequirement
                if (requirements.isNullOrEmpty()) {
                    fragment.verificationPassed = true
                } else {
                    // Only requirements with a non-empty image count as uploaded; with any
                    // present, onCarSelected takes over, and either way this call returns without
                    // tracking.
                    val uploadedRequirements = fragment.cartAdditionalRequirements.filter { !it.image.isNullOrEmpty() }
                    if (uploadedRequirements.isNotEmpty()) {
                        fragment.onCarSelected(carVariantData, chosenTransmission)
                    } else {
                        fragment.showVerificationSheet(requirements, carVariantData, chosenTransmission)
                    }
                    return
                }
            }
        } else if (fragment.viewModel.getPackageCar() != FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY || !fragment.verificationData.isNull()) {
            // Reached when the package is not car-only, or when verification data exists.
            fragment.verificationPassed = true
        } else {
            // A car-only package with no verification data stops here, with no tracking or
            // navigation.
            return
        }

        val trackType = if (!fragment.isPackageCarOnly()) "car_driver" else "car_only"
        // Driver packages report the filter's package hours, or 0 if absent; car-only bookings
        // always report 24.
        val bookingDuration = if (trackType == "car_driver") {
            fragment.carDetailFilter?.packageHours?.toInt() ?: 0
        } else {
            24
        }
        var countDelivery = 0L
        // The driver package's price count is the starting total; for car-only it is replaced by
        // the manual or automatic price count, and it stays 0 for any other transmission value.
        var totalIncludeCountDelivery = if (!fragment.isPackageCarOnly()) {
            carVariantData.packageCarDriver?.priceCount?.toLong() ?: 0L
        } else {
            0L
        }
        if (fragment.isPackageCarOnly() && chosenTransmission.selectedTransmission == "manual") {
            totalIncludeCountDelivery = carVariantData.packageCarOnly?.priceCountManual?.toLong() ?: 0L
        } else if (fragment.isPackageCarOnly() && chosenTransmission.selectedTransmission == "automatic") {
            totalIncludeCountDelivery = carVariantData.packageCarOnly?.priceCountAutomatic?.toLong() ?: 0L
        }
        // countDelivery is the price count minus the total price, for example 550000 minus 500000
        // gives 50000; it stays 0 for car-only with an unrecognised transmission.
        if (!fragment.isPackageCarOnly()) {
            countDelivery = carVariantData.packageCarDriver?.priceCount.orDefault(0.0).toLong() -
                carVariantData.packageCarDriver?.totalPrice.orDefault(0.0).toLong()
        }
        if (fragment.isPackageCarOnly() && chosenTransmission.selectedTransmission == "manual") {
            countDelivery = carVariantData.packageCarOnly?.priceCountManual.orDefault(0).toLong() -
                carVariantData.packageCarOnly?.totalPriceManual.orDefault(0).toLong()
        } else if (fragment.isPackageCarOnly() && chosenTransmission.selectedTransmission == "automatic") {
            countDelivery = carVariantData.packageCarOnly?.priceCountAutomatic.orDefault(0).toLong() -
                carVariantData.packageCarOnly?.totalPriceAutomatic.orDefault(0).toLong()
        }
        // Missing data is sent as blank strings or zeros, and countDelivery is narrowed to Int;
        // model name, car name and image come from the view model's detail data, using the first
        // variant and its first image.
        AnalyticsTracker.trackPreBooking(
            fragment.requireContext(),
            trackType,
            carVariantData.bookingDuration.orZero(),
            fragment.carDetailFilter?.startDate ?: "",
            fragment.carDetailFilter?.endDate ?: "",
            fragment.carDetailFilter?.pickupTime ?: "",
            fragment.carDetailFilter?.pickupAddress ?: "",
            fragment.carDetailFilter?.packageType?.name ?: "",
            bookingDuration,
            totalIncludeCountDelivery,
            countDelivery.toInt(),
            fragment.viewModel.carDetailData?.cars?.modelName ?: "",
            fragment.viewModel.carDetailData?.cars?.modelVariant?.firstOrNull()?.carName ?: "",
            chosenTransmission.selectedTransmission ?: "",
            fragment.viewModel.carDetailData?.rental?.rentalName ?: "",
            fragment.viewModel.carDetailData?.cars?.modelVariant?.firstOrNull()?.carImage?.firstOrNull() ?: ""
        )
        // Navigation follows tracking and is reached only on paths that did not return earlier.
        fragment.navigateToBookingDetail(carVariantData, chosenTransmission)
    }
}
