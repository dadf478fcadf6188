package id.gits.core.helper.other

import A.HashCombiner
import prefs.PreferenceStore
import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.b_2
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.c_2
import com.moengage.core.model.UserGender
import h6.UserAttribute
import id.gits.core.helper.extensions.parseDate
import id.alderia.gits.extensions.orDefault
import r3.AttributeTypeResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * A single shared SimpleDateFormat is not thread-safe, so concurrent format or parse calls from
 * different threads can corrupt each other's results. The fixed English locale keeps the digits
 * and the pattern the same on every device.
 */
@JvmField
val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

fun Context?.setAppAttributes(
    feature: String,
    carModel: String = "",
    rentalName: String = "",
    appVersion: String? = null
) {
    MoEAnalyticsHelper.a(this, feature, "feature")
    MoEAnalyticsHelper.a(this, carModel, "car_model")
    MoEAnalyticsHelper.a(this, rentalName, "rental_name")
    MoEAnalyticsHelper.a(this, "Android", "platform")
    // App version is sent only when given. Any value passed here goes through orDefault("0")
    // before it is sent.
    appVersion?.let {
        MoEAnalyticsHelper.a(this, it.orDefault("0"), "app_version")
    }
}

fun trackAddToCart(
    context: Context?,
    features: String?,
    bookingDuration: Int,
    bookingStartDate: String?,
    bookingEndDate: String?,
    bookingStartTime: String?,
    pickupLocation: String?,
    rentPackage: String?,
    rentPackageHour: Int,
    rentPrice: Long,
    discountedPrice: Int,
    carModel: String?,
    carVariant: String?,
    carTransmission: String?,
    rentalName: String?,
    productImageUrl: String?,
    totalPayment: Long,
) {
    b_2().apply {
        a(features, "features")
        a(bookingDuration, "booking_duration")
        a(bookingStartDate, "booking_start_date")
        a(bookingEndDate, "booking_end_date")
        a(bookingStartTime, "booking_start_time")
        a(pickupLocation, "pickup_location")
        a(rentPackage, "rent_package")
        a(rentPackageHour, "rent_package_hour")
        a(rentPrice, "rent_price")
        a(discountedPrice, "discounted_price")
        a(carModel, "car_model")
        a(carVariant, "car_variant")
        a(carTransmission, "car_transmission")
        a(rentalName, "rental_name")
        // The deeplink attribute is always sent as an empty string.
        a("", "product_deeplink_url")
        a(productImageUrl, "product_image_url")
        a(totalPayment, "total_payment")
    }.also {
        // When there is no SDK instance, the event is silently dropped. The attribute object is
        // still built, but nothing is sent.
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, context, "add_to_cart", it)
        }
    }
}

fun trackBooking(
    context: Context?,
    features: String?,
    bookingDuration: Int,
    bookingStartDate: String?,
    bookingEndDate: String?,
    bookingStartTime: String?,
    pickupLocation: String?,
    rentPackage: String?,
    rentPackageHour: Int,
    rentPrice: Long,
    discountedPrice: Int,
    carModel: String?,
    carVariant: String?,
    carTransmission: String?,
    rentalName: String?,
    productImageUrl: String?,
    totalPayment: Long,
    voucherCode: String?,
    orderId: String?
) {
    b_2().apply {
        a(features, "features")
        a(bookingDuration, "booking_duration")
        a(bookingStartDate, "booking_start_date")
        a(bookingEndDate, "booking_end_date")
        a(bookingStartTime, "booking_start_time")
        a(pickupLocation, "pickup_location")
        a(rentPackage, "rent_package")
        a(rentPackageHour, "rent_package_hour")
        a(rentPrice, "rent_price")
        a(discountedPrice, "discounted_price")
        a(carModel, "car_model")
        a(carVariant, "car_variant")
        a(carTransmission, "car_transmission")
        a(rentalName, "rental_name")
        a("", "product_deeplink_url")
        a(productImageUrl, "product_image_url")
        a(totalPayment, "total_payment")
        a(voucherCode, "voucher_code")
        a(orderId, "order_id")
    }.also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, context, "booking", it)
        }
    }
}

