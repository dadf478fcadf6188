/*
 * Dispatches a view click to one of many unrelated screens, dialogs, widgets and adapters, chosen
 * by the integer kind given at construction. Each branch casts target to the one type its kind
 * expects and runs a single action on it: closing or going back, toggling a view, or opening a
 * picker or dialog. The pair (target, kind) is fixed when the listener is built, so callers must
 * pair each kind with a matching target. A mismatched pair throws ClassCastException on the first
 * click, not at construction. Kinds outside 0 to 28 all fall to the last branch.
 */
package app.airport.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import textfield.ClearTextWidget
import textfield.Widget
import id.gits.alderia.feature.verification.ui.component.VerificationInfoDialog
import id.alderia.gits.belsalor.ui.recent.presentation.RecentFragment
import id.alderia.gits.authentication.databinding.ChangeEmailVerificationFragmentBinding
import id.alderia.gits.authentication.ui.changeemailverification.presentation.ChangeEmailVerificationFragment
import id.alderia.gits.bankaccount.BankAccountActivity
import id.alderia.gits.bankaccount.dialog.BankAlertDialog
import id.alderia.gits.pritadex.ui.buslist.LocationPointFragment
import id.alderia.gits.pritadex.ui.eticket.ETicketPritaDexFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.ReservationDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.seatmapping.SeatMappingActivity
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.DateSelectListener
import id.alderia.gits.carrental.ui.cardetail.EditRentTimeFragment
import id.alderia.gits.carrental.ui.cardetail.presentation.RentDurationPickerFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.cart.ui.cart.presentation.CartAdapter
import id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripFragment
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.FilterActivity
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQTopicCategoryFragment
import id.alderia.gits.dashboard.ui.profile.ui.referral.presentation.ReferralActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.CommonActivity
import id.alderia.gits.dashboard.ui.recentsearch.presentation.HomeRecentSearchFragment
import id.alderia.gits.extensions.invokeClick
import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.isEmailValid
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.ui.maps.LocationMapsFragment
import id.alderia.gits.ui.UsageTimeCalendarSheetDialogFragment
import mybooking.filter.ui.FilterActivityDateListener

