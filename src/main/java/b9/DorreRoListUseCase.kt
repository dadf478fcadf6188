package b9

import id.alderia.gits.pritadex.ui.buslist.repository.BusListRepository

/**
 * The bus route list's use case: the list's view model reaches the route endpoints through its
 * repository.
 */
class DorreRoListUseCase(val repository: BusListRepository)
