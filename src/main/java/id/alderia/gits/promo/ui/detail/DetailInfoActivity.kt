/*
 * Shows one promo passed as a parcelable extra: its image goes into the toolbar image view, and
 * its title and HTML subtitle go into the two text views. If the extra is absent, nothing is
 * filled in. The layout and toolbar reach the base activity through getUiBinding and bindToolbar.
 */
package id.alderia.gits.promo.ui.detail

import android.os.Bundle
import android.text.Html
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.promo.databinding.ActivityDetailInfoBinding
import id.alderia.gits.promo.util.PromoUI

class DetailInfoActivity : BaseViewBindingActivity() {

    private val binding get() = getViewBinding() as ActivityDetailInfoBinding


    companion object {
        const val EXTRA_PROMO = "promo"
    }

    override fun initInjector() {
    }

    override fun bindToolbar(): Toolbar = binding.toolbar

    override fun onReExecute() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val promo = intent.getParcelableExtra<PromoUI>(EXTRA_PROMO)
        promo?.let {
            showPromoData(it)
        }
    }

    override fun getUiBinding(): ActivityDetailInfoBinding =
        ActivityDetailInfoBinding.inflate(layoutInflater)

    override fun enableBackButton(): Boolean = true

    override fun initUiListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun showPromoData(promo: PromoUI) {
        // An empty image string hides the whole app bar, but Glide still loads it into the hidden
        // image view.
        binding.appBar.isVisible = promo.image.isNotEmpty()
        Glide.with(this)
            .load(promo.image)
            .into(binding.toolbarImage)
        binding.txtTitleDetailPromo.text = promo.title
        // Calling toString on the fromHtml result drops all markup, so the description shows as
        // plain text.
        binding.txtDescDetailPromo.text = Html.fromHtml(promo.subtitle).toString()
    }
}
