/*
 * Sends named analytics events with parameter maps through the AppsFlyer SDK, using one shared
 * listener that prints each outcome to standard output. The typed helpers fill a HashMap with
 * fixed keys and delegate to trackEvent. trackEvent passes that map, with the stored Context, to
 * the AppsFlyerLib singleton.
 */
package id.gits.core.helper.other

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerTracker(ctx: Context) {
  private val context = ctx
  private val listener = RequestListener()

  class RequestListener() : AppsFlyerRequestListener {
    override fun onSuccess() {
      println("Appsflyer event sent successfully")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
      println("Appsflyer Event failed to be sent:\nError code: ${errorCode} \nError description: ${errorDesc}")
    }
  }

  /**
   * The listener only prints the result, so a failed send is never reported back to the caller.
   */
  fun trackEvent(eventName: String, params: HashMap<String, Any>) {
    println("Appsflyer tracking ${eventName}")
    AppsFlyerLib.getInstance().logEvent(context, eventName, params, listener)
  }

  fun trackBookingDetail(
    typeTransmission: String,
    brand: String,
    model: String,
    geoRangeLocation: String,
    tahun: String
  ) {
    val params = HashMap<String, Any>()

    params["type_transmission"] = typeTransmission
    params["brand"] = brand
    params["model"] = model
    params["geo_range_location"] = geoRangeLocation
    params["tahun"] = tahun

    this.trackEvent("af_booking_detail", params)
  }

  /** The sign-up form's first step, sent before the registration request. */
  fun registerCustomerStep1(gender: String, birthDate: String, secureId: String, phoneNumber: String, fullName: String, email: String) =
    trackEvent("register_customer_step_1", hashMapOf("gender" to gender, "birth_date" to birthDate, "secure_id" to secureId,
      "phone_number" to phoneNumber, "full_name" to fullName, "email" to email))
}
