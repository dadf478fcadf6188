/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer actionId, and onClick switches on actionId, casts target to the
 * type that action expects and calls into it. The actionId and target must therefore be created as
 * a matching pair, because a mismatched pair fails with a ClassCastException at click time rather
 * than at construction. Most actions only dismiss, finish or go back, while a few first build
 * data, such as the seat-mapping result or the filter dialogs. Any actionId outside 0 through 28
 * falls to the payment-method submit branch.
 */
package app.airport.ui

import action.DialogAction
import android.content.Intent
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.date.parseDateWithOffset
import com.google.android.material.snackbar.Snackbar
import header.HeaderItem
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.authentication.ui.changeemailverification.presentation.ChangeEmailVerificationFragment
import id.alderia.gits.authentication.ui.changephonenumber.presentation.ChangePhoneNumberFragment
import id.alderia.gits.bankaccount.accountlist.BankAccountListFragment
import id.alderia.gits.pritadex.databinding.FragmentTripDetailBinding
import id.alderia.gits.pritadex.ui.buslist.LocationPointFragment
import id.alderia.gits.pritadex.ui.eticket.ETicketDetailPritaDexFragment
import id.alderia.gits.pritadex.ui.review.PritaDexReviewFragment
import id.alderia.gits.pritadex.ui.trip.TripFragment
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FeatureFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.seatmapping.SeatMappingActivity
import id.alderia.gits.carrental.ui.cardetail.presentation.RentTimePickupPickerFragment
import id.alderia.gits.carrental.ui.cardetail.presentation.ZoneFragment
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalAllInFragment
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalBasicFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.HourFilterFragment
import id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesFragment
import id.alderia.gits.chatcs.presentation.ChatCSActivity
import id.alderia.gits.checkout.presentation.dialog.ChooseAirlineDialog
import id.alderia.gits.checkout.presentation.pageinfoinsurance.PageInfoInsuranceActivity
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQSearchFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQTopicSubTopicFragment
import id.alderia.gits.dashboard.ui.quicksearch.presentation.HomeQuickSearchFragment
import id.alderia.gits.dashboard.ui.quicksearch.presentation.HomeQuickSearchFragmentNavigateToAirPortInlinedNavigationModuleDefaultClosure
import id.alderia.gits.dashboard.ui.quicksearch.presentation.QuickSearchActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.mybooking.ui.refund.presentation.ReasonRefundDialog
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodFragment
import id.alderia.gits.promo.ui.detail.DetailInfoActivity
import id.alderia.gits.ui.UsageTimeCalendarSheetDialogFragment

/**
 * Shared click listener; [actionId] selects which screen action runs on [target].
 */
