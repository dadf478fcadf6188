package id.alderia.gits.dashboard.ui.profile.ui

import android.content.Intent
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.payment.PaymentMethodInstantCarActivity
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.ui.profile.ui.faq.FAQActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.SettingsActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.notification.NotificationActivity
import id.alderia.gits.extensions.navigationModule

/**
 * A tap on a row of the profile tab's menu, by its position in the list that
 * [ProfileFragment.onFirstLaunch] builds: my booking, apply as car owner, voucher, payment,
 * passenger, address, language, notification, security, FAQ, customer service. Payment opens the
 * saved cards, address the saved places; the passenger row names no screen that the app holds, so
 * it does nothing.
 */
class ProfileFragmentInitAdapterProfileMenuClosure(private val fragment: ProfileFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val context = fragment.requireContext()
        when (position) {
            0 -> fragment.activateMenuMyBooking()
            1 -> fragment.profileVM().getOwnerAppLink()
            2 -> (fragment.requireActivity() as AppCompatActivity).navigationModule(null, Const.Navigation.VOUCHER)
            3 -> fragment.startActivity(Intent(context, PaymentMethodInstantCarActivity::class.java))
            5 -> fragment.startActivity(Intent(context, LocationPickerActivity::class.java).putExtra("recentType", "LOCATION"))
            // The language choice, the terms, privacy and about pages are in the settings screen.
            6 -> fragment.startActivity(Intent(context, SettingsActivity::class.java))
            7 -> fragment.startActivity(Intent(context, NotificationActivity::class.java))
            8 -> fragment.showSmartLoginDialog()
            9 -> fragment.startActivity(Intent(context, FAQActivity::class.java))
            10 -> (fragment.requireActivity() as AppCompatActivity).navigationModule(null, Const.Navigation.CONTACT)
        }
    }
}
