package app.search.data

/**
 * The search's data source, as DependencyProvider index 16 takes it from its provider.
 */
interface SearchSource