class ClickHandler(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view is used only by action 1, which forwards it to DetailInfoActivity; every
     * other branch ignores it and acts on target alone.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // Invokes the header item's onMore lambda directly, the same callback that item
            // attaches to its own title text in bindView.
            0 -> {
                (target as RecentNearAirportHeaderItem).onMore()
            }
            1 -> {
                DetailInfoActivity.handleViewClick(target as DetailInfoActivity, view)
            }
            2 -> {
                val fragment = target as UsageTimeCalendarSheetDialogFragment
                // The date and time fields are joined with a single space and parsed against dd
                // MMM yyyy HH.mm, so selectedTime has to separate hours and minutes with a dot for
                // the pattern to match.
                parseDateWithOffset("${fragment.selectedDate} ${fragment.selectedTime}", "dd MMM yyyy HH.mm", 0L)
                fragment.dismiss()
            }
            3 -> {
                (target as DialogAction).perform()
            }
            4 -> {
                (target as HeaderItem).onHeaderClick()
            }
            5 -> {
                (target as ChangeEmailVerificationFragment).onBackPressed()
            }
            // Finishes the whole host activity, not only this fragment.
            6 -> {
                (target as ChangePhoneNumberFragment).requireActivity().finish()
            }
            // Safe call: when the fragment has no dialog, the click does nothing.
            7 -> {
                (target as BankAccountListFragment).dialog?.dismiss()
            }
            8 -> {
                // Clears the selected point and redraws the list
                val adapter = (target as LocationPointFragment).locationPointAdapter
                adapter.selectedPoint = ""
                // notifyDataSetChanged rebinds every row, so the row highlighted for the old
                // selection is redrawn as well, not only a single item.
                adapter.notifyDataSetChanged()
            }
            9 -> {
                (target as ETicketDetailPritaDexFragment).findNavController().r()
            }
            10 -> (target as PritaDexReviewFragment).onSendClick()
            11 -> {
                (target as TripFragment).findNavController().r()
            }
            // onBackClick is nullable, so when no callback has been assigned the click does
            // nothing.
            12 -> {
                (target as FeatureFragment).onBackClick?.invoke()
            }
            13 -> {
                // Toggles the price detail section
                val binding = target as FragmentTripDetailBinding
                // beginDelayedTransition must run before the visibility change so the transition
                // records the old layout and animates the card to the new one; the arrow icon is
                // then swapped to match the new state.
                if (binding.containerDetailPrice.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(binding.cardPrice, AutoTransition())
                    binding.containerDetailPrice.hide()
                    binding.arrow.setImageResource(2131231399)
                } else {
                    TransitionManager.beginDelayedTransition(binding.cardPrice, AutoTransition())
                    binding.containerDetailPrice.show()
                    binding.arrow.setImageResource(2131231410)
                }
            }
            14 -> {
                val fragment = target as PassengerDataFragment
                // Guards against opening the seat mapping more than once
                if (!fragment.isSeatMappingOpened) {
                    // The flag is set before the launch, and this handler never clears it, so once
                    // it is true, later taps on this listener skip the launch.
                    fragment.isSeatMappingOpened = true
                    val holder = fragment.buildSeatMappingData()
                    fragment.seatMappingLauncher.launch(holder)
                }
            }
            15 -> {
                val activity = target as SeatMappingActivity
                val intent = Intent()
                val seatMapping = activity.seatMapping
                // Both seat fields are read with safe calls, so with no seatMapping or no selected
                // seat the holder carries a null seatId and seatNumber.
                val seatId = seatMapping?.selectedSeat?.seatId
                val seatNumber = seatMapping?.selectedSeat?.seatNumber
                intent.putExtra("data", SeatMappingDataHolder(seatId = seatId, seatNumber = seatNumber))
                // -1 is Activity.RESULT_OK, and the intent carries the holder under the key "data"
                // for the caller that started this activity for a result.
                activity.setResult(-1, intent)
                activity.finish()
            }
            16 -> {
                (target as RentTimePickupPickerFragment).dismiss()
            }
            17 -> {
                (target as ZoneFragment).findNavController().q()
            }
            18 -> {
                val fragment = target as CarRentalAllInFragment
                // Here packageType is assigned after construction rather than through a factory,
                // and the dialog is attached to the fragment's childFragmentManager with the
                // class's simple name as its tag; action 19 does the same for the brand filter
                // through newInstance.
                val hourFilter = HourFilterFragment()
                hourFilter.packageType = PackageType.ALL_IN
                hourFilter.show(fragment.childFragmentManager, HourFilterFragment::class.simpleName)
            }
            19 -> {
                val fragment = target as CarRentalBasicFragment
                CarBrandFilterFragment.newInstance(PackageType.BASIC)
                    .show(fragment.childFragmentManager, CarBrandFilterFragment::class.simpleName)
            }
            20 -> {
                (target as PolicyAndRulesFragment).onBackPressed()
            }
            21 -> {
                (target as ChatCSActivity).onBackPressed()
            }
            22 -> {
                (target as ChooseAirlineDialog).dismiss()
            }
            23 -> {
                (target as PageInfoInsuranceActivity).onBackPressed()
            }
            24 -> {
                (target as FAQSearchFragment).findNavController().r()
            }
            25 -> {
                (target as FAQTopicSubTopicFragment).findNavController().r()
            }
            26 -> {
                (target as Snackbar).b(3)
            }
            27 -> {
                // The host activity is cast to QuickSearchActivity, so this action works only
                // while the fragment sits in that activity; requireActivity throws if the fragment
                // is detached.
                val fragment = target as HomeQuickSearchFragment
                (fragment.requireActivity() as QuickSearchActivity).navigationModule(
                    "id.alderia.gits",
                    "belsalor.ui.main.BelsaLorActivity",
                    false,
                    0,
                    block = HomeQuickSearchFragmentNavigateToAirPortInlinedNavigationModuleDefaultClosure(fragment)
                )
            }
            28 -> {
                (target as ReasonRefundDialog).onChoose()
            }
            else -> {
                (target as PaymentMethodFragment).submitPaymentMethod()
            }
        }
    }
}
