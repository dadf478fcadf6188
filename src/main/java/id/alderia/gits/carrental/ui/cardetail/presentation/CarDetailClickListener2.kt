/*
 * Routes taps on the car detail screen to one of four behaviours, chosen by the action code given
 * at construction: 0 opens the rental info sheet, 1 starts booking, 2 opens the location picker,
 * and any other value opens the rent-time editor. The listener holds no state of its own. It reads
 * and sets fields on the fragment and calls the fragment's methods to show dialogs or to navigate.
 * For car-only packages, the booking path first passes verification and additional-requirement
 * checks. Then trackBookingAndNavigate reports analytics and hands over to the fragment's booking
 * detail navigation.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import androidx.navigation.fragment.findNavController
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.alderia.feature.verification.ui.component.VerificationInfoDialog
import id.alderia.gits.api.model.carrental.AdditionalRequirement
import id.alderia.gits.carrental.databinding.FragmentCarDetailV2Binding
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.orZero
import rentalinfo.RentalInfoSheet
import id.gits.alderia.feature.verification.utils.VerificationStep

class CarDetailClickListener2(val fragment: CarDetailV2Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The sheet is shown only when the review, the rental response and its rental are
                // all non-null and create returns a sheet; otherwise the tap does nothing.
                fragment.rentalReview?.let { rentalReview ->
                    fragment.carRentalResponse?.let { carRentalResponse ->
                        carRentalResponse.rental?.let {
                            RentalInfoSheet.create(
                                rentalReview,
                                it.rentalName,
                                it.rentalId,
                                "car_rental"
                            )?.let { sheet -> sheet.show(fragment.childFm, sheet.tag) }
                        }
                    }
                }
            }
            1 -> {
                // Car-only packages need verification data to go on, and without it the tap is
                // ignored; every other package type goes straight to booking.
                when {
                    (fragment.rentalFilter?.type == "PACKAGE_CAR_ONLY"
                            && fragment.verificationData.isNotNull()) -> {
                        // When the verification bar is visible, its button text decides the
                        // outcome: continue or select ends the tap, sign in opens the verification
                        // dialog, and any other text falls through to the requirement checks
                        // below.
                        if ((fragment.viewBinding as FragmentCarDetailV2Binding).llVerificationView.visibility == View.VISIBLE) {
                            val verificationButtonText = (fragment.viewBinding as FragmentCarDetailV2Binding).tvVerification.text
                            when {
                                (verificationButtonText == fragment.requireContext().resources.getString(id.alderia.gits.carrental.R.string.title_continue))
                                        || (verificationButtonText == fragment.requireContext().resources.getString(id.alderia.gits.carrental.R.string.title_select)) -> {
                                    return
                                }
                                verificationButtonText == fragment.requireContext().resources.getString(id.alderia.gits.carrental.R.string.signin_title_sign_in) -> {
                                    // The dialog's step callback forwards success to the
                                    // fragment's verification callback, so what happens after
                                    // verification is handled there.
                                    VerificationInfoDialog.show(
                                        fragment.parentFragmentManager,
                                        callback = VerificationStep { fragment.verificationCallback.onSuccess() }
                                    )
                                    return
                                }
                            }
                        }
                        fragment.trackAppsFlyer = true
                        val addReq = fragment.carRentalResponse?.cars?.modelVariant?.packageCarOnly?.additionalRequirement
                        if (addReq.isNullOrEmpty()) {
                            fragment.trackAppsFlyer = true
                            trackBookingAndNavigate()
                        } else {
                            // Each requirement is copied with only its id, name, description, type
                            // and upload type, and the copies form the list for the verification
                            // sheet.
                            val list = arrayListOf<AdditionalRequirement>().apply {
                                addAll(addReq.map {
                                    AdditionalRequirement(
                                        it.id,
                                        it.name,
                                        it.description,
                                        it.type,
                                        it.uploadType
                                    )
                                })
                            }
                            // This checks the fragment's own requirement list, not the copy: if
                            // any entry already has an image, the fragment's choose flow runs;
                            // otherwise the sheet asks for the requirements.
                            val listImage = fragment.additionalRequirements.filter {
                                !it.image.isNullOrEmpty()
                            }
                            when {
                                listImage.isNotEmpty() -> {
                                    fragment.onChooseClicked()
                                }
                                else -> fragment.showVerificationSheet(list)
                            }
                        }
                    }
                    (fragment.rentalFilter?.type == "PACKAGE_CAR_ONLY"
                            && fragment.verificationData.isNull()) -> {
                        return
                    }
                    else -> {
                        fragment.trackAppsFlyer = true
                        trackBookingAndNavigate()
                    }
                }
            }
            2 -> {
                fragment.openLocationPicker()
            }
            else -> {
                // Nothing happens without a filter, because the edit screen takes it as its only
                // argument.
                fragment.rentalFilter?.let {
                    fragment.findNavController().navigate(
                        CarDetailNavDirections.ActionCarDetailV2FragmentToEditRentTimeFragment(it)
                    )
                }
            }

        }
    }

    // Reports the booking start to analytics, then opens the booking detail screen
    private fun trackBookingAndNavigate() {
        // Analytics is skipped when the rental response is null, but the navigation at the end
        // still runs.
        fragment.carRentalResponse?.let { carRentalResponse ->
            val modelVariant = carRentalResponse.cars?.modelVariant
            // Car-only packages are reported with a fixed 24 hours and no driver price
            val isCarOnly = modelVariant?.packageCarOnly != null
            val packageType = if (isCarOnly) "car_only" else "car_driver"
            // Example: a driver package with filter hour 12 reports 12 hours, a missing hour
            // reports 0, and a car-only package always reports 24.
            val durationHours = if (packageType == "car_driver") fragment.rentalFilter?.hour ?: 0 else 24
            val price = if (!isCarOnly) modelVariant?.packageCarDriver?.priceCount?.toLong() ?: 0L else 0L
            // The driver package discount wins; the car-only discount is used only when that is
            // null, and 0 when both are null.
            val discount = modelVariant?.packageCarDriver?.discount
                ?: modelVariant?.packageCarOnly?.discount
                ?: 0
            val transmission = modelVariant?.carTransmission.orEmpty()
            val context = fragment.requireContext()
            val bookingDuration = modelVariant?.bookingDuration.orZero()
            val filter = fragment.rentalFilter
            // Car, model and rental names and the image come from the view model's detail data,
            // not from the response read above; the first variant and its first image stand for
            // the car.
            val carDetail = fragment.carDetailViewModel.carDetailData
            val firstVariant = carDetail?.cars?.modelVariant?.firstOrNull()
            AnalyticsTracker.trackCarBooking(
                context,
                packageType,
                bookingDuration,
                filter?.startDate.orEmpty(),
                filter?.endDate.orEmpty(),
                filter?.pickupAddress.orEmpty(),
                filter?.pickupTime.orEmpty(),
                filter?.pickupTime.orEmpty(),
                durationHours,
                price,
                discount,
                carDetail?.cars?.modelName.orEmpty(),
                firstVariant?.carName.orEmpty(),
                transmission,
                carDetail?.rental?.rentalName.orEmpty(),
                firstVariant?.carImage?.firstOrNull().orEmpty()
            )
        }
        fragment.navigateToBookingDetail()
    }
}
