/*
 * Routes home-section clicks by a type fixed for each instance. Three types open other screens
 * through DashboardActivity.navigationModule, and one records and closes the smart login dialog.
 * Any other value asks for confirmation before deleting all take-a-look items. That path hands off
 * to DeleteTakeALookClickListener, which starts the deletion only after the user confirms, while
 * the negative button goes to DismissDialogListener. Like the other home listeners, it reads the
 * fragment's state at click time, and it requires the host activity to be a DashboardActivity for
 * the cast to succeed.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.pritadex.ui.search.presentation.DismissDialogListener
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

class HomeSectionClickListener(val fragment: HomeFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // navigate to popular rental
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia", "master.lantetra.LanteTraActivity",
                    false,
                    0,
                    intentParams = HomeFragmentNavigateToPopularRentalInlinedNavigationModuleDefaultClosure()
                )
            }
            1 -> { // close dialog smart login
                // Uses the same key and order as the close case in HomeActionClickListener, so
                // either listener marks the dialog as closed by the user.
                fragment.preference.put(true, "is_show_dialog_smart_login")
                fragment.smartLoginDialog?.dismiss()
            }
            2 -> { // navigate to promo page
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits", "promo.ui.PromoActivity",
                    false,
                    0,
                    intentParams = HomeFragmentNavigateToPromoLambdaInlinedNavigationModuleDefaultClosure53x1()
                )
            }
            3 -> { // navigate to voucher
                // The new-voucher flag is cleared as soon as this entry is tapped, before the
                // voucher screen opens.
                fragment.preference.put(false, "is_new_voucher_added")
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits",
                    "voucher.presentation.VoucherActivity",
                    false,
                    0,
                    intentParams = HomeFragmentNavigateToVoucherListInlinedNavigationModuleDefaultClosure()
                )
            }
            else -> { // confirm delete all take a look
                // The message and both button labels come from string resources.
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setMessage(fragment.getString(2132018798)).apply {
                    // Only this button leads to the delete request.
                    setPositiveButton(
                        fragment.getString(2132017368),
                        DeleteTakeALookClickListener(fragment)
                    )
                    setNegativeButton(
                        fragment.getString(2132017367),
                        DismissDialogListener(1)
                    )
                    // Called inside apply on the builder, so the dialog is created and shown in
                    // one step.
                    show()
                }
            }
        }
    }

}
