/*
 * Builds one app dependency per call by reading a value from a wrapped javax.inject.Provider,
 * casting it to the type its numeric case id selects and passing it to that dependency's
 * constructor. The id is fixed at construction, so each instance always yields the same kind of
 * object, but get() constructs a new one on every call. Some cases consume what others produce:
 * case 13 builds the type that cases 8 and 14 read, and case 1 builds the type that case 7 reads.
 * A provider wrapping one of those results can therefore feed the later case.
 */
package app.travel.di

import dorrero.DorreRoRepository as CartDetailSource
import chat.ChatRepository as ChatSource
import airport.CarListRepository as DataRepository
import javax.inject.Provider
import app.eticket.ETicketHolder
import app.holders.CarDetailUseCase
import auth.AuthRepository as MyBookingSource
import otpdata.OtpRepository as OtpSource
import app.payment.source.PaymentMethodRepository
import app.profile.source.BookingDetailCarRentalCompositeFragment
import profilesource.ProfileSource
import recentsearch.SearchDorreRoUseCaseImpl.TakeALookApi as RecentSearchSource
import refund.RefundRepository as RefundSource
import refund.RefundRepository as TransferResultAdapter
import app.refund.repository.RefundRepository
import app.refund.usecase.RefundUseCase
import app.remote.RemoteService
import domain.RatingAndReviewRepository as RentalReviewApi
import domain.RatingAndReviewRepository as RentalReviewApiImpl
import usecase.PopularRentalUseCase as PopularRentalSource
import domain.RatingAndReviewUseCase as RentalReviewUseCase
import app.search.data.SearchRepository
import app.search.data.SearchSource
import app.search.source.BusSearchSource
import app.search.repository.BusSearchRepository
import app.settings.repository.UserSettingRepository
import app.settings.source.UserSettingSource
import app.transaction.source.TransactionRepository
import usecase.TravelDataSource as VoucherRepository
import recentgoogle.RecentGoogleRepository as RecentGoogleSource
import usecase.TripUseCase
import dorreRo.holders.DorreRoListHolder
import pritadex.review.holder.ReviewRepositoryHolder
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.api.service.RefundService
import id.alderia.gits.api.service.SmartLoginService
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.api.service.chat.ChatService
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.authentication.ui.otp.data.service.OtpService
import id.alderia.gits.pritadex.ui.buslist.repository.BusListRepository
import id.alderia.gits.pritadex.ui.eticket.repository.ETicketRepository
import id.alderia.gits.pritadex.ui.review.repository.ReviewRepository
import id.alderia.gits.pritadex.ui.trip.repository.TripRepository
import id.alderia.gits.carrental.ui.popularrental.data.service.PopularRentalService
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackRepository
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackUseCase
import id.alderia.gits.dashboard.ui.profile.ui.settings.service.SettingService
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.payment.ui.paymentmethod.data.service.PaymentMethodService
import id.alderia.gits.payment.ui.transaction.data.service.TransactionService
import id.alderia.gits.voucher.data.service.VoucherService

/**
 * Implements Provider<Any>, so callers get an untyped result and must cast it to the type their
 * case id builds. The wrapped provider is star-projected because each case expects a different
 * value type.
 */
class DependencyProvider(val provider: Provider<*>, val caseId: Int) : Provider<Any> {

    // The first argument is accepted but not used.
    constructor(component: Any?, provider: Provider<*>, caseId: Int) : this(provider, caseId)

