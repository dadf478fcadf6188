/*
 * Hosts the review screen. On a fresh start it applies the locale, inflates the review nav graph
 * starting at the review fragment, and passes the intent's order_id on as the graph's argument.
 * Back presses finish the activity whichever path they take.
 */
package id.alderia.gits.pritadex.ui.review

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.locale.LocaleHelper
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.ActivityDorreRoReviewBinding

class PritaDexReviewActivity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding {
        return ActivityDorreRoReviewBinding.inflate(layoutInflater)
    }

    /**
     * Finishes just like the dispatcher callback added in onFirstLaunch.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Back handling goes through the dispatcher callback below, which also just finishes the
        // activity (the base has no back handling of its own to turn off: enableOnBackPressed is
        // in no file).
        onBackPressedDispatcher.addCallback(this) { finish() }

        // Skipped on recreation from saved state, so the locale, graph and start destination are
        // set only on the first creation.
        if (savedInstanceState == null) {
            LocaleHelper.applyLocale(this)
            val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            // The cast throws if nav_host_fragment does not hold a NavHostFragment.
            val navController = (hostFragment as NavHostFragment).navController
            val navGraph = navController.navInflater.inflate(R.navigation.dorrero_nav_graph)
            navGraph.setStartDestination(R.id.pritaDexReviewFragment)
            val args = Bundle().apply {
                // With no order_id extra the args stay empty, and the review fragment's orderIdArg
                // then throws on its first read.
                intent.getStringExtra("order_id")?.let { putString("order_id", it) }
            }
            navController.setGraph(navGraph, args)
        }
    }

    override fun bindToolbar(): Toolbar? = null
    override fun enableBackButton(): Boolean = false
    override fun onReExecute() {}
    override fun initInjector() {}
    override fun initUiListener() {}
}
