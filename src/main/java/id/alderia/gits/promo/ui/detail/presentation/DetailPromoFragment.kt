/*
 * Shows one promo's details from a view model result. onFirstLaunch reads the promo id from the
 * activity intent, asks DetailPromoVM for the detail and then clears the stored deep-link value.
 * loadObservers watches the view model's promo state and toggles progress and content; on success
 * initData fills the title, description, code, validity dates, minimum transaction and a tabbed
 * pager for usage and terms. The copy and share actions read the code on screen and the latest
 * promo state. Dependencies come from a Dagger component built in initInjector, which has to run
 * before the injected preference store is used.
 */
package id.alderia.gits.promo.ui.detail.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.promo.R
import id.alderia.gits.promo.databinding.FragmentDetailPromoBinding
import id.alderia.gits.promo.ui.detail.DetailPromoActivity
import id.alderia.gits.promo.ui.detail.di.DaggerDetailPromoAppComponent
import id.alderia.gits.promo.ui.detail.di.DetailPromoAppModule
import id.alderia.gits.promo.ui.list.data.response.PromoResponse
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject
import prefs.PreferenceStore

class DetailPromoFragment : BaseVMFragment(),
    DetailPromoContract {

    /**
     * Valid only while viewBinding holds the FragmentDetailPromoBinding that getUiBinding
     * inflates.
     */
    private val binding get() = viewBinding as FragmentDetailPromoBinding

    @Inject
    lateinit var preference: PreferenceStore

    /**
     * Created lazily on first access through viewModelFactory, so the factory must be ready before
     * createViewModel or a click handler reads it.
     */
    private val mViewModel by viewModels<DetailPromoVM> { viewModelFactory }
    private lateinit var detailPromoViewPagerAdapter: DetailPromoViewPagerAdapter

    /**
     * Set from the intent in onFirstLaunch and used both for the detail request and in the share
     * text.
     */
    private var promoId: String = ""

    /**
     * Passes an empty string and "promo_id" to the preference store; onFirstLaunch calls it right
     * after the detail request starts.
     */
    private fun clearDeeplink() {
        preference.saveString("", "promo_id")
    }

    /**
     * Copies the text now shown in the promo code view, not a value from the view model; the toast
     * appears even when no clipboard service is returned.
     */
    fun copyPromoCode() {
        requireActivity().also {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", binding.content.txtPromoCodeValue.text)
            clipboard?.setPrimaryClip(clip)

            showToast(getString(R.string.message_copied_successfully))
        }
    }

    private fun initData(promo: PromoResponse) = with(binding) {
        val hasImage = !promo.result?.image.isNullOrEmpty()
        collapsingToolbar.visibility = if (hasImage) View.VISIBLE else View.GONE
        if (!hasImage) {
            // Without a header image, detach the share button from the toolbar and keep the title below it
            (fabShare.layoutParams as CoordinatorLayout.LayoutParams).apply {
                anchorId = View.NO_ID
                gravity = Gravity.END
            }

            content.txtTitleDetailPromo.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Pushes the title down by the share button's current height so the
                    // end-aligned button does not cover it; that height is zero until the button
                    // has been laid out.
                    topMargin = fabShare.height
                }.also { layoutParams = it }
            }
        }

        Glide.with(requireContext()).load(promo.result?.image).into(toolbarImage)

        content.txtTitleDetailPromo.text = promo.result?.title
        // Parses the HTML to plain text and trims it, so "<p>Hi</p>" shows as "Hi" without the
        // trailing line breaks the paragraph adds.
        content.txtDescDetailPromo.text = Html.fromHtml(promo.result?.description.orEmpty()).toString().trim()
        content.txtPromoCodeValue.text = promo.result?.code

        // Both dates go from "yyyy-MM-dd HH:mm:ss" to day, full month name and year; a null field
        // leaves the view text null.
        var startFromDate = promo.result?.validFrom?.toNewFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy", true
        )

        var validUntilDate = promo.result?.validUntil?.toNewFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy", true
        )

        content.txtStartFromValue.text = startFromDate
        content.txtValidUntilValue.text = validUntilDate

        // Takes the first requirement whose name contains either phrase, ignoring case, so
        // "MINIMUM TRANSAKSI" also matches; a value such as 50000 is converted with toLong and
        // shown in rupiah format. The result is null when nothing matches.
        val minTransactionData = promo.result?.requirements?.firstOrNull {
            it.name?.contains("minimum transaction", true) == true ||
                    it.name?.contains("minimum transaksi", true) == true
        }?.value?.toLong()

        content.txtMinTransactionValue.text =
            minTransactionData?.toRupiahFormat()
        initViewPager(promo.result?.howToUse, promo.result?.tnc)

        // initData runs on every success state, so these listeners and the pager adapter are
        // replaced each time.
        content.txtCopyPromoCode.setOnClickListener { copyPromoCode() }
        btnUseNow.setOnClickListener { copyPromoCode() }
        fabShare.setOnClickListener { sharePromoCode() }
    }

    private fun initViewPager(dataHowToUse: String?, dataRules: String?) = binding.content.run {
        requireContext().let {
            detailPromoViewPagerAdapter = DetailPromoViewPagerAdapter(
                childFragmentManager,
                it,
                dataHowToUse,
                dataRules
            )
            // Linked before the adapter is set; the TabLayout picks up the adapter change and
            // builds its tabs from it.
            tabs.setupWithViewPager(viewpager)
            viewpager.adapter = detailPromoViewPagerAdapter
            // The pager does not save or restore its own state, so after recreation its pages come
            // from the newly set adapter.
            viewpager.isSaveEnabled = false
            viewpager.offscreenPageLimit = 2
        }
    }

    fun sharePromoCode() {
        val intentShare = Intent(Intent.ACTION_SEND)

        // Null until a success state has arrived.
        val title = mViewModel.promo.value?.data?.promo?.result?.title
        val codePromo = promoId
        val stringFormat =
            getString(R.string.format_share_voucher_code_with_link, title, codePromo)

        intentShare.type = "text/plain"
        intentShare.putExtra(Intent.EXTRA_TEXT, stringFormat)
        val chooss = Intent.createChooser(intentShare, getString(R.string.title_share))
        startActivity(chooss)
    }

    override fun getPromoDetail(promoId: String) {
        mViewModel.getPromoDetail(promoId)
    }

    /**
     * Builds the component from the hosting DetailPromoActivity's application and injects this
     * fragment's fields, including preference.
     */
    override fun initInjector() {
        DaggerDetailPromoAppComponent.builder()
            .detailPromoAppModule(DetailPromoAppModule(getParentActivity<DetailPromoActivity>().application))
            .build()
            .inject(this)
    }

    override fun initMenu(): Int = 0

    override fun initUiListener() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        promoId = requireActivity().intent?.extras?.getString("EXTRA_PROMO_ID").toString()

        getPromoDetail(promoId)
        clearDeeplink()
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onReExecute() { }

    override fun createViewModel(): BaseVM = mViewModel

    override fun getUiBinding(): ViewBinding = FragmentDetailPromoBinding.inflate(layoutInflater)

    /**
     * ERROR hides progress and shows a toast but leaves the content visibility alone, so content
     * hidden by an earlier LOADING stays hidden.
     */
    override fun loadObservers(viewModel: BaseVM) {
        val promoObs = (viewModel as DetailPromoVM).promo
        promoObs.observe(viewLifecycleOwner, Observer { ui ->
            when (ui.status) {
                UIState.Status.LOADING -> {
                    showProgress()
                    binding.content.root.visibility = View.GONE
                }
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    binding.content.root.visibility = View.VISIBLE
                    ui.data?.promo?.let { data ->
                        initData(data)
                    }
                }
                UIState.Status.ERROR -> {
                    hideProgress()
                    showToast(ui.message)
                }
                else -> Unit
            }
        })
    }
}
