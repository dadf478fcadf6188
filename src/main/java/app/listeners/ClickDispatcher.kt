/*
 * Routes one View click to one of many screen-specific actions. The constructor stores an integer
 * kind and two untyped values. At click time onClick switches on that kind, casts target and
 * payload to the types that branch expects, and then calls into a fragment, adapter, view model,
 * launcher or dialog. No state is kept between clicks, so every branch works on whatever state its
 * objects hold at the moment of the click. Callers must pair each kind with exactly the target and
 * payload types its branch casts to, or onClick throws ClassCastException; any kind without its
 * own constant falls through to the referral branch.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.alderia.gits.R
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.carrental.ui.searchcarrental.CarSearchAdapter
import id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripFragmentOnItemClickLambdaInlinedNavigationModuleDefaultClosure7x1
import id.alderia.gits.dashboard.ui.profile.ui.ProfileFragment
import id.alderia.gits.dashboard.ui.profile.ui.referral.presentation.ReferralActivity
import id.alderia.gits.extensions.getResDrawable
import id.alderia.gits.extensions.intentToWaFromFragment
import id.alderia.gits.extensions.navigationModule
import java.util.Objects
import kotlin.Pair
import app.carlist.model.CarlistItem
import app.airport.ui.ClickHandler
import app.timepicker.DismissableSheet
import app.timepicker.DismissableSheet.ItemViewHolder
import app.sheet.SheetItem
import app.buslist.ListTravelAdapter
import utils.StringUtils

/**
 * Shared click listener for many screens: [kind] selects the handler,
 * [target] and [payload] are the values that handler works on.
 */
