/*
 * Runs a six-step overlay guide over an active booking. On first launch a LiveData step index is
 * set to 1. Each value the observer receives picks a title and a message, and updateOverlay draws
 * them in either the top or the bottom overlay group. Button taps raise the index, and once it
 * leaves 1..6 the shared companion callback is invoked instead of drawing anything. Because that
 * callback lives in the companion object, whoever opens the guide must assign it before the last
 * step is passed.
 */
package id.alderia.gits.bookingactive

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import databinding.FragmentOverlayBookingActiveBinding
import id.gits.core.base.BaseFragment
import java.util.LinkedHashMap

class OverlayBookingActiveFragment : BaseFragment() {

    private val cache = LinkedHashMap<Any, Any>()

    /**
     * Current guide step. It only ever increases, so the guide moves forward and never returns to
     * an earlier step.
     */
    private val selectedIndex = MutableLiveData<Int>()

    override fun initUiListener() = (viewBinding as FragmentOverlayBookingActiveBinding).run {
        // A null value counts as 1, so the first tap moves to step 2. Both buttons advance by one,
        // and past 6 the guide closes through its opener's callback.
        btnActionOverlayTop.setOnClickListener { selectedIndex.value = (selectedIndex.value ?: 1) + 1 }
        btnActionOverlayBottom.setOnClickListener { selectedIndex.value = (selectedIndex.value ?: 1) + 1 }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) = (viewBinding as FragmentOverlayBookingActiveBinding).run {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Every value
        // posted re-renders the overlay, even a repeated one.
        selectedIndex.observe(viewLifecycleOwner) { index ->
            when(index) {
                1 -> {
                    updateOverlay(
                        1,
                        "Buka Smart Drive agar Nyalakan Mobil",
                        "Android Car Rental merilis smartlock dengan Nama : Buka Aplikasi Sekarang dan Buka Smartlock\n\nJangan lupa buka Smart Drive Android Car Rental sekarang.."
                    )
                }
                2 -> {
                    updateOverlay(
                        2,
                        "Waktu Sewa Mobil telah habis",
                        "Android Car Rental merilis smartlock dengan Nama : Buka Aplikasi Sekarang dan Buka Smartlock\n\nJangan lupa buka Smart Drive Android Car Rental sekarang.."
                    )
                }
                3 -> {
                    updateOverlay(
                        3,
                        "Penggunaan Bahan Bakar Mobil Melampaui Batas",
                        "Android Car Rental merilis smartlock dengan Nama : Buka Aplikasi Sekarang dan Buka Smartlock\n\nJangan lupa buka Smart Drive Android Car Rental sekarang.."
                    )
                }
                4 -> {
                    updateOverlay(
                        4,
                        "Pintu mobil belum terkunci",
                        "Kunci dengan menekan tombol di dibawah"
                    )
                }
                // Uses the same text as step 4. Only the indicator position differs (index - 1 = 4
                // instead of 3).
                5 -> {
                    updateOverlay(
                        5,
                        "Pintu mobil belum terkunci",
                        "Kunci dengan menekan tombol di dibawah"
                    )
                }
                6 -> {
                    updateOverlay(
                        6,
                        "Anda Melanggar Term & Condition",
                        "Penggunaan bahan bakar telah melewati limit. Segera akhiri sewa mobil anda sekarang ."
                    )
                }
                else -> overlayCallback?.invoke()
            }
        }

        // Set after observe is registered. LiveData delivers it once the view lifecycle is at
        // least started, so step 1 appears without any tap.
        selectedIndex.value = 1
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {
    }

    override fun initInjector() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view so its entries do not outlive the binding.
        cache.clear()
    }

    override fun getUiBinding(): ViewBinding =
        FragmentOverlayBookingActiveBinding.inflate(layoutInflater)

    // Steps 1-3 are shown in the top overlay, steps 4-6 in the bottom one.
    fun updateOverlay(
        index: Int,
        title: String,
        message: String
    ) = (viewBinding as FragmentOverlayBookingActiveBinding).run {
        // Any other index falls through to the empty branch and leaves both overlays as they are.
        when (index) {
            1,2,3 -> {
                // The indicator is zero-based, so step 3 selects position 2.
                pivOverlayTop.setSelected(index - 1)
                groupOverlayBottom.isVisible = false
                groupOverlayTop.isVisible = true
                tvTitleOverlayTop.text = title
                tvMessageOverlayTop.text = message
            }
            4,5,6 -> {
                // The same offset is used here, so step 4 selects position 3 of the bottom
                // indicator, not 0.
                pivOverlayBottom.setSelected(index - 1)
                groupOverlayTop.isVisible = false
                groupOverlayBottom.isVisible = true
                tvTitleOverlayBottom.text = title
                tvMessageOverlayBottom.text = message


                // On the last step the lock and unlock controls are made INVISIBLE, which keeps
                // their layout space, and the end-trip button is shown in their place.
                if (index == 6) {
                    carLockOverlay.isInvisible = true
                    carUnlockOverlay.isInvisible = true
                    btnEndTripOverlay.isVisible = true
                } else {
                    // For steps 4 and 5 the end-trip button stays hidden but keeps its space, so
                    // the bottom layout does not shift when step 6 reveals it.
                    btnEndTripOverlay.isInvisible = true
                }
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * Shared by every instance of this fragment. While it is null, passing step 6 does nothing
         * because the call is made with ?.invoke.
         */
        var overlayCallback = null as (() -> Unit)?

    }
}
