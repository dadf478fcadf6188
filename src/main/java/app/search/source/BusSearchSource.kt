package app.search.source

/**
 * The bus search's data source, as DependencyProvider index 9 takes it from its provider.
 */
interface BusSearchSource
