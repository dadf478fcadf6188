package hw

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.presentation.GalleryFragment
import id.alderia.gits.ui.util.UIState

/** The gallery's upload state: a refused upload shows the server's message. */
class GalleryFragmentObserver(private val fragment: GalleryFragment) : Observer<UIState<String>> {
    override fun onChanged(value: UIState<String>) {
        if (value.status == UIState.Status.ERROR) fragment.showToast(value.message)
    }
}
