/*
 * Observes document verification data and wires up the verification banner on the car list. It
 * wraps the same data in an AlertVerificationCallback and makes the banner clickable, so a tap
 * passes the alert to onVerificationAlertClick. It then sets the banner's visibility, text and
 * colours. When this runs, the fragment's viewBinding must already hold a
 * FragmentCarListCarOnlyV2Binding.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.gits.alderia.feature.verification.utils.onVerificationAlertClick
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarListCarOnlyV2Binding

internal class CarListCarOnlyV2FragmentLoadObserversClosure1x1(
    private val fragment: CarListCarOnlyV2Fragment,
) : (DocumentVerificationData?) -> Unit {

    override fun invoke(data: DocumentVerificationData?) {
        // A null emission throws NullPointerException here, so the observed value must be
        // non-null.
        val alert = data!!.verificationAlertData
        val binding = fragment.viewBinding as FragmentCarListCarOnlyV2Binding
        val alertView = binding.llVerificationView
        val verificationCallback = AlertVerificationCallback(
            fragment = fragment,
            verificationData = data,
        )

        alert?.let { alertData ->
            alertView.isVisible = alertData.isVisible
            alertView.setOnClickListener {
                onVerificationAlertClick(alertData, verificationCallback)
            }
        }

        binding.showVerificationWarning(data)
    }

    private fun FragmentCarListCarOnlyV2Binding.showVerificationWarning(
        data: DocumentVerificationData,
    ) {
        llVerificationView.isVisible = data.verificationAlertData.isVisible
        tvVerification.text = data.verificationAlertData.alertText
        // Each colour falls back to the red resource when the alert supplies none. The icon tint
        // and the text colour both come from textColor, while the background comes from
        // gradientColor.
        llVerificationView.setBackgroundColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                data.verificationAlertData.gradientColor ?: R.color.red_A2002E,
            ),
        )
        ivVerification.setColorFilter(
            ContextCompat.getColor(
                fragment.requireContext(),
                data.verificationAlertData.textColor ?: R.color.red_A2002E,
            ),
        )
        tvVerification.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                data.verificationAlertData.textColor ?: R.color.red_A2002E,
            ),
        )
    }


}