fun Context.onLogin(userId: String) {
    // The unique id is set before the login event, so the event is recorded against this user.
    // When there is no SDK instance, both steps are skipped without error.
    SdkInstanceManager.c?.let { instance ->
        c_2.d(instance)
            .e(this, UserAttribute("USER_ATTRIBUTE_UNIQUE_ID", userId, AttributeTypeResolver.resolveType(userId)))
    }

    b_2().apply {
        a(true, "status")
        a(userId, "user_id")
    }.also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, this, "log_in", it)
        }
    }

}

fun onLogout(context: Context?) {
    // The logout event is tracked before the user data is reset, so the event is still tied to the
    // user who is leaving.
    b_2().also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, context, "log_out", it)
        }
    }
    SdkInstanceManager.c?.let { instance ->
        c_2.d(instance).b(context)
    }
}

fun Context.trackProductDetailPage(
    features: String?,
    bookingDuration: Int,
    bookingStartDate: Date?,
    bookingEndDate: Date?,
    bookingStartTime: String,
    pickupLocation: String,
    rentPackage: String?,
    rentPackageHour: Int,
    rentPrice: Double,
    discountedPrice: Int,
    carModel: String?,
    carVariant: String?,
    carTransmission: String?,
    rentalName: String?,
    productImageUrl: String?
) {
    b_2().apply {
        a(features, "features")
        a(bookingDuration, "booking_duration")
        // SimpleDateFormat.format throws on a null Date, so a null bookingStartDate or
        // bookingEndDate makes this call fail before the event is sent.
        a(dateFormat.format(bookingStartDate), "booking_start_date")
        a(dateFormat.format(bookingEndDate), "booking_end_date")
        a(bookingStartTime, "booking_start_time")
        a(pickupLocation, "pickup_location")
        a(rentPackage, "rent_package")
        a(rentPackageHour, "rent_package_hour")
        a(rentPrice, "rent_price")
        a(discountedPrice, "discounted_price")
        a(carModel, "car_model")
        a(carVariant, "car_variant")
        a(carTransmission, "car_transmission")
        a(rentalName, "rental_name")
        a("", "product_deeplink_url")
        a(productImageUrl, "product_image_url")
    }.also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, this, "product_detail_page", it)
        }
    }
}

fun Context.trackProductListPage(
    features: String?,
    bookingDuration: Int,
    bookingStartDate: Date?,
    bookingStartTime: String,
    pickupLocation: String,
    bookingEndDate: Date?
) {
    b_2().apply {
        a(features, "features")
        a(bookingDuration, "booking_duration")
        // SimpleDateFormat.format throws on a null Date, so a null start or end date fails here
        // before tracking.
        a(dateFormat.format(bookingStartDate), "booking_start_date")
        a(dateFormat.format(bookingEndDate), "booking_end_date")
        a(bookingStartTime, "booking_start_time")
        a(pickupLocation, "pickup_location")
    }.also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, this, "product_list_page", it)
        }
        // The PLP attributes are printed to standard output whether or not the event is actually
        // sent.
        println("tracking plp $it")
    }
}

