package di

import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.verification.instantCarVerificationViewModelFactory
import injection.DataModule
import javax.inject.Provider

/** The graph of the supporting-data screens (camera, gallery): the factory of their InstantCarVerificationViewModel. */
class GalleryComponent(private val galleryModule: GalleryModule, private val dataModule: DataModule) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { instantCarVerificationViewModelFactory(galleryModule.application) }
}
