/*
 * Turns a click into one home screen action, chosen by the integer type given at construction; any
 * type below 0 or above 3 leads to the cart. Every branch reads the fragment's fields at click
 * time, so the smart login dialog, biometric prompt, preference and result launcher must be ready
 * before a click arrives.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.app.KeyguardManager
import android.content.Context
import android.view.View
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast

class HomeActionClickListener(val fragment: HomeFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // authenticate biometric smart login
                // Dismissed first, so the dialog closes whether or not authentication can start.
                fragment.smartLoginDialog?.dismiss()
                val keyguardManager =
                    fragment.requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Authentication is tried only when the device has a secure lock; otherwise a
                // toast shows a string resource instead.
                if (keyguardManager.isDeviceSecure) fragment.biometricPrompt.authenticate(fragment.promptInfo)
                else fragment.showToast(fragment.getString(2132018271))
            }
            1 -> { // navigate to detail tour package
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits",
                    "promo.ui.detail.tourpackage.DetailPromoTourPackageActivity",
                    false,
                    0,
                    intentParams = HomeFragmentNavigateToDetailTourPackageInlinedNavigationModuleDefaultClosure()
                )
            }
            2 -> { // close dialog smart login
                // Writing true under this key before dismissing records that the user chose to
                // close the dialog.
                fragment.preference.put(true, "is_show_dialog_smart_login")
                fragment.smartLoginDialog?.dismiss()
            }
            3 -> { // launch with recent type and map option
                fragment.activityResultLauncher.launch(
                    hashMapOf(
                        "recentType" to 0,
                        "direct_open_map" to 0
                    )
                )
            }
            else -> { // navigate to cart
                (fragment.requireActivity() as DashboardActivity).navigationModule(
                    "id.alderia.gits", "cart.ui.main.CartActivity",
                    false,
                    0,
                    intentParams = HomeFragmentNavigateToCartInlinedNavigationModuleDefaultClosure()
                )
            }
        }
    }

}
