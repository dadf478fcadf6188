/*
 * Holds the app's shared constants in one singleton Kotlin object, grouped into nested objects
 * that act only as namespaces: intent extra keys and the values they carry, preference keys,
 * request and result codes, class paths used for navigation by string, date-time patterns,
 * permission names and long HTML texts. The one piece of behaviour is
 * Notification.convertTypeToMode, which turns a push type and title into a mode number. A key only
 * works if its writer and its reader use the same text, and several nested objects repeat the same
 * text under different names. Changing one copy leaves the others as they were.
 */
package id.alderia.gits.constanta

import android.Manifest

/**
 * A Kotlin object has a single instance, created on first access. Every const val inside it,
 * nested objects included, is a compile-time constant that the compiler copies into each place
 * that reads it, so code that reads a changed value must be rebuilt. The nested objects hold no
 * state of their own. Payment.NAVIGATION_TO and DorreRo.NAVIGATION_TO, for example, are two
 * separate names that happen to hold the same text.
 */
object Const {

    /**
     * COUNTRY_RESULT_CODE, SEX_RESULT_CODE, FLAG_REQUEST_CODE and GOOGLE_SIGN_IN_REQUEST_CODE hold
     * 1001, 1002, 1000 and 999. These are four distinct numbers, so one result handler can tell
     * which request came back by comparing the code. Any new code should stay distinct from these
     * four. It must also fit in the lower 16 bits, 0 to 65535, which is all that fragment-based
     * activity launching accepts as a request code.
     */
    const val COUNTRY_RESULT_CODE = 1001
    const val SEX_RESULT_CODE = 1002
    /**
     * FLAG_TYPE and SEX_TYPE are plain Int selectors, 1 and 0, not an enum. Nothing stops an
     * unrelated Int such as 2 from being passed where one of them is expected, and the receiving
     * code decides what such a value means.
     */
    const val FLAG_TYPE: Int = 1
    const val SEX_TYPE: Int = 0
    const val GOOGLE_SIGN_IN_REQUEST_CODE: Int = 999
    const val FLAG_REQUEST_CODE = 1000
    /**
     * This is message text rather than a key. As a const String it is inlined wherever it is shown
     * or compared, so its exact wording is fixed at build time.
     */
    const val ACTIVITY_NOT_FOUND = "Activity not found"
    /**
     * If this id is given to the Android notification channel API, note that the platform keeps a
     * channel's user settings under its id. Changing this text then creates a different channel
     * rather than renaming the existing one.
     */
    const val CHANNEL_ID = "alderia_channel_id"

    object Chat {
        /**
         * The constant's name and its value differ. The key actually written to and read from an
         * intent is the text KEY_CHANNEL_URL, so anything that matches on the key must use that
         * value, not the name EXTRA_CHANNEL.
         */
        const val EXTRA_CHANNEL: String = "KEY_CHANNEL_URL"
    }

    /**
     * DELAY is an Int, while Timer.DELAY_DEFAULT, Timer.CLICK_DURATION_DEFAULT and DELAY_LONG are
     * Long. Kotlin does not widen an Int variable to Long on its own, so passing DELAY where a
     * Long is required needs an explicit toLong().
     */
    const val DELAY: Int = 1500

    /**
     * The service codes are 0, 1 and 3; none of these three uses 2. An array indexed by these
     * codes would need four slots, not three, and a when over them should keep an else branch for
     * any other Int.
     */
    const val CAR_RENTAL: Int = 0
    const val AIRPORT_TRANSFER: Int = 1
    const val BUS_N_TRAVEL: Int = 3

    /**
     * There are two groups of lowercase strings here, the TYPE_ values and the STATUS_ values.
     * Kotlin == on strings is case-sensitive, so a value arriving as Seat or AVAILABLE matches
     * none of them.
     */
    object SeatMapping {
        const val TYPE_SEAT: String = "seat"
        const val TYPE_TOILET: String = "toilet"
        const val TYPE_DRIVER: String = "driver"
        const val TYPE_EXIT: String = "exit"
        const val TYPE_EMPTY: String = "empty"

        const val STATUS_AVAILABLE: String = "available"
        const val STATUS_DISABLED: String = "disabled"
    }

    /**
     * PERCENTAGE and PERCENT are different strings, and an equality test against one does not
     * match the other. Code that accepts both spellings has to test for each one. VALUE is the
     * third option.
     */
    object DISCOUNTTYPE {
        const val PERCENTAGE = "PERCENTAGE"
        const val VALUE = "VALUE"
        const val PERCENT = "PERCENT"
    }

    /**
     * EXTRA_NAV_TO holds dashboard_navto, and the NAV_TO_ strings share the prefix navto_. All six
     * are distinct, so a receiver can branch on the exact text. A missing or unrecognised value
     * matches none of them.
     */
    object Dashboard {
        /**
         * The key text is the short, common word id. Intent.putExtra with a key already present
         * replaces the earlier value, so another extra written under the same text on the same
         * intent would overwrite this one.
         */
        const val EXTRA_ID: String = "id"
        const val EXTRA_NAV_TO: String = "dashboard_navto"

        const val NAV_TO_MYBOOKING: String = "navto_mybooking"
        const val NAV_TO_MYBOOKING_HISTORY: String = "navto_mybooking_history"
        const val NAV_TO_INFO: String = "navto_info"
        const val NAV_TO_CHAT: String = "navto_chat"
        const val NAV_TO_VOUCHER: String = "navto_voucher"
        const val NAV_TO_REVIEWBUSTRAVEL: String = "navto_reviewbustravel"
    }

    /**
     * These are class names used for navigation by string. All but REVIEW are written without a
     * leading package. REVIEW already begins with the same text as BaseModule.ALDERIA, so any code
     * that puts that prefix in front of these values would produce a doubled package for it.
     * REVIEW also names a Fragment rather than an Activity, so it cannot be started as an
     * Activity.
     */
    object Navigation {
        /**
         * Each entry is only a string, so nothing checks it against a real class at compile time.
         * Moving or renaming one of the named classes means editing its path here, and a wrong
         * path only shows up when the lookup runs.
         */
        const val DETAIL_PROMO: String = "promo.ui.detail.DetailPromoActivity"
        const val DETAIL_TOUR_PACKAGE: String = "promo.ui.detail.tourpackage.DetailPromoTourPackageActivity"
        const val BANK: String = "bankaccount.BankAccountActivity"
        /**
         * AUTH, CHANGE_EMAIL, CHANGE_PHONE and OTP all share the package path
         * authentication.ui.main, so moving that package means editing all four entries.
         */
        const val AUTH: String = "authentication.ui.main.AuthenticationActivity"
        const val CHANGE_EMAIL: String = "authentication.ui.main.ChangeEmailActivity"
        const val CHANGE_PHONE: String = "authentication.ui.main.ChangePhoneNumberActivity"
        const val HOME_TO_CAR_RENTAL: String = "carrental.ui.main.CarRentalActivity"
        const val HOME_TO_AIRPORT_TRANSFER: String = "belsalor.ui.main.BelsaLorActivity"
        const val HOME_TO_BUS_N_TRAVEL: String = "pritadex.ui.buslist.DorreRoListActivity"
        const val HOME_TO_BUS_N_TRAVEL_REVIEW: String = "pritadex.ui.review.PritaDexReviewActivity"
        /**
         * MY_BOOKING_DOUBLE_TRIP sits under dashboard.ui.mybooking, while MY_BOOKING sits under
         * mybooking.ui.main. The two paths share no package, so changing one says nothing about
         * the other.
         */
        const val MY_BOOKING_DOUBLE_TRIP: String = "dashboard.ui.mybooking.presentation.doubletrip.MyBookingDoubleTripActivity"
        const val POPULAR_RENTAL: String = "master.lantetra.LanteTraActivity"
        const val CART: String = "cart.ui.main.CartActivity"
        const val AUTH_TO_HOME: String = "dashboard.ui.main.DashboardActivity"
        const val PAYMENT: String = "payment.ui.main.PaymentActivity"
        const val SEAT_MAPPING: String = "pritadex.ui.tripdetail.seatmapping.SeatMappingActivity"
        const val OTP: String = "authentication.ui.main.OtpActivity"
        const val FILE_PICKER: String = "ui.component.filepicker.FilePickerActivity"
        const val PROFILE: String = "profile.ui.ProfileActivity"
        const val CONTACT: String = "dashboard.ui.profile.ui.contact.ContactActivity"
        const val CHAT: String = "chat.presentation.ChatChannelActivity"
        const val CHAT_CS: String = "chatcs.presentation.ChatCSActivity"
        const val PAGE_INFO_INSURANCE: String = "checkout.presentation.pageinfoinsurance.PageInfoInsuranceActivity"
        const val CHECKOUT: String = "checkout.main.BookingDetailActivity"
        const val MY_BOOKING: String = "mybooking.ui.main.MyBookingActivity"
        const val VOUCHER: String = "voucher.presentation.VoucherActivity"
        const val PROMO: String = "promo.ui.PromoActivity"
        const val REFERRAL: String = "dashboard.ui.profile.ui.referral.presentation.ReferralActivity"
        const val REVIEW: String = "id.alderia.gits.review.presentation.ReviewFragment"
    }

    object WaitingDuration {
        const val DEFAULT_STARTING_TIME: Int = 900
    }

    /**
     * These are keys for stored values, grouped by topic. USER_ID sits directly in Preference
     * rather than under User, so it is reached as Const.Preference.USER_ID.
     */
    object Preference {
        object DeepLink {
            /**
             * This object mixes short names with identifier-style keys. TYPE holds rental_type,
             * which is different text from DEEP_LINK_TYPE's deep_link_type, so a value stored
             * under one is never returned when the other is read.
             */
            const val DEEP_LINK_TYPE: String = "deep_link_type"

            /**
             * AIRPORT_TRANSFER, CAR_RENTAL and BUS_TRAVEL hold the same lowercase,
             * underscore-separated text as the matching Filter constants. The PaymentGuide
             * CATEGORY_ values and CART use hyphens instead, for example car_rental here against
             * car-rental there. A value from one family therefore never equals a value from the
             * other.
             */
            const val AIRPORT_TRANSFER: String = "airport_transfer"

