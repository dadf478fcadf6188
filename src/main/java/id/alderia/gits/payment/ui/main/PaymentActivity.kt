/*
 * Hosts the payment navigation graph and chooses its start screen from the launching intent. On
 * first launch it applies the saved locale, then reads the "navigation_to" extra. For 1 or 2 it
 * rebuilds the graph to start at the guide or status screen. The intent's "url" and "payment_args"
 * extras are passed on as start arguments.
 */
package id.alderia.gits.payment.ui.main

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.ActivityPaymentBinding
import app.locale.LocaleHelper

class PaymentActivity : BaseViewBindingActivity() {

  private val goToPaymentGuide by lazy { intent.getBooleanExtra("go_to_payment_guide", false) }
  /**
   * Defaults to 0 when the extra is absent, and 0 matches no branch in onFirstLaunch, so no
   * navigateTo call happens.
   */
  private val navigationTo by lazy { intent.getIntExtra("navigation_to", 0) }

  override fun getUiBinding(): ViewBinding = ActivityPaymentBinding.inflate(layoutInflater)

  override fun initInjector() = Unit

  override fun initUiListener() = Unit

  /**
   * Sets a freshly inflated graph on the host, so navigation restarts at fragmentId. Any extra the
   * intent lacks is left out of the bundle.
   */
  fun navigateTo(fragmentId: Int) {
    val navHostFragment = (supportFragmentManager.findFragmentById(R.id.paymentFragmentContainer) as NavHostFragment)
    val graph = navHostFragment.navController.navInflater.inflate(R.navigation.payment_navigation)
    graph.setStartDestination(fragmentId)

    val bundle = Bundle()
    intent.getStringExtra("url")?.let {
      bundle.putString("url", it)
    }
    @Suppress("deprecation")
    intent.getSerializableExtra("payment_args")?.let {
      bundle.putSerializable("payment_args", it)
    }
    //@TAMBAH ONCE (ADD) INTENT DATA HERE
    navHostFragment.navController.setGraph(graph, bundle)
  }

  override fun onFirstLaunch(savedInstanceState: Bundle?) {
    LocaleHelper.applyLocale(this)
    when (navigationTo) {
      1 -> {
        navigateTo(R.id.paymentGuideFragment)
      }
      2 -> {
        navigateTo(R.id.paymentStatusFragment)
      }
    }
  }

  override fun bindToolbar(): Toolbar? = null

  override fun enableBackButton(): Boolean = false

  override fun onReExecute() = Unit
}