fun trackPreBooking(
    context: Context?,
    features: String?,
    bookingDuration: Int,
    bookingStartDate: String,
    bookingEndDate: String,
    bookingStartTime: String,
    pickupLocation: String,
    rentPackage: String?,
    rentPackageHour: Int,
    rentPrice: Long,
    discountedPrice: Int,
    carModel: String?,
    carVariant: String?,
    carTransmission: String?,
    rentalName: String?,
    productImageUrl: String?
) {
    b_2().apply {
        a(features, "features")
        a(bookingDuration, "booking_duration")
        a(bookingStartDate, "booking_start_date")
        a(bookingEndDate, "booking_end_date")
        a(bookingStartTime, "booking_start_time")
        a(pickupLocation, "pickup_location")
        a(rentPackage, "rent_package")
        a(rentPackageHour, "rent_package_hour")
        a(rentPrice, "rent_price")
        a(discountedPrice, "discounted_price")
        a(carModel, "car_model")
        a(carVariant, "car_variant")
        a(carTransmission, "car_transmission")
        a(rentalName, "rental_name")
        a("", "product_deeplink_url")
        a(productImageUrl, "product_image_url")
    }.also {
        SdkInstanceManager.c?.let { instance ->
            HashCombiner.trackEvent(c_2.a, instance, context, "pre-booking", it)
        }
    }
}

fun Context.setUserAttributes(
    preference: PreferenceStore
) {
    val prefs = preference.sharedPreferences
    var fullName = prefs.getString("full_name", null) ?: ""
    // With limit 2, only the first space splits, so "Ana Maria Putri" gives first name "Ana" and
    // last name "Maria Putri". An empty full name still yields one empty element, so first and
    // last name are both sent as empty strings.
    val nameList = fullName.split(" ", limit = 2)
    val firstName = if (nameList.isNotEmpty()) nameList[0] else ""
    val lastName = if (nameList.size > 1) nameList[1] else ""
    val phone = prefs.getString("phone_number", null) ?: ""
    val gender = prefs.getString("gender", null)
    var birthDate = prefs.getString("birth_date", null) ?: ""
    // A missing app version falls back to "0", matching the default used in setAppAttributes.
    var appVersion = prefs.getString("app_version", null) ?: "0"
    var email = prefs.getString("email", null) ?: ""

    MoEAnalyticsHelper.a(this, firstName, "USER_ATTRIBUTE_USER_FIRST_NAME")
    MoEAnalyticsHelper.a(this, lastName, "USER_ATTRIBUTE_USER_LAST_NAME")
    MoEAnalyticsHelper.a(this, fullName, "USER_ATTRIBUTE_USER_NAME")
    // Phone is sent only when non-blank, unlike email and name, which are sent even when empty.
    if (phone.isNotBlank()) {
        MoEAnalyticsHelper.a(this, phone, "USER_ATTRIBUTE_USER_MOBILE")
    }
    MoEAnalyticsHelper.a(this, email, "USER_ATTRIBUTE_USER_EMAIL")
    MoEAnalyticsHelper.a(this, appVersion, "app_version")
    MoEAnalyticsHelper.a(this, "customer", "user_type")

    // Any stored gender other than "male" or "female" is reported as OTHER. The enum name is
    // lowercased before it is sent, and nothing is sent when no gender is stored.
    if (gender != null) {
        MoEAnalyticsHelper.a(
            this,
            (when (gender) {
                "male" -> UserGender.MALE
                "female" -> UserGender.FEMALE
                else -> UserGender.OTHER
            }).toString().lowercase(),
            "USER_ATTRIBUTE_USER_GENDER"
        )

    }
    // The birth-date attributes below are sent only when the stored string parses with the
    // yyyy-MM-dd pattern. An empty or malformed value sends none of them.
    val parsedDate = dateFormat.parseDate(birthDate)

    if (parsedDate != null) {
        MoEAnalyticsHelper.a(this, parsedDate, "USER_ATTRIBUTE_USER_BDAY")
        // Age is the elapsed time since the birth date divided by an average year of 365.25 days,
        // then floored, so a partly completed year never rounds up. A birth date in the future
        // gives a negative difference and a negative age.
        val diff: Long = Date().time - (parsedDate).time
        // age in whole years, using an average year of 365.25 days in milliseconds
        MoEAnalyticsHelper.a(this, floor(diff / 31557600000.0).toInt(), "age")
        // The date is re-formatted from the parsed value, so this attribute always uses the
        // yyyy-MM-dd shape.
        MoEAnalyticsHelper.a(this, dateFormat.format(parsedDate), "birth_date")
    }

}
