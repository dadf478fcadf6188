/*
 * Shows terms text passed in the fragment arguments under "data". The HTML is parsed and then
 * reduced to plain text before it is placed in txtData.
 */
package id.alderia.gits.voucher.presentation.detail

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.voucher.databinding.FragmentDetailVoucherTcBinding

class DetailVoucherTCFragment : BaseFragment() {
    override fun getUiBinding(): ViewBinding {
        return FragmentDetailVoucherTcBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initUiListener() {
        with(viewBinding as FragmentDetailVoucherTcBinding) {
            // A missing argument becomes an empty string, which gives an empty view.
            val data = arguments?.getString("data") ?: ""
           // toString() drops the spans that fromHtml built, so links and styling are lost and
           // only the text remains.
           txtData.text = Html.fromHtml(data).toString()
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
    }

    override fun onReExecute() {
    }

    override fun initMenu(): Int {
        return 0
    }

    companion object
}
