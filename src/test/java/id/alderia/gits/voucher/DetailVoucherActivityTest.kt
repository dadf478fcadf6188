/*
 * Opens DetailVoucherActivity with a voucher id extra and waits until its DetailVoucherFragment
 * has filled the code field from the backend. It then checks that the copy action puts that code
 * on the system clipboard and shows the copy toast. The fragment sits in the child fragment
 * manager of the activity's first fragment, so the lookup goes two levels down.
 */
package id.alderia.gits.voucher

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import id.alderia.gits.voucher.databinding.FragmentDetailVoucherBinding
import id.alderia.gits.voucher.presentation.detail.DetailVoucherActivity
import id.alderia.gits.voucher.presentation.detail.DetailVoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** A voucher's detail from the backend stand-in on 8089, and copying its code. */
@RunWith(RobolectricTestRunner::class)
class DetailVoucherActivityTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun detailShowsTheVoucherCodeAndCopyPutsItOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DetailVoucherActivity::class.java).putExtra("EXTRA_VOUCHER_ID", "VCR-002")
        val activity = Robolectric.buildActivity(DetailVoucherActivity::class.java, intent).setup().get()
        // Returns the binding only once the code text is non-empty, that is, after the fetched
        // detail has been bound.
        val binding = waitFor {
            val host = activity.supportFragmentManager.fragments.first()
            val fragment = host.childFragmentManager.fragments.filterIsInstance<DetailVoucherFragment>().first()
            (fragment.getViewBinding() as FragmentDetailVoucherBinding)
                .takeIf { it.contentVoucher.txtVoucherCodeValue.text.isNotEmpty() }
        }
        assertEquals("TERBANG20", binding.contentVoucher.txtVoucherCodeValue.text.toString())

        binding.contentVoucher.txtCopyVoucherCode.performClick()
        // Under Robolectric the clipboard service holds the clip in memory, so the clip set by the
        // click can be read straight back.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("TERBANG20", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The expected text comes from the string resource, so the check follows whatever message
        // the app defines.
        assertEquals(context.getString(R.string.toast_copy_voucher_detail_voucher), ShadowToast.getTextOfLatestToast())
    }
}