    // Each id builds one dependency from the value of the wrapped provider.
    override fun get(): Any {
        // Each id from 0 to 28 has its own branch, and any other value, negative ones included,
        // falls to the else branch. Every cast uses as, so if the wrapped provider returns another
        // type or null, the call throws before anything is built.
        return when (caseId) {
            0 -> {
                val repository = provider.get() as RemoteService
                // The only branch whose result type is defined in this package.
                RepositoryHolder(repository)
            }
            1 -> {
                val service = provider.get() as CarRentalService
                // RentalReviewApiImpl and RentalReviewApi alias the same imported type, so this
                // result is what case 7 reads.
                RentalReviewApiImpl(service)
            }
            2 -> {
                val service = provider.get() as CartDetailService
                CartDetailSource(service)
            }
            3 -> {
                val service = provider.get() as ChatService
                ChatSource(service)
            }
            4 -> {
                val service = provider.get() as MyBookingService
                MyBookingSource(service)
            }
            5 -> {
                val service = provider.get() as OtpService
                OtpSource(service)
            }
            6 -> {
                val service = provider.get() as PopularRentalService
                PopularRentalSource(service)
            }
            7 -> {
                // Reads the type that case 1 builds.
                val api = provider.get() as RentalReviewApi
                RentalReviewUseCase(api)
            }
            8 -> {
                // TransferResultAdapter and RefundSource both alias refund.RefundRepository, so
                // the value read here has the type case 13 builds. It is then wrapped in the
                // app.refund.repository class of the same simple name.
                val refundRepository = provider.get() as TransferResultAdapter
                RefundRepository(refundRepository)
            }
            9 -> {
                val source = provider.get() as BusSearchSource
                BusSearchRepository(source)
            }
            10 -> {
                // Same result as case 2: both ids build CartDetailSource from CartDetailService.
                val service = provider.get() as CartDetailService
                CartDetailSource(service)
            }
            11 -> {
                val service = provider.get() as PaymentMethodService
                PaymentMethodRepository(service)
            }
            12 -> {
                val service = provider.get() as TransactionService
                TransactionRepository(service)
            }
            13 -> {
                val service = provider.get() as RefundService
                // Builds the refund.RefundRepository that cases 8 and 14 read under the
                // TransferResultAdapter alias.
                RefundSource(service)
            }
            14 -> {
                // Reads the same type as case 8 but hands it straight to RefundUseCase instead of
                // the app.refund repository.
                val refundRepository = provider.get() as TransferResultAdapter
                RefundUseCase(refundRepository)
            }
            15 -> {
                val service = provider.get() as ProfileService
                ProfileSource(service)
            }
            16 -> {
                val source = provider.get() as SearchSource
                SearchRepository(source)
            }
            17 -> {
                val service = provider.get() as SmartLoginService
                BookingDetailCarRentalCompositeFragment(service)
            }
            18 -> {
                val service = provider.get() as RecentSearchService
                RecentSearchSource(service)
            }
            19 -> {
                val repository = provider.get() as DataRepository
                CarDetailUseCase(repository)
            }
            20 -> {
                val repository = provider.get() as BusListRepository
                DorreRoListHolder(repository)
            }
            21 -> {
                val repository = provider.get() as ETicketRepository
                ETicketHolder(repository)
            }
            22 -> {
                val repository = provider.get() as ReviewRepository
                ReviewRepositoryHolder(repository)
            }
            23 -> {
                val repository = provider.get() as FeedbackRepository
                FeedbackUseCase(repository)
            }
            24 -> {
                val service = provider.get() as RecentGoogleService
                RecentGoogleSource(service)
            }
            25 -> {
                val repository = provider.get() as TripRepository
                TripUseCase(repository)
            }
            26 -> {
                val source = provider.get() as UserSettingSource
                UserSettingRepository(source)
            }
            27 -> {
                // Same result as case 15: both ids build ProfileSource from ProfileService.
                val service = provider.get() as ProfileService
                ProfileSource(service)
            }
            28 -> {
                val service = provider.get() as VoucherService
                VoucherRepository(service)
            }
            else -> {
                val service = provider.get() as SettingService
                // Catch-all for every id outside 0 to 28. SettingRepository is written with its
                // full package name because no import covers it.
                settingsdata.SettingRepository(service)
            }
        }
    }
}
