/*
 * Shows the double-trip booking screen by adding a MyBookingDoubleTripFragment to the layout's
 * fragment container on first launch, and the fragment does all the work. Injection, listeners and
 * re-execution are left empty here.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation.doubletrip

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.databinding.MybookingDoubletripActivityBinding

class MyBookingDoubleTripActivity : BaseViewBindingActivity()  {
    override fun getUiBinding(): ViewBinding = MybookingDoubletripActivityBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initUiListener() {

    }

    override fun onFirstLaunch(bundle: Bundle?) {
        // Adds the fragment by container id with no tag, and commits the transaction.
        supportFragmentManager.beginTransaction().apply {
            val fragment = MyBookingDoubleTripFragment()
            add((getViewBinding() as MybookingDoubletripActivityBinding).fragmentContainer.id, fragment, null)
            commit()
        }
    }

    /**
     * There is no back button or toolbar here, because the fragment's own back image closes this
     * activity.
     */
    override fun enableBackButton(): Boolean = false

    override fun bindToolbar(): Toolbar? = null

    override fun onReExecute() {

    }

    companion object

}
