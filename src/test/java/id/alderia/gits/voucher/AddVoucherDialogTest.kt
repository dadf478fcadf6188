/*
 * Checks the voucher dialog for the car_rental product in two ways: picking a listed voucher in
 * the resumed VoucherFragment tab, and typing a code by hand. In both cases the Use Now button
 * hands a code to the dialog's callback, which the test captures in `used`. HostKeyStore.install()
 * runs in the class initializer, and JUnit makes a new instance for each test, so it runs before
 * every test builds its activity.
 */
package id.alderia.gits.voucher

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.gits.voucher.presentation.PromoListAdapter
import id.alderia.gits.voucher.presentation.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The checkout's voucher picker: the product's vouchers from the backend stand-in, one picked and used. */
@RunWith(RobolectricTestRunner::class)
class AddVoucherDialogTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun aPickedVoucherGoesBackToTheFormOnUseNow() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        // The callback's (code, discount) pair is stored here; it stays null if Use Now never
        // calls back.
        var used: Pair<String?, String?>? = null
        val dialog = AddVoucherDialog("car_rental") { code, discount -> used = code to discount }
        dialog.show(activity.supportFragmentManager, "add_voucer")

        // The voucher tab lists the car-rental vouchers only.
        val list = waitFor {
            // Only the resumed VoucherFragment is used, so a tab that is attached but not shown is
            // skipped.
            val tab = dialog.childFragmentManager.fragments.filterIsInstance<VoucherFragment>().firstOrNull { it.isResumed }
            // The list is returned only once its adapter has items, so waitFor keeps polling while
            // the vouchers load.
            tab?.requireView()?.findViewById<RecyclerView>(R.id.recyclerVoucher)?.takeIf { (it.adapter as PromoListAdapter).itemCount > 0 }
        }
        val adapter = list.adapter as PromoListAdapter
        assertEquals(listOf("Voucher Sewa Mobil Rp75.000"), adapter.items.map { it.title })
        // findViewHolderForAdapterPosition gives null until the row has been laid out, hence the
        // wait.
        val holder = waitFor { list.findViewHolderForAdapterPosition(0) }
        assertEquals(adapter.items[0].title, holder.itemView.findViewById<TextView>(R.id.txtTitleVoucher)!!.text.toString())
        // Tapping the row selects that voucher; Use Now below then passes its code to the
        // callback.
        holder.itemView.performClick()

        dialog.viewBinding.btnUseNow.performClick()
        // Only the code is checked here; the picked voucher's discount is not asserted.
        assertEquals("SOPIR75K", used?.first)
    }

    @Test
    fun aTypedCodeLosesItsSpacesAndGoesBackOnUseNow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().visible().get()
        var used: Pair<String?, String?>? = null
        val dialog = AddVoucherDialog("car_rental") { code, discount -> used = code to discount }
        dialog.show(activity.supportFragmentManager, "add_voucer")
        val input = waitFor { dialog.childFragmentManager.fragments.filterIsInstance<VoucherFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<EditText>(R.id.inputVoucherCode) }
        // The input drops spaces as the text is set, so the field reads back without them and that
        // value is what Use Now passes on.
        input.setText("SOPIR 75K")
        assertEquals("SOPIR75K", input.text.toString())
        dialog.viewBinding.btnUseNow.performClick()
        // A typed code carries no discount, so the second element of the pair is null.
        assertEquals("SOPIR75K" to null, used)
    }
}