            const val CAR_DETAIL: String = "car_detail"
            const val CAR_ID: String = "car_id"
            const val CAR_LIST: String = "car_list"
            const val CAR_RENTAL: String = "car_rental"
            const val CART_PAGE: String = "cart_page"
            const val MODEL_ID: String = "model_id"
            const val PACKAGE_TYPE: String = "package_type"
            /**
             * These keys spell out pickup_latitude and pickup_longitude in full. TakeALook uses
             * latitude and longitude, and SearchHome uses lat and lng, so each reader must use the
             * same key as its writer.
             */
            const val PICKUP_LAT: String = "pickup_latitude"
            const val PICKUP_LONG: String = "pickup_longitude"
            const val POPULAR_RENTAL: String = "popular_rental"
            const val RENTAL_ID: String = "rental_id"
            const val TYPE: String = "rental_type"

            const val REFERRAL: String = "referral"
            const val PROMO: String = "promo"
            const val PROMO_ID: String = "promo_id"

            const val BUS_TRAVEL: String = "bus_travel"
            const val ORDER_DETAIL: String = "order_detail"
            const val WAITING_PAYMENT: String = "waiting_payment"
            const val NOTIFICATION: String = "notification"

            const val PROMO_LIST: String = "promo_list"
        }

        object Order {
            const val ORDER_NUMBER: String = "order_number"
        }

        object User {
            const val LAST_NUMBER_REQUEST_OTP = "last_number_request_otp"
            const val IS_VALID_FOR_RESEND_OTP = "is_valid_for_resend_otp"
        }

        const val USER_ID = "user_id"
    }

    object Auth {
        /**
         * The text change_email repeats words from the Navigation.CHANGE_EMAIL class path but is a
         * separate string: one is a key and the other a class path.
         */
        const val CHANGE_EMAIL_REQ_KEY = "change_email"
    }

    object SearchDistance {
        /**
         * MIN_SEARCH_DISTANCE, 25, is half of MAX_SEARCH_DISTANCE, 50. If either changes, keep MIN
         * at or below MAX, because a Kotlin range written MIN..MAX is empty when its start is
         * larger than its end.
         */
        const val MAX_SEARCH_DISTANCE = 50
        const val MIN_SEARCH_DISTANCE = 25
    }

    object CarRental {
        /**
         * The car-only default of 24 is twice the with-driver default of 12. Both are Int, and the
         * names give the unit as hours.
         */
        const val DEFAULT_CARONLY_PACKAGE_HOUR: Int = 24
        const val DEFAULT_CARWITHDRIVER_PACKAGE_HOUR: Int = 12
    }

    /**
     * NAVIGATION_TO holds navigation_to, the same text as Payment.NAVIGATION_TO.
     * NAV_TO_ETICKET_ACTIVE is 1, the same number as Payment.NAV_TO_PAYMENT_GUIDE. An intent
     * carrying navigation_to set to 1 can therefore mean either constant, depending only on which
     * screen reads it, so sender and receiver must agree on which object applies.
     */
    object DorreRo {
        const val NAVIGATION_TO: String = "navigation_to"
        const val NAV_TO_ETICKET_ACTIVE: Int = 1
        /**
         * The text order_id is different from Preference.Order.ORDER_NUMBER's order_number, so the
         * two keys never share a stored value.
         */
        const val ORDER_ID: String = "order_id"

        /**
         * This is display text, not a key. It contains an ampersand, which has to be written as
         * &amp; if this text is ever placed inside HTML such as the long strings at the end of
         * this object.
         */
        const val BUS_TRAVEL_TITLE: String = "Bus & Travel"
    }

    /**
     * CLICKED_FROM and CLICKED_TO are lowercase key texts, while TYPE_FROM and TYPE_TO are the
     * uppercase values FROM and TO. A case-sensitive comparison against from or to fails.
     */
    object BelsaLor {
        const val CLICKED_FROM: String = "clicked_from"
        const val CLICKED_TO: String = "clicked_to"

        const val TYPE_FROM: String = "FROM"
        const val TYPE_TO: String = "TO"
    }

    /**
     * CAR_ONLY here is car_only, CART.CAR_ONLY is Car Only with a space and capitals, and
     * CART.CAR_RENTAL_ONLY is car-rental-car-only. The three are not interchangeable.
     * CAR_WITH_DRIVER_BASIC and CAR_WITH_DRIVER_ALLIN hold the texts basic and all_in.
     */
    object BOOKING {
        const val CAR_ONLY: String = "car_only"
        const val CAR_WITH_DRIVER: String = "car_with_driver"
        const val CAR_WITH_DRIVER_BASIC: String = "basic"
        const val CAR_WITH_DRIVER_ALLIN: String = "all_in"
    }

    object OrderStatus {
        /**
         * These are uppercase status texts compared by exact match. Any other status, including
         * the same words in lowercase, matches neither constant.
         */
        const val WAITING_PAYMENT: String = "WAITING_CUSTOMER_PAYMENT"
        const val CUSTOMER_PAYMENT_SUCCESS: String = "CUSTOMER_PAYMENT_SUCCESS"
    }

    /**
     * ALL is a fourth value beside the three service texts. Code that branches on a filter has
     * four named outcomes, plus whatever an unknown string falls through to.
     */
    object Filter {

        const val ALL: String = "all"
        const val BUS_TRAVEL: String = "bus_travel"
        const val AIRPORT_TRANSFER: String = "airport_transfer"
        const val CAR_RENTAL: String = "car_rental"
    }

    object Payment {
        /**
         * This is the same key as DorreRo.NAVIGATION_TO. Here 0, 1 and 2 select the payment
         * method, the payment guide and the credit-card web view, respectively.
         */
        const val NAVIGATION_TO: String = "navigation_to"
        const val NAV_TO_PAYMENT_METHOD: Int = 0
        const val NAV_TO_PAYMENT_GUIDE: Int = 1
        const val NAV_TO_PAYMENT_CC_WEBVIEW: Int = 2

        /**
         * The text credit_card is lowercase with an underscore, in the same style as the
         * PaymentGuide.PAYMENT_TYPE_ values, but it is not one of them.
         */
        const val METHOD_CREDIT_CARD: String = "credit_card"

        /**
         * The extra key is the short word url. Intent.getStringExtra returns null when the key is
         * absent, so a screen opened without this extra receives no address.
         */
        const val EXTRA_WEBVIEW_URL: String = "url"
    }

    /**
     * This object mixes three kinds of text: EXTRA_ keys, lowercase payment-type values and
     * hyphenated category values. The keys do not follow one style: amountDue is camelCase,
     * navfrom is shortened and the rest are snake_case. Each key should therefore be taken from
     * here rather than retyped.
     */
    object PaymentGuide {

        const val EXTRA_ACTIVE_PAYMENT: String = "active_payment"
        /**
         * booking_no is also the value of ETicket.EXTRA_BOOKING_NO, so an extra written under
         * either name can be read under the other.
         */
        const val EXTRA_BOOKING_NO: String = "booking_no"
        const val EXTRA_AMOUNT_DUE: String = "amountDue"
        const val EXTRA_CHECKOUT_CATEGORY: String = "checkout_category"
        const val EXTRA_EXPIRATION_DATE: String = "expiration_date"
        const val EXTRA_IS_DIRECTED_FROM_MY_BOOKING: String = "is_directed_from_my_booking"
        /**
         * The key text is navfrom, and NAVIGATION_FROM_CART holds cart. NavigateFrom.NAVIGATE_FROM
         * is a different key, navigate_from, so the two never read each other's values.
         */
        const val EXTRA_NAVIGATON_FROM: String = "navfrom"
        const val EXTRA_PAYMENT_ARGS: String = "payment_args"

        const val GO_TO_PAYMENT_GUIDE: String = "go_to_payment_guide"

        const val NAVIGATION_FROM_CART: String = "cart"

        /**
         * The five payment-type texts are single lowercase words. A comparison with any other case
         * or spacing fails.
         */
        const val PAYMENT_TYPE_VA: String = "va"
        const val PAYMENT_TYPE_WALLET: String = "wallet"
        const val PAYMENT_TYPE_QR: String = "qr"
        const val PAYMENT_TYPE_RETAIL: String = "retail"
        const val PAYMENT_TYPE_ASTRAPAY: String = "astrapay"

        /**
         * The bus-travel category has two spellings, bus-and-travel and bus-travel, so code that
         * recognises the category by equality has to test both. CATEGORY_BUS_TRAVEL,
         * CATEGORY_CAR_RENTAL and CATEGORY_AIRPORT_TRANSFER hold the same text as CART.BUS_TRAVEL,
         * CART.CAR_RENTAL and CART.AIRPORT_TRANSFER.
         */
        const val CATEGORY_BUS_TRAVEL: String = "bus-and-travel"
        const val CATEGORY_BUS_TRAVEL_NEW: String = "bus-travel"
        const val CATEGORY_CAR_RENTAL: String = "car-rental"
        const val CATEGORY_AIRPORT_TRANSFER: String = "airport-transfer"

        /**
         * This is a plain val, not const, because trimIndent is a function call and cannot form a
         * compile-time constant; it runs once, when PaymentGuide is first initialised. trimIndent
         * drops the blank first and last lines and removes the indent shared by all other lines.
         * The stored text therefore starts with <ol> at column zero, and the <li> lines keep their
         * extra indent relative to it. The tags only turn into a numbered list when the text is
         * rendered as HTML.
         */
        val METHOD_EBANKING: String = """
            <ol>
                <li>Silahkan <strong>login</strong> internet banking kemudian pilih <strong>Menu</strong> <strong>Pembayaran</strong>,</li>
                <li>Lalu pilih sub menu <strong>Pembayaran</strong> <strong>Tagihan</strong> dan klik <strong>Virtual</strong> <strong>Account</strong>,</li>
                <li>Silahkan pilih rekening anda lalu masukkan nomor rekening dengan nomor Virtual Account(contoh: 7810202001539202) lalu klik <strong>Lanjut</strong>,</li>
                <li>Masukkan <strong>jumlah</strong> <strong>nominal</strong> <strong>tagihan</strong> pada bagian <strong>Total</strong> <strong>Pembayaran</strong> sesuai dengan invoice yang dikirimkan. Kemudian klik <strong>Submit,</strong></li>
                <li>Tunggu sebentar hingga anda memperoleh <strong>SMS</strong> notifikasi yang berisi sebuah KODE. Kemudian masukkan KODE tersebut,</li>
                <li>Proses transfer internet banking telah selesai.</li>
            </ol>
        """.trimIndent()

        /**
         * This is built the same way as METHOD_EBANKING and is trimmed when the object is first
         * initialised. Its four list items are numbered by whatever renders the HTML, not by the
         * text itself.
         */
        val METHOD_TELLER: String = """
            <ol>
                <li>Isi slip setoran, baik untuk transaksi tunai atau transaksi OB,</li>
                <li>Nasabah menyerahkan uang kepada teller Permata,</li>
                <li>Teller Permata melakukan pembukuan transaksi Permata VA,</li>
                <li>Nasabah akan mendapat slip setoran yang telah terdapat tapak validasi sebagai bukti transaksi.</li>
            </ol>
        """.trimIndent()
    }

