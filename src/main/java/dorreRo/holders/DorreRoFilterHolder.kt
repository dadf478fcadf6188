/*
 * Holds a single master facility repository and exposes it as a public read-only property.
 */
package dorreRo.holders

import id.alderia.gits.pritadex.ui.buslist.repository.MasterFacilityRepository

class DorreRoFilterHolder(
    val dorreRoFilterRepository: MasterFacilityRepository
)
