package observer

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.presentation.CameraFragment
import id.alderia.gits.ui.util.UIState

/** The camera's upload: the uploaded photo's id goes to the host; a refused upload shows the server's message. */
class CameraObserver(private val fragment: CameraFragment) : Observer<UIState<String>> {
    override fun onChanged(value: UIState<String>) {
        when (value.status) {
            UIState.Status.SUCCESS -> fragment.activity.onFileCompleted(fragment, fragment.codeParam, value.data.orEmpty())
            UIState.Status.ERROR -> fragment.showToast(value.message)
            else -> Unit
        }
    }
}
