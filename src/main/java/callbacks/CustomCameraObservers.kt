package callbacks

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.VerificationUtils
import id.alderia.gits.verification.CustomCameraActivity
import models.FileModel

/** The uploaded photo goes back to the screen that started the camera, with where the camera kept it. */
class FileUploadObserver(val activity: CustomCameraActivity) : Observer<UIState<FileModel>> {
    override fun onChanged(value: UIState<FileModel>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> value.data?.let {
                VerificationUtils.resultCallback?.invoke(it.copy(path = activity.photoFile?.path.orEmpty()))
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showToast(value.message)
            }
            else -> {}
        }
    }
}

/** The document is registered: the camera closes; a failure is shown and the photo stays for another try. */
class CompleteDocumentObserver(val activity: CustomCameraActivity) : Observer<UIState<Boolean>> {
    override fun onChanged(value: UIState<Boolean>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                activity.finish()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showToast(value.message)
            }
            else -> {}
        }
    }
}
