/*
 * Hosts the car detail screen. It inflates its layout through view binding and applies the locale
 * after the base onCreate. The base class's setup hooks are left empty, no toolbar is bound, and
 * the back button is enabled. The companion's start method builds the launch intent.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.carrental.databinding.ActivityCarDetailV2Binding
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import app.locale.LocaleHelper

class CarDetailV2Activity : BaseViewBindingActivity() {

    override fun getUiBinding(): ViewBinding = ActivityCarDetailV2Binding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.applyLocale(this)
    }

    override fun initInjector() {}

    override fun initUiListener() {}

    override fun onFirstLaunch(instanceState: Bundle?) {}

    override fun onReExecute() {}

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = true

    companion object {
        fun start(context: Context, rentalId: String?, filter: RentalFilter) {
            val intent = Intent(context, CarDetailV2Activity::class.java).apply {
                putExtra("rentalId", rentalId)
                // The car id is always sent as an empty string; only the rental id and the filter
                // vary from call to call.
                putExtra("carId", "")
                // The filter must be Parcelable or Serializable to match an Intent.putExtra
                // overload.
                putExtra("filter", filter)
            }
            context.startActivity(intent)
        }
    }
}
