/*
 * Sends the rental app's analytics through MoEAnalyticsHelper: user attributes that describe the
 * profile and app context, and events for listing, detail, cart, pre-booking, booking, payment,
 * login and logout. Most event methods fill a Properties object one attribute at a time and send
 * it only when SdkInstanceManager.defaultInstance is non-null. The track helper and its wrappers
 * check for a non-null context instead. Every date written here goes through the one shared
 * dateFormat. The car methods at the end only forward to the generic detail and pre-booking
 * methods.
 */
package id.gits.core.helper.other

import prefs.PreferenceStore
import com.moengage.core.MoECoreHelper
import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import id.gits.core.helper.extensions.parseDate
import id.alderia.gits.extensions.orDefault
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * A stateless singleton whose only shared state is dateFormat, so its methods can be called in any
 * order.
 */
object AnalyticsTracker {

@JvmField
val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

/**
 * feature and platform are always set. Because carModel and rentalName default to empty strings,
 * callers that omit them still overwrite those attributes with empty values.
 */
fun setAppAttributes(context: Context?,
    feature: String,
    carModel: String = "",
    rentalName: String = "",
    appVersion: String? = null
) {
    MoEAnalyticsHelper.setUserAttribute(context, "feature", feature)
    MoEAnalyticsHelper.setUserAttribute(context, "car_model", carModel)
    MoEAnalyticsHelper.setUserAttribute(context, "rental_name", rentalName)
    MoEAnalyticsHelper.setUserAttribute(context, "platform", "Android")
    // When appVersion is null the app_version attribute is not touched, so any earlier value
    // stays.
    appVersion?.let {
        MoEAnalyticsHelper.setUserAttribute(context, "app_version", it.orDefault("0"))
    }
}

/**
 * Sends the same payload as trackBooking, minus voucher_code and order_id. Each number keeps its
 * declared type in the attribute: rent and total prices are Long, while the discounted price is
 * Int.
 */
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
    // apply fills the Properties and also hands the finished object on as `it`. If the SDK has no
    // default instance, the event is dropped with no error and nothing is retried.
    Properties().apply {
        addAttribute("features", features)
        addAttribute("booking_duration", bookingDuration)
        addAttribute("booking_start_date", bookingStartDate)
        addAttribute("booking_end_date", bookingEndDate)
        addAttribute("booking_start_time", bookingStartTime)
        addAttribute("pickup_location", pickupLocation)
        addAttribute("rent_package", rentPackage)
        addAttribute("rent_package_hour", rentPackageHour)
        addAttribute("rent_price", rentPrice)
        addAttribute("discounted_price", discountedPrice)
        addAttribute("car_model", carModel)
        addAttribute("car_variant", carVariant)
        addAttribute("car_transmission", carTransmission)
        addAttribute("rental_name", rentalName)
        // This attribute is a fixed empty value in every product event, not taken from any
        // parameter.
        addAttribute("product_deeplink_url", "")
        addAttribute("product_image_url", productImageUrl)
        addAttribute("total_payment", totalPayment)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "add_to_cart", it)
        }
    }
}

/**
 * The fullest booking payload: the add-to-cart attributes plus the voucher code and order id, sent
 * under the event name "booking".
 */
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
    Properties().apply {
        addAttribute("features", features)
        addAttribute("booking_duration", bookingDuration)
        addAttribute("booking_start_date", bookingStartDate)
        addAttribute("booking_end_date", bookingEndDate)
        addAttribute("booking_start_time", bookingStartTime)
        addAttribute("pickup_location", pickupLocation)
        addAttribute("rent_package", rentPackage)
        addAttribute("rent_package_hour", rentPackageHour)
        addAttribute("rent_price", rentPrice)
        addAttribute("discounted_price", discountedPrice)
        addAttribute("car_model", carModel)
        addAttribute("car_variant", carVariant)
        addAttribute("car_transmission", carTransmission)
        addAttribute("rental_name", rentalName)
        addAttribute("product_deeplink_url", "")
        addAttribute("product_image_url", productImageUrl)
        addAttribute("total_payment", totalPayment)
        addAttribute("voucher_code", voucherCode)
        addAttribute("order_id", orderId)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "booking", it)
        }
    }
}

/**
 * Each of the two steps checks for the default instance separately. The unique id is set before
 * the log_in event is sent.
 */
fun onLogin(context: Context, userId: String) {
    SdkInstanceManager.defaultInstance?.let { instance ->
        MoEAnalyticsHelper.setUniqueId(context, userId)
    }

    Properties().apply {
        addAttribute("status", true)
        addAttribute("user_id", userId)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "log_in", it)
        }
    }

}

