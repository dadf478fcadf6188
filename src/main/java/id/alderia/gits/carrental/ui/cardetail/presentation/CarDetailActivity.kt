/*
 * Hosts the car detail navigation graph. Callers open it through the companion start method, which
 * puts the filter and the optional verification data into intent extras. onFirstLaunch then
 * installs the graph that consumes them.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.ActivityCarDetailBinding
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2

class CarDetailActivity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding {
        return ActivityCarDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initUiListener() {
    }

    override fun onReExecute() {
    }

    // The car detail graph, started at the V1 detail (CarDetailFragment), which reads this
    // activity's extras.
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // startDestination is set on the inflated graph before it is assigned, so navigation opens
        // at carDetailFragment whatever start the XML declares.
        navHost.navController.graph = navHost.navController.navInflater.inflate(R.navigation.car_detail_navigation)
            .apply { startDestination = R.id.carDetailFragment }
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, after the base setup completes.
        LocaleHelper.applyLocale(this)

    }

    companion object {

        fun start(
            context: Context,
            filter: CarDetailFilterModelV2,
            documentVerificationData: DocumentVerificationData?
        ) {
            Intent(context, CarDetailActivity::class.java).apply {
                // The receiving screen must read the same "filter" key.
                putExtra("filter", filter)
                // This extra is added only when the data is non-null, so readers must treat a
                // missing "document_verification_data" key as null.
                documentVerificationData?.let {
                    putExtra(
                        "document_verification_data",
                        it
                    )
                }
                context.startActivity(this)
            }
        }


    }
}
