/*
 * Builds the verification view model by hand inside the instantCarViewModelFactory builder. The
 * profile and document services come from createService, and the verification service comes from
 * createInstantCarService. The document repository is wrapped in VerificationImageUseCase before
 * the verification repository takes it.
 */
package id.alderia.gits.verification

import android.app.Application
import gw.VerificationRepository
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.main.data.base.createInstantCarService
import id.alderia.gits.main.data.verification.service.InstantCarVerificationService
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.main.viewmodel.instantCarViewModelFactory
import id.alderia.gits.network.createService
import id.gits.alderia.feature.verification.data.DocumentRepositoryImpl
import id.gits.alderia.feature.verification.data.service.DocumentService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.ProfileUseCase
import usecase.VerificationImageUseCase

/** Builds InstantCarVerificationViewModel over the app's profile, document and verification services (its graph, `GalleryComponent`, is not written). */
fun instantCarVerificationViewModelFactory(application: Application) = instantCarViewModelFactory {
    // Read once here, so the profile use case, the document repository and the verification
    // repository all receive this same object.
    val preferences = application.instantCarPreferences()
    InstantCarVerificationViewModel(
        application,
        CoroutineContextProvider(),
        ProfileUseCase(createService(application, ProfileService::class.java), preferences),
        VerificationRepository(
            createInstantCarService(application, InstantCarVerificationService::class.java),
            VerificationImageUseCase(DocumentRepositoryImpl(createService(application, DocumentService::class.java), preferences)),
            preferences
        )
    )
}
