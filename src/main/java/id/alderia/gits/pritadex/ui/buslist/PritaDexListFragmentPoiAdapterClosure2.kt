package id.alderia.gits.pritadex.ui.buslist

import poi.PoiAdapter

/**
 * Builds a fresh PoiAdapter on every call.
 */
internal object PritaDexListFragmentPoiAdapterClosure2: ()-> PoiAdapter {

    override fun invoke(
    ): PoiAdapter {
        return PoiAdapter()
    }

}
