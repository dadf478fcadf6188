package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnServiceUI
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripDetailFragmentAddOnServiceAdapterClosure2x2(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    TripDetailFragment::class.java,
    "showAddOnServiceInfoDialog",
    "showAddOnServiceInfoDialog(Lid/alderia/gits/pritadex/ui/tripdetail/model/AddOnServiceUI;)V",
    0
), (AddOnServiceUI) -> Unit {

    /**
     * Shows the add-on's icon and title in an information dialog with a close button.
     */
    override fun invoke(addOnService: AddOnServiceUI) {
        val fragment = receiver as TripDetailFragment
        val string = fragment.getString(R.string.button_close)
        val informationDialogFragment =
            InformationDialogFragment.newInstance(addOnService.icon, addOnService.title, string, null)
        // The click listener receives the dialog itself, so it can act on that same instance.
        informationDialogFragment.clickListener =
            TripDetailFragmentShowAddOnServiceInfoDialogClosure1x1(informationDialogFragment)
        val childFragmentManager = fragment.childFragmentManager
        // Uses the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        informationDialogFragment.showDialog(childFragmentManager)
    }
}
