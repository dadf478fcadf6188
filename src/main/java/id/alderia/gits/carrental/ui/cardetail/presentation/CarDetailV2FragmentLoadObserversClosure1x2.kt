/*
 * Observer callback that passes loaded document verification data to the fragment's verification
 * view; a state whose data is null leaves the view unchanged.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.gits.alderia.feature.verification.utils.DocumentVerificationData
import id.alderia.gits.ui.util.UIState

internal class CarDetailV2FragmentLoadObserversClosure1x2(
    private val fragment: CarDetailV2Fragment
) : (UIState<DocumentVerificationData?>) -> Unit {

    override fun invoke(data: UIState<DocumentVerificationData?>) {
        data.data?.let {
            fragment.updateVerificationView(it)
        }
    }
}
