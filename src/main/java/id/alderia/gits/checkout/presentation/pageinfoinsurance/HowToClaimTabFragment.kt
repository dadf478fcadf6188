/*
 * A static tab with no view model: on first launch it renders four HTML-formatted string resources
 * into the four how-to-claim text views in compact mode, and it leaves the other base-class hooks
 * empty.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import id.gits.core.base.BaseFragment
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.FragmentHowToClaimTabBinding
import androidx.viewbinding.ViewBinding

class HowToClaimTabFragment : BaseFragment() {
    override fun getUiBinding(): ViewBinding {
        return FragmentHowToClaimTabBinding.inflate(layoutInflater)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as FragmentHowToClaimTabBinding).tvHowToClaim1.setText(
            HtmlCompat.fromHtml(getString(R.string.label_how_to_claim_1), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )

        (viewBinding as FragmentHowToClaimTabBinding).tvHowToClaim2.setText(
            HtmlCompat.fromHtml(getString(R.string.label_how_to_claim_2), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )

        (viewBinding as FragmentHowToClaimTabBinding).tvHowToClaim3.setText(
            HtmlCompat.fromHtml(getString(R.string.label_how_to_claim_3), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )

        (viewBinding as FragmentHowToClaimTabBinding).tvHowToClaim4.setText(
            HtmlCompat.fromHtml(getString(R.string.label_how_to_claim_4), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
    }

    override fun initInjector() {}

    override fun initMenu(): Int = 0

    override fun initUiListener() {}

    override fun onReExecute() {}
}
