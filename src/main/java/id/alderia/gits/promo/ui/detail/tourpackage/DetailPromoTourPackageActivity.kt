/*
 * Shows a tour package promo. On first launch it asks TourPackageVM for the package, sending a
 * bearer token read from stored preferences. The tourPackage observer then drives the screen from
 * each result's status. On success, initUi fills the banner, title, HTML content and order button,
 * and builds a two-tab pager from the order guide and the terms lists. The order button opens the
 * package URL in a browser picked from a chooser.
 */
package id.alderia.gits.promo.ui.detail.tourpackage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import id.gits.core.base.BaseViewModelActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.promo.R
import id.alderia.gits.promo.databinding.ActivityDetailPromoTourPackageBinding
import androidx.lifecycle.ViewModel
import id.alderia.gits.network.createService
import id.alderia.gits.promo.ui.detail.data.repository.DetailPromoRepositoryImpl
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.promo.ui.detail.domain.model.TourPackage
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject
import id.gits.core.base.BaseVM
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

class DetailPromoTourPackageActivity : BaseViewModelActivity() {

    /**
     * The cast succeeds only while viewBinding is an ActivityDetailPromoTourPackageBinding, such
     * as the one getUiBinding inflates.
     */
    private val binding get() = viewBinding as ActivityDetailPromoTourPackageBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: PreferenceStore

    /**
     * The delegate reads viewModelFactory on first access and caches the view model it gets.
     * Touching viewModel while the lateinit factory is still unassigned throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: TourPackageVM by viewModels { viewModelFactory }

    private lateinit var viewPagerAdapter: DetailPromoTourPackageViewPagerAdapter

    /**
     * The token is read once and cached, so a token stored later is not picked up by this activity
     * instance.
     */
    private val token by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }

    /**
     * This is the first read of viewModel, so it creates the view model through the factory set in
     * initInjector.
     */
    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): androidx.viewbinding.ViewBinding {
        return ActivityDetailPromoTourPackageBinding.inflate(layoutInflater)
    }

    /**
     * No toolbar is handed to the base class. Back navigation comes from the click listener that
     * onFirstLaunch sets on binding.toolbar.
     */
    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun initInjector() {
        // A plain factory over the app's own classes stands for DaggerTourPackageComponent's graph;
        // both fields are set before the view model is first read.
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and always builds a TourPackageVM, so the unchecked cast
        // holds only when that class is requested.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TourPackageVM(
                application, CoroutineContextProvider(),
                DetailPromoUseCaseImpl(DetailPromoRepositoryImpl(createService(application, DetailPromoService::class.java)))
            ) as T
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // The result is delivered through the tourPackage LiveData that loadObservers observes.
        getTourPackage(token)
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initUiListener() {

    }

    override fun loadObservers(vm: BaseVM) {
        (vm as TourPackageVM).tourPackage.observe(this, Observer {

            // LOADING shows progress, while SUCCESS and ERROR both hide it before acting. Any
            // other status is ignored.
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    initUi(it.data)
                }
                UIState.Status.LOADING -> showProgress()
                UIState.Status.ERROR -> {
                    hideProgress()
                    this.showToast(it.message)
                }
                else -> {}
            }
        })
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun onReExecute() {

    }

    /**
     * A null TourPackage leaves the screen untouched.
     */
    private fun initUi(data: TourPackage?) {
        data?.run {
            binding.imgTourPackageBanner.load(image, R.drawable.ic_error)
            binding.tvTitle.text = title
            binding.tvContent.html = this.content
            // An empty buttonTitle keeps the button label that the layout defines.
            if (buttonTitle.isNotEmpty()) {
                binding.btnOrderNow.text = this.buttonTitle
            }
            // The listener captures this TourPackage, so each success emission replaces it with
            // the latest url.
            binding.btnOrderNow.setOnClickListener {
                openLinkTourPackage(this.url)
            }
            // This runs on every success emission and builds a fresh pager adapter each time.
            initViewPager(this.orderGuide, this.termCondition)
        }

    }

    private fun initViewPager(dataHowToUse: List<String>, dataRules: List<String>) {
        viewPagerAdapter = DetailPromoTourPackageViewPagerAdapter(
            supportFragmentManager, dataHowToUse, dataRules
        )
        // The tabs take their labels from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.viewpager.adapter = viewPagerAdapter
        binding.viewpager.run {
            // Pager state is not saved, so a recreated activity does not restore the selected page
            // itself. A limit of 2 covers both pages, so each fragment stays alive while the other
            // is shown.
            isSaveEnabled = false
            offscreenPageLimit = 2
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Forces a fresh measure and layout pass whenever another page is selected.
                binding.viewpager.requestLayout()
            }

        })
    }

    /**
     * A chooser lets the user pick the app. If no activity can handle the intent, a toast explains
     * this and a second ACTION_VIEW intent opens a fixed store search for browser apps.
     */
    private fun openLinkTourPackage(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(Intent.createChooser(intent, "Select browser"))
        } catch (e: ActivityNotFoundException) {
            this.showToast("No app found to open link, please download web browser app!")
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=browser&c=apps&hl=id&gl=ID")
            )
            startActivity(intent)
        }

    }

    /**
     * Forwards the token to the view model. onFirstLaunch calls it with the cached token.
     */
    fun getTourPackage(token: String) {
        viewModel.getTourPackage(token = token)
    }
}
