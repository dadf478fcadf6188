/*
 * A concrete subclass of the base auto-dismiss dialog whose content-ready hook does nothing.
 */
package id.alderia.gits.waiting

import id.alderia.gits.ui.component.BaseAutoDismissDialogFragment

class AutoDismissBottomSheetDialog : BaseAutoDismissDialogFragment() {

    override fun onContentReady() {
    }

    companion object
}
