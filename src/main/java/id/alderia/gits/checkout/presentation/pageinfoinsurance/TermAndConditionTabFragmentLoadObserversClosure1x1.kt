/*
 * Accordion callback that expands the item at the given index in the terms-and-conditions tab,
 * reading the fragment's binding at call time.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import id.alderia.gits.checkout.databinding.FragmentTermAndConditionTabBinding

internal class TermAndConditionTabFragmentLoadObserversClosure1x1(
    private val fragment: TermAndConditionTabFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (fragment.viewBinding as FragmentTermAndConditionTabBinding).accordionTermCondition.expandItem(index, true)
    }
}
