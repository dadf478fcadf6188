package usecase

import id.alderia.gits.pritadex.ui.buslist.repository.MasterFacilityRepository

/**
 * The bus list filter sheet's use case: its view model reaches the facility list through the
 * master facility repository.
 */
class BusTravelFilterUseCase(val repository: MasterFacilityRepository)