    object Voucher {
        const val EXTRA_IS_OTHER_VOUCHER: String = "is_other_voucher"
    }

    /**
     * Each value is copied from Manifest.permission, whose entries are compile-time String
     * constants in the Android SDK, which is why const is allowed here. CAMERA and CAMERA_NAME
     * hold the same permission, so a list built from both names contains it twice unless
     * duplicates are removed.
     */
    object Permission {
        /**
         * COARSE_LOCATION and FINE_LOCATION are separate runtime permissions. A grant of coarse
         * location alone does not grant fine location.
         */
        const val COARSE_LOCATION: String = Manifest.permission.ACCESS_COARSE_LOCATION
        const val FINE_LOCATION: String = Manifest.permission.ACCESS_FINE_LOCATION
        const val READ_STORAGE: String = Manifest.permission.READ_EXTERNAL_STORAGE
        const val WRITE_STORAGE: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val CAMERA: String = Manifest.permission.CAMERA
        const val READ_PHONE_STATE: String = Manifest.permission.READ_PHONE_STATE
        const val CAMERA_NAME: String = Manifest.permission.CAMERA
    }

    /** Preference keys the splash saves. */
    object PrefConstant {
        const val IS_FORCE_UPDATE = "is_force_update"
        const val IS_MEMBER = "is_member"
    }

    /**
     * The MODE_ values run from 1 to 5, VERIFICATION_USER is 6 and MODE_OTHER is -1, and all seven
     * differ. A mode can therefore travel as a plain Int, and -1 lies outside the positive range,
     * so it never collides with a real mode.
     */
    object Notification {
        const val MODE_MYBOOKING = 1
        const val MODE_CHAT = 2
        const val MODE_INFO = 3
        const val MODE_PROMO = 4
        const val MODE_REVIEW_DORRERO = 5
        const val VERIFICATION_USER = 6
        const val MODE_OTHER = -1

        /**
         * The action text repeats the package prefix held in BaseModule.ALDERIA rather than
         * referring to it. A broadcast only reaches receivers whose intent filter names this exact
         * action string, so sender and receiver must use the same text.
         */
        const val ACTION_PUSH_NOTIFICATION = "id.alderia.gits.ACTION_PUSH_NOTIFICATION"

        /**
         * Maps a push-notification type and title to one of the MODE_ values above, falling back
         * to MODE_OTHER. The checks run in a fixed order and the first match wins. Only MODE_INFO,
         * MODE_PROMO, MODE_REVIEW_DORRERO, MODE_MYBOOKING and MODE_OTHER can come out of it;
         * MODE_CHAT and VERIFICATION_USER are never returned here. Examples: ("INFO", "ORDER")
         * gives MODE_INFO, ("review Bus Travel", "x") gives MODE_REVIEW_DORRERO, ("", "Order")
         * gives MODE_MYBOOKING, and ("info", "x") gives MODE_OTHER.
         */
        fun convertTypeToMode(type: String, title: String): Int {
            // mode starts at MODE_OTHER, -1, which also serves as the marker that nothing has
            // matched yet. The next step tests mode == MODE_OTHER so that it never overrides an
            // earlier match.
            var mode = MODE_OTHER

            // Plain equals on Kotlin strings is case-sensitive and compares the whole text, so
            // only exactly INFO or PROMO match here. INFO is tested first, and no single string
            // can equal both.
            if (type.equals("INFO")) mode = MODE_INFO else if (type.equals("PROMO")) mode = MODE_PROMO
            // This step runs only when the first one found nothing. contains with ignoreCase
            // accepts Bus Travel anywhere in the type, in any case. The else if ties the title
            // check to it, and the title must equal ORDER as a whole, ignoring case. Examples:
            // type PROMO with title order stays MODE_PROMO; type bus travel with title ORDER gives
            // MODE_REVIEW_DORRERO, because the type check wins; type x with title Order paid gives
            // MODE_OTHER.
            if (mode == MODE_OTHER && type.contains("Bus Travel", ignoreCase = true)) mode = MODE_REVIEW_DORRERO
            else if (mode == MODE_OTHER && title.equals("ORDER", ignoreCase = true)) mode = MODE_MYBOOKING

            // An empty type and an empty title give MODE_OTHER: the empty string equals neither
            // INFO nor PROMO, does not contain Bus Travel and does not equal ORDER.
            return mode
        }
    }

    object ETicket {
        const val EXTRA_BOOKING_NO: String = "booking_no"
    }

    object Home {
        /**
         * Unlike most keys in this object, the text here is the constant's own name,
         * EXTRA_IS_POPULAR_RENT, in capitals.
         */
        const val EXTRA_IS_POPULAR_RENT: String = "EXTRA_IS_POPULAR_RENT"
    }

    object RecyclerView {
        /**
         * RecyclerView.PAGE_SIZE and Page.DEFAULT_PAGE_SIZE are both 10 but are separate
         * constants, and changing one leaves the other at 10. Inside Const, the simple name
         * RecyclerView refers to this object rather than to any list widget class.
         */
        const val PAGE_SIZE = 10
    }

    object Promo {
        const val EXTRA_PROMO_TO: String = "promo_to"
        const val EXTRA_IS_INFO: String = "is_info"
    }

    object Page {
        const val DEFAULT_PAGE_SIZE = 10
    }

    object NetworkResponse {
        /**
         * These are plain English labels kept in code, not string resources, so they are not
         * picked up by the app's resource-based translations.
         */
        const val NETWORK_ERROR = "Network Error"
        const val SERVER_ERROR = "Server Error"
        const val UNKNOWN_ERROR = "Unknown Error"
    }

    object Broadcast {
        /**
         * The key text notif_mode does not repeat the constant's name. When tracing where this
         * extra is written or read, search for the text as well as the name.
         */
        const val EXTRA_PUSH_BROADCAST_DATA = "notif_mode"
    }

    object TimeZone {
        /**
         * java.util.TimeZone.getTimeZone accepts both texts: UTC is a standard id, and GMT+7 is a
         * custom fixed offset seven hours ahead of GMT with no daylight-saving changes.
         * getTimeZone returns GMT for an id it cannot parse instead of failing, so a mistyped
         * value would silently give GMT. Inside Const, the simple name TimeZone means this object,
         * so java.util.TimeZone needs its full name there.
         */
        const val UTC = "UTC"
        const val GMTPLUS7 = "GMT+7"
    }

    object NavigateFrom {
        /**
         * NAVIGATE_FROM holds navigate_from and DEEP_LINK holds deep_link. Neither equals
         * Preference.DeepLink.DEEP_LINK_TYPE (deep_link_type) or PaymentGuide.EXTRA_NAVIGATON_FROM
         * (navfrom).
         */
        const val NAVIGATE_FROM = "navigate_from"

        const val DEEP_LINK = "deep_link"
    }

    object BaseModule {
        /**
         * The prefix has no trailing dot, so joining it to a Navigation value needs a dot in
         * between. For example, id.alderia.gits, then a dot, then payment.ui.main.PaymentActivity
         * gives id.alderia.gits.payment.ui.main.PaymentActivity. ACTION_PUSH_NOTIFICATION and
         * Navigation.REVIEW write this text out literally, so changing it here does not change
         * them.
         */
        const val ALDERIA = "id.alderia.gits"
    }

    object SearchHome {
        /**
         * EXTRA_ADDRESS and EXTRA_ID_ADDRESS carry the texts adddress and id_adddress exactly as
         * written. Code that types a key out instead of using these constants has to reproduce
         * that spelling. EXTRA_ID_LAT and EXTRA_ID_LNG hold lat and lng, without any id part.
         */
        const val EXTRA_ADDRESS: String = "adddress"
        const val EXTRA_LOCATION: String = "location"
        const val EXTRA_ID_ADDRESS: String = "id_adddress"
        const val EXTRA_ID_LAT: String = "lat"
        const val EXTRA_ID_LNG: String = "lng"
        const val EXTRA_IS_RECENT: String = "is_recent"

    }

    object Timer {
        /**
         * These are two Long values, 350 and 150, usable wherever a Long is expected without
         * conversion. DELAY_LONG at the end of this object holds the same 150 as
         * CLICK_DURATION_DEFAULT.
         */
        const val DELAY_DEFAULT = 350L
        const val CLICK_DURATION_DEFAULT = 150L
        /**
         * The rest of Timer are pattern strings in java.text.SimpleDateFormat letter syntax. HH is
         * the 24-hour hour from 00 to 23, mm minutes, ss seconds, dd the day of month, MM the
         * month number, MMM and MMMM the short and full month name, EEE and EEEE the short and
         * full day name, and yyyy the year. Text in single quotes is copied literally.
         */
        const val TIME_GENERAL_HH_MM_SS = "HH:mm:ss"
        const val TIME_GENERAL_HH_MM = "HH:mm"
        /**
         * Patterns with MMM, MMMM, EEE or EEEE print words, and those words come from the Locale
         * given to the formatter. The same pattern gives different text under an Indonesian and an
         * English Locale, and a formatter created without an explicit Locale uses the device
         * default.
         */
        const val DATE_LOCALE = "dd MMM yyyy"
        const val FULL_DAY_WITH_DATE_LOCALE = "EEEE, dd MMMM yyyy"
        const val DAY_WITH_DATE_LOCALE = "EEE, dd MMM yyyy"
        const val DATE_FULL_MONTH_LOCALE = "dd MMMM yyyy"
        /**
         * This pattern prints only the two-digit day, so day 5 prints as 05, with no month or
         * year.
         */
        const val DATE_WITHOUT_LOCALE = "dd"
        const val DATE_WITHOUT_YEAR_LOCALE = "dd MMM"
        const val DATE_LOCALE_DD_MM_YYYY = "dd-MM-yyyy"
        const val DATE_LOCALE_DD_MM_YYYY_CLEAR = "dd MM yyyy"
        /**
         * DATE_SLASH, DATE_LOCALE_DD_MM_YYYY and DATE_LOCALE_DD_MM_YYYY_CLEAR give day, month
         * number and year in the same order. They differ only in the separator: slash, hyphen or
         * space. SimpleDateFormat.parse throws ParseException when the text uses a different
         * separator from its pattern.
         */
        const val DATE_SLASH = "dd/MM/yyyy"
        const val DAY_WITH_DATE_TIME_LOCALE = "EEE, dd MMM yyyy HH:mm"
        const val DAY_WITH_DATE_TIME_LOCALE_FULL = "EEEE, dd MMMM yyyy HH:mm"
        /**
         * The quotes mark the comma and the vertical bar as literal text. The _NEW form also puts
         * a space on each side of the bar, so its output is longer and it cannot parse text made
         * with the other pattern.
         */
        const val DATE_WITH_TIME_LOCALE = "dd MMM yyyy',' HH:mm"
        const val DATE_WITH_TIME_LOCALE_NEW = "dd MMM yyyy '|' HH:mm"
        /**
         * The quoted 'Z' is a literal letter, not a zone field, so the formatter neither converts
         * to UTC nor marks it on its own. The output is only true UTC if the formatter's time zone
         * is set to UTC, for instance with the id in TimeZone.UTC. SSS is milliseconds, always
         * three digits.
         */
        const val DATE_TIME_GLOBAL = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * DATE_TIME_STANDARD and its no-second variants put the year first. The WITH_DOT variant
         * separates hour and minute with a dot instead of a colon, so text made by
         * DATE_TIME_STANDARD_NO_SECOND does not parse with it, or the other way round.
         */
        const val DATE_TIME_STANDARD = "yyyy-MM-dd HH:mm:ss"
        const val DATE_TIME_STANDARD_NO_SECOND = "yyyy-MM-dd HH:mm"
        const val DATE_TIME_STANDARD_NO_SECOND_WITH_DOT = "yyyy-MM-dd HH.mm"
        const val DATE_TIME_STANDARD_DAY_FIRST = "dd-MM-yyyy HH:mm:ss"
        /**
         * These patterns are numbers only, in year-month-day order; the plain one uses hyphens and
         * the _CLEAR variant uses spaces.
         */
        const val DATE_ENGLISH_YYYY_MM_DD = "yyyy-MM-dd"
        const val DATE_ENGLISH_YYYY_MM_DD_CLEAR = "yyyy MM dd"
        /**
         * The ENGLISH patterns put the month name before the day, while DAY_WITH_DATE_TIME_LOCALE
         * puts the day first. The names say English, but the words still come from whatever Locale
         * the formatter is given.
         */
        const val DAY_WITH_DATE_TIME_ENGLISH = "EEE, MMM dd yyyy HH:mm"
        const val DAY_WITH_DATE_TIME_ENGLISH_FULL = "EEEE, MMMM dd yyyy HH:mm"
    }

