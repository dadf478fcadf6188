package id.alderia.gits.checkout.presentation.pageinfoinsurance

import android.os.Bundle
import android.view.View
import id.gits.core.base.BaseFragment
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.FragmentHowToClaimTabBinding
import androidx.viewbinding.ViewBinding

class HowToClaimTabFragment : BaseFragment<FragmentHowToClaimTabBinding>() {
    override fun getUiBinding(): ViewBinding {
        return FragmentHowToClaimTabBinding.inflate(layoutInflater)
    }

    /**
     * This only sets static texts, so nothing here depends on injection or a view model.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Each of the four claim steps is converted the same way, with the same flag 63, before it
        // is shown.
        viewBinding.tvHowToClaim1.setText(
            P.b_2.a(getString(R.string.label_how_to_claim_1), 63)
        )

        viewBinding.tvHowToClaim2.setText(
            P.b_2.a(getString(R.string.label_how_to_claim_2), 63)
        )

        viewBinding.tvHowToClaim3.setText(
            P.b_2.a(getString(R.string.label_how_to_claim_3), 63)
        )

        viewBinding.tvHowToClaim4.setText(
            P.b_2.a(getString(R.string.label_how_to_claim_4), 63)
        )
    }

    override fun initInjector() {}

    override fun initMenu(): Int = 0

    override fun initUiListener() {}

    override fun onReExecute() {}
}
