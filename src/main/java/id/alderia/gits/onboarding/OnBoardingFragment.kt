package id.alderia.gits.onboarding

import android.view.View
import androidx.core.os.bundleOf
import id.astra.adp.alderia.R
import id.gits.core.base.BaseFragment
import onboardingbinding.FragmentOnBoardingBinding

internal class OnBoardingFragment : BaseFragment() {

    override fun inflateBinding() = FragmentOnBoardingBinding.inflate(layoutInflater)
    override fun bindContent(view: View) {
        binding.tvTitleOnBoarding.text =
            arguments?.getString("instant_car_on_boarding_title") ?: ""
        binding.tvMessageOnBoarding.text =
            arguments?.getString("instant_car_on_boarding_message") ?: ""
        binding.imgOnBoarding.setImageResource(
            arguments?.getInt("instant_car_on_boarding_image") ?: R.drawable.img_not_fount
        )
    }

    override fun setupDependencies() {}

    override fun bindListeners() {}

    override fun observeViewModel() {}

    override fun onPostSetup() {}

    companion object {
        /**
         * Arguments are stored in a bundle so title, message and image survive fragment
         * recreation; keys must match those read in bindContent.
         */
        fun newInstance(title: String, message: String, image: Int) = OnBoardingFragment().apply {
            arguments = bundleOf(
                "instant_car_on_boarding_title" to title,
                "instant_car_on_boarding_message" to message,
                "instant_car_on_boarding_image" to image
            )
        }
    }
}