    object TransactionStatus {
        /**
         * These are two lowercase values, active and history. Compared with ==, an uppercase form
         * matches neither.
         */
        const val ACTIVE : String = "active"
        const val HISTORY : String = "history"
    }

    object TakeALook {
        /**
         * These are intent extra keys. filter_rental and filter_rental_data differ only by the
         * _data suffix, so they are distinct entries that can both be present on one intent.
         */
        const val EXTRA_LATITUDE : String = "latitude"
        const val EXTRA_LONGITUDE : String = "longitude"
        const val EXTRA_FILTER_RENTAL : String = "filter_rental"
        const val EXTRA_FILTER_RENTAL_DATA : String = "filter_rental_data"
        const val EXTRA_IS_TAKEALOOK : String = "is_take_alook"
        const val EXTRA_CARRENTAL_TO : String = "carrental_to"
        const val EXTRA_AIRPORT_TO : String = "airport_to"
    }


    /**
     * Three of these hyphenated texts, airport-transfer, bus-and-travel and car-rental, equal the
     * PaymentGuide CATEGORY_ values. CAR_ONLY is display-style text with a space and capitals.
     * CAR_RENTAL_ONLY and CAR_RENTAL_WITH_DRIVER both begin with car-rental, so a startsWith check
     * against CAR_RENTAL matches all three, and only equality tells them apart.
     */
    object CART {
        const val AIRPORT_TRANSFER = "airport-transfer"
        const val BUS_TRAVEL = "bus-and-travel"
        const val CAR_ONLY = "Car Only"
        const val CAR_RENTAL = "car-rental"
        const val CAR_RENTAL_ONLY = "car-rental-car-only"
        const val CAR_RENTAL_WITH_DRIVER = "car-rental-with-driver"
    }

    /**
     * FAQ_URL and PAP_URL hold the same full address, scheme included, so both open the same page.
     * The value can be passed to Uri.parse as it is.
     */
    const val FAQ_URL = "https://google.com"

    const val PAP_URL = "https://google.com"

    /**
     * This raw string has no trimIndent, which is why it can be const. Its continuation lines
     * start at column zero, so no spaces are added, and the line breaks between paragraphs are
     * part of the value. Rendered as HTML, those breaks collapse into whitespace and entities such
     * as &ldquo; and &quot; become quote characters; shown as plain text, they stay as written.
     */
    const val ABOUT: String = """<p>Alderia merupakan platform untuk memberikan kemudahan sewa dan menyewakan mobil yang tersedia dalam genggaman Kamu. Kami memiliki slogan &ldquo;Mo untung? Alderia aja&rdquo;.</p>
<p>Melalui Alderia, Kamu bisa menjadi Customer maupun Owner. Customer adalah penyewa mobil sedangkan Owner adalah Pemilik Mobil yang menyewakan mobilnya di Alderia.</p>
<p>Dapatkan kemudahan dan banyak keuntungan dengan bertransaksi di Alderia.<br>&quot;Sewa Jadi Mudah dan Tanpa Beban&quot;</p>
<p>Kelebihan Alderia :<br>EASY PICK UP<br>24/7"""