class ClickDispatcher(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Places the sheet in target and the holder in payload under K_DISMISSABLE_ITEM, so a listener
     * built this way only dismisses that sheet's dialog.
     */
    constructor(sheet: DismissableSheet, item: SheetItem, holder: ItemViewHolder) : this(K_DISMISSABLE_ITEM, sheet, holder)

    /**
     * Each branch ends in return, so exactly one handler runs per click. The clicked view is only
     * used by the snackbar branch; every other branch works from target and payload alone.
     */
    override fun onClick(v: View) {
        when (kind) {

            // Forwards the clicked airline record to the holder's own click handler.
            K_CHOOSE_AIRLINE -> {
                (target as AirlineDialogHolder).onAirlineClick(payload as id.alderia.gits.checkout.data.response.AirlineResponse.AirlineData)
                return
            }

            // Hands the chosen route to the adapter's onItemClick lambda, leaving the follow-up to
            // whoever set that lambda.
            K_SEARCH_DETAIL -> {
                val holder = target as ListTravelAdapter
                val item = payload as SearchRouteResponse.SearchRoute
                holder.onItemClick.invoke(item)
                return
            }

            // Clears the fragment's stored date, time and date-time together with the visible
            // text, so the fragment state and the view cannot disagree. The time label shows the
            // set_usage_time prompt instead of going blank.
            K_RESET_CALENDAR -> {
                val fragment = target as id.alderia.gits.ui.UsageTimeCalendarSheetDialogFragment
                val binding = payload as id.alderia.gits.ui.databinding.UsageTimeCalendarDialogLayoutBinding
                fragment.selectedDateTime = null
                fragment.selectedDate = ""
                fragment.selectedTime = ""
                binding.tvSelectedDate.text = ""
                binding.tvSelectedTime.text = fragment.getString(R.string.set_usage_time)
                return
            }

            // Closes the dialog owned by the sheet given as target.
            K_DISMISSABLE_ITEM -> {
                val sheet = target as DismissableSheet
                val holder = payload as ItemViewHolder
                holder.adapterPosition
                sheet.dialog.dismiss()
                return
            }

            // The wrapped listener receives the same view that was clicked, and it runs before the
            // snackbar call that follows.
            K_SNACKBAR -> {
                val bar = target as Snackbar
                val click = payload as View.OnClickListener
                click.onClick(v)
                bar.b(1)
                return
            }

            // A getNavTo() of 2 reports failure and 1 reports success. Any other value leaves the
            // callback uncalled; for example, navTo 1 calls only onSuccess.
            K_VERIFICATION_ALERT -> {
                val alert = target as id.alderia.gits.api.model.document.VerificationAlertData
                val callback = payload as VerificationCallback
                if (alert.getNavTo() == 2) {
                    callback.onFailure()
                } else if (alert.getNavTo() == 1) {
                    callback.onSuccess()
                }
                return
            }

            // The adapter passes the selected airport car on to its owning fragment's
            // onCarSelected.
            K_AIRPORT_CAR_VIEW -> {
                val adapter = target as id.alderia.gits.belsalor.ui.carlist.presentation.CarListAdapter
                val data = payload as id.alderia.gits.api.model.belsalor.CarListAirportResponse.CarListData
                adapter.fragment.onCarSelected(data)
                return
            }

            // Opens reviews with the detail view model from target and the fragment manager from
            // payload.
            K_AIRPORT_TRANSFER_BOTTOMSHEET -> {
                id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBindings.openReviews(target as id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailVM, payload as androidx.fragment.app.FragmentManager)
                return
            }

            // Only target is used here; payload is never read.
            K_SEARCH_TOGGLE -> {
                (target as id.alderia.gits.belsalor.ui.searchtransfer.presentation.SearchTransferFragment).swapSecondTrip()
                return
            }

            // Passes the recommended trip to the adapter's onItemClick.
            K_RECOMMENDED -> {
                val adapter = target as id.alderia.gits.belsalor.ui.searchtransfer.presentation.PromoAdapter
                val item = payload as id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse.RecommendedTripData
                adapter.onItemClick(item)
                return
            }

            // Sends the entered account number for checking only when a bank has been selected;
            // with no selection the click does nothing. getBankId() is asserted non-null, so a
            // selected bank without an id throws NullPointerException.
            K_ADD_BANK_CHECK -> {
                val frag = target as id.alderia.gits.bankaccount.addbank.AddBankFragment
                val binding = payload as id.alderia.gits.bankaccount.databinding.FragmentAddBankBinding
                val b = frag.selectedBank
                if (b != null) {
                    val vm1 = frag.getViewModel()
                    val bankId = b.getBankId()!!
                    vm1.checkBankAccount(bankId, binding.txtAccountNumber.text.toString())
                }
                return
            }

            // Stores the checked account name, closes the confirmation dialog and starts OTP
            // through otpLauncher. The launcher input is the phone value with %add_bank appended,
            // so a phone of 0812 gives 0812%add_bank. Both the account name and alertDialog are
            // asserted non-null.
            K_ADD_BANK_ALERT -> {
                val frag = target as id.alderia.gits.bankaccount.addbank.AddBankFragment
                val checkData = payload as id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
                val accountName = checkData.getAccountName()!!
                frag.accountNameViaCheck = accountName
                val dialog1 = frag.alertDialog!!
                dialog1.dismiss()
                val request = frag.phone.value + "%add_bank"
                frag.otpLauncher.launch(request)
                return
            }

            // Follows the same order as the add-bank confirmation. It stores the checked account
            // name in pendingBankId, dismisses alertDialog, then launches bankPickerLauncher with
            // the view model's phone number suffixed by %update_bank.
            K_EDIT_BANK_ALERT -> {
                val frag = target as id.alderia.gits.bankaccount.editbank.EditBankFragment
                val checkData = payload as id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
                val accountName = checkData.getAccountName()!!
                frag.pendingBankId = accountName
                val dialog1 = frag.alertDialog!!
                dialog1.dismiss()
                val intent = Intent()
                intent.setClassName(frag.requireContext(), "id.alderia.gits.authentication.ui.main.OtpActivity")
                val request = frag.getViewModel().getPhoneNumber() + "%update_bank"
                frag.bankPickerLauncher.launch(request)
                return
            }

            // Runs doCheckBankAccountV2 with the bank id from the fragment's accountData. If
            // accountData or its bank id is null, the !! throws before any check is sent.
            K_EDIT_BANK_CHECK -> {
                val frag = target as id.alderia.gits.bankaccount.editbank.EditBankFragment
                val binding = payload as id.alderia.gits.bankaccount.databinding.FragmentEditBankBinding
                val vm1 = frag.getViewModel()
                val accountData = frag.accountData
                val bankId = if (accountData != null) accountData.getBankId() else null
                vm1.doCheckBankAccountV2(bankId!!, binding.txtAccountNumber.text.toString())
                return
            }

            // Reports the holder's adapter position, read at click time, to the listener lambda.
            K_BUS_LOCATION_ITEM -> {
                val listener = target as (Int) -> Unit
                val holder = payload as id.alderia.gits.pritadex.ui.search.presentation.LocationAdapter.LocationViewHolder
                listener.invoke(holder.getAdapterPosition())
                return
            }

            // Only the promo's id, not the whole promo record, reaches onPromoClick.
            K_BUS_MARKET_PROMO_ITEM -> {
                val base = target as id.alderia.gits.pritadex.ui.search.presentation.BaseProperties
                val data = payload as id.alderia.gits.api.model.PromoResult
                val promoId = data.getId()
                base.onPromoClick.invoke(promoId)
                return
            }

            // With the add-as-passenger switch on, the orderer is searched for in the departure
            // passenger list by both name and phone. With it off, the seat mapping screen may open
            // for the currently selected passenger.
            K_TRIP_SWITCH -> {
                val frag = target as id.alderia.gits.pritadex.ui.tripdetail.TripDetailFragment
                val binding = payload as id.alderia.gits.pritadex.databinding.FragmentTripDetailBinding
                val checked = binding.switchAddAsPassenger.isChecked
                val orderData = frag.getTripDetailViewModel().order.value as id.alderia.gits.pritadex.ui.tripdetail.model.OrderData?
                val name = orderData?.name
                // The order name may be null. The value returned by this call is the name used
                // both for matching and for building seat arguments.
                val prefName = com.moengage.core.internal.repository.local.b_2.S(frag.requireContext(), name)
                val orderData1 = frag.getTripDetailViewModel().order.value as id.alderia.gits.pritadex.ui.tripdetail.model.OrderData?
                val prefPhone = StringUtils.orDefault(orderData1?.phone, "")
                if (checked) {
                    val deps = frag.adapterDeparture.items
                    var index = 0
                    var found = false
                    val iter = deps.iterator()
                    // Linear scan in which the first passenger matching both name and phone wins;
                    // index then holds that passenger's position.
                    while (iter.hasNext()) {
                        val passenger = iter.next()
                        if (passenger.name == prefName && passenger.phone == prefPhone) { found = true; break }
                        index += 1
                    }
                    // For example, items A, B, C with a match on B give index 1; no match gives
                    // -1.
                    if (!found) index = -1
                    // Without a matching passenger the first one is selected.
                    val pos1 = if (index >= 0 || frag.adapterDeparture.items.size <= 0) index else 0
                    // With no match and an empty list, pos1 stays -1 and is still passed on. With
                    // three passengers and no match, pos1 is 0.
                    frag.adapterDeparture.selectPassenger(pos1)
                    val result = frag.resultData
                    // The return adapter gets the same position only for a completed round trip,
                    // so both legs select the same passenger.
                    if (result != null && result.isCompleteRoundTrip) frag.adapterReturn.selectPassenger(pos1)
                } else {
                    // A negative selected position leaves nothing to navigate with, so the branch
                    // ends here.
                    val index = frag.adapterDeparture.selectedPosition()
                    if (index >= 0) {
                        val dest = frag.findNavController().g()
                        // Navigation goes ahead only when dest.o equals
                        // R.id.busSeatMappingFragment; otherwise the click ends here.
                        if (dest != null && dest.o == R.id.busSeatMappingFragment) {
                            // isReturnTrip is reset before the arguments are built, so they are
                            // always built with false.
                            frag.isReturnTrip = false
                            val result = frag.resultData?.firstPoiInfo
                            // Without firstPoiInfo no arguments are built and no navigation
                            // happens.
                            val seatArgs = if (result != null) {
                                frag.buildSeatMappingArgs(index, result, frag.isReturnTrip, prefName, prefPhone, "")
                            } else {
                                null
                            }
                            if (seatArgs != null) {
                                frag.findNavController().p(seatArgs)
                            }
                        }
                    }
                }
                return
            }

            // Launches titleLauncher with the title currently typed in the input.
            K_PASSENGER_TITLE -> {
                val frag = target as id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
                val binding = payload as id.alderia.gits.pritadex.databinding.FragmentPassengerDataBinding
                val title = binding.inputTitlePenumpang.text.toString()
                frag.titleLauncher.launch(title)
                return
            }

            // Hands the chosen brand to the holder's onBrandClick lambda.
            K_BRAND_ITEM_PICK -> {
                val holder = target as id.alderia.gits.carrental.ui.carlist.presentation.dialog.BrandAdapter.BrandViewHolder
                val brand = payload as id.alderia.gits.carrental.ui.carlist.domain.model.Brand
                holder.onBrandClick.invoke(brand)
                return
            }

            // Hands the chosen car list item to the holder's onItemClick lambda.
            K_BRAND_ITEM_PICK_RETURN -> {
                val holder = target as id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalFilterBrandAdapter.ViewHolder
                val brand = payload as CarlistItem
                holder.onItemClick.invoke(brand)
                return
            }

            // The checkbox is flipped first, and its new state then feeds both isPromoOnly and the
            // filter call, so all three stay in step. For example, an unchecked box becomes
            // checked and filterPromo(true) runs.
            K_FILTER_PROMO -> {
                val binding = target as id.alderia.gits.carrental.databinding.FragmentRentalFilterBinding
                val frag = payload as id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalFilterFragment
                binding.cbPromo.isChecked = !binding.cbPromo.isChecked
                frag.isPromoOnly = binding.cbPromo.isChecked
                frag.filterPromo(frag.isPromoOnly)
                return
            }

            // A missing rental phone becomes an empty string before it is passed, together with
            // the root view of the fragment's binding, to intentToWaFromFragment.
            K_POLICY_RULES -> {
                val frag = target as id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesFragment
                val data = payload as id.alderia.gits.api.model.RentalPolicyResponse.RentalData
                val dialNo = data.getRentalPhone() ?: ""
                val binding = frag.getViewBinding() as id.alderia.gits.carrental.databinding.CarRentalPolicyAndRulesFragmentBinding
                intentToWaFromFragment(dialNo, binding.getRoot())
                return
            }

            // Acts only when the fragment has a controller. The item goes through l(), b() and c()
            // under the key item_car, then r() is called. A null anywhere in the safe-call chain
            // skips passing the item, but r() still runs.
            K_BRAND_SEARCH -> {
                val holder = target as id.alderia.gits.carrental.ui.searchcarrental.CarBrandAdapter
                val item = payload as id.alderia.gits.carrental.ui.searchcarrental.data.model.ItemCarBrand
                val frag = holder.fragment
                val nav = frag.getController()
                if (nav != null) {
                    nav.l()?.b()?.c(item, "item_car")
                    nav.r()
                }
                return
            }

            // Same position-to-lambda pattern as the bus location item, applied to car search
            // suggestions.
            K_BRAND_SUGGEST -> {
                val listener = target as (Int) -> Unit
                val holder = payload as CarSearchAdapter.ViewHolder
                listener.invoke(holder.getAdapterPosition())
                return
            }

            // Hands the add-ons content binding to the binder's toggleZoneList.
            K_RENTAL_CONTENT -> {
                (target as id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder)
                    .toggleZoneList(payload as id.alderia.gits.checkout.databinding.ContentAddOnsBinding)
                return
            }

            // The double-trip adapter forwards the booking detail to its fragment's onItemClick.
            K_MY_BOOKING_DETAILS -> {
                (target as id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripAdapter).fragment.onItemClick(payload as id.alderia.gits.api.model.mybooking.MyBookingListResponse.BelsaLorDetail)
                return
            }

            // Passes payload, which must be a String, to openOwnerLink.
            K_PROFILE_MENU -> {
                (target as ProfileFragment).openOwnerLink(payload as String)
                return
            }

            // Passes the holder's position at click time to the adapter's onItemClick.
            K_PROFILE_ITEM -> {
                val adapter = target as id.alderia.gits.dashboard.ui.profile.ui.ProfileMenuAdapter
                val menuHolder = payload as id.alderia.gits.dashboard.ui.profile.ui.ProfileMenuAdapter.ProfileMenuViewHolder
                val position = menuHolder.getAdapterPosition()
                adapter.onItemClick.invoke(position)
                return
            }

            // Passes the clicked review to the adapter's onReviewClick lambda.
            K_REVIEW_WRITE -> {
                val b = target as id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation.ReviewAdapter
                val review = payload as id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
                b.onReviewClick.invoke(review)
                return
            }

            else -> {
                // Every kind without its own branch lands here. The referral text in payload is
                // copied to the clipboard under the label referral, and then a long snackbar
                // confirms the copy.
                val frag = target as ReferralActivity
                val result = payload as String
                val cm = frag.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("referral", result)
                cm.setPrimaryClip(clip)
                val bar = Snackbar.make((frag.getViewBinding() as id.alderia.gits.dashboard.databinding.ActivityReferralBinding).getRoot(), frag.getString(R.string.text_copied), Snackbar.LENGTH_LONG)
                val btnShareReferral = (frag.getViewBinding() as id.alderia.gits.dashboard.databinding.ActivityReferralBinding).btnShareReferral
                // Any anchor already set on the bar has a() called on it before it is replaced.
                val previousAnchor = bar.l
                if (previousAnchor != null) previousAnchor.a()
                // Anchor the snackbar above the share button.
                var anchor: BaseTransientBottomBar.Anchor? = null
                // With no share button, anchor stays null and bar.l is set to null.
                if (btnShareReferral != null) {
                    anchor = BaseTransientBottomBar.Anchor(bar, btnShareReferral)
                    // The layout listener is added only while the button is attached. The
                    // attach-state listener is added in every case, so later attach events still
                    // reach the anchor.
                    if (btnShareReferral.isAttachedToWindow) {
                        btnShareReferral.viewTreeObserver.addOnGlobalLayoutListener(anchor)
                    }
                    btnShareReferral.addOnAttachStateChangeListener(anchor)
                }
                bar.l = anchor
                // The Ok action gets its own ClickHandler built from this same bar.
                bar.setAction("Ok", ClickHandler(bar, 26))
                bar.j()
                return
            }
        }
    }

    /**
     * Kind codes 0 to 28 read by onClick. Each must stay unique, since the when takes the first
     * equal constant and any value without a match goes to the referral branch.
     */
    companion object {
        private const val K_CHOOSE_AIRLINE = 0
        private const val K_SEARCH_DETAIL = 1
        private const val K_RESET_CALENDAR = 2
        private const val K_DISMISSABLE_ITEM = 3
        private const val K_SNACKBAR = 4
        private const val K_VERIFICATION_ALERT = 5
        private const val K_AIRPORT_CAR_VIEW = 6
        private const val K_AIRPORT_TRANSFER_BOTTOMSHEET = 7
        private const val K_SEARCH_TOGGLE = 8
        private const val K_RECOMMENDED = 9
        private const val K_ADD_BANK_CHECK = 10
        private const val K_ADD_BANK_ALERT = 11
        private const val K_EDIT_BANK_ALERT = 12
        private const val K_EDIT_BANK_CHECK = 13
        private const val K_BUS_LOCATION_ITEM = 14
        private const val K_BUS_MARKET_PROMO_ITEM = 15
        private const val K_TRIP_SWITCH = 16
        private const val K_PASSENGER_TITLE = 17
        private const val K_BRAND_ITEM_PICK = 18
        private const val K_BRAND_ITEM_PICK_RETURN = 19
        private const val K_FILTER_PROMO = 20
        private const val K_POLICY_RULES = 21
        private const val K_BRAND_SEARCH = 22
        private const val K_BRAND_SUGGEST = 23
        private const val K_RENTAL_CONTENT = 24
        private const val K_MY_BOOKING_DETAILS = 25
        private const val K_PROFILE_MENU = 26
        private const val K_PROFILE_ITEM = 27
        private const val K_REVIEW_WRITE = 28
    }
}
