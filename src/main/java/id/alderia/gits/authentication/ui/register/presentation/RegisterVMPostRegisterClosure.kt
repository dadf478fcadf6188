/*
 * Runs one registration request as the coroutine body launched by RegisterVM.postRegister and maps
 * the NetworkResponse into a UIState on registerEvent under the main context. A success response
 * becomes a RegisterMapper built from the status, message and tokens. A server error wraps its
 * body as notExist. Network and unknown errors become error states with fixed messages. Only a
 * success body with status 200 and message "success" also sends user attributes and a
 * register_success event to MoEngage and AppsFlyer, using the social media id and registration
 * method stored in shared preferences.
 */
package id.alderia.gits.authentication.ui.register.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.SdkInstanceManager
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.mapper.RegisterMapper
import app.mapper.RegisterSuccess
import java.util.Date

/**
 * Sends the registration request, publishes the result to [RegisterVM.registerEvent]
 * and tracks a successful registration.
 */
internal class RegisterVMPostRegisterClosure(
    private val registerVM: RegisterVM,
    private val registerRequestBody: RegisterRequestBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = registerRequestBody
        // The API call runs in the launching coroutine's context, and only the handling below
        // switches to the main context.
        val response = registerVM.registerUseCaseImpl.api.postRegister(request)
        withContext(registerVM.coroutineContextProvider.main) {
            withContext(registerVM.coroutineContextProvider.main) {
                // The when covers each NetworkResponse subtype, and every branch sets
                // registerEvent exactly once.
                when (response) {
                    is NetworkResponse.Success -> {
                        val status =
                            RegisterSuccess(
                                response.body.status,
                                response.body.message,
                                response.body.result.token,
                                response.body.result.refreshToken
                            )
                        val statusMapper = (RegisterMapper(status))
                        val uiResultRegister = UIState.success(statusMapper)
                        // The result is published before any tracking runs, so observers get it
                        // whether or not the tracking condition below holds.
                        registerVM.registerEvent.value = uiResultRegister
                        // Captured once so the MoEngage register_date attribute and the AppsFlyer
                        // registerDate parameter carry the same value.
                        val currentTimeStamp =
                            AnalyticsTracker.dateFormat.format(Date())
                        uiResultRegister.data?.let { data ->
                            if (data.registerSuccess?.let { it.status == 200 && it.message == "success" } == true) {
                                val username = request.fullname
                                val email = request.email
                                val phone =
                                    request.phoneNumber
                                val gender = request.gender
                                // The "" default covers a missing key, but the result is still
                                // typed nullable, which is why the map below falls back to ""
                                // again.
                                val forMedia =
                                    registerVM.preference.sharedPreferences.getString("socialmedia_id", "")
                                val registerBy =
                                    registerVM.preference.sharedPreferences.getString("registered_by", "")

                                val attributes =
                                    Properties().apply {
                                        addAttribute("name", username)
                                        // The email serves as both user_id and email, and it is
                                        // also passed to setUniqueId below.
                                        addAttribute("user_id", email)
                                        addAttribute("number_phone", phone)
                                        addAttribute("email", email)
                                        addAttribute("gender", gender)
                                        addAttribute("socialmedia_id", forMedia)
                                        addAttribute("registered_by", registerBy)
                                    }
                                // setUniqueId and trackEvent run only when a default MoEngage
                                // instance exists, while the register_date attribute at the next
                                // call is set either way.
                                SdkInstanceManager.defaultInstance?.let {
                                    MoEAnalyticsHelper.setUniqueId(registerVM.context, email)
                                }
                                MoEAnalyticsHelper.setUserAttribute(registerVM.context, "register_date", currentTimeStamp)
                                SdkInstanceManager.defaultInstance?.let {
                                    MoEAnalyticsHelper.trackEvent(registerVM.context,
                                        "register_success",
                                        attributes
                                    )
                                }
                                // Carries the same user data as the MoEngage attributes under
                                // different keys, with null preference values replaced by "".
                                val param = HashMap<String, Any>()
                                param["name"] = username
                                param["registerBy"] = registerBy ?: ""
                                param["email"] = email
                                param["phone"] = phone
                                param["gender"] = gender
                                param["socialId"] = forMedia ?: ""
                                param["registerDate"] = currentTimeStamp
                                registerVM.appsFlyerTrackEvent.trackEvent(
                                    "register_success",
                                    param
                                )

                            }
                        }

                    }
                    is NetworkResponse.ServerError -> {
                        // A server error is still published as UIState.success, so observers must
                        // check notExist to tell a rejected registration from an accepted one.
                        val uiResultRegisterERROR =
                            UIState.success(
                                RegisterMapper(
                                    notExist = response.body
                                )
                            )
                        registerVM.registerEvent.value = uiResultRegisterERROR
                    }
                    is NetworkResponse.NetworkError -> {
                        registerVM.registerEvent.value = UIState.error(
                            message = "Network error"
                        )
                    }
                    is NetworkResponse.UnknownError -> {
                        registerVM.registerEvent.value = UIState.error(
                            message = "Unknown error"
                        )
                    }
                }
            }
        }
    }
}
