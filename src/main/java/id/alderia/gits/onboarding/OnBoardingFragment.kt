/*
 * Shows one onboarding page whose title, message and image come from the argument bundle built by
 * newInstance. The same three keys are written there and read back in onFirstLaunch.
 */
package id.alderia.gits.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import id.astra.adp.alderia.R
import id.gits.core.base.BaseFragment
import onboardingbinding.FragmentOnBoardingBinding

internal class OnBoardingFragment : BaseFragment() {

    /**
     * The cast relies on getUiBinding inflating this same binding type.
     */
    private val binding get() = viewBinding as FragmentOnBoardingBinding

    override fun getUiBinding() = FragmentOnBoardingBinding.inflate(layoutInflater)
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // A missing bundle or key leaves the text empty rather than null.
        binding.tvTitleOnBoarding.text =
            arguments?.getString("instant_car_on_boarding_title") ?: ""
        binding.tvMessageOnBoarding.text =
            arguments?.getString("instant_car_on_boarding_message") ?: ""
        binding.imgOnBoarding.setImageResource(
            arguments?.getInt("instant_car_on_boarding_image") ?: R.drawable.img_not_fount
        )
    }

    override fun initInjector() {}

    override fun initUiListener() {}

    override fun onReExecute() {}

    override fun initMenu() = 0

    companion object {
        fun newInstance(title: String, message: String, image: Int) = OnBoardingFragment().apply {
            // Keys must match those read in onFirstLaunch; keeping them in arguments lets the page
            // be rebuilt when the fragment is recreated.
            arguments = bundleOf(
                "instant_car_on_boarding_title" to title,
                "instant_car_on_boarding_message" to message,
                "instant_car_on_boarding_image" to image
            )
        }
    }
}
