/*
 * Wraps a single LocalDataSource in a read-only property so it can be passed as one object.
 */
package app.source.holder

import localdata.LocalDataSource

class LocalRepositoryHolder(val repository: LocalDataSource)
