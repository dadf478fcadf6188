package localdata

/** The rental picker's data source under the name LocalRepositoryHolder gives it. */
typealias LocalDataSource = source.SelectRentDataSource