    /**
     * This is a raw HTML string kept verbatim with no trimming. Entities such as &amp;, &ldquo;
     * and &bull; only become characters when the text is rendered as HTML. Adding indentation to
     * these lines would add it to the output too.
     */
    const val TNC_CONTENT: String = """<h2>Syarat dan Ketentuan</h2>

<p>PENTING: Anda diwajibkan untuk membaca Syarat &amp; Ketentuan Penggunaan untuk [Car Owner] pada Aplikasi Alderia ini (&ldquo;Ketentuan Penggunaan&rdquo;) dan Kebijakan Privasi kami dengan hati-hati dan seksama sebelum mengunduh Aplikasi Alderia dan perangkat lunak apa pun yang terkait dengan Aplikasi Alderia (&ldquo;Aplikasi&rdquo;) maupun menggunakan setiap fitur dan/atau layanan yang tersedia dalam Aplikasi (&ldquo;Layanan&rdquo;).</p>

<p>Dengan mengunduh, memasang dan/atau menggunakan Aplikasi, anda setuju bahwa anda telah membaca, memahami, mengetahui, menyetujui, dan menerima seluruh informasi, syarat-syarat, dan ketentuan-ketentuan penggunaan Aplikasi yang terdapat dalam Ketentuan Penggunaan. Ketentuan Penggunaan ini merupakan suatu perjanjian yang sah antara [CV Contoh Sentosa Abadi] (&ldquo;Kami&rdquo;) dan anda terkait tata cara dan persyaratan penggunaan Aplikasi yang berlaku antara anda dan Kami.</p>

<p>Anda dapat menghapus Aplikasi dalam perangkat mobile anda, termasuk mengajukan permintaan penghapusan akun (apabila anda telah melakukan pendaftaran sebagai pengguna Aplikasi), jika anda tidak setuju terhadap Ketentuan Penggunaan ini. Mohon diperhatikan bahwa penggunaan anda atas Aplikasi tunduk pada Ketentuan Penggunaan dan Kebijakan Privasi yang Kami keluarkan dan/atau perbaharui dari waktu ke waktu. Perubahan terhadap Ketentuan Penggunaan dan Kebijakan Privasi akan segera berlaku efektif dan akan diberitahukan kepada anda pada saat anda mengakses Aplikasi pertama kalinya setelah perubahan tersebut terjadi.</p>

<p>Ketentuan Umum</p>

<p>Aplikasi ini merupakan milik [CV Contoh Sentosa Abadi]. Kami bekerja sama dengan pihak ketiga (&ldquo;Mitra Kami&rdquo;) untuk mengembangkan, menambah dan/atau meningkatkan fitur serta fungsi dalam Aplikasi dan/atau menyediakan Layanan. Aplikasi ini merupakan aplikasi perangkat lunak yang berfungsi sebagai sarana untuk menghubungkan Anda dengan pihak ketiga yang membutuhkan Layanan dengan menggunakan kendaraan yang disediakan oleh anda (&ldquo;Pelanggan&rdquo;). Untuk menghindari keragu-raguan, Kami bukan perusahaan angkutan dan tidak memberikan atau menjalankan layanan transportasi. Kami hanya memberikan informasi dan menyediakan metode bagi anda untuk menyewakan mobil yang ingin disewakan kepada Pelanggan. Kami tidak mempekerjakan anda dan Kami tidak bertanggung jawab atas setiap tindakan dan/atau kelalaian apapun yang anda lakukan baik terkait dengan Layanan maupun terkait hal lainnya. Pengunduhan dan/atau penggunaan Aplikasi ini adalah bebas biaya. Namun demikian, Kami dapat memberlakukan pengenaan biaya untuk pengunduhan dan/atau penggunaan Aplikasi di setiap saat dengan pemberitahuan terlebih dahulu agar anda dapat memutuskan apakah anda ingin terus menggunakan Aplikasi tersebut atau tidak. Koneksi kepada jaringan internet diperlukan untuk dapat menggunakan Layanan. Segala biaya yang timbul atas koneksi perangkat mobile anda dengan jaringan internet sepenuhnya ditanggung oleh anda. Aplikasi ini dapat digunakan oleh anda dengan terlebih dahulu melakukan pendaftaran yang disertai pemberian informasi data pribadi anda sebagaimana diminta dalam Aplikasi (&ldquo;Data Pribadi&rdquo;). Informasi terkait Data Pribadi yang diberikan hanya akan digunakan untuk pemberian Layanan dalam Aplikasi dan untuk tujuan lain yang telah anda setujui sebagaimana dimuat dalam Kebijakan Privasi. Informasi tambahan wajib anda berikan untuk dapat mempergunakan Layanan tertentu dalam Aplikasi. Hal-hal terkait Data Pribadi diatur dalam Kebijakan Privasi sebagai bagian dari Ketentuan Penggunaan ini. Informasi yang terkandung dalam Aplikasi ini hanya bertujuan untuk pemberian informasi secara umum terkait dengan produk dan layanan/jasa yang diminta oleh Pelanggan. Kami senantiasa berupaya untuk menjaga kebenaran dan kebaharuan dari informasi tersebut, Kami tidak membuat pernyataan atau memberikan jaminan apapun, baik tersurat maupun tersirat, mengenai kelengkapan, akurasi, keandalan, kesesuaian, kepuasan, keamanan, kecepatan, atau ketersediaan sehubungan dengan fitur, informasi, produk, layanan, gambar, estimasi biaya atau grafis terkait yang terdapat dalam Aplikasi untuk setiap tujuan apapun juga. Gambar, grafis dan/atau foto yang ada dalam Aplikasi mungkin tunduk terhadap suatu hak cipta yang melekat pada pihak ketiga dan Kami tidak menjamin dalam bentuk apapun juga atas hak tersebut. Dalam penggunaan Aplikasi ini, anda dapat disajikan dengan kesempatan untuk tersambung, terakses, atau terhubung dengan Application Programming Interface (&ldquo;API&rdquo;) dan/atau Uniform Resource Locator (&ldquo;URL&rdquo;) pihak ketiga dan/atau afiliasi Kami dan/atau Mitra Kami yang tidak berada di bawah kendali Kami. Kami tidak memiliki kontrol atas sifat, isi dan ketersediaan dari API dan/atau URL tersebut. Ketersediaan atas setiap API dan/atau URL dalam Aplikasi ini tidak menyiratkan bahwa Kami merekomendasikan API dan/atau URL tersebut atau mendukung dan/atau menyetujui pandangan yang diungkapkan dan/atau dinyatakan dalam API dan/atau URL pihak ketiga dan/atau afiliasi Kami dan/atau Mitra Kami. Penggunaan Layanan tertentu dalam Aplikasi mensyaratkan anda untuk mengaktifkan fitur geolocation dalam perangkat mobile anda. Pengaktifan geolocation ini diperlukan untuk penggunaan Layanan terkait arah, rute, lokasi dengan mempergunakan peta yang tersedia dalam Aplikasi, termasuk mendeteksi lokasi anda kepada Kami untuk menyediakan fitur Layanan di tempat pada saat itu (&ldquo;Current Location&rdquo;). Kami memiliki kebijakan sendiri dan menyeluruh untuk menerima atau menunda atau menolak permintaan anda atas Layanan. Dalam hal terjadi ketidaksesuaian antara versi bahasa Indonesia dan bahasa lainnya dari Ketentuan Penggunaan atau Kebijakan Privasi, versi bahasa Indonesia yang akan berlaku. Ketentuan Penggunaan Aplikasi</p>

<p>Anda menyatakan dan menjamin bahwa anda adalah individu yang secara hukum berhak dan cakap untuk mengadakan dan mengikatkan diri dalam perjanjian berdasarkan hukum Negara Republik Indonesia, khususnya Ketentuan Penggunaan, untuk menggunakan Aplikasi. Apabila ketentuan tersebut tidak terpenuhi, Kami, berhak berdasarkan hukum untuk membatalkan setiap perjanjian yang dibuat dengan anda. Anda selanjutnya menyatakan dan menjamin bahwa anda memiliki hak, wewenang dan kapasitas untuk menggunakan Layanan dan mematuhi Ketentuan Penggunaan. Jika anda mendaftarkan untuk dan atas nama suatu institusi, anda juga menyatakan dan menjamin bahwa anda berwenang untuk bertindak untuk dan atas nama institusi tersebut dan mengadakan, serta mengikatkan institusi tersebut pada Ketentuan Penggunaan ini dan mendaftarkan untuk Layanan dan Aplikasi. Kami mengumpulkan dan memproses informasi pribadi anda seperti nama, alamat, surat elektronik, nomor telepon anda ketika anda mendaftarkan diri pada Aplikasi. Anda wajib untuk memberikan informasi yang akurat dan lengkap serta memperbaharui informasi dan setuju untuk memberikan kepada Kami bukti identitas apapun yang secara wajar Kami mintakan agar Kami dapat tetap menyediakan Layanan secara utuh dan maksimal kepada anda. Setelah mendaftarkan diri pada Aplikasi, anda akan mendapatkan suatu akun pribadi yang dapat diakses dengan kata sandi yang anda pilih. Anda berjanji untuk tidak menyerahkan, mengalihkan maupun memberikan wewenang kepada orang lain untuk menggunakan identitas anda atau menggunakan akun anda. Anda wajib menjaga kerahasiaan kata sandi akun anda dan setiap identifikasi yang kami berikan kepada atas akun atau identitas pribadi anda. Dalam hal terjadi pengungkapan kata sandi atas akun anda dengan cara apapun, yang terjadi bukan atas kesalahan Kami dan mengakibatkan penggunaan yang tidak sah dan/atau tanpa kewenangan atas akun anda, transaksi maupun pesanan yang terjadi dalam Aplikasi tetap dianggap sebagai transaksi maupun pesanan yang sah kecuali anda memberitahu Kami tentang hal tersebut sebelum transaksi terjadi. Anda wajib melaporkan kepada Kami bila anda kehilangan kendali atas akun anda. Anda bertanggung jawab atas setiap penggunaan akun Aplikasi anda meskipun jika Akun tersebut telah disalahgunakan oleh pihak lain. Anda dapat melakukan pengunggahan informasi, foto, video, konten, penilaian, komentar dalam fitur-fitur tertentu yang terdapat dalam Aplikasi, dimana hasil unggahan anda akan dapat dikonsumsi oleh pengguna Aplikasi lainnya. Anda dilarang untuk melakukan pengunggahan yang mengandung unsur suku, agama, ras dan antargolongan (&ldquo;SARA&rdquo;), pornografi, pelanggaran hak kekayaan intelektual dan/atau copyright. Kami berhak untuk melakukan penghapusan atau pemblokiran atas hasil unggahan anda apabila unggahan tersebut melanggar Ketentuan Penggunaan. Anda tidak diperkenankan untuk membahayakan, menyalahgunakan, mengubah atau memodifikasi Aplikasi dengan cara apapun. Kami berhak untuk menghentikan penggunaan atas akun Aplikasi anda lebih lanjut jika anda menggunakan Aplikasi tanpa mematuhi Ketentuan Penggunaan. Anda hanya diizinkan untuk menggunakan Aplikasi ini untuk tujuan mempergunakan Layanan yang disediakan dalam Aplikasi ini dan keperluan lain sesuai peraturan perundang-undangan yang berlaku. Untuk lebih tegasnya, anda dilarang untuk melakukan penggalian data informasi Kami atau informasi lainnya yang memiliki keterkaitan dengan Aplikasi atau Layanan. Anda tidak boleh mempergunakan Aplikasi ini untuk melakukan penipuan dalam bentuk apapun dan/atau membuat ketidaknyamanan terhadap Pelanggan sebagai pihak yang menggunakan Layanan dalam Aplikasi ini. Segala informasi yang anda dapatkan terkait penggunaan Layanan dalam Aplikasi ini tidak akan disalahgunakan oleh anda. Anda dilarang untuk melakukan suatu tindakan yang melecehkan atau mengancam Pelanggan yang menggunakan Layanan dalam Aplikasi. Informasi yang diberikan oleh Kami dan/atau Mitra Kami tidak dapat diartikan sebagai suatu penawaran mengikat atau saran. Keputusan untuk menggunakan layanan dalam Aplikasi sepenuhnya berada dalam kekuasaan anda. Setiap hal yang anda putuskan dan/atau lakukan atas dasar kebergantungan pada informasi dalam Aplikasi ini merupakan risiko yang ditanggung oleh anda sendiri sepenuhnya. Anda memahami dan setuju bahwa penggunaan Aplikasi oleh anda akan tunduk pula pada Kebijakan Privasi Kami sebagaimana dapat diubah dari waktu ke waktu. Dengan menggunakan Aplikasi, anda juga memberikan persetujuan sebagaimana dipersyaratkan berdasarkan Kebijakan Privasi Kami. Anda dilarang menggunakan Layanan untuk hal-hal yang dilarang berdasarkan hukum dan undang-undang yang berlaku. Anda menyatakan, menjamin, berjanji dan setuju, untuk sekarang dan selanjutnya selama anda masih menggunakan Aplikasi, bahwa anda: &bull; memiliki segala lisensi, perizinan, pengesahan, dan persetujuan lainnya yang diperlukan untuk menyewakan kendaraan bermotor dan bersedia memberikan salinannya kepada Kami; &bull; memiliki atau mempunyai hak dan kewenangan yang sah untuk mengoperasikan kendaraan yang hendak anda gunakan dalam memberikan Layanan kepada Pelanggan, dan kendaraan tersebut berada dalam kondisi yang layak operasi dan memenuhi setiap standar keamanan industri untuk kendaraan-kendaraan sejenis itu; &bull; bertanggung jawab atas setiap dan semua klaim, tuntutan ganti rugi, dan/atau pertanggungjawaban atas kecelakaan, kehilangan atau kerugian apa pun yang terjadi termasuk, tetapi tidak terbatas pada, cedera pribadi, kematian, kerugian total dan kerusakan barang milik Pelanggan yang disebabkan atau diduga diakibatkan oleh kondisi kendaraan bermotor yang anda sewakan; &bull; hanya akan menggunakan Aplikasi untuk penggunaan sendiri dan tidak akan mengalihkannya dengan cara apapun kepada pihak ketiga; &bull; hanya akan menggunakan poin akses atau akun data (AP) yang atasnya anda memiliki kewenangan; dan &bull; setuju bahwa penentuan biaya Layanan per orang ditentukan oleh anda sendiri dengan nilai di ambang batas bawah dan atas. Saat mengakses dan menggunakan Aplikasi termasuk setiap fitur dan Layanannya, anda tidak diperkenankan untuk: &bull; mengalihkan akun anda di Aplikasi kepada pihak lain tanpa persetujuan terlebih dahulu dari Kami; &bull; mengalihkan data, informasi dan/atau dokumen yang didapatkan oleh anda melalui Aplikasi kepada pihak yang tidak berkepentingan berdasarkan peraturan dan ketentuan yang berlaku terkait dengan data, informasi dan/atau dokumen tersebut; &bull; melakukan tindakan yang dapat merugikan Layanan dan/atau Aplikasi dengan cara apa pun juga, termasuk namun tidak terbatas, mempromosikan aplikasi pesaing yang sejenis; &bull; tidak akan menyalin, atau menyebarkan Aplikasi atau konten lain yang terkait Aplikasi dan/atau Layanan tanpa izin tertulis dari Kami; &bull; menyebarkan virus, spam atau teknologi sejenis lainnya yang dapat merusak dan/atau merugikan Aplikasi dan pengguna lainnya; &bull; memasukkan atau memindahkan fitur pada Aplikasi tanpa persetujuan dari Kami; &bull; menempatkan informasi atau aplikasi lain yang melanggar hak kekayaan intelektual pihak lain di dalam Aplikasi; &bull; mengambil atau mengumpulkan data pribadi dari pengguna lain, termasuk tetapi tidak terbatas pada alamat email, tanpa persetujuan pengguna tersebut; &bull; menggunakan Aplikasi untuk aktivitas yang bertentangan dengan hukum, termasuk namun tidak terbatas kepada tindak pidana pencucian uang, pencurian, penggelapan, terorisme maupun penipuan; dan &bull; mempergunakan Aplikasi untuk melakukan penipuan dalam bentuk apapun dan/atau membuat ketidaknyamanan terhadap Pelanggan atau pihak lain manapun. Ketentuan Penggunaan Layanan</p>

<p>Fitur pembayaran elektronik, uang elektronik dan dompet elektronik dapat digunakan untuk memudahkan Pelanggan melakukan transaksi pembayaran atas produk dan layanan/jasa yang tersedia dalam situs web dan/atau perangkat lunak Aplikasi. a. Kami dapat menggunakan jasa pihak ketiga terkait penyediaan layanan pembayaran elektronik, uang elektronik dan dompet elektronik. Karena itu segala bentuk kegagalan sistem terkait yang disebabkan hal yang diluar kendali Kami adalah diluar tanggung jawab Kami. Namun demikian, Kami akan berupaya maksimal untuk membantu menyelesaikan masalah yang mungkin timbul. b. Fitur ini dapat dikategorikan sebagai produk uang/dompet elektronik, karena itu penggunaannya mengacu pada peraturan yang dikeluarkan oleh Bank Indonesia dan Otoritas Jasa Keuangan (OJK). c. Perlu diingat bahwa dalam layanan ini, Kami bekerja sama dengan Mitra Kami. Semua risiko yang mungkin ditimbulkan oleh kelalaian Mitra Kami adalah diluar wewenang dan tanggung jawab Kami. Ketersediaan produk dan layanan sangat tergantung pada kondisi saat itu, dan Kami tidak menjamin apapun atas hal ini. &ldquo;Alderia&rdquo; merupakan Layanan yang diberikan untuk memudahkan anda dalam menyewakan kendaraan anda kepada calon Pelanggan, termasuk namun tidak terbatas pada: a. Pendaftaran unit kendaraan yang ingin disewakan sesuai dengan model mobil, stok mobil, foto mobil, STNK mobil, peraturan mobil, biaya paket, peraturan rental, dan informasi rental. Setiap unit kendaraan yang disewakan perlu didaftarkan terlebih dahulu dan wajib memenuhi segala persyaratan yang ditetapkan oleh Kami dan peraturan perundangan yang berlaku, seperti Kartu Tanda Penduduk (KTP), Surat Izin Mengemudi (SIM), Surat Tanda Nomor Kendaraan (STNK). Anda wajib untuk menjaga agar unit kendaraan selalu dalam keadaan baik, bebas dari masalah dan siap untuk sewakan. Kegagalan memenuhi persyaratan ini dapat mengakibatkan penghentian penggunaan Aplikasi maupun dicabutnya kerjasama kemitraan. b. Dalam hal terjadi hal yang tak terduga seperti kecelakaan, kehilangan, pencurian, perampokan, bencana alam, perselisihan dan lain-lain, maka hal ini akan diselesaikan dengan prosedur penyelesaian terpisah anda oleh pihak-pihak terkait. Dalam hal ini Kami sebagai penyedia Aplikasi hanya berfungsi sebagai penengah antara pihak yang terlibat, namun demikian Kami akan berusaha maksimal untuk membantu penyelesaian masalah. c. Dalam hal perluasan jenis usaha, Kami juga dapat bekerja sama dengan Mitra Kami penyedia layanan transportasi online lain. d. Perlu diingat bahwa dalam Layanan ini, Kami bekerja sama dengan Mitra Kami. Semua risiko yang mungkin ditimbulkan oleh kelalaian Mitra Kami adalah diluar wewenang dan tanggung jawab Kami. Ketersediaan produk dan layanan sangat tergantung pada kondisi saat itu, dan Kami tidak menjamin apapun atas hal ini. Hubungi Kami dan Suara Pelanggan a. Kami sangat peduli dengan suara anda maupun kesulitan yang mungkin anda sedang hadapi sehubungan dengan penggunaan Aplikasi, karena itu anda bisa menghubungi Kami kapan saja dengan menggunakan fasilitas yang tersedia seperti: layanan call center, layanan percakapan (chatting) termasuk pesan singkat dalam Aplikasi (in-app messaging/push notification), surat elektronik maupun media sosial. b. Keluhan dan proses klaim juga dapat diajukan melalui fasilitas yang tersedia seperti: layanan call center, layanan percakapan (chatting) termasuk pesan singkat dalam Aplikasi (in-app messaging/push notification), surat elektronik maupun media sosial. Lain-lain a. Semua konten Layanan yang dipublikasikan dalam situs web dan/atau perangkat lunak Aplikasi mungkin berbeda dengan keadaan aslinya, baik bentuk, jumlah, ketersediaan, waktu, tempat, spesifikasi maupun warna yang tersedia. Anda disarankan untuk melakukan konfirmasi terlebih dahulu kepada Pelanggan terkait dengan pemesanan. b. Ulasan publik maupun konten yang diunggah oleh pengguna Aplikasi maupun dari pihak ketiga yang bekerja sama dengan Kami, bersifat umum dan merupakan konten buatan pengguna (&ldquo;User Generated Content&rdquo;). Dalam hal ini, Kami tidak berusaha mempengaruhi maupun menyarankan dan/atau menyajikan berita yang tidak benar atas suatu produk dan layanan tertentu. Namun demikian, Kami berhak untuk menguasai, mengontrol, mengolah dan menggunakan konten tersebut sepanjang konten bukan termasuk hak kekayaan intelektual yang dimiliki oleh pihak ketiga, tidak mengandung unsur SARA, pornografi maupun hak yang dapat membatasi penggunaan konten tersebut oleh Kami. Kami tidak terlibat dalam pembuatan maupun publikasi konten tersebut dan konten tersebut sepenuhnya menjadi tanggung jawab pengguna yang membuat dan mengunggahnya. Konten bisa jadi memiliki hak cipta dan hak kekayaan intelektual lainnya dan dalam hal terjadi pelanggaran hak kekayaan intelektual maupun penggunaan unsur terlarang dalam konten, anda maupun pemilik hak kekayaan intelektual atas konten tersebut dipersilakan untuk menghubungi Kami, agar konten tersebut dapat segera dihapus. c. Dalam beberapa fitur, Kami menggunakan teknologi &ldquo;Machine Learning&rdquo; dan formula khusus untuk menghitung indeks Pelanggan, rating, usulan penawaran produk dan layanan kepada pengguna Layanan, sistem penilaian loyalitas pelanggan, penilaian kontes, penilaian permainan dan lain-lain, yang formulanya bisa berubah sewaktu-waktu dan hasilnya mungkin berbeda dengan perhitungan sesungguhnya. Apabila terjadi perbedaan hasil, maka hasil aktual yang resmi digunakan. d. Dalam menggunakan Layanan melalui situs web dan/atau perangkat lunak Aplikasi Kami, anda diwajibkan untuk selalu memberikan informasi dan Data Pribadi yang benar dan akurat. Kegagalan maupun kesalahan dalam pemberian informasi yang benar dan akurat dapat mengakibatkan kami gagal untuk memberikan layanan sebagaimana mestinya, dan hal ini bukan menjadi tanggung jawab Kami. e. Ketentuan Penggunan ini diatur dan ditafsirkan menurut hukum yang berlaku di negara Republik Indonesia dan setiap sengketa yang timbul dari Ketentuan Penggunaan ini akan diselesaikan melalui arbitrase yang diadakan di Jakarta sesuai dengan Peraturan Arbitrase yang berlaku di Badan Arbitrase Nasional Indonesia. Ketentuan Biaya dan Pembayaran</p>

<p>Kami berhak untuk menangguhkan dan/atau menarik kembali biaya jasa yang telah anda terima atas hasil transaksi dan/atau membekukan akun anda apabila kami menemukan adanya indikasi kecurangan, penyalahgunaan, penipuan yang dilakukan oleh anda dalam Aplikasi. Dalam hal demikian, anda tidak dapat meminta Kami untuk bertanggung jawab atas potongan apa pun dari, keterlambatan dalam, penangguhan atau pembatalan, pembayaran apa pun kepada anda. Anda akan mendapatkan pendapatan sesuai dengan jumlah nominal biaya sewa yang telah ditetapkan setelah dipotong oleh biaya operasional yang dapat berubah sewaktu-waktu dengan pemberitahuan terlebih dahulu dalam waktu maksimal 10 hari kerja, kecuali terdapat suatu kejadian di luar kuasa Kami yang mengakibatkan pembayaran sewa kendaraan melebihi 10 hari kerja. Anda dapat menunjuk Kami sebagai agen penagihan pembayaran terbatas anda semata-mata untuk menerima biaya Layanan atas nama anda melalui fitur proses pembayaran yang difasilitasi oleh Kami. Anda setuju bahwa pembayaran yang dilakukan oleh Pelanggan kepada Kami dianggap sama dengan pembayaran yang dilakukan langsung oleh Pelanggan kepada anda. Setiap kali Pelanggan membayar untuk Layanan anda, pembayaran tersebut akan disimpan dalam [Alderia Account Balance].. Pencairan dana akan dilakukan ke rekening bank yang ditentukan oleh anda dalam opsi Bank Account dari Account Information anda , dan akan ditransfer dalam waktu paling lambat [10] hari kerja. Untuk proses pencairan dana, anda diwajibkan melampirkan data informasi bank yang sesuai dengan yang tertera di Kartu Tanda Penduduk (&ldquo;KTP&rdquo;), nomor KTP, nama sesuai dengan yang tertera di Nomor Pokok Wajib Pajak (&ldquo;NPWP&rdquo;), nomor NPWP, nama yang sesuai dengan yang tertera di Rekening Bank, nomor Rekening Bank, nama Bank, dan cabang/kota dari Rekening Bank tersebut. Anda dengan ini menyetujui bahwa setiap bentuk penghargaan yang diberikan, anda akan menanggung Pajak Penghasilan (PPH) sesuai dengan ketentuan yang berlaku. Anda diwajibkan mencantumkan NPWP anda pada bagian Profile di aplikasi Alderia sebelum anda menerima penghargaan tersebut. Kami akan memberikan laporan pemotongan pajak setiap bulannya. Jaminan dan Tanggung Jawab</p>

<p>Kami senantiasa melakukan upaya terbaik untuk menjaga agar Aplikasi ini berfungsi dan berjalan lancar. Namun demikian, Kami tidak bertanggung jawab dan tidak akan bertanggung jawab atas tidak berfungsi atau tersedianya Aplikasi dan/atau Layanan yang ditimbulkan oleh kegiatan pemeliharaan atau masalah teknis yang berada di luar kendali Kami. Kami, setiap pemegang saham Kami, anak perusahaan serta perusahaan afiliasi Kami (&ldquo;Perusahaan Grup Contoh&rdquo;), tidak bertanggung jawab atas setiap kerugian atau kerusakan termasuk namun tidak terbatas, kerugian atau kerusakan tidak langsung atau konsekuensial, atau setiap kerugian atau kerusakan apapun yang timbul akibat hilangnya data atau timbul dari atau sehubungan dengan penggunaan Aplikasi termasuk pemberian sewa kendaraan oleh Anda. Aplikasi ini disediakan &ldquo;sebagaimana adanya&rdquo; dalam arti anda mengakui dan menyetujui bahwa seluruh risiko yang ditimbulkan dari penggunaan Layanan dan Aplikasi oleh anda sepenuhnya ada pada anda dan anda tidak memiliki hak untuk meminta ganti rugi apapun dari Kami setiap pemegang saham Kami ataupun Perusahaan Grup Contoh. Kami tidak memberikan pernyataan, jaminan maupun garansi atas: a. Aplikasi ini akan bebas dari kesalahan dan/atau kecacatan termasuk saat beroperasi dengan kombinasi dengan perangkat keras, perangkat lunak, sistem atau data lainnya. Termasuk jaminan bahwa kesalahan dan/atau kecacatan dalam Aplikasi akan diperbaiki. b. Setiap data yang tersimpan akan akurat dan/atau bisa diandalkan. c. Ketersediaan dan kehandalan Aplikasi maupun server-server pendukung yang menyediakan Aplikasi, termasuk terbebas dari virus dan komponen berbahaya lain. d. Keamanan, ketepatan waktu, kualitas, kesesuaian, ketersediaan, akurasi dan kelengkapan dari layanan, situs web dan/atau perangkat lunak Aplikasi. e. Layanan dalam Aplikasi akan sesuai dengan harapan dan kebutuhan anda. f. Kualitas produk, layanan dan informasi yang tersedia akan memenuhi harapan dan kebutuhan anda. Kami tidak bertanggung jawab atas kerugian keuangan, kerusakan, cedera maupun kematian yang disebabkan oleh perilaku Pelanggan atau Mitra Kami. Kami juga tidak bertanggung jawab atas kesalahan, termasuk pelanggaran maupun tindakan kriminal yang dilakukan oleh Pelanggan selama pelaksanaan Layanan. Anda hanya merupakan Mitra Kami, bukan pegawai, agen maupun perwakilan Kami. Anda secara tegas mengesampingkan dan melepaskan Kami dari setiap dan semua kewajiban, tuntutan atau kerusakan yang timbul dari atau dengan cara apapun sehubungan dengan Pelanggan. Kami tidak akan menjadi pihak dalam sengketa, negosiasi sengketa antara anda dan Pelanggan. Tanggung jawab atas keputusan penggunaan layanan sepenuhnya ada ditangan anda. Kami juga tidak akan memberikan jaminan apapun dan bertanggung jawab atas setiap informasi, berita, produk dan layanan dalam Aplikasi yang disediakan oleh Mitra Kami. Anda membebaskan Kami dan Kami tidak bertanggung jawab atas fasilitas yang dipergunakan oleh anda yang mungkin diperoleh dan/atau telah melanggar peraturan perundang-undangan yang berlaku. Kerahasiaan</p>

<p>Anda harus merahasiakan semua informasi dan data yang terkait dengan Kami, Layanan, produk-produk, urusan-urusan bisnis, rencana-rencana pemasaran dan promosinya dan operasi-operasi lainnya dan perusahaan-perusahaan terkaitnya yang diungkapkan kepada anda oleh atau atas nama Kami (baik secara lisan maupun secara tertulis dan baik sebelum, pada maupun sesudah tanggal Ketentuan Penggunaan ini) atau yang secara langsung atau tidak langsung anda peroleh dari Kami, atau perusahaan afiliasi Kami yang mana pun, atau yang tercipta selama penggunaan Layanan ini. Anda lebih lanjut harus memastikan bahwa anda hanya menggunakan informasi rahasia tersebut untuk melaksanakan Layanan, dan tidak boleh tanpa izin tertulis sebelumnya dari Kami, mengungkapkan informasi tersebut kepada pihak ketiga mana pun atau menggunakannya untuk tujuan lain apa pun. Kewajiban-kewajiban kerahasiaan tersebut di atas tidak berlaku apabila anda dapat membuktikan bahwa informasi yang bersangkutan: &bull; pada waktu penerimaan sudah dimiliki oleh anda selaku penerima; &bull; diketahui publik, atau menjadi diketahui publik di masa mendatang tanpa melalui kesalahan atau kelalaian anda sebagai penerima; &bull; diterima dari pihak ketiga yang berhak mengungkapkannya; atau &bull; diwajibkan untuk diungkapkan oleh hukum. Kekayaan Intelektual</p>

<p>Alderia, yang merupakan nama Aplikasi dan logo, dilindungi oleh hak cipta dan hak lainnya yang disediakan berdasarkan hukum negara Republik Indonesia, termasuk dalam hal ini adalah kepemilikan hak kekayaan intelektual atas seluruh source code Aplikasi dan hak kekayaan intelektual terkait Aplikasi, kecuali seluruh kekayaan intelektual atas API dan/atau logo dan/atau merek dan/atau fitur dan/atau layanan yang dimiliki kekayaan intelektualnya oleh Mitra Kami. Untuk itu, anda dilarang untuk melakukan pelanggaran atas hak kekayaan intelektual Kami terkait Aplikasi ini, termasuk melakukan modifikasi, karya turunan, mengadaptasi, menduplikasi, menyalin, menjual, membuat ulang, meretas, menjual, dan/atau mengeksploitasi Aplikasi ini termasuk penggunaan Aplikasi atas akses yang tidak sah, meluncurkan program otomatis atau script, termasuk, namun tidak terbatas pada, web spiders, web crawlers, web robots, web ants, web indexers, bots, virus atau worm, atau segala program apapun yang mungkin membuat beberapa permintaan server per detik, atau menciptakan beban berat atau menghambat operasi dan/atau kinerja Aplikasi, menggunakan robot, spider, pencarian situs/aplikasi pengambilan kembali, atau perangkat manual atau otomatis lainnya atau proses untuk mengambil, indeks, &quot;tambang data&quot; (data mine), atau dengan cara apapun memperbanyak atau menghindari struktur navigasi atau presentasi dari Aplikasi atau isinya. Anda hanya diperbolehkan untuk menggunakan Aplikasi maupun salinan Aplikasi semata-mata untuk kebutuhan pribadi anda, non-komersial, non-eksklusif, tidak dapat dipindahtangankan, tidak dapat dialihkan dan tidak dapat disublisensikan. Seluruh Ketentuan Penggunaan Aplikasi termasuk Kebijakan Privasi diatur dan tunduk pada hukum negara Republik Indonesia. Kami memiliki hak sepenuhnya atas setiap pelanggaran yang dilakukan anda terkait Ketentuan Penggunaan dan hak kekayaan intelektual milik Kami terkait Aplikasi. Pengakhiran</p>

<p>Anda dapat memilih untuk berhenti menggunakan Aplikasi dan Layanan Kami setiap saat dengan cara menghapus akun anda dan secara permanen menghapus Aplikasi dari perangkat anda, sehingga menonaktifkan penggunaan Aplikasi tersebut. Ketentuan Penggunaan Aplikasi secara otomatis berakhir ketika anda secara permanen menghapus Aplikasi dari perangkat. Kami berhak untuk segera menangguhkan, membatasi atau menghentikan Aplikasi dan Layanan jika Kami memiliki alasan untuk mencurigai bahwa anda telah melanggar ketentuan dari Ketentuan Penggunaan ini dan/atau peraturan perundangan yang berlaku. Kontak Kami</p>

<p>Anda dapat menghubungi Kami terkait dengan Kebijakan Privasi dan Ketentuan Penggunaan Aplikasi melalui surat elektronik <a href="customercare@contoh.example">customercare@contoh.example</a>. Jika pertanyaan anda tidak terjawab secara online, anda dapat menghubungi Kami di nomor 1-500-000.</p>"""

