/*
 * Holds a RemoteService so that case 0 of DependencyProvider can supply it as one object.
 */
package app.travel.di

import app.remote.RemoteService

class RepositoryHolder(val repository: RemoteService)
