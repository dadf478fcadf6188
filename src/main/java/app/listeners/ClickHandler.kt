/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. The integer action
 * picks a branch, and that branch casts target and observer to the types it expects, then forwards
 * the click to a method, callback or binding on them. Nothing checks the two Any? values when the
 * handler is built, so a pair that doesn't match its action throws ClassCastException only when
 * the view is tapped. Most branches only forward the click; a few do the work themselves, such as
 * resetting filter fields, toggling a payment panel, storing a result in the previous back-stack
 * entry before closing, or building a share intent.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import app.addon.AddOnItem
import app.calendar.UsageTimeSelectedListener
import app.carlist.model.Car
import app.carlist.model.Transmission
import app.route.RouteRecommendationAdapter
import app.util.date.parseDateWithOffset
import com.google.android.material.checkbox.MaterialCheckBox
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.alderia.gits.belsalor.databinding.AirportCarListFilterFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListAdapter
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListFilterFragment
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.TransferResultAdapter
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.api.model.document.VerificationAlertData
import id.alderia.gits.bankaccount.accountlist.BankAccountAdapter
import id.alderia.gits.bankaccount.databinding.ItemBankAccountListBinding
import id.alderia.gits.pritadex.databinding.FragmentPassengerDataBinding
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.eticket.ETicketPritaDexFragment
import id.alderia.gits.pritadex.ui.eticket.ETicketDirections
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse
import id.alderia.gits.pritadex.ui.trip.TripFragment
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity
import id.alderia.gits.pritadex.ui.tripdetail.AddOnAdapter
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.pritadex.ui.tripdetail.model.Passenger
import id.alderia.gits.carrental.databinding.FragmentRentalSortBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalMapBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant
import id.alderia.gits.carrental.ui.carlist.presentation.adapter.CarAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.ModelVariantAdapter
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalSortFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.TransmissionAdapter
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalMapsFragment
import id.alderia.gits.carrental.ui.util.CurrentLocation
import id.alderia.gits.checkout.databinding.ContentBookingPaymentBinding
import id.alderia.gits.checkout.presentation.BookingDetailFragment
import id.alderia.gits.dashboard.databinding.MybookingFilterActivityBinding
import id.alderia.gits.dashboard.ui.home.data.response.PromoResult
import id.alderia.gits.dashboard.ui.home.presentation.HomePromoAdapter
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.FilterActivity
import id.alderia.gits.dashboard.ui.profile.ui.ProfileFragment
import id.alderia.gits.dashboard.ui.profile.ui.referral.presentation.ReferralActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.SettingsAdapter
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.widget.copyToClipbBoard
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailBelsaLorFragment
import id.alderia.gits.mybooking.ui.mybooking.presentation.MyBookingDetailFragment
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodAdapter
import id.alderia.gits.profile.ui.detail.DetailProfileSection
import id.alderia.gits.profile.ui.edit.EditProfileSection
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity
import id.alderia.gits.ui.UsageTimeCalendarSheetDialogFragment
import id.alderia.gits.ui.databinding.UsageTimeCalendarDialogLayoutBinding

/**
 * The meaning of target and observer is set by each branch: usually target is the receiver and
 * observer the item, but in actions 7 and 16 target is a view binding and observer the fragment,
 * and in 28 the roles of receiver and callback are swapped.
 */
