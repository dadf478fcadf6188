package datasource

/**
 * The data source that DataRepository takes (ServiceProvider module 2).
 */
interface DataSource
