/*
 * Supplies the view model factory for the booking detail screens. Each create call assembles a
 * fresh MyBookingDetailVM from four parts: the application, a coroutine context provider, a bundle
 * of three repositories and a preference store over encrypted preferences. Each repository wraps
 * its own service made by createService.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.factory.RepositoryBundle
import auth.AuthRepository
import chat.ChatRepository
import dorrero.DorreRoRepository
import id.alderia.gits.api.service.chat.ChatService
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/**
 * The factory the booking detail screens (car rental, bus, status) build their MyBookingDetailVM with.
 */
internal fun myBookingDetailVMFactory(application: Application) = object : ViewModelProvider.Factory {
    // modelClass is never consulted. Every request yields a new MyBookingDetailVM, with new
    // services and repositories, cast to T.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyBookingDetailVM(
        application,
        CoroutineContextProvider(),
        RepositoryBundle(
            AuthRepository(createService(application, MyBookingService::class.java)),
            DorreRoRepository(createService(application, CartDetailService::class.java)),
            ChatRepository(createService(application, ChatService::class.java)),
        ),
        PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    ) as T
}
