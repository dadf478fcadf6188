/*
 * Observers for the vehicle report page's damage flow. When the upload succeeds, the spinner is
 * left showing and saveDamage is called. The create and update observers then hide it when their
 * call ends. Each of them hides the spinner on ERROR before showing the message, and on any status
 * other than LOADING, SUCCESS or ERROR.
 */
package observers

import androidx.lifecycle.Observer
import id.alderia.gits.checkvehiclecondition.VehicleReportPageActivity
import id.alderia.gits.extensions.showError
import id.alderia.gits.ui.util.UIState
import models.FileModel

/** The damage's photo uploaded: the report is saved with the photo's id. */
class UploadFileObserver(private val activity: VehicleReportPageActivity) : Observer<UIState<FileModel>> {
    override fun onChanged(value: UIState<FileModel>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                // When damage is null the photo id is silently dropped. A null id becomes an empty
                // string.
                activity.damage?.photoId = value.data?.id.orEmpty()
                activity.saveDamage()
            }
            // The spinner started at LOADING must be hidden here, because no later call will hide
            // it.
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}

/** A new damage saved: it goes back to the vehicle check with the id the server gave it. */
class CreateDamageObserver(private val activity: VehicleReportPageActivity) : Observer<UIState<String>> {
    override fun onChanged(value: UIState<String>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            // The spinner is hidden before the activity finishes.
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                // The id is set before finishWithResult, so the damage carries it when the
                // activity finishes. A null id becomes an empty string.
                activity.damage?.damageId = value.data.orEmpty()
                activity.finishWithResult()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}

/** An edited damage saved: it goes back to the report detail. */
class UpdateDamageObserver(private val activity: VehicleReportPageActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            // Unlike a create, an update gives no new id, so the activity finishes with the damage
            // as it already is.
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                activity.finishWithResult()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}
