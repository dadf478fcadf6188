/*
 * Wraps one AuthRepository and hands back that same instance on request.
 */
package app.di

import auth.AuthRepository

class RepositoryHolder(private val repository: AuthRepository) {
    fun getRepository(): AuthRepository {
        return this.repository
    }
}
