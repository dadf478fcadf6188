/*
 * A single shared factory object that builds a new PoiAdapter on every invocation.
 */
package id.alderia.gits.pritadex.ui.buslist

import Z8.PoiAdapter

internal object PritaDexListFragmentPoiAdapterClosure2: ()-> PoiAdapter {

    override fun invoke(
    ): PoiAdapter {
        return PoiAdapter()
    }

}
