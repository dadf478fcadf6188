/*
 * Routes each value from an observed LiveData to screen-specific handling, chosen by the integer
 * branch given at construction. Most branches cast target, argument and value to the types that
 * branch expects and hand off to one method, so building an instance with mismatched objects only
 * fails, with a ClassCastException, when the first value arrives. Branch 5 switches a cart
 * screen's progress indicator and reloads the cart after a success. Branch 7 renders a booking
 * detail response into the fragment's view binding, stores status flags on the fragment, and
 * copies a few fields into the Transaction that the view model's transactionLiveData currently
 * holds. The instance keeps no state of its own beyond the three constructor values.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import utils.StringUtils
import id.gits.core.base.BaseActivity
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBindings
import id.alderia.gits.api.model.CountryCodeData
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.model.ReasonResponse
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeFragment
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeVM
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.cart.ui.cart.presentation.CartFragment
import id.alderia.gits.cart.ui.cart.presentation.CartVM
import id.alderia.gits.extensions.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiah
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.location.ui.recent.presentation.RecentFragment
import id.alderia.gits.location.ui.recent.presentation.RecentVM
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailVM
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.mybooking.presentation.RentalPhoneClickListener
import id.alderia.gits.mybooking.ui.refund.presentation.RefundVM
import id.alderia.gits.mybooking.ui.refund.presentation.RequestRefundFragment
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity
import java.util.Locale
import kotlin.jvm.internal.Ref.IntRef

// Shared observer; [branch] selects which screen's update is run with [target] and [argument].
class VerificationSheetStateObserver(
    val branch: Int,
    val target: Any?,
    val argument: Any?
) : Observer<Any?> {
    /**
     * Runs once per emission and repeats the whole render each time. Any branch value outside 0 to
     * 7, negative ones included, reaches the final case, which treats target as a
     * RequestRefundFragment and value as a UIState.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // Branches 0 to 4 and 6 only cast and delegate, so their rendering rules live in the
            // called methods, and each cast must match what the creator of this observer passed
            // in.
            0 -> {
                // Branch 0: VerificationBottomSheet's reset-state update, counting finished uploads in argument.
                (target as VerificationBottomSheet).onResetState(value as UIState<*>, argument as IntRef)
            }
            // The only branch that uses target as a view binding and argument as a Fragment; value
            // goes through without a cast.
            1 -> CarDetailBindings.showRentalPolicy(value, target as AirportCarDetailFragmentBinding, argument as Fragment)
            // A null value fails the non-null UIState cast, so the source must emit a state
            // object.
            2 -> (target as WelcomeFragment).onCountryCodeState(value as UIState<*>, argument as WelcomeVM)
            // Branches 3 and 4 read argument rather than target, and cast value to a nullable
            // FilterModel, so a null filter reaches the fragment unchanged.
            3 -> (argument as CarListCarOnlyFragment).onCarOnlyFilter(value as FilterModel?)
            4 -> (argument as CarListWithDriverFragment).onDriverFilter(value as FilterModel?)
            // Cart branch: target is the CartFragment and argument its CartVM, and the state's
            // status decides between progress, reload and error text.
            5 -> {
                val state: UIState<*> = value as UIState<*>
                val cartFragment: CartFragment = target as CartFragment
                when (state.status) {
                    // Loading only shows the progress indicator and leaves the cart content as it
                    // is.
                    Status.LOADING -> {
                        cartFragment.showProgress()
                    }
                    // On success the progress is hidden and getAllCartV2 is called on the view
                    // model, so the cart list is fetched again after the change went through.
                    Status.SUCCESS -> {
                        cartFragment.hideProgress()
                        (argument as CartVM).getAllCartV2()
                    }
                    else -> {
                        // Every status other than loading and success, error included, hides the
                        // progress and shows the state's message as a toast.
                        cartFragment.hideProgress()
                        cartFragment.showToast(state.message)
                    }
                }
            }
            // Like branch 1, the value is passed on uncast, here together with the RecentVM held
            // in argument.
            6 -> (target as RecentFragment).onRecentAirports(value, argument as RecentVM)
            // Booking detail branch: target is the MyBookingDetailFragment and argument its
            // MyBookingDetailVM. Only loading, success and error act; any other status changes
            // nothing, so a visible progress indicator stays on screen.
            7 -> {
                val state: UIState<*> = value as UIState<*>
                val myBookingDetailFragment: MyBookingDetailFragment =
                    target as MyBookingDetailFragment
                when (state.status) {
                    Status.LOADING -> {
                        myBookingDetailFragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        myBookingDetailFragment.hideProgress()
                        // The payload is cast as nullable, so missing data reaches the null checks
                        // below, while data of another type throws here.
                        val response: MyBookingDetailResponse? =
                            state.data as MyBookingDetailResponse?
                        val detail: MyBookingDetailResponse.MyBookingDetailResult? = response?.result
                        // Opens the fragment's view binding. Later references to this@with resolve
                        // to the nearest enclosing with, which is the same binding reopened for
                        // the payment section.
                        with((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)) {
                            if (response != null) {
                                // Reformats the result's start date from the yyyy-MM-dd pattern to
                                // dd MMM yyyy, then appends a comma, a space and the pickup time
                                // as it arrived.
                                date.text = buildString {
                                    append(
                                        response.result?.startDate?.toNewFormat(
                                            "yyyy-MM-dd",
                                            "dd MMM yyyy",
                                            true
                                        )
                                    )
                                    append(", ")
                                    append(response.result?.pickupTime)
                                }
                                // The Long conversion and toRupiah are reached through safe calls,
                                // so a null detail or null total payment reaches toRupiah as null.
                                totalPayment.text = detail?.totalPayment?.toLong().toRupiah()
                            }
                            // Everything below needs the result object; a response without one
                            // only gets the date and total set above.
                            if (detail != null) {
                                // Runs before any payment row is written, so the writes that
                                // follow take effect after it.
                                MyBookingDetailFragment.clearPaymentViews(
                                    myBookingDetailFragment
                                )
                                with((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)) {
                                    // Both comparisons ignore case. Car only maps to txt_car_only;
                                    // car with driver combined with basic or all_in gives the
                                    // driver label, a spaced dash and the package label; every
                                    // other preference or package, null ones included, gives an
                                    // empty text.
                                    val packageCar: String = when {
                                        detail.bookingPreference.equals(
                                            "car_only",
                                            true
                                        ) -> myBookingDetailFragment.getString(R.string.txt_car_only)
                                        detail.bookingPreference
                                            .equals("car_with_driver", true) -> {
                                            when {
                                                detail.bookingPackage
                                                    .equals("basic", true) ->
                                                    "${myBookingDetailFragment.getString(R.string.txt_car_with_driver)} - ${
                                                        myBookingDetailFragment.getString(
                                                            R.string.txt_basic
                                                        )
                                                    }"
                                                detail.bookingPackage
                                                    .equals("all_in", true) ->
                                                    "${myBookingDetailFragment.getString(R.string.txt_car_with_driver)} - ${
                                                        myBookingDetailFragment.getString(
                                                            R.string.txt_all_in
                                                        )
                                                    }"
                                                else -> ""
                                            }
                                        }
                                        else -> ""
                                    }
                                    // A null duration counts as 0, so a duration of 3 becomes "(3
                                    // Hari)" and a missing one "(0 Hari)".
                                    val bookingDuration: String =
                                        "(${detail.bookingDuration ?: 0} Hari)"
                                    val price: String
                                    val footer: String
                                    // With discountValue 10 the footer reads "- Off 10%" and the
                                    // price is HTML with the original price struck through, a line
                                    // break, then the discounted price; a null or zero discount
                                    // shows the plain car price and an empty footer.
                                    if ((detail.discountValue ?: 0) != 0) {
                                        footer = "- Off ${detail.discountValue ?: 0}%"
                                        price =
                                            "<strike>${detail.carPrice?.toRupiahFormat()}</strike><br>${detail.carPriceDiscount?.toRupiahFormat()}"
                                    } else {
                                        price = detail.carPrice?.toRupiahFormat() ?: ""
                                        footer = ""
                                    }
                                    // Parts are joined with single spaces and empty parts are not
                                    // skipped, so car only with no discount leaves a trailing
                                    // space after the duration.
                                    paymentItemName.text =
                                        ("${detail.car} $packageCar $bookingDuration $footer")
                                    // The price string is parsed as HTML so the strike and br tags
                                    // of the discount case render as styling rather than literal
                                    // text.
                                    paymentItemPrice.text =
                                        Html.fromHtml(price)
                                    // Shows the zone label and price when the zone name is
                                    // non-empty; this block only ever sets them visible and never
                                    // hides them.
                                    detail.zoneName.takeIf { !it.isNullOrEmpty() }?.let {
                                        paymentZone.visibility = View.VISIBLE
                                        paymentZonePrice.visibility = View.VISIBLE
                                    }
                                    // Zone name and price text are written even when the rows are
                                    // not shown.
                                    paymentZone.text =
                                        (detail.zoneName)
                                    paymentZonePrice.text =
                                        detail.zonePrice.toRupiahFormat()
                                    // requestEvenOdd goes through booleanOrDefault with false as
                                    // the default, and the result drives both the even-odd label
                                    // and its price.
                                    val visibility: Int =
                                        if (StringUtils.booleanOrDefault(
                                                detail.requestEvenOdd,
                                                false
                                            )
                                        ) View.VISIBLE else View.GONE
                                    paymentEvenOdd.visibility = visibility
                                    paymentEvenOddPrice.visibility = visibility
                                    paymentEvenOddPrice.text =
                                        detail.evenOddPrice?.toRupiahFormat()
                                    // Only an explicit true shows the insurance label, price and
                                    // claim button; false and null hide all three.
                                    tvAddOnInsuranceLabel.visibility =
                                        if ((detail.isInsurance == true)) View.VISIBLE else View.GONE
                                    tvInsurancePrice.visibility =
                                        if ((detail.isInsurance == true)) View.VISIBLE else View.GONE
                                    tvInsurancePrice.text =
                                        detail.insurancePrice?.toRupiahFormat()
                                    btnInsuranceClaim.visibility =
                                        if ((detail.isInsurance == true)) View.VISIBLE else View.GONE
                                    // Inverted from the flags above: a true selfPickup hides the
                                    // delivery fee rows, while false or the default of false shows
                                    // them.
                                    val deliverFeeVisibility: Int =
                                        if (StringUtils.booleanOrDefault(
                                                detail.selfPickup,
                                                false
                                            )
                                        ) View.GONE else View.VISIBLE
                                    paymentDeliverFee.visibility = deliverFeeVisibility
                                    paymentDeliverFeePrice.visibility = deliverFeeVisibility
                                    paymentDeliverFeePrice.text =
                                        detail.feePickupAndReturn.toRupiahFormat()
                                    // A null or blank promo name hides the discount label and
                                    // amount; the amount text is still written below with a
                                    // leading minus sign.
                                    detail.promoName.isNullOrBlank().let { isBlank: Boolean ->
                                        val discountVisibility: Int =
                                            if (isBlank) View.GONE else View.VISIBLE
                                        paymentDiscountLabel.visibility = discountVisibility
                                        paymentDiscountPrice.visibility = discountVisibility
                                    }
                                    paymentDiscountPrice.text =
                                        "- ${detail.promoDeduction.toRupiahFormat()}"
                                    // Copied to the fragment only when present; a null refund
                                    // status keeps the fragment's earlier value.
                                    detail.refundStatus?.let { refundStatus: Boolean ->
                                        myBookingDetailFragment.refundStatus = refundStatus
                                    }
                                    // The resolved status is also stored on the fragment for its
                                    // own use; the when below sets which action views each status
                                    // shows, and statuses not listed touch none of them.
                                    val statusOrder: StatusOrder =
                                        StatusOrder.fromId(StringUtils.orDefault(detail.latestStatus, ""))
                                    myBookingDetailFragment.statusOrder = statusOrder
                                    when (statusOrder) {
                                        // Resets the action views, switches finish and refund off
                                        // through the fragment helpers, then sets cancel visible
                                        // and hides finish and refund directly on the binding.
                                        StatusOrder.WAITING_DELIVERY -> {
                                            MyBookingDetailFragment.resetActionViews(
                                                myBookingDetailFragment
                                            )
                                            MyBookingDetailFragment
                                                .setFinishOrderVisible(
                                                    myBookingDetailFragment,
                                                    false
                                                )
                                            MyBookingDetailFragment
                                                .setRequestRefundVisible(
                                                    myBookingDetailFragment,
                                                    false
                                                )
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).cancelOrder.visibility = View.VISIBLE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).btnFinishOrder.visibility = View.GONE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).requestForRefund.visibility = View.GONE
                                        }
                                        // No helper calls here: only the three direct writes,
                                        // leaving cancel as the one visible action of the three.
                                        StatusOrder.WAITING_OWNER_APPROVAL -> {
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).cancelOrder.visibility = View.VISIBLE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).btnFinishOrder.visibility = View.GONE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).requestForRefund.visibility = View.GONE
                                        }
                                        // After the reset, finish is switched on and refund off
                                        // through the helpers, then both are set again directly;
                                        // the cancel button is not touched in this case.
                                        StatusOrder.BOOKING_ON_PROGRESS -> {
                                            MyBookingDetailFragment.resetActionViews(
                                                myBookingDetailFragment
                                            )
                                            MyBookingDetailFragment
                                                .setFinishOrderVisible(
                                                    myBookingDetailFragment,
                                                    true
                                                )
                                            MyBookingDetailFragment
                                                .setRequestRefundVisible(
                                                    myBookingDetailFragment,
                                                    false
                                                )
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).btnFinishOrder.visibility = View.VISIBLE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).requestForRefund.visibility = View.GONE
                                        }
                                        // The helpers switch finish and refund on, but the direct
                                        // writes in the block below run last, so btnFinishOrder
                                        // and requestForRefund end up hidden, and contact is
                                        // hidden as well.
                                        StatusOrder.ORDER_COMPLETED -> {
                                            MyBookingDetailFragment.resetActionViews(
                                                myBookingDetailFragment
                                            )
                                            MyBookingDetailFragment
                                                .setFinishOrderVisible(
                                                    myBookingDetailFragment,
                                                    true
                                                )
                                            MyBookingDetailFragment.setRequestRefundVisible(
                                                myBookingDetailFragment,
                                                true
                                            )
                                            with((((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)))) {
                                                contactUs.visibility = View.GONE
                                                requestForRefund.visibility = View.GONE
                                                // booleanOrDefault with a default of true treats a
                                                // missing isRated as already rated, so only an
                                                // explicit false shows the rating and review entry.
                                                if (!StringUtils.booleanOrDefault(detail.isRated, true)) {
                                                    ratingAndReview.visibility = View.VISIBLE
                                                }
                                                btnFinishOrder.visibility = View.GONE
                                            }
                                        }
                                        // Same rating rule as a completed order, without resetting
                                        // actions or hiding contact and refund.
                                        StatusOrder.PAYMENT_RECEIVED -> {
                                            with((((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)))) {
                                                if (!StringUtils.booleanOrDefault(detail.isRated, true)) {
                                                    ratingAndReview.visibility = View.VISIBLE
                                                }
                                                btnFinishOrder.visibility = View.GONE
                                            }
                                        }
                                        // Hides the refund views and has the fragment reset its
                                        // cancel state; no other action view is changed.
                                        StatusOrder.CANCEL_APPROVAL -> {
                                            MyBookingDetailFragment.hideRefundViews(
                                                myBookingDetailFragment
                                            )
                                            myBookingDetailFragment.resetCancelState()
                                        }
                                        // Both rejection ids swap the detail container for the
                                        // rejected container. The owner's reason is shown when
                                        // orDefault yields a non-empty string; otherwise a dash is
                                        // shown.
                                        StatusOrder.REJECTED, StatusOrder.REJECT -> {
                                            MyBookingDetailFragment.hideRefundViews(
                                                myBookingDetailFragment
                                            )
                                            myBookingDetailFragment.resetCancelState()
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).containerDetailBooking.visibility = View.GONE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).containerRejected.visibility = View.VISIBLE
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).textReasonRejected.text =
                                                if (StringUtils.orDefault(detail.ownerReason, "")
                                                        .length > 0
                                                ) (StringUtils.orDefault(detail.ownerReason, "-")) else "-"
                                            // The rejected screen shows the full total payment as
                                            // the refund amount, formatted the same way as the
                                            // total above.
                                            totalRefund.text =
                                                detail.totalPayment?.toLong().toRupiah()
                                            // These three separators belong to the binding opened
                                            // for the payment section, reached through its label.
                                            this@with.separator1.visibility = View.GONE
                                            this@with.separator2.visibility = View.GONE
                                            this@with.separator3.visibility = View.GONE
                                        }
                                        // Both cancel ids hide the refund views and the cancel
                                        // order action, then hide the cancel button directly on
                                        // the binding.
                                        StatusOrder.CANCEL_WAITING, StatusOrder.CANCEL -> {
                                            MyBookingDetailFragment.hideRefundViews(
                                                myBookingDetailFragment
                                            )
                                            MyBookingDetailFragment.hideCancelOrder(
                                                myBookingDetailFragment
                                            )
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).cancelOrder.visibility = View.GONE
                                        }
                                        // An expired booking hides the refund views, and the
                                        // finish and refund buttons, and offers no other action.
                                        StatusOrder.EXPIRED -> {
                                            MyBookingDetailFragment.hideRefundViews(
                                                myBookingDetailFragment
                                            )
                                            with((((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)))) {
                                                btnFinishOrder.visibility = View.GONE
                                                requestForRefund.visibility = View.GONE
                                            }
                                        }
                                        else -> Unit
                                    }
                                    // Runs after the status cases, so an explicit false refund
                                    // status hides the refund button whatever the status showed;
                                    // null leaves the status result in place.
                                    if ((detail.refundStatus == false)) {
                                        requestForRefund.visibility = View.GONE
                                    }
                                    // Writes rental logo, rental name, car name and booking number
                                    // into the Transaction held by transactionLiveData through
                                    // safe calls. If the LiveData value, its data or its detail is
                                    // null, each write is skipped; data of another type throws.
                                    // Setting fields on that object does not set a new LiveData
                                    // value, so observers of transactionLiveData are not notified.
                                    with(argument as MyBookingDetailVM) {
                                        (
                                            transactionLiveData.value
                                                ?.data as Transaction?)
                                            ?.detail
                                            ?.rentalLogo =
                                            StringUtils.orDefault(
                                                detail.rentalLogo,
                                                ""
                                            )
                                        (
                                            transactionLiveData.value
                                                ?.data as Transaction?)
                                            ?.detail
                                            ?.rentalName =
                                            StringUtils.orDefault(
                                                detail.rentalName,
                                                ""
                                            )
                                        (
                                            transactionLiveData.value
                                                ?.data as Transaction?)
                                            ?.detail
                                            ?.carName =
                                            StringUtils.orDefault(detail.car, "")
                                        (
                                            transactionLiveData.value
                                                ?.data as Transaction?)
                                            ?.detail
                                            ?.bookingNo =
                                            StringUtils.orDefault(
                                                detail.bookingNo,
                                                ""
                                            )
                                    }
                                    // Loads the rental logo into the header image using the
                                    // project's load extension.
                                    with(this@with.imageView) {
                                        load(
                                            detail.rentalLogo
                                        )
                                    }
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).status.text =
                                        (myBookingDetailFragment.getString(
                                            statusOrder.text
                                        ))
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).bookingNo.text =
                                        (detail.bookingNo)
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).rentalName.text =
                                        (detail.rentalName)
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).carName.text =
                                        (detail.car)
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).startDate.text =
                                        detail.startDate?.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
                                    (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).endDate.text =
                                        detail.endDate?.toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
                                    // Opens the same binding a third time for the package, pickup,
                                    // driver and policy sections.
                                    with((myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding)) {
                                        // A package of exactly 24 hours uses
                                        // booking_package_hour_on filled with the txt_on string;
                                        // any other value, 12 for example, fills
                                        // booking_package_hour with that number as text.
                                        val onHour: String =
                                            if (detail.bookingPackageHour == 24) myBookingDetailFragment.getString(
                                                R.string.booking_package_hour_on,
                                                myBookingDetailFragment.getString(R.string.txt_on)
                                            ) else myBookingDetailFragment.getString(
                                                R.string.booking_package_hour,
                                                detail.bookingPackageHour.toString()
                                            )
                                        // Holds the package wording that is passed to the duration
                                        // text below; it can be null on the driver path.
                                        val bookingPackage: String?
                                        if (detail.bookingPreference
                                                .equals("car_with_driver", true)
                                        ) {
                                            // Label pairing driver and car, shown in the packet
                                            // text for bookings with a driver.
                                            val append: String =
                                                "${myBookingDetailFragment.getString(R.string.txt_driver)} + ${
                                                    myBookingDetailFragment.getString(
                                                        R.string.txt_car
                                                    )
                                                }"
                                            // Underscores become spaces and the result is
                                            // lowercased in the default locale before formatting,
                                            // so "ALL_IN" reaches formatBookingPackage as "all
                                            // in"; a null package skips the call and leaves the
                                            // value null.
                                            bookingPackage =
                                                detail.bookingPackage?.replace("_", " ")
                                                    ?.lowercase(
                                                        Locale.getDefault()
                                                    )
                                                    ?.let {
                                                        MyBookingDetailFragment.formatBookingPackage(
                                                            myBookingDetailFragment,
                                                            it
                                                        )
                                                    }
                                            // Fills the four-argument template with duration, the
                                            // driver and car label, the formatted package and the
                                            // hour text.
                                            packet.text =
                                                (
                                                    myBookingDetailFragment.getString(
                                                        R.string.booking_duration_package_hour,
                                                        ((detail.bookingDuration)).toString(),
                                                        append,
                                                        (bookingPackage),
                                                        onHour
                                                    )
                                                    )
                                        } else {
                                            // Any preference other than car with driver, null
                                            // included, is shown as without driver and uses the
                                            // three-argument template with no package part.
                                            bookingPackage =
                                                myBookingDetailFragment.getString(R.string.without_driver)
                                            packet.text =
                                                (
                                                    myBookingDetailFragment.getString(
                                                        R.string.booking_duration_package_hour_without_preference,
                                                        ((detail.bookingDuration)).toString(),
                                                        bookingPackage,
                                                        onHour
                                                    )
                                                    )
                                        }
                                        // Only an explicit true picks the self pickup label; false
                                        // and null pick the other label.
                                        val isSelectedOption: Boolean? = detail.selfPickup
                                        val textResText: String =
                                            (myBookingDetailFragment.viewBinding as MybookingDetailFragmentBinding).root.context
                                                .getString(
                                                    if ((isSelectedOption ==
                                                            true)
                                                    ) R.string.txt_self_pickup else R.string
                                                        .txt_without_self_pickup
                                                )
                                        // The label is read through the binding root's context,
                                        // and the address is shown as received.
                                        txtPickupPoint.text = (textResText)
                                        pickupPoint.text =
                                            (detail.pickupAddress)
                                        // Uses the start date, falling back to the pickup time
                                        // when it is null, formats it the same way, then appends a
                                        // comma and the pickup time.
                                        pickupDate.text =
                                            "${
                                                (detail.startDate ?: detail.pickupTime ?: "")
                                                    .toNewFormat("yyyy-MM-dd", "dd MMM yyyy", true)
                                            }, ${detail.pickupTime}"
                                        // The underline flag is OR'd into the existing paint
                                        // flags, so repeated renders leave the same flags.
                                        with(tvDriverPhone) {
                                            paintFlags = (paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG)
                                        }
                                        // A null or empty driver name hides the driver title, name
                                        // and phone; a present name shows all three even when the
                                        // phone is null.
                                        if (detail.driverName.isNullOrEmpty()) {
                                            tvTitleDriver.visibility = View.GONE
                                            tvDriver.visibility = View.GONE
                                            tvDriverPhone.visibility = View.GONE
                                        } else {
                                            tvTitleDriver.visibility = View.VISIBLE
                                            tvDriver.visibility = View.VISIBLE
                                            tvDriverPhone.visibility = View.VISIBLE
                                            tvDriver.text =
                                                (detail.driverName)
                                            tvDriverPhone.text =
                                                (detail.driverPhone)
                                        }
                                        // A new click listener bound to this emission's detail
                                        // replaces the previous one, so the chat action always
                                        // uses the latest booking data.
                                        chat.setOnClickListener(
                                            RentalPhoneClickListener(
                                                myBookingDetailFragment,
                                                detail
                                            )
                                        )
                                        // The refund policy from the detail is inserted into the
                                        // text_mybooking_refund_policy template.
                                        tvRefundPolicy.text =
                                            (myBookingDetailFragment.getString(
                                                R.string.text_mybooking_refund_policy,
                                                (detail.refundPolicy)
                                            ))
                                    }
                                }
                            }
                        }
                    }
                    // Errors hide the progress and show the state's message; nothing on screen is
                    // cleared, so the last rendered booking stays visible.
                    Status.ERROR -> {
                        myBookingDetailFragment.hideProgress()
                        myBookingDetailFragment.showToast(state.message)
                    }
                    else -> Unit
                }
            }
            else -> {
                (target as RequestRefundFragment).onReasonState(value as UIState<*>)
            }
        }
    }

}