class ClickHandler(val action: Int, val target: Any?, val observer: Any?) :
    View.OnClickListener {
    /**
     * Only actions 27 and 28 dereference v with !!, so a null view crashes just those two; the
     * else branch passes v on as it is.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as ZoneAdapter).onZoneClick(observer as ZoneDataV2)

            // The safe call skips the invocation entirely when target is null, so a missing
            // callback makes this click a no-op.
            1 -> (target as ((SearchRouteDetailResponse.PoiOption) -> Unit)?)?.invoke(observer as SearchRouteDetailResponse.PoiOption)

            2 -> {
                val adapter = target as RouteRecommendationAdapter
                val route = observer as RouteRecommendationResponse.RouteRecommendation
                adapter.onItemClick(route)
            }

            3 -> {
                val fragment = target as UsageTimeCalendarSheetDialogFragment
                val binding = observer as UsageTimeCalendarDialogLayoutBinding
                parseDateWithOffset(fragment.selectedDate, "dd MMM yyyy", 0)

                // When timePicker is null no picker appears; otherwise the listener is handed both
                // the fragment and its binding.
                fragment.timePicker?.show(UsageTimeSelectedListener(fragment, binding))
            }

            4 -> {
                val fragment = target as FilterActivity
                val binding = observer as MybookingFilterActivityBinding
                // The reset order is: drop selected ids, uncheck every MaterialCheckBox under
                // status (other child views are skipped by the as? cast), null both dates, then
                // blank the two date fields.
                fragment.selectedIds.clear()
                fragment.viewBinding.status.children.forEach { (it as? MaterialCheckBox)?.isChecked = false }
                fragment.startDate = null
                fragment.endDate = null
                binding.startDate.setText("")
                binding.endDate.setText("")
            }

            5 -> {
                val alert = target as VerificationAlertData
                val callback = observer as VerificationCallback
                // Only navTo values 2 and 1 reach the callback; any other value leaves the tap
                // without effect.
                when (alert.navTo) {
                    2 -> callback.onFailure()
                    1 -> callback.onSuccess()
                }
            }

            6 -> {
                val adapter = target as CarListAdapter
                // The cast is nullable, so a null item is forwarded to onCarSelected as null.
                val filteredItem = observer as CarListAirportResponse.CarListData?
                adapter.fragment.onCarSelected(filteredItem)
            }

            7 -> {
                val binding = target as AirportCarListFilterFragmentBinding
                val fragment = observer as CarListFilterFragment
                with(binding){
                    // Resets the price filter to the full range of 0 to 5,000,000 in three places
                    // that must agree: the two labels, the fragment's string bounds and the
                    // slider, whose two-value list moves both thumbs.
                    textLabelMin.text = "Rp. 0"
                    textLabelMax.text = "Rp 5.000.000"

                    fragment.minPrice = "0"
                    fragment.maxPrice = "5000000"

                    sbCarListFilterPrice.valueFrom = 0f
                    sbCarListFilterPrice.values = listOf(0f, 5000000f)
                }

            }

            8 -> {
                val onItemClicked = target as (Int) -> Unit
                val holder = observer as TransferResultAdapter.TransferResultViewHolder
                // adapterPosition is read at tap time, so it reflects the holder's current place
                // after list changes, and it is RecyclerView.NO_POSITION (-1) for a holder that is
                // no longer bound.
                onItemClicked(holder.adapterPosition)
            }

            9 -> {
                val holder = target as BankAccountAdapter.BankAccountViewHolder
                val binding = observer as ItemBankAccountListBinding
                // The popup takes its context from the holder's root and is anchored to the menu
                // icon; the holder itself receives menu item clicks, so it must be a
                // PopupMenu.OnMenuItemClickListener.
                val popupMenu = PopupMenu(holder.binding.root.context, binding.imgMenu)
                popupMenu.inflate(R.menu.menu_account_list_item)
                popupMenu.setOnMenuItemClickListener(holder)
                popupMenu.show()
            }

            10 -> {
                val fragment = target as ETicketPritaDexFragment
                val ticket = observer as ETicketResponse.ETicketResult
                fragment.findNavController()
                    .navigate(ETicketDirections.Companion.ETicketDetailAction(ticket, false))
            }

            11 -> {
                val fragment = target as TripFragment
                val viewModel = fragment.viewModel
                // A null route sends a null routeUrl; the passenger count always comes from the
                // fragment's filterModel.
                val route = observer as DetailRouteInfoEntity?
                viewModel.checkSeatAvailability(
                    routeUrl = route?.routeId,
                    totalPenumpang = fragment.filterModel.seat
                )
            }

            12 -> {
                val adapter = target as AddOnAdapter
                val addOnItem = observer as AddOnItem
                adapter.onInfoClicked(addOnItem)
            }

            13 -> {
                val fragment = target as PassengerDataFragment
                val binding = observer as FragmentPassengerDataBinding
                // The passenger is written under "passenger_data" into the previous entry's
                // SavedStateHandle so the screen below can read it; if there is no previous entry
                // nothing is stored. Index falls back to 0, seat id comes from the seat field's
                // tag and seat label from its text, each becoming an empty string when null, and
                // the last field is always empty.
                val previousBackStackEntry = fragment.findNavController().previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                    savedStateHandle["passenger_data"] = Passenger(
                        fragment.dataHolder.index ?: 0,
                        binding.inputTitlePenumpang.text.toString(),
                        binding.passangerName.text.toString(),
                        if (binding.edtInputSeatNumber.tag.isNotNull()) binding.edtInputSeatNumber.tag.toString() else "",
                        if (binding.edtInputSeatNumber.text.isNotNull()) binding.edtInputSeatNumber.text.toString() else "",
                        ""
                    )
                }

                // Runs whether or not a passenger was stored.
                fragment.dismiss()
            }

            14 -> {
                val holder = target as CarAdapter
                val car = observer as Car?
                holder.onItemClick(car)
            }

            15 -> {
                val holder = target as ModelVariantAdapter.ModelVariantViewHolder
                val modelVariant = observer as ModelVariant
                holder.onItemClick(modelVariant)
            }

            16 -> {
                val binding = target as FragmentRentalSortBinding
                val fragment = observer as RentalSortFragment
                // The tap flips the checkbox itself and mirrors the new state into the fragment,
                // so apply is enabled exactly while most-rent is selected: unchecked becomes
                // checked, mostRentSelected becomes true and apply is enabled.
                binding.cbMostRent.isChecked = !binding.cbMostRent.isChecked
                fragment.mostRentSelected = binding.cbMostRent.isChecked
                fragment.setApplyEnabled(fragment.mostRentSelected)
            }

            17 -> {
                val holder = target as TransmissionAdapter.TransmissionViewHolder
                val transaction = observer as Transmission
                holder.onItemClick(transaction)
            }

            18 -> {
                val fragment = target as SearchCarRentalMapsFragment
                val binding = observer as SearchCarRentalMapBinding
                // With a null controller the whole tap is ignored.
                fragment.controller?.let { navController ->
                    val streetName = binding.tvDetail.text.toString()
                    val address = binding.tvStreetName.text.toString()
                    // CurrentLocation receives longitude before latitude, then the tvStreetName
                    // text as its third argument and the tvDetail text as its fourth.
                    fragment.currentLocation =
                        CurrentLocation(fragment.longitude, fragment.latitude, address, streetName)

                    // The location is stored on the previous entry before popping, so the screen
                    // returned to can read "current_location" from its own SavedStateHandle.
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "current_location",
                        fragment.currentLocation
                    )
                    navController.popBackStack()
                }
            }

            19 -> {
                val fragment = target as BookingDetailFragment
                val binding = observer as ContentBookingPaymentBinding
                // The flag is flipped first and the UI follows the new value; opening rotates the
                // icon by -180 and closing by +180, so each open-close pair brings it back to its
                // starting angle.
                fragment.bookingViewModel.isPaymentDetailShown = !fragment.bookingViewModel.isPaymentDetailShown
                if (fragment.bookingViewModel.isPaymentDetailShown) {
                    binding.paymentToggleIcon.animate().rotationBy(-180f).setDuration(300).start()
                    binding.detailPaymentContainer.visibility = View.VISIBLE
                } else {
                    binding.paymentToggleIcon.animate().rotationBy(180f).setDuration(300).start()
                    binding.detailPaymentContainer.visibility = View.GONE
                }
            }

            20 -> {
                val adapter = target as HomePromoAdapter
                val item = observer as PromoResult
                // Only the promo id is passed on, not the whole item.
                adapter.onPromoClick(item.id)
            }

            21 -> (target as ProfileFragment).openOwnerApp(observer as String)

            22 -> {
                val activity = target as ReferralActivity
                val code = observer as String

                // The referral code is inserted into the shared text in two places.
                val msgKey = "Halo kawan, Ingin berpergian tapi tidak punya kendaraan? Yuk coba aplikasi Ridego dan dapatkan diskon untuk pemesanan pertama Anda! Anda dapat mendownload aplikasi dan daftar menggunakan link saya: (https://ridego.example/r/$code) Anda juga dapat menginputkan kode saya di aplikasi ridego: $code"
                // A plain-text ACTION_SEND with the app name as subject, wrapped in a chooser
                // titled with the app name, so the user picks the receiving app each time.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                i.putExtra(Intent.EXTRA_TEXT, msgKey)
                activity.startActivity(
                    Intent.createChooser(
                        i, activity.getString(
                            R.string.app_name
                        )
                    )
                )
            }

            23 -> {
                val adapter = target as SettingsAdapter
                val holder = observer as SettingsAdapter.SettingsViewHolder
                adapter.onItemClick(holder.adapterPosition)
            }

            24 -> (target as MyBookingDetailBelsaLorFragment).copyBookingNo()

            25 -> {
                val fragment = target as MyBookingDetailFragment
                val data = observer as Transaction?
                copyToClipbBoard(fragment.requireContext(), data?.id.toString())
            }

            26 -> {
                val onItemClicked = target as (Int) -> Unit
                val holder = observer as PaymentMethodAdapter.PaymentMethodViewHolder
                onItemClicked(holder.adapterPosition)
            }

            27 -> {
                val function = target as (View, String) -> Unit
                val data = observer as DetailProfileSection
                // Needs a non-null view and passes the section's id along with it.
                function(v!!, data.sectionId)
            }

            // Here observer is the receiver and target is the callback it is given, the reverse of
            // action 27.
            28 -> (observer as EditProfileSection).onAction(v!!, target as (View, Int) -> Unit)

            else -> {
                // Every action number not matched above lands here, including any above 28; both
                // data and v may be null when passed on.
                val activity = target as DetailPromoTourPackageActivity
                val data = observer as TourPackage?
                activity.onOrderNowClick(data, v)
            }
        }
    }

}
