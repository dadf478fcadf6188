package app.search.data

/**
 * The search repository over its source (DependencyProvider index 16).
 */
class SearchRepository(val source: SearchSource)
