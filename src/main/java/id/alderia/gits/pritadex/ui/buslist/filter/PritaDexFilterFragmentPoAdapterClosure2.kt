/*
 * Hands out a new FacilityAdapter2 each time it is invoked.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

object PritaDexFilterFragmentPoAdapterClosure2 : () -> FacilityAdapter2 {

    override fun invoke() =
        FacilityAdapter2()

}
