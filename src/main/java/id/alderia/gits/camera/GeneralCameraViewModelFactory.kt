/*
 * Builds the camera screen's view model through instantCarViewModelFactory. The view model gets a
 * fresh CoroutineContextProvider and a GeneralCameraUseCase, which joins a FileService client with
 * the instant-car preferences.
 */
package id.alderia.gits.camera

import android.app.Application
import id.alderia.gits.main.data.base.createInstantCarService
import id.alderia.gits.main.data.file.service.FileService
import id.alderia.gits.main.viewmodel.GeneralCameraViewModel
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.main.viewmodel.instantCarViewModelFactory
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.GeneralCameraUseCase

/** Builds GeneralCameraViewModel over the app's file service (its graph, `DaggerGeneralCameraComponent`, is not written). */
fun generalCameraViewModelFactory(application: Application) = instantCarViewModelFactory {
    // The one application object serves three roles here: the view model's context, the source of
    // the service client and the owner of the preferences.
    GeneralCameraViewModel(
        application,
        CoroutineContextProvider(),
        GeneralCameraUseCase(createInstantCarService(application, FileService::class.java), application.instantCarPreferences())
    )
}
