package id.alderia.gits.dashboard.ui.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.DashboardActivityBinding
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageFragmentNavigateToCreditCardWebViewInlinedNavigationModuleDefaultClosure
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageFragmentNavigateToMyBookingDetailBelsaLorOrDorreRoInlinedNavigationModuleDefaultClosure
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure2
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageVM
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageVMGetMyBookingDetailClosure
import id.alderia.gits.dashboard.ui.mybooking.presentation.myBookingPageVMFactory
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.mybooking.ui.mybooking.utils.MyBookingType
import id.alderia.gits.ui.util.StatusOrder
import id.gits.core.base.BaseActivity
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/**
 * The main screen after splash and log-in: the bottom navigation switches the tabs of the nav
 * host (home, my booking, chat, profile); back twice within 3 s exits. It opens the screen of the
 * deep link that the splash recorded, or of the push notification that was tapped.
 */
class DashboardActivity : BaseActivity<DashboardActivityBinding>() {

    /** The 3 s window opened by the first back press; see [DashboardActivityInitBackPressClosure]. */
    var job: Job? = null

    private val preference by lazy { PreferenceStore(EncryptedPreferencesFactory.create(null, this)) }

    override fun getUiBinding(): DashboardActivityBinding = DashboardActivityBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navHost.navController.setGraph(R.navigation.dashboard_navigation)
        NavigationUI.setupWithNavController(viewBinding.btmNavigation, navHost.navController)
        onBackPressedDispatcher.addCallback(this, DashboardActivityInitBackPressClosure(this))
        // The deep link that the splash recorded opens its screen, once.
        val type = preference.get(Const.Preference.DeepLink.DEEP_LINK_TYPE, "")
        if (type.isNotEmpty()) {
            preference.put("", Const.Preference.DeepLink.DEEP_LINK_TYPE)
            navigateToDeepLink(type)
        }
        // A tapped push notification (navigation.Intentter) opens the screen of its mode.
        navigateToNotification(intent.getIntExtra(Const.Broadcast.EXTRA_PUSH_BROADCAST_DATA, Const.Notification.MODE_OTHER),
            intent.getStringExtra("order_id").orEmpty(), intent.getStringExtra("type").orEmpty())
    }

    private fun navigateToDeepLink(type: String) {
        val link = Const.Preference.DeepLink
        val orderNumber = preference.get(Const.Preference.Order.ORDER_NUMBER, "")
        // Screens of the user's own data need a signed-in user: a guest signs in, as on a 401.
        if (type in listOf(link.REFERRAL, link.CART_PAGE, link.WAITING_PAYMENT, link.ORDER_DETAIL, link.NOTIFICATION) &&
            preference.getToken().isNullOrEmpty()) {
            navigationModule(targetClass = Const.Navigation.AUTH) { putExtra("isFromUnauthorizedSession", true) }
            return
        }
        when (type) {
            link.CAR_LIST -> navigateToCarList(preference.get(link.TYPE, ""))
            link.CAR_DETAIL -> navigateToCarDetail(preference.get(link.CAR_ID, ""))
            link.CAR_RENTAL -> navigationModule(targetClass = Const.Navigation.HOME_TO_CAR_RENTAL,
                intentParams = DashboardActivityNavigateToSearchCarRentalClosure)
            link.BUS_TRAVEL -> DashboardActivityNavigateToDorreRoClosure(this).invoke()
            link.AIRPORT_TRANSFER -> navigationModule(targetClass = Const.Navigation.HOME_TO_AIRPORT_TRANSFER,
                intentParams = DashboardActivityNavigateToBelsaLorClosure)
            link.REFERRAL -> navigationModule(targetClass = Const.Navigation.REFERRAL)
            link.CART_PAGE -> navigationModule(targetClass = Const.Navigation.CART)
            // An empty promo id stays on the dashboard.
            link.PROMO -> preference.get(link.PROMO_ID, "").takeIf { it.isNotEmpty() }?.let {
                navigationModule(targetClass = Const.Navigation.DETAIL_PROMO, intentParams = DashboardActivityNavigateToPromoDetailClosure(it))
            }
            link.PROMO_LIST -> navigationModule(targetClass = Const.Navigation.PROMO, intentParams = DashboardActivityNavigateToPromoClosure)
            link.WAITING_PAYMENT -> navigateToPayment(orderNumber)
            link.ORDER_DETAIL -> navigateToBooking(orderNumber)
            link.POPULAR_RENTAL -> navigationModule("id.alderia", Const.Navigation.POPULAR_RENTAL,
                intentParams = DashboardActivityNavigateToPopularRentalClosure)
            link.NOTIFICATION -> navigationModule(targetClass = "dashboard.ui.profile.ui.settings.notification.NotificationActivity")
        }
    }

    /** The screen of a tapped push: [orderId] its order, [channel] its chat channel. */
    private fun navigateToNotification(mode: Int, orderId: String, channel: String) {
        when (mode) {
            Const.Notification.MODE_MYBOOKING -> if (orderId.isNotEmpty()) navigateToBooking(orderId)
            Const.Notification.MODE_CHAT -> navigationModule(targetClass = Const.Navigation.CHAT) {
                putExtra(Const.Chat.EXTRA_CHANNEL, channel)
            }
            Const.Notification.MODE_INFO -> navigationModule(targetClass = Const.Navigation.PROMO, intentParams = DashboardActivityNavigateToInfoClosure)
            Const.Notification.MODE_PROMO -> navigationModule(targetClass = Const.Navigation.PROMO, intentParams = DashboardActivityNavigateToPromoClosure)
            Const.Notification.MODE_REVIEW_DORRERO -> navigationModule(targetClass = Const.Navigation.HOME_TO_BUS_N_TRAVEL_REVIEW,
                intentParams = DashboardActivityNavigateToReviewDorreRoClosure(orderId))
        }
    }

    private fun navigateToCarList(type: String) = navigationModule(targetClass = Const.Navigation.HOME_TO_CAR_RENTAL,
        intentParams = DashboardActivityNavigateToCarListClosure(Date(), type, "", pickupLongitude(), pickupLatitude()))

    private fun navigateToCarDetail(carId: String) = navigationModule(targetClass = "carrental.ui.cardetail.presentation.CarDetailV2Activity",
        intentParams = DashboardActivityNavigateToCarDetailClosure(carId, Date(), pickupLatitude(), pickupLongitude(), ""))

    private fun pickupLatitude() = preference.get(Const.Preference.DeepLink.PICKUP_LAT, "").toDoubleOrNull() ?: 0.0

    private fun pickupLongitude() = preference.get(Const.Preference.DeepLink.PICKUP_LONG, "").toDoubleOrNull() ?: 0.0

    /**
     * The booking's detail, as a row of the my booking list opens it: the screen of its type (airport transfer, bus
     * travel, else car rental), the feature of its loaded detail, which a row carries as its part of that name.
     */
    private fun navigateToBooking(bookingNo: String) = withBookingDetail(bookingNo) { result ->
        navigationModule(targetClass = Const.Navigation.MY_BOOKING,
            intentParams = MyBookingPageFragmentNavigateToMyBookingDetailBelsaLorOrDorreRoInlinedNavigationModuleDefaultClosure(
                MyBookingListResponse.MyBookingData(bookingNo = bookingNo, feature = result.feature,
                    belsaLor = MyBookingListResponse.BelsaLor().takeIf { result.feature == MyBookingType.AIRPORT_TRANSFER.type },
                    dorreRo = MyBookingListResponse.DorreRo().takeIf { result.feature == MyBookingType.BUS_TRAVEL.type }),
                StatusOrder.fromId(result.latestStatus.orEmpty())))
    }

    /** A booking waiting for payment: its detail, then its payment, as the my booking list opens it. */
    private fun navigateToPayment(bookingNo: String) = withBookingDetail(bookingNo) { result ->
        navigationModule(targetClass = "payment.ui.main.PaymentActivity", intentParams =
            if (result.paymetMethod?.type == "credit_card" || result.ccUrl.orEmpty().isNotEmpty())
                MyBookingPageFragmentNavigateToCreditCardWebViewInlinedNavigationModuleDefaultClosure(result.ccUrl.orEmpty())
            else MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure2(result))
    }

    /** Loads the booking's detail (GET bookings/{no}/detail) and hands it to [open]. */
    private fun withBookingDetail(bookingNo: String, open: (MyBookingDetailResponse.MyBookingDetailResult) -> Unit) {
        val viewModel = ViewModelProvider(this, myBookingPageVMFactory(application))[MyBookingPageVM::class.java]
        viewModel.myBookingDetailState.observe(this) { state -> open(state.data?.result ?: return@observe) }
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io,
            block = MyBookingPageVMGetMyBookingDetailClosure(viewModel, bookingNo))
    }
}
