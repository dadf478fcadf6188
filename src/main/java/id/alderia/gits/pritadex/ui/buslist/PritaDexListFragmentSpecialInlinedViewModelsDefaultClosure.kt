/*
 * Supplies the given fragment itself wherever a producer of the view model store owner is
 * expected.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.fragment.app.Fragment

class PritaDexListFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    () -> androidx.fragment.app.Fragment {

    override fun invoke(): androidx.fragment.app.Fragment {
        return thisViewModels
    }

}
