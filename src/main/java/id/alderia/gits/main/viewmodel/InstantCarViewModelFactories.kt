package id.alderia.gits.main.viewmodel

import android.app.Application
import id.alderia.gits.main.data.base.createInstantCarService
import id.alderia.gits.main.data.order.repository.OrderRepositoryImpl
import id.alderia.gits.main.data.order.service.OrderService
import id.alderia.gits.main.data.payment.repository.PaymentRepositoryImpl
import id.alderia.gits.main.data.payment.service.PaymentService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.data.station.repository.StationRepositoryImpl
import id.alderia.gits.main.data.station.service.StationService
import tv.PaymentUseCase
import usecase.StationUseCase
import usecase.OrderUseCase

/** Builds OrderViewModel over the app's order service. */
fun orderViewModelFactory(application: Application) = instantCarViewModelFactory {
    OrderViewModel(
        application,
        CoroutineContextProvider(),
        OrderUseCase(OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), application.instantCarPreferences()))
    )
}

/** Builds PaymentViewModel over the app's payment and order services. */
fun paymentViewModelFactory(application: Application) = instantCarViewModelFactory {
    PaymentViewModel(
        application,
        CoroutineContextProvider(),
        PaymentUseCase(PaymentRepositoryImpl(createInstantCarService(application, PaymentService::class.java), application.instantCarPreferences())),
        OrderUseCase(OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), application.instantCarPreferences()))
    )
}

/** Builds StationViewModel over the app's station service. */
fun stationViewModelFactory(application: Application) = instantCarViewModelFactory {
    StationViewModel(
        application,
        CoroutineContextProvider(),
        StationUseCase(StationRepositoryImpl(createInstantCarService(application, StationService::class.java), application.instantCarPreferences()))
    )
}
