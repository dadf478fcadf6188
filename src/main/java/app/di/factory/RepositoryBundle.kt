/*
 * Plain holder that keeps the auth, DorreRo and chat repositories together as read-only
 * properties.
 */
package app.di.factory

import auth.AuthRepository
import dorrero.DorreRoRepository
import chat.ChatRepository

class RepositoryBundle(
    val repository: AuthRepository,
    val dorreRoReposiory: DorreRoRepository,
    val chatRepository: ChatRepository,
)
