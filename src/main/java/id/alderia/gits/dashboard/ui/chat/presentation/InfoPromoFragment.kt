/*
 * A fragment that shows promo pages in a pager with tabs. On attach it builds an AppModule from
 * the hosting DashboardActivity's application. That module goes through a provider wrapping
 * RetrofitFactory, and the result is passed to EncryptedPreferencesFactory.create. The view
 * binding exists only between onCreateView and onDestroyView. In that span, onViewCreated sets the
 * pager adapter and links the tabs to the pager.
 */
package id.alderia.gits.dashboard.ui.chat.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.dashboard.databinding.InfoPromoFragmentBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.promo.ui.InfoPromoViewPagerAdapter
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import app.bankaccount.di.AppModule
import dagger.internal.DoubleCheck
import preferences.EncryptedPreferencesFactory

class InfoPromoFragment : Fragment() {
    /**
     * Non-null only while the view exists; cleared in onDestroyView so no destroyed view is kept.
     */
    private var binding: InfoPromoFragmentBinding? = null
    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appModule = AppModule(getParentActivity<DashboardActivity>().application)

        // The provider's result is cast to Context, and the cast throws ClassCastException if
        // get() returns anything else.
        EncryptedPreferencesFactory.create(
            KeyConfig(),
            DoubleCheck.provider(RetrofitFactory(appModule, 10)).get() as Context
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InfoPromoFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Page fragments are managed by this fragment's child fragment manager and tied to
            // its view's lifecycle.
            val viewPager2Adapter = InfoPromoViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, "all")
            viewpager.adapter = viewPager2Adapter
            // With saving disabled, the pager does not save or restore its own view state, such as
            // the current page.
            viewpager.isSaveEnabled = false
            // Two pages on each side of the current one are kept alive off screen.
            viewpager.offscreenPageLimit = 2
        }
        binding?.apply {
            // The mediator keeps tab selection and pager position in step. The empty configure
            // lambda leaves each tab's text and icon unset.
            TabLayoutMediator(tabs, viewpager) { _, _ ->

            }.attach()
        }

    }


}