// Shared click listener; [kind] selects which action runs on [target].
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Only kind 27 uses view, passing it on with the action. Every other branch works on target
     * alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = target as RecentLocationHeaderItem
                // Does nothing if no clear handler has been assigned to the header.
                self.onClear?.invoke()
            }
            1 -> {
                val activity = target as BankAccountActivity
                activity.onBackPressed()
            }
            2 -> {
                val dialog = target as UsageTimeCalendarSheetDialogFragment
                dialog.dismiss()
            }
            3 -> {
                val widget = target as ClearTextWidget
                val edittext = widget.editText
                // A widget without an edit text ignores the click. Otherwise the text is emptied
                // first, so refreshState sees the cleared field.
                edittext?.let {
                    edittext.text?.clear()
                    widget.refreshState()
                }
            }
            4 -> {
                val widget = target as Widget
                val edittext = widget.editText
                edittext?.let {
                    // selectionEnd is read before the transformation method is swapped, so the
                    // caret can be put back at the same offset afterwards. For example, with the
                    // caret at offset 5 of an 8-character password, toggling leaves it at 5.
                    val selection: Int = edittext.selectionEnd
                    // Toggles between masked and plain text. A password transformation is removed,
                    // and any other method, including none, is replaced by the password one.
                    if (widget.editText?.transformationMethod is PasswordTransformationMethod) {
                        widget.editText!!.transformationMethod = null
                    } else {
                        widget.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative selectionEnd means the field reports no selection, so nothing is
                    // restored.
                    if (selection >= 0) {
                        widget.editText!!.setSelection(selection)
                    }
                    widget.refreshState()
                }
            }
            5 -> {
                FilterActivity.Companion
                val activity = target as FilterActivity
                // Shows the activity's date picker with a listener built from true and the
                // activity itself.
                activity.datePickerDialog.show(FilterActivityDateListener(true, activity))
            }
            6 -> {
                val dialog = target as VerificationInfoDialog
                // The callback runs before the dialog is dismissed. With no callback, the click
                // only dismisses.
                if (isNotNull(dialog.callback)) {
                    dialog.callback?.execute()
                }
                dialog.dismiss()
            }
            7 -> id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBindings.closeDetail(target as Fragment)
            8 -> {
                val fragment = target as RecentFragment
                fragment.requireActivity().onBackPressed()
            }
            9 -> (target as ChangeEmailVerificationFragment).onChangeClicked()
            10 -> {
                // The dialog is dismissed first and its listener is told afterwards, so onDismiss
                // runs once the dialog is already closing.
                val dialog = target as BankAlertDialog
                dialog.dismiss()
                dialog.listener.onDismiss()
            }
            11 -> {
                val fragment = target as LocationPointFragment
                fragment.controller?.r()
            }
            12 -> {
                val fragment = target as ETicketPritaDexFragment
                fragment.navigateToMyBooking()
            }
            13 -> {
                val fragment = target as PassengerDataFragment
                fragment.findNavController().r()
            }
            14 -> {
                (target as ReservationDataFragment).onTitleClick()
            }
            15 -> {
                val activity = target as SeatMappingActivity
                activity.onBackPressed()
            }
            16 -> {
                val fragment = target as EditRentTimeFragment
                // Opens the start-date spinner at the fragment's current start date in
                // milliseconds. A DateSelectListener tied to the fragment and its binding receives
                // the pick.
                fragment.spinnerStartDatePicker.showAtTime(
                    DateSelectListener(fragment, fragment.viewBinding),
                    fragment.startDate.getDateTimeInMillis()
                )
            }
            17 -> {
                val binding = target as CarDetailFragmentBinding
                // Toggles the detail list, then sets the arrow from the new state. A visible list
                // becomes gone with the icon at 180 degrees, and a gone list becomes visible with
                // the icon at 0.
                binding.recyclerDetail.visibility =
                    if (binding.recyclerDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.iconCarAvailable.rotation =
                    if (binding.recyclerDetail.visibility == View.VISIBLE) 0f else 180f
            }
            18 -> {
                val fragment = target as RentDurationPickerFragment
                fragment.dismiss()
            }
            19 -> {
                val fragment = target as CarListCarOnlyFragment
                // A null service is passed on as an empty string.
                val service = fragment.searchState.service.orEmpty()
                fragment.showServiceDialog(service)
            }
            20 -> {
                val fragment = target as CarListWithDriverFragment
                with(fragment.filterState) {
                    // Null packages and service from the filter state become empty values before
                    // the dialog opens.
                    fragment.showPackageDialog(this.packages.orEmpty(), this.service.orEmpty())
                }
            }
            21 -> {
                val adapter = target as CartAdapter
                with(adapter) {
                    // Shows the cart's update-later notice through the adapter's fragment. Nothing
                    // in the cart changes.
                    adapter.fragment.showSnackBar(adapter.fragment.getString(id.alderia.gits.cart.R.string.text_alert_update_later))
                }
            }
            22 -> {
                val fragment = target as MyBookingDoubleTripFragment
                fragment.requireActivity().onBackPressed()
            }
            23 -> {
                val fragment = target as FAQTopicCategoryFragment
                fragment.findNavController().r()
            }
            24 -> {
                val activity = target as ReferralActivity
                activity.onBackPressed()
            }
            25 -> {
                val activity = target as CommonActivity
                activity.onBackPressedDispatcher.c()
            }
            26 -> {
                val fragment = target as HomeRecentSearchFragment
                fragment.requireActivity().onBackPressed()
            }
            27 -> {
                val action = target as () -> Unit
                invokeClick(action, view)
            }
            28 -> (target as LocationMapsFragment).moveToCurrentLocation()

            else -> {
                // Every kind without a branch of its own, including negative ones, arrives here
                // and needs the location module's RecentFragment as target.
                val fragment = target as id.alderia.gits.location.ui.recent.presentation.RecentFragment
                fragment.requireActivity().onBackPressed()
            }
        }

    }

}
