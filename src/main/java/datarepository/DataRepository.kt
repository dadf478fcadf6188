package datarepository

import datasource.DataSource

/**
 * The data repository over its data source (ServiceProvider module 2).
 */
class DataRepository(val dataSource: DataSource)
