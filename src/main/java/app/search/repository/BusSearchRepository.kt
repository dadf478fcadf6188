package app.search.repository

import app.search.source.BusSearchSource

/**
 * The bus search repository over its source (DependencyProvider index 9).
 */
class BusSearchRepository(val source: BusSearchSource)
