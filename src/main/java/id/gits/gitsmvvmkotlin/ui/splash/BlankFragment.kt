/*
 * Declares a fragment with no logic whose view is inflated from the layout id passed to the
 * androidx Fragment constructor.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import androidx.fragment.app.Fragment
import id.gits.gitsmvvmkotlin.R

class BlankFragment : Fragment(R.layout.fragment_blank) {

}
