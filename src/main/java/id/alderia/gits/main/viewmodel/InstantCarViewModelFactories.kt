/*
 * Each function returns a ViewModelProvider.Factory whose build lambda wires one view model by
 * hand. The lambda creates Retrofit services through createInstantCarService, or through
 * createService for the profile and PIN services. It wraps those services in repositories and use
 * cases and passes a new CoroutineContextProvider. The lambda runs on every create call, so each
 * view model gets fresh service instances. Each call to instantCarPreferences makes a new
 * PreferenceStore, so only functions that read it into a local share one store among their
 * collaborators.
 */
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
import id.alderia.gits.api.service.ProfileInstantCarService
import id.alderia.gits.main.data.car.service.CarService
import id.alderia.gits.main.data.statement.repository.StatementRepositoryImpl
import id.alderia.gits.main.data.statement.service.StatementService
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.network.createService
import usecase.ProfileUseCase
import profile.ProfileInstantCarUseCase
import id.alderia.gits.main.data.protection.repository.ProtectionRepositoryImpl
import id.alderia.gits.main.data.protection.service.ProtectionService
import tv.PaymentUseCase
import yv.ProtectionUseCase
import usecase.CarRepository
import usecase.StationUseCase
import usecase.OrderUseCase
import usecase.ChecklistUseCase
import usecase.GeneralCameraUseCase
import cu.ChecklistRepository
import id.alderia.gits.main.data.checklist.repository.ChecklistRepositoryImpl
import id.alderia.gits.main.data.checklist.service.ChecklistService
import id.alderia.gits.main.data.damage.repository.DamageRepositoryImpl
import id.alderia.gits.main.data.damage.service.DamageService
import id.alderia.gits.main.data.file.service.FileService
import pv.DamageRepository

/** Builds OrderViewModel over the app's order service. */
fun orderViewModelFactory(application: Application) = instantCarViewModelFactory {
    // The preferences object is made inline for its only user, the order repository.
    OrderViewModel(
        application,
        CoroutineContextProvider(),
        OrderUseCase(OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), application.instantCarPreferences()))
    )
}

/** Builds PaymentViewModel over the app's payment and order services. */
fun paymentViewModelFactory(application: Application) = instantCarViewModelFactory {
    // The payment and order repositories each call instantCarPreferences, so they hold two
    // separate PreferenceStore instances and two separate Retrofit services.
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

/** Builds CarViewModel over the app's car, statement, profile and order services. */
fun carViewModelFactory(application: Application) = instantCarViewModelFactory {
    // Read once and passed to six consumers: CarRepository, the statement and order repositories,
    // both profile use cases and the view model itself. All of them therefore share one
    // PreferenceStore.
    val preferences = application.instantCarPreferences()
    // Arguments are positional and must match the order of CarViewModel's constructor.
    // ProfileUseCase's service is made by createService rather than createInstantCarService, so it
    // does not use the Retrofit setup built there.
    CarViewModel(
        application,
        CoroutineContextProvider(),
        CarRepository(
            createInstantCarService(application, CarService::class.java),
            StatementRepositoryImpl(createInstantCarService(application, StatementService::class.java), preferences),
            preferences
        ),
        ProfileUseCase(createService(application, ProfileService::class.java), preferences),
        OrderUseCase(OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences)),
        ProfileInstantCarUseCase(createInstantCarService(application, ProfileInstantCarService::class.java), preferences),
        preferences
    )
}

/** Builds ProtectionViewModel over the app's protection service. */
fun protectionViewModelFactory(application: Application) = instantCarViewModelFactory {
    ProtectionViewModel(
        application,
        CoroutineContextProvider(),
        ProtectionUseCase(ProtectionRepositoryImpl(createInstantCarService(application, ProtectionService::class.java), application.instantCarPreferences()))
    )
}

