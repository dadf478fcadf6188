/*
 * Serves as a javax.inject Provider that builds a new repository or use case on every get() call
 * from two injected providers, choosing what to build by the index fixed at construction. Each
 * branch casts the first provider's value to a service type and the second's to PreferenceStore,
 * then passes both to the matching constructor. The index must therefore agree with what the
 * providers actually supply, or a ClassCastException is thrown.
 */
package app.dorrero.di

import javax.inject.Provider
import id.alderia.gits.pritadex.ui.buslist.repository.DorreRoListRepositoryImpl
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService
import id.alderia.gits.pritadex.ui.review.repository.ReviewRepositoryImpl
import id.alderia.gits.pritadex.ui.review.service.ReviewService
import id.alderia.gits.pritadex.ui.trip.repository.TripRepositoryImpl
import id.alderia.gits.pritadex.ui.trip.service.TripService
import id.alderia.gits.chatcs.domain.UserProfileUseCase
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.FeedbackRepositoryImpl
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.FeedbackService
import app.di.provider.ModuleProvider
import prefs.PreferenceStore
import repository.ProfileRepository

class RepositoryFactory(
    component: Any?,
    private val serviceProvider: Provider<*>,
    private val authProvider: ModuleProvider,
    private val index: Int
) : Provider<Any?> {

    /**
     * Shortcut for the profile case: index 2 builds UserProfileUseCase from a ProfileRepository.
     */
    constructor(serviceProvider: Provider<*>, authProvider: ModuleProvider) :
        this(null, serviceProvider, authProvider, 2)

    /**
     * Indexes 0, 1, 2 and 3 are explicit; every other value, including negative ones, falls
     * through to the feedback repository.
     */
    override fun get(): Any = when (index) {
        0 -> {
            val service = serviceProvider.get() as DorreRoListService
            val authServiceProvider = authProvider.get() as PreferenceStore
            DorreRoListRepositoryImpl(service, authServiceProvider)
        }
        1 -> {
            val service = serviceProvider.get() as ReviewService
            val authServiceProvider = authProvider.get() as PreferenceStore
            ReviewRepositoryImpl(service, authServiceProvider)
        }
        2 -> {
            val service = serviceProvider.get() as ProfileRepository
            val authServiceProvider = authProvider.get() as PreferenceStore
            UserProfileUseCase(service, authServiceProvider)
        }
        3 -> {
            val service = serviceProvider.get() as TripService
            val authServiceProvider = authProvider.get() as PreferenceStore
            TripRepositoryImpl(service, authServiceProvider)
        }
        else -> {
            val service = serviceProvider.get() as FeedbackService
            val authServiceProvider = authProvider.get() as PreferenceStore
            FeedbackRepositoryImpl(service, authServiceProvider)
        }
    }
}