fun onLogout(context: Context?) {
    // log_out carries no attributes, only the event name.
    Properties().also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "log_out", it)
        }
    }
    // The log_out event is sent before logoutUser, so it goes out while the user is still logged
    // in on the SDK side.
    SdkInstanceManager.defaultInstance?.let { instance ->
        MoECoreHelper.logoutUser(context)
    }
}

/**
 * Unlike trackPreBooking, the dates arrive as Date objects and are formatted here, the rent price
 * is a Double, and context must not be null.
 */
fun trackProductDetailPage(context: Context,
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
    Properties().apply {
        addAttribute("features", features)
        addAttribute("booking_duration", bookingDuration)
        // A null bookingStartDate or bookingEndDate is sent as a null attribute
        // instead of being formatted.
        addAttribute("booking_start_date", bookingStartDate?.let { d -> dateFormat.format(d) })
        addAttribute("booking_end_date", bookingEndDate?.let { d -> dateFormat.format(d) })
        addAttribute("booking_start_time", bookingStartTime)
        addAttribute("pickup_location", pickupLocation)
        addAttribute("rent_package", rentPackage)
        addAttribute("rent_package_hour", rentPackageHour)
        addAttribute("rent_price", rentPrice)
        addAttribute("discounted_price", discountedPrice)
        addAttribute("car_model", carModel)
        addAttribute("car_variant", carVariant)
        addAttribute("car_transmission", carTransmission)
        addAttribute("rental_name", rentalName)
        addAttribute("product_deeplink_url", "")
        addAttribute("product_image_url", productImageUrl)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "product_detail_page", it)
        }
    }
}

/**
 * The end date comes last in the parameter list, after the pickup location, even though it is sent
 * next to the start date.
 */
fun trackProductListPage(context: Context,
    features: String?,
    bookingDuration: Int,
    bookingStartDate: Date?,
    bookingStartTime: String,
    pickupLocation: String,
    bookingEndDate: Date?
) {
    Properties().apply {
        addAttribute("features", features)
        addAttribute("booking_duration", bookingDuration)
        // A null start or end date is sent as a null attribute instead of being
        // formatted.
        addAttribute("booking_start_date", bookingStartDate?.let { d -> dateFormat.format(d) })
        addAttribute("booking_end_date", bookingEndDate?.let { d -> dateFormat.format(d) })
        addAttribute("booking_start_time", bookingStartTime)
        addAttribute("pickup_location", pickupLocation)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "product_list_page", it)
        }
        // Prints the whole Properties to standard output once the send step has run, whether or
        // not the SDK instance existed.
        println("tracking plp $it")
    }
}

/**
 * Start and end dates arrive as non-null strings that are already formatted and are sent as given.
 * The event name uses a hyphen, unlike the underscore names of the other events.
 */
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
    Properties().apply {
        addAttribute("features", features)
        addAttribute("booking_duration", bookingDuration)
        addAttribute("booking_start_date", bookingStartDate)
        addAttribute("booking_end_date", bookingEndDate)
        addAttribute("booking_start_time", bookingStartTime)
        addAttribute("pickup_location", pickupLocation)
        addAttribute("rent_package", rentPackage)
        addAttribute("rent_package_hour", rentPackageHour)
        addAttribute("rent_price", rentPrice)
        addAttribute("discounted_price", discountedPrice)
        addAttribute("car_model", carModel)
        addAttribute("car_variant", carVariant)
        addAttribute("car_transmission", carTransmission)
        addAttribute("rental_name", rentalName)
        addAttribute("product_deeplink_url", "")
        addAttribute("product_image_url", productImageUrl)
    }.also {
        SdkInstanceManager.defaultInstance?.let { instance ->
            MoEAnalyticsHelper.trackEvent(context, "pre-booking", it)
        }
    }
}

/**
 * Reads the stored profile from the SharedPreferences behind the given PreferenceStore and pushes
 * it as user attributes. Missing strings become empty, and a missing app version becomes "0".
 */
