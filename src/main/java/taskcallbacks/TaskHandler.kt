/*
 * One callback object whose behaviour is picked by kind, with things holding whatever that
 * behaviour needs. As a Continuation, kind 1 turns an App Check token task into a Uri, and other
 * kinds forward a location result into a TaskCompletionSource. accept passes stored creation
 * options to a service call, the scroll callback loads the next page of car rentals, and toString
 * formats kind 2. Each use casts things, so a constructor must pair kind with a matching object.
 */
package taskcallbacks

import android.location.Location
import android.net.Uri
import android.util.Log
import appcheck.AppCheckToken
import callbacks.ScrollCallback
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.GenericIdpActivity
import fido2.Fido2Client
import fido2.TaskIntentCallback
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalBasicFragment
import id.alderia.gits.extensions.widget.NestedScrollViewListener

class TaskHandler : Continuation<Any?, Any?>, NestedScrollViewListener, p_2<Any, Any>, ScrollCallback {

    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(things: Any?, kind: Int) {
        this.kind = kind
        this.things = things
    }

    /**
     * There is no primary constructor, so this initializer runs before each secondary constructor
     * body, and the values assigned in those bodies are kept.
     */
    var things: Any? = null

    constructor(fido2Client: Fido2Client, options: PublicKeyCredentialCreationOptions) {
        kind = 6
        // The options are stored in things, where accept reads them.
        things = options
    }

    override fun then(task: Task<Any?>): Any {
        when (kind) {
            1 -> {
                val idpField = GenericIdpActivity.c
                val appCheckTokenBuilder = (things as Uri).buildUpon()
                if (task.isSuccessful) {
                    val gacToken: AppCheckToken = task.result as AppCheckToken
                    if (gacToken.error != null) {
                        Log.w(
                            "GenericIdpActivity",
                            "Error getting App Check token; using placeholder token instead. Error: ".plus(
                                gacToken.error
                            )
                        )
                    }
                    // The token is appended as fragment fac=<token> even when error is set; on
                    // failure the Uri is returned without a fragment.
                    appCheckTokenBuilder.fragment("fac=${gacToken.token}")
                } else {
                    Log.e(
                        "GenericIdpActivity",
                        "Unexpected error getting App Check token: ${task.exception!!.message}"
                    )
                }
                return appCheckTokenBuilder.build()
            }

            else -> {
                // trySetResult leaves an already completed source untouched, while setException
                // throws on one; a failed task with no exception leaves the source incomplete.
                if (task.isSuccessful) {
                    (things as TaskCompletionSource<Location>).trySetResult(task.result as Location?)
                } else {
                    val e = task.exception
                    if (e != null) {
                        (things as TaskCompletionSource<Location>).setException(e)
                    }
                }
                return (things as TaskCompletionSource<Location>).task
            }
        }
    }

    override fun accept(apiClient: Any, responseHolder: Any) {
        ((apiClient as zzp).service as zzs).zzc(
            TaskIntentCallback(responseHolder as TaskCompletionSource<*>),
            things as PublicKeyCredentialCreationOptions
        )
    }

    override fun onScrollReachedBottom() {
        val fragment = things as CarRentalBasicFragment
        val state = fragment.viewModel.carWithDriverBasicLiveData.value
        // A missing state or missing data counts as an empty list, so nothing is loaded.
        val items = state?.data as List<*>? ?: emptyList<Any>()
        // Check if the current list of car rentals is not empty before loading more
        if (items.isNotEmpty() && !fragment.viewBinding.root.isLoading) {
            // Increment the page number to load the next page
            fragment.viewModel.carWithDriverBasicPage++
            // Call the viewmodel to fetch the next page of car rentals with the current filter
            fragment.viewModel.getCarWithDriverBasicList(fragment.viewModel.carWithDriverBasicFilter.value!!)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 2 renders as a HeaderStyle, reading things as a nullable String.
            2 -> "HeaderStyle(appNameColor=${things as String?})"
            else -> super.toString()
        }
    }

}
