/*
 * A callback that does nothing, for callers that need an action.
 */
package id.alderia.gits.carlist.filter

internal object CarListFilterBottomSheetFragmentInitActionClosure1x9x1x1 : () -> Unit {
    override fun invoke() {/*no op*/
    }
}
