/*
 * Holds a single bus list repository and exposes it as a public read-only property.
 */
package dorreRo.holders

import id.alderia.gits.pritadex.ui.buslist.repository.BusListRepository

class DorreRoListHolder(
    val dorreRoListRepository: BusListRepository
)
