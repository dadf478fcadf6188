/*
 * Wraps a single SearchRepository in a read-only property for passing around.
 */
package app.repository.holder

import searchdata.SearchRepository

class RepositoryHolder(val repository: SearchRepository)
