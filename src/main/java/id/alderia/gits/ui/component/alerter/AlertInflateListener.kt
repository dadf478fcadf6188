/*
 * When its ViewStub inflates, binds the inflated view to the default alert layout binding and
 * stores it in the given Alert's binding property.
 */
package id.alderia.gits.ui.component.alerter

import android.view.View
import android.view.ViewStub
import id.alderia.gits.ui.databinding.AlerterAlertDefaultLayoutBinding

class AlertInflateListener : ViewStub.OnInflateListener{
    private var mainActivity : Alert? = null
    constructor(activity: Alert) : super() {
        this.mainActivity = activity
    }
    override fun onInflate(stub: ViewStub?, inflated: View) {
        this.mainActivity?.binding = AlerterAlertDefaultLayoutBinding.bind(inflated)
    }
}