fun setUserAttributes(context: Context,
    preference: PreferenceStore
) {
    val prefs = preference.sharedPreferences
    var fullName = prefs.getString("full_name", null) ?: ""
    // With limit 2 only the first space splits: "A B C" gives first name "A" and last name "B C".
    val nameList = fullName.split(" ", limit = 2)
    // Splitting an empty name yields one empty element, so first and last names both come out
    // empty. A leading space gives an empty first name.
    val firstName = if (nameList.isNotEmpty()) nameList[0] else ""
    val lastName = if (nameList.size > 1) nameList[1] else ""
    val phone = prefs.getString("phone_number", null) ?: ""
    val gender = prefs.getString("gender", null)
    var birthDate = prefs.getString("birth_date", null) ?: ""
    var appVersion = prefs.getString("app_version", null) ?: "0"
    var email = prefs.getString("email", null) ?: ""

    MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName)
    MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", lastName)
    MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", fullName)
    // A blank phone number is skipped, while an empty email is still sent and overwrites the
    // attribute.
    if (phone.isNotBlank()) {
        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", phone)
    }
    MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", email)
    MoEAnalyticsHelper.setUserAttribute(context, "app_version", appVersion)
    MoEAnalyticsHelper.setUserAttribute(context, "user_type", "customer")

    // Only exact lowercase "male" and "female" match. Any other stored value maps to OTHER, and
    // the enum's string form is lowercased before sending.
    if (gender != null) {
        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", (when (gender) {
                "male" -> UserGender.MALE
                "female" -> UserGender.FEMALE
                else -> UserGender.OTHER
            }).toString().lowercase())

    }
    // Bad or empty birth dates rely on parseDate returning null. In that case the birthday, age
    // and birth_date attributes are all skipped.
    val parsedDate = dateFormat.parseDate(birthDate)

    if (parsedDate != null) {
        MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", parsedDate)
        // diff is in milliseconds. A diff of 946728000000 divided by 31557600000 is exactly 30.0,
        // so the age is 30. One millisecond less floors to 29.
        val diff: Long = Date().time - (parsedDate).time
        // age in whole years, using an average year of 365.25 days in milliseconds
        MoEAnalyticsHelper.setUserAttribute(context, "age", floor(diff / 31557600000.0).toInt())
        // Formatting the parsed Date again sends birth_date in yyyy-MM-dd form, beside the Date
        // value sent as the birthday.
        MoEAnalyticsHelper.setUserAttribute(context, "birth_date", dateFormat.format(parsedDate))
    }

}

// Events the screens send by name.
fun track(context: Context?, eventName: String, properties: Properties) {
    // This path checks only for a null context, not for the SDK's default instance, so it sends
    // even where the methods above would drop the event.
    context?.let { MoEAnalyticsHelper.trackEvent(it, eventName, properties) }
}

/**
 * Sends an event under the given name with no attributes.
 */
fun report(context: Context?, eventName: String) = track(context, eventName, Properties())

/**
 * Passed straight to the SDK with no guard on context or instance.
 */
fun trackAppStatus(context: Context, status: AppStatus) = MoEAnalyticsHelper.setAppStatus(context, status)

/**
 * addAttribute returns the Properties, which lets the payload be built inline in one expression.
 */
fun trackAddPaymentMethod(context: Context?, paymentType: String?) =
    track(context, "add_payment_method", Properties().addAttribute("payment_type", paymentType))

/**
 * Sends start_payment with the order id and the gross amount as an Int.
 */
fun startPaymentTrack(context: Context?, orderId: String, grossAmount: Int) =
    track(context, "start_payment", Properties().addAttribute("order_id", orderId).addAttribute("gross_amount", grossAmount))

// The car rental screens send the detail and pre-booking events under these names, with the pickup
// location before the start time; the package of a car booking is its feature.
fun trackCarDetail(
    context: Context, features: String?, bookingDuration: Int, bookingStartDate: Date?, bookingEndDate: Date?,
    bookingStartTime: String, pickupLocation: String, rentPackage: String?, rentPackageHour: Int, rentPrice: Double,
    discountedPrice: Int, carModel: String?, carVariant: String?, carTransmission: String?, rentalName: String?,
    productImageUrl: String?
) = trackProductDetailPage(
    context, features, bookingDuration, bookingStartDate, bookingEndDate, bookingStartTime, pickupLocation,
    rentPackage, rentPackageHour, rentPrice, discountedPrice, carModel, carVariant, carTransmission, rentalName,
    productImageUrl
)

/**
 * Goes out as the "pre-booking" event. The arguments are passed in trackPreBooking's order, which
 * swaps bookingStartTime and pickupLocation back into place.
 */
fun trackCarBooking(
    context: Context?, features: String?, bookingDuration: Int, bookingStartDate: String, bookingEndDate: String,
    pickupLocation: String, bookingStartTime: String, bookingEndTime: String, rentPackageHour: Int, rentPrice: Long,
    discountedPrice: Int, carModel: String?, carVariant: String?, carTransmission: String?, rentalName: String?,
    productImageUrl: String?
) = trackPreBooking(
    context, features, bookingDuration, bookingStartDate, bookingEndDate, bookingStartTime, pickupLocation,
    features, rentPackageHour, rentPrice, discountedPrice, carModel, carVariant, carTransmission, rentalName,
    productImageUrl
)
}