    /**
     * This text is built like TNC_CONTENT: an h2 heading followed by paragraphs, each on a single
     * line. Because it is const, every place that uses it gets its own inlined copy of this long
     * text at compile time rather than a reference to one field.
     */
    const val PNP_CONTENT: String = """<h2>Kebijakan Privasi</h2>

<p>Terakhir diperbaharui: 16.10.2018</p>

<p>Kebijakan Privasi berikut ini menjelaskan bagaimana CV Contoh Sentosa Abadi (&ldquo;Kami&rdquo;) dan/atau setiap anak perusahaan serta perusahaan afiliasi Kami (&ldquo;Perusahaan Grup Contoh&rdquo;) memperoleh, mengumpulkan, menggunakan, menampilkan, mengumumkan, mengungkapkan, memproses, membukakan akses, menyimpan, mengirimkan, memberikan, membagikan, mengolah, mengelola, memusnahkan, melindungi, dan/atau melakukan kerjasama dengan pihak ketiga penyedia layanan teknologi informasi (secara bersama-sama, &ldquo;Pemanfaatan&rdquo;) data pribadi anda yang meliputi antara lain nama, alamat, nomor kartu identitas, nomor telepon, alamat surat elektronik, tanggal lahir, lokasi keberadaan anda (dengan pengaktifan fungsi geolocation pada perangkat mobile) dan informasi lain (&ldquo;Data Pribadi&rdquo;) yang anda berikan ketika anda menggunakan aplikasi dan/atau portal contoh.example (&ldquo;Aplikasi&rdquo;) serta data-data yang terkait dengan transaksi yang anda lakukan dengan menggunakan Aplikasi (&ldquo;Data Transaksi&rdquo;). Perlu dicatat bahwa Data Pribadi di sini tidak termasuk Data Pribadi yang telah tersedia di publik.</p>

<p>Kebijakan Privasi ini merupakan bagian dari Syarat &amp; Ketentuan Penggunaan (&ldquo;Ketentuan Penggunaan&rdquo;) Kami. Penggunaan Aplikasi dan setiap fitur dan/atau layanan yang tersedia dalam Aplikasi (&ldquo;Layanan&rdquo;) merupakan bentuk persetujuan anda terhadap Ketentuan Penggunaan dan Kebijakan Privasi tersebut. Oleh karena itu, mohon anda membaca Kebijakan Privasi ini dengan seksama untuk memastikan bahwa anda memahami sepenuhnya sebelum mendaftar, mengakses dan/atau menggunakan Aplikasi dan Layanan Kami.</p>

<p>Pengumpulan Data Pribadi dan/atau Data Transaksi</p>

<p>Data Pribadi dapat anda berikan secara langsung pada saat anda mendaftarkan diri dalam Aplikasi maupun pada saat menggunakan Layanan dan Data Transaksi diperoleh setiap saat anda menggunakan Layanan yang tersedia dalam Aplikasi.</p>

<p>Kami mengumpulkan sebanyak mungkin informasi dari berbagai sumber sesuai dengan peraturan perundang-undangan yang berlaku, termasuk Data Pribadi dan/atau Data Transaksi yang dikumpulkan oleh Perusahaan Grup Contoh , baik data baru maupun data historis, agar Kami dapat selalu memberikan layanan terbaik kepada pengguna Aplikasi dari waktu ke waktu. Anda dengan ini setuju dan memberikan wewenang kepada (i) Kami untuk melakukan Pemanfaatan atas Data Pribadi dan/atau Data Transaksi yang anda berikan kepada Kami maupun Perusahaan Grup Contoh dan (ii) Perusahaan Grup Contoh untuk mengungkapkan, memberikan, mengirimkan dan membagikan Data Pribadi dan/atau Data Transaksi anda kepada Kami dan Perusahaan Grup Contoh. Pemberian Data Pribadi anda bersifat sukarela, namun jika anda tidak memberikan Data Pribadi anda kepada Kami dengan benar, maka Kami mungkin tidak dapat memberikan Layanan sebagaimana mestinya.</p>

<p>Penggunaan Data Pribadi dan/ atau Data Transaksi</p>

<p>Anda dengan ini memberikan persetujuan secara tegas kepada Kami untuk melakukan Pemanfaatan Data Pribadi dan/atau Data Transaksi anda untuk penggunaan Aplikasi dan Layanan, kegiatan bisnis dan operasional Kami maupun keperluan lain, termasuk namun tidak terbatas untuk:</p>

<p>Menanggapi pertanyaan, komentar atau keluhan. Berkomunikasi dengan anda melalui berbagai media seperti notifikasi dalam Aplikasi, surat elektronik, telepon, layanan pesan singkat (SMS), layanan percakapan (chatting) pesan singkat dalam aplikasi (in-app messaging/ push notifications), maupun media sosial. Pemasaran dan promosi produk/layanan Kami dan/atau Perusahaan Grup Contoh, termasuk pengumuman, materi promosi, ucapan salam, undangan untuk berpartisipasi dan hak-hak istimewa yang berasal dari Perusahaan Grup Contoh, mitra Kami, sponsor maupun pemasang iklan. Memproses partisipasi anda dalam setiap kegiatan produksi, kontes, permainan, promosi, jajak pendapat maupun survei. Memahami dan menganalisa pola penggunaan dan penjualan produk dan layanan terkait kebutuhan dan preferensi. Mengembangkan, meningkatkan dan menyediakan produk dan layanan yang sesuai dengan kebutuhan anda. Proses administrasi internal seperti audit dan perpajakan. Keperluan lainnya sesuai dengan peraturan perundang-undangan yang berlaku.</p>

<p>Pemberian dan Pengungkapan Data Pribadi dan/atau Data Transaksi</p>

<p>Anda dengan ini memberikan persetujuan secara tegas kepada Kami bahwa untuk tujuan bisnis dan operasional maupun keperluan lain, Kami dapat melakukan kerjasama dengan pihak ketiga terkait Pemanfaatan atas Data Pribadi dan/atau Data Transaksi anda. Pihak ketiga tersebut termasuk namun tidak terbatas pada:</p>

<p>Perusahaan riset dan pemasaran terkait promosi produk/layanan Kami. Perusahaan penyedia layanan terkait teknologi informasi (termasuk layanan infrastruktur, komputasi awan (cloud computing), perangkat lunak, analisa big data dan machine learning, termasuk di dalamnya layanan data cleansing, data insight dan credit scoring). Perusahaan penyedia jasa pemrosesan transaksi pembayaran yang meliputi penyelenggara payment gateway, transfer dana, dompet elektronik, uang elektronik dan penyelenggara jasa sistem pembayaran lainnya terkait transaksi yang dilakukan dalam Aplikasi. Perusahaan penyedia layanan lainnya maupun mitra Kami yang terkait dengan Layanan, produk dan layanan yang ditawarkan dalam Aplikasi. Penasihat profesional dan auditor eksternal, termasuk penasihat hukum, penasihat keuangan dan konsultan lainnya. Otoritas pemerintah, baik di dalam maupun di luar yurisdiksi negara Republik Indonesia sesuai peraturan perundang-undangan yang berlaku. Pihak-pihak lainnya sesuai dengan peraturan perundang-undangan yang berlaku.</p>

<p>Pengelolaan dan Keamanan Data Pribadi dan/atau Data Transaksi</p>

<p>Kami sangat menghargai Data Pribadi dan/atau Data Transaksi anda dan berupaya secara wajar untuk melindungi setiap Data Pribadi dan/atau Data Transaksi. Kami senantiasa berusaha meningkatkan standar perlindungan Aplikasi, namun demikian, Kami tidak bertanggung jawab atas setiap kerugian yang timbul akibat rusaknya atau hilangnya Data Pribadi dan/atau Data Transaksi anda yang terjadi di luar kendali Kami. Oleh karena itu, Kami sangat menyarankan agar anda selalu memperbaharui Aplikasi dan perangkat lunak anda serta tidak mengungkapkan kata sandi akun Aplikasi anda kepada pihak manapun.</p>

<p>Anda dengan ini memberikan persetujuan secara tegas kepada Kami bahwa Kami dapat mengirimkan, menyimpan, menggunakan dan mengolah Data Pribadi dan/atau Data Transaksi anda pada server yang terletak di pusat data yang ditunjuk oleh Kami. Pusat data tersebut dapat dikelola oleh pihak ketiga dan/atau terletak di luar wilayah negara Republik Indonesia. Meskipun demikian, Pemanfaatan Data Pribadi dan/atau Data Transaksi anda sehubungan dengan penggunaan Aplikasi akan terus diatur oleh Kebijakan Privasi ini sesuai dengan peraturan perundangan-undangan yang berlaku. Kami akan menyimpan Data Pribadi dan/atau Data Transaksi anda hingga ada permintaan khusus untuk menghapus akun Aplikasi anda.</p>

<p>Pembaharuan dan Pengubahan Data Pribadi</p>

<p>Anda dapat mengubah Data Pribadi yang telah anda berikan kepada Kami sewaktu-waktu, memilih untuk tidak menerima komunikasi dari Kami dan/atau menarik persetujuan atas Pemanfaatan atas Data Pribadi anda. Anda setuju bahwa penarikan persetujuan tersebut dapat mempengaruhi akses terhadap Aplikasi dan/atau Layanan yang dapat anda pergunakan. Anda dapat menggunakan informasi pada bagian Kontak Kami untuk menghubungi Kami terkait hal tersebut.</p>

<p>Perjanjian Pengguna</p>

<p>Dengan mendaftar, mengakses dan/atau menggunakan Aplikasi, anda dianggap telah membaca, memahami dan memberikan persetujuan secara tegas atas Kebijakan Privasi Kami sebagaimana dijelaskan di atas. Anda juga menyatakan dan menjamin bahwa Data Pribadi yang anda berikan kepada Kami adalah benar, lengkap, diperoleh secara sah dan anda memiliki hak sepenuhnya untuk memberikannya kepada Kami.</p>

<p>Kami dapat mengubah Kebijakan Privasi ini sewaktu-waktu dengan memunculkan informasi atas perubahan tersebut pada Aplikasi. Akses dan/atau penggunaan Aplikasi secara terus menerus serta tidak adanya pemberitahuan secara tertulis kepada Kami mengenai keberatan anda atas perubahan yang dibuat merupakan bentuk penerimaan dan persetujuan anda atas perubahan Kebijakan Privasi tersebut. Oleh karena itu, Kami menghimbau anda untuk meninjau halaman ini secara berkala untuk mengetahui informasi terkini tentang bagaimana ketentuan Kebijakan Privasi ini Kami berlakukan. Anda bertanggung jawab untuk senantiasa memahami perubahan yang Kami buat dari waktu ke waktu.</p>

<p>Lain-lain</p>

<p>Kebijakan Privasi ini diatur dan ditafsirkan menurut hukum yang berlaku di negara Republik Indonesia dan setiap sengketa yang timbul dari Kebijakan Privasi ini akan diselesaikan melalui arbitrase yang diadakan di Jakarta sesuai dengan Peraturan Arbitrase yang berlaku di Badan Arbitrase Nasional Indonesia.</p>

<p>Kontak Kami</p>

<p>Anda dapat menghubungi Kami terkait dengan Kebijakan Privasi dan Ketentuan Penggunaan melalui surat elektronik <a href="customercare@contoh.example">customercare@contoh.example</a>. Jika pertanyaan anda tidak terjawab secara online, anda dapat menghubungi Kami di nomor 1-500-000</p>"""

    /**
     * The number is kept as a String because a value with this many digits exceeds Int.MAX_VALUE,
     * 2147483647. As a String it also keeps its exact digits, with no plus sign or separators.
     * WA_PHONE_NUMBER_KADOU has one more digit, so code that formats or checks the two cannot
     * assume a fixed length.
     */
    const val WA_PHONE_NUMBER: String = "628000000001"

    const val WA_PHONE_NUMBER_KADOU: String = "6280000000002"

    /**
     * DELAY_LONG is a Long 150, the same value as Timer.CLICK_DURATION_DEFAULT and below
     * Timer.DELAY_DEFAULT. The two 150s are separate constants, so changing one leaves the other
     * alone.
     */
    const val DELAY_LONG: Long = 150L

    /**
     * This is the package name of the Google Maps app. Setting it on an Intent with setPackage
     * limits the intent to that app, and starting such an intent throws ActivityNotFoundException
     * when the app is not installed.
     */
    const val GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps"
}
