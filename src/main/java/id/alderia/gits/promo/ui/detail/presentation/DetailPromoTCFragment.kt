/*
 * Shows one HTML string in a web view. newInstance stores the string in the arguments bundle,
 * onFirstLaunch reads it back into data, and initUiListener loads it into the page.
 */
package id.alderia.gits.promo.ui.detail.presentation

import android.os.Bundle
import android.view.View
import id.gits.core.base.BaseFragment
import id.alderia.gits.promo.databinding.FragmentDetailPromoTcBinding

class DetailPromoTCFragment : BaseFragment() {

    private var data: String? = null

    private fun getArgument() { data = arguments?.getString(DETAIL_PROMO_TC_DATA_KEY) }

    companion object {
        /**
         * The same key is used to write the bundle in newInstance and to read it in getArgument.
         */
        const val DETAIL_PROMO_TC_DATA_KEY = "detail_promo_tc_data_key"
        fun newInstance(data: String?): DetailPromoTCFragment {
            val fragment = DetailPromoTCFragment()
            val bundle = Bundle().apply {
                putString(DETAIL_PROMO_TC_DATA_KEY, data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onReExecute() { }

    override fun initInjector() { }

    /**
     * Null data loads an empty page, and with no base URL the HTML has nothing to resolve relative
     * links against.
     */
    override fun initUiListener() {
        (viewBinding as FragmentDetailPromoTcBinding).webview.loadDataWithBaseURL(null, data ?: "", "text/html", "utf-8", null)
    }

    override fun initMenu() = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        getArgument()
    }

    override fun getUiBinding() = FragmentDetailPromoTcBinding.inflate(layoutInflater)
}