/** Builds InstantCarDetailViewModel over the app's car, order, station, statement and profile services. */
fun instantCarDetailViewModelFactory(application: Application) = instantCarViewModelFactory {
    // Read once and shared by every repository and use case below, and by the view model.
    val preferences = application.instantCarPreferences()
    // One statement repository is shared by InstantCarUseCase and CarRepository below, so both
    // work on the same object.
    val statements = StatementRepositoryImpl(createInstantCarService(application, StatementService::class.java), preferences)
    // One CarService instance is likewise passed to both InstantCarUseCase and CarRepository.
    // Every other service here is created inline for its single user.
    val carService = createInstantCarService(application, CarService::class.java)
    // Named by its full package because it is not imported here. The use cases and repositories
    // below fill its constructor by position.
    id.alderia.gits.cardetail.viewmodel.InstantCarDetailViewModel(
        application,
        CoroutineContextProvider(),
        hp.InstantCarUseCase(carService, OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences), statements, preferences),
        StationUseCase(StationRepositoryImpl(createInstantCarService(application, StationService::class.java), preferences)),
        ProfileInstantCarUseCase(createInstantCarService(application, ProfileInstantCarService::class.java), preferences),
        CarRepository(carService, statements, preferences),
        preferences
    )
}

/** Builds DamageViewModel (the vehicle check and its reports) over the app's damage, order and file services. */
fun damageViewModelFactory(application: Application) = instantCarViewModelFactory {
    val preferences = application.instantCarPreferences()
    // DamageRepository bundles three collaborators: the damage repository, the order repository
    // and a GeneralCameraUseCase over FileService. All three share the preferences read above.
    DamageViewModel(
        application,
        CoroutineContextProvider(),
        DamageRepository(
            DamageRepositoryImpl(createInstantCarService(application, DamageService::class.java), preferences),
            OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences),
            GeneralCameraUseCase(createInstantCarService(application, FileService::class.java), preferences)
        )
    )
}

/** Builds ChecklistViewModel (the return checklist) over the app's checklist and order services. */
fun checklistViewModelFactory(application: Application) = instantCarViewModelFactory {
    val preferences = application.instantCarPreferences()
    // The explicit cast to ChecklistRepository is checked only when create runs. An implementation
    // that is not a ChecklistRepository would throw ClassCastException at that point.
    ChecklistViewModel(
        application,
        CoroutineContextProvider(),
        ChecklistUseCase(
            ChecklistRepositoryImpl(createInstantCarService(application, ChecklistService::class.java), preferences) as ChecklistRepository,
            OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences)
        )
    )
}

/** Builds InstantCarOrderConfirmationViewModel over the app's car, order, card, protection and PIN services. */
fun orderConfirmationViewModelFactory(application: Application) = instantCarViewModelFactory {
    // One preferences object serves every repository and use case of this view model.
    val preferences = application.instantCarPreferences()
    val carService = createInstantCarService(application, CarService::class.java)
    val statements = StatementRepositoryImpl(createInstantCarService(application, StatementService::class.java), preferences)
    // The same OrderRepositoryImpl goes into InstantCarUseCase and is also passed straight to the
    // view model, so both use one object.
    val orders = OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences)
    // MainUseCase groups the car use case with payment and protection. PinUseCase's service comes
    // from createService, as the profile service does in carViewModelFactory.
    id.alderia.gits.orderconfirmation.viewmodel.InstantCarOrderConfirmationViewModel(
        application,
        CoroutineContextProvider(),
        vw.MainUseCase(
            hp.InstantCarUseCase(carService, orders, statements, preferences),
            PaymentRepositoryImpl(createInstantCarService(application, PaymentService::class.java), preferences),
            ProtectionUseCase(ProtectionRepositoryImpl(createInstantCarService(application, ProtectionService::class.java), preferences))
        ),
        usecase.PinUseCase(id.alderia.gits.main.data.pin.repository.PinRepositoryImpl(createService(application, id.alderia.gits.main.data.pin.service.PinService::class.java), preferences)),
        orders,
        CarRepository(carService, statements, preferences)
    )
}

/** Builds RatingViewModel (the paid order's rating) over the app's rating and order services. */
fun ratingViewModelFactory(application: Application) = instantCarViewModelFactory {
    // RatingRepositoryImpl and the order repository inside OrderUseCase share this preferences
    // object.
    val preferences = application.instantCarPreferences()
    RatingViewModel(
        application,
        CoroutineContextProvider(),
        aw.RatingUseCase(
            id.alderia.gits.main.data.rating.repository.RatingRepositoryImpl(
                createInstantCarService(application, id.alderia.gits.main.data.rating.service.RatingService::class.java), preferences
            ),
            OrderUseCase(OrderRepositoryImpl(createInstantCarService(application, OrderService::class.java), preferences))
        )
    )
}
