/*
 * Runs the launch screen. On first launch it records the app version and install or update status,
 * clears the deep-link keys in the PreferenceStore and stores the type and ids parsed from the
 * incoming link, then asks for notification permission on Android 13+. After that, scheduleStartup
 * waits three seconds and stops if the device has an su binary. Otherwise it opens a
 * notification's target screen when the launch intent carries one, or else calls checkSavedUser.
 * That triggers SplashVM.checkUser or checkVersion, and the observers in loadObservers route on
 * the answer to the dashboard, the authentication screen or a blocking update dialog.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import app.bankaccount.di.AppModule
import di.DaggerApplicationComponent
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.gits.core.helper.other.AnalyticsTracker
import id.gits.gitsmvvmkotlin.BuildConfig
import id.gits.gitsmvvmkotlin.R
import id.gits.gitsmvvmkotlin.databinding.ActivitySplashBinding
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.constanta.Const
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.makeStatusBarTransparent
import id.alderia.gits.ui.util.UIState
import java.io.File
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import navigation.Intentter
import org.json.JSONObject
import prefs.PreferenceStore
import util.setValue

class SplashActivity : BaseViewModelActivity() {

    /**
     * Lazy delegate: viewModelFactory is read only on first access, so that access must come after
     * initInjector has filled it.
     */
    private val viewModel: SplashVM by viewModels { viewModelFactory }

    @Inject
    lateinit var preference : PreferenceStore

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each call inflates a fresh binding; the base activity calls it once, in onCreate.
     */
    override fun getUiBinding(): ViewBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false


    /**
     * Fills the two lateinit fields. Reading preference or the view model before this runs throws.
     */
    override fun initInjector() {
        DaggerApplicationComponent.builder()
            .appModule(AppModule(applicationContext))
            .build()
            .inject(this)
    }

    override fun initUiListener() = Unit

    override fun onReExecute() = Unit

    /**
     * The cast holds because createViewModel returns this SplashVM. Every branch that leaves the
     * screen starts the next activity and finishes this one, except the force-update dialog, which
     * keeps the user here.
     */
    override fun loadObservers(vm: BaseVM) = with(vm as SplashVM) {
        versionState.observe(this@SplashActivity) {
            when (it.status) {
                UIState.Status.LOADING -> Unit
                UIState.Status.SUCCESS -> {
                    val data = it.data ?: return@observe
                    // The answer carries only android_version: a newer one than this build's means
                    // an update (as SplashStateObserver compares them).
                    val androidVersion = data.result?.androidVersion ?: "0"
                    // Worked case: a remote "3.18.0" gives true, while "3.17.0", "3.16.2" or a
                    // missing value ("0") give false.
                    val forceUpdate = isNewerVersion(androidVersion, "3.17.0")
                    // put takes the value first and the key second, as in every call in this
                    // class.
                    preference.put(forceUpdate, Const.PrefConstant.IS_FORCE_UPDATE)
                    if (forceUpdate) {
                        val dialog = Dialog(this@SplashActivity,R.style.Theme_Dialog)
                        dialog.setContentView(R.layout.dailog_force_update)

                        val version = dialog.findViewById<TextView>(R.id.txt_appVersion)
                        version!!.text = "Versi $androidVersion"

                        dialog.findViewById<View>(R.id.btn_update)!!.setOnClickListener {
                            val uri = "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            startActivity(browserIntent)
                        }

                        // The dialog is not cancelable and its button only opens the store
                        // listing, so the user cannot get past it to the dashboard.
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        navigateToDashboard()
                    }
                }
                else -> {
                    navigateToDashboard()
                }
            }
        }
        userCheckState.observe(this@SplashActivity) {
            when (it.status) {
                UIState.Status.LOADING -> Unit
                UIState.Status.SUCCESS -> {
                    val data = it.data ?: return@observe
                    // Comparing with == true treats a null result or a null flag as false.
                    if (data.result?.isUserExist == true) {
                        if (data.result.isEmailVerified == true) {
                            // Only a verified user keeps the session that sign-in saved (token,
                            // name, phone, email, photo); checkSavedUser reads it on the next launch.
                            with(preference) {
                                put(true, Const.PrefConstant.IS_MEMBER)
                                put("customer", "user_type")
                            }
                            navigateToDashboard()
                        } else {
                            startActivity(
                                AuthenticationActivity.createIntent(
                                    this@SplashActivity,
                                    phoneNumber = preference.get("phone_number", "")
                                )
                            )
                            finish()
                        }
                    } else {
                        startActivity(
                            AuthenticationActivity.createIntent(
                                this@SplashActivity,
                                phoneNumber = preference.get("phone_number", "")
                            )
                        )
                        finish()
                    }
                }
                else -> {
                    startActivity(
                        AuthenticationActivity.createIntent(
                            this@SplashActivity,
                            phoneNumber = preference.get("phone_number", "")
                        )
                    )
                    finish()
                }
            }
        }
    }

    override fun createViewModel(): BaseVM = viewModel

    override fun onFirstLaunch(bundle: Bundle?) {
        makeStatusBarTransparent()

        // Defaults to true when the key was never written, so the very first launch counts as a
        // fresh install.
        var isFreshInstall = preference.get("isFreshInstall", true) ?: true
        val lastVerSaved = preference.get("lastAppVersion", "")

        // Every launch rewrites app_version and user_type and sends them to MoEngage as user
        // attributes.
        preference.put("3.17.0", "app_version")
        preference.put("customer", "user_type")
        MoEAnalyticsHelper.setUserAttribute(this@SplashActivity, "app_version", "3.17.0")
        MoEAnalyticsHelper.setUserAttribute(this@SplashActivity, "user_type", "customer")

        // Example: a device whose lastAppVersion is "3.16.0" records UPDATE and stores "3.17.0".
        // The next launch finds the two equal and tracks nothing.
        if (isFreshInstall){
            preference.put(false, "isFreshInstall")
            preference.put("3.17.0", "lastAppVersion")
            AnalyticsTracker.trackAppStatus(this@SplashActivity, AppStatus.INSTALL)
        } else if (lastVerSaved!="3.17.0"){
            preference.put("3.17.0", "lastAppVersion")
            AnalyticsTracker.trackAppStatus(this@SplashActivity, AppStatus.UPDATE)
        }

        // These are cleared on every launch so values from an earlier deep link don't carry into
        // this one. The when below writes only the keys its branch needs.
        preference.put("", "rental_id")
        preference.put("", "model_id")
        preference.put("", "rental_type")
        preference.put("", "package_type")
        preference.put("", "pickup_latitude")
        preference.put("", "promo_id")
        preference.put("", "deep_link_type")

        // deep link
        val data = intent.data
        val mPath: String = data?.path.orEmpty()
        val mSegment = data?.pathSegments?.firstOrNull()
        // The first matching branch wins, so order matters: "instant-car" must be tested before
        // the broad contains("car") test. A launch with no link data matches nothing and leaves
        // the type empty.
        when {
            mPath == "car-list" || mSegment == "car-list" -> {
                val mData = data?.getQueryParameter("type").orEmpty()
                preference.put("car_list", "deep_link_type")
                preference.put(mData, "rental_type")
            }

            mPath == "promo" || mSegment == "promo" -> {
                // The id is the segment after "promo": "/promo/" has none (its last segment is "promo").
                val mData = data?.pathSegments?.getOrNull(1).orEmpty()
                preference.put("promo", "deep_link_type")
                if (mData.isNotEmpty()) preference.put(
                    mData,
                    "promo_id"
                )
            }

            mSegment == "car-rental" -> {
                preference.put("car_rental", "deep_link_type")
            }

            mSegment == "bus-travel" -> {
                preference.put("bus_travel", "deep_link_type")
            }

            mSegment == "airport-transfer" -> {
                preference.put("airport_transfer", "deep_link_type")
            }

            mSegment == "referral" -> {
                preference.put("referral", "deep_link_type")
            }

            mSegment == "cart" -> {
                preference.put("cart_page", "deep_link_type")
            }

            mPath == "promo-list" || mPath.contains("promo-list") -> {
                preference.put("promo_list", "deep_link_type")
            }

            mSegment == "waiting-payment" -> {
                preference.put("waiting_payment", "deep_link_type")
                // For "/waiting-payment/INV1" the last segment "INV1" is stored as the order
                // number.
                preference.put(data?.lastPathSegment, "order_number")
            }

            mSegment == "order-detail" -> {
                preference.put("order_detail", "deep_link_type")
                preference.put(data?.lastPathSegment, "order_number")
            }

            mSegment == "popular-rental" -> {
                preference.put("popular_rental", "deep_link_type")
            }

            mSegment == "setting-notification" -> {
                preference.put("notification", "deep_link_type")
            }

            mPath.contains("instant-car") -> {
                // Instant car links set no deep link type
            }

            mPath.contains("car") -> {
                // For "/car/123", split gives ["/", "/123"], and removing the slashes leaves "123"
                // as the car id.
                val mData = mPath.split("car").get(1).replace("/","")
                preference.put("car_detail", "deep_link_type")
                preference.put(mData, "car_id")
            }

        }

        preference.put(false, "is_valid_for_resend_otp")

        // Both outcomes lead to scheduleStartup: the launcher's callback calls it whatever the
        // answer, and older versions or an existing grant call it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this@SplashActivity, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            ) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        else scheduleStartup()
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The granted flag is ignored.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            scheduleStartup()
        }

    /**
     * The target is named by a class string. The clear-task flags make the dashboard the task
     * root, so Back does not return to the splash.
     */
    private fun navigateToDashboard() {
        startActivity(
            Intent().setClassName(this, "id.alderia.gits.dashboard.ui.main.DashboardActivity")
                .apply(SplashActivityNavigateToDashboardClosure)
        )
        finish()
    }

    /**
     * Sends the user check only when both email and phone are saved. Otherwise only the version
     * check runs, and its observer decides the route.
     */
    fun checkSavedUser() {
        // cek if user saved
        val userEmail = preference.get("email", "")
        if (userEmail.isNullOrEmpty()) {
            checkVersion()
        } else {
            val savedPhone = preference.get("phone_number", "")
            if (savedPhone.isNullOrEmpty()) {
                checkVersion()
            } else {
                val body = UserCheckRequestBodyV2(
                    phoneNumber = preference.get("phone_number", ""),
                    email = preference.get("email", "")
                )
                viewModel.checkUser(body)
            }
        }
    }

    fun checkVersion() {
        viewModel.checkVersion()
    }

    /**
     * Compares dotted numbers part by part, keeping each part's leading digits (a non-numeric part
     * becomes 0) and padding the shorter list with zeros. Remote text after "-" is dropped.
     * Example: "3.18.0-rc1" gives [3,18,0] against [3,17,0]; they differ at index 1 and 18 > 17,
     * so the result is true. "3.17" equals "3.17.0" and gives false.
     */
    private fun isNewerVersion(remote: String, current: String): Boolean {
        val r = remote.substringBefore("-").split(".").map { s -> s.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val c = current.split(".").map { s -> s.takeWhile { ch -> ch.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, c.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = c.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

    /**
     * Runs the body on a non-daemon timer thread after 3000 ms, not on the main thread.
     */
    fun scheduleStartup() {
        Timer(
            "Splash", /*daemon = */
            false
        ).schedule(
            object : TimerTask() {
                override fun run() {
                    val descendingList = listOf("/data/local/","/data/local/bin/","/data/local/xbin/","/sbin/","/su/bin/","/system/bin/","/system/bin/.ext/","/system/bin/failsafe/","/system/sd/xbin/","/system/usr/we-need-root/","/system/xbin/","/system/app/Superuser.apk","/cache","/data","/dev")

                    // Each entry is joined directly with "su". The first existing file stops
                    // startup.
                    for (path in descendingList) {
                        val suExists = File(path + "su").exists()
                        if (suExists) {
                            showSnackBar("Application cannot run on rooted phone")
                            // Closes the screen 4000 ms later on the UI thread, leaving time to
                            // read the message. The return skips all routing.
                            Timer(
                                "Close", /*daemon = */
                                false
                            ).schedule(
                                object : TimerTask() {
                                    override fun run() = runOnUiThread { finish() }
                                },
                                4000
                            )

                            return
                        }
                    }

                    // A launch from a push notification carries the notification JSON in its
                    // extras, and its presence selects notification routing.
                    if (intent?.extras?.getString("notification").isNotNull())
                    {
                        val extras = intent.extras

                        var tranId = ""
                        // order_id comes from the separate "data" JSON extra. If that is absent or
                        // unparsable, tranId stays empty and routing still goes on.
                        try {
                            val dataJSON = extras!!.getString("data").setValue()
                            val orderObj = JSONObject(dataJSON)
                            tranId = orderObj.getString("order_id").setValue()
                        } catch (e: Exception) {
                            // the order id is optional
                        }

                        try {
                            val type = extras!!.getString("type").setValue()
                            val notificationJSON = extras.getString("notification").setValue()
                            val notificationObj = JSONObject(notificationJSON)
                            val title = notificationObj.getString("title").setValue()

                            // The target screen is chosen from the type extra together with the
                            // notification title.
                            val mode = Const.Notification.convertTypeToMode(type,title)

                            startActivity(Intentter.getIntent(this@SplashActivity,mode,preference, "", tranId))
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            checkSavedUser()
                        }
                    }else {
                        checkSavedUser()
                    }
                }
            },
            3000
        )
    }

    companion object
}
