/*
 * Adapts one stored `target` to many callback interfaces: each callback method casts target to the
 * single type it needs (time picker view model, location settings request, list, snackbar, j_2,
 * auth sink, rental fragment or Uri) and forwards the event to it. An instance therefore serves
 * only the callbacks that match the target it holds, and any other method throws at its cast.
 * target is a mutable field, so it can also be assigned after construction.
 */
package app.dispatch

import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.core.view.U_2
import androidx.core.view.s_2
import appcheck.AppCheckToken
import callbacks.WidgetBase
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.extension.TimePickedEvent
import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.auth.internal.RecaptchaActivity
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import kotlinx.coroutines.j_2
import picker.TimePickerViewModel
import resource.AuthResult
import viewmodel.AuthResultSink
import java.util.Collections

class CallbackAdapter(@JvmField var target: Any?) :
	Continuation<Any?, Any?>, OnCompleteListener<Any?>, SnapTimePickerDialog.c_2, s_2,
	NestedScrollViewListener, p_2, OnFailureListener{

	/**
	 * Creates an ArrayList target for addItem and addAllItems; a negative capacity makes ArrayList
	 * throw IllegalArgumentException.
	 */
	constructor(capacity: Int) : this(ArrayList<Any?>(capacity))
	/**
	 * Leaves target null, so every cast fails until target is assigned.
	 */
	constructor() : this(null as Any?)

	override fun a(hourOfDay: Int, minute: Int) {
		val vm = target as TimePickerViewModel
		val timePickedEvent = TimePickedEvent(hourOfDay, minute)
		vm.timePicked.j(timePickedEvent)
	}

	@Throws(RemoteException::class)
	override fun accept(client: Any?, completionSource: Any?) {
		val service = client as zzaz
		val taskCompletionSource = completionSource as TaskCompletionSource<*>
		val callback = WidgetBase(taskCompletionSource, 12)
		service.zzL(target as LocationSettingsRequest, callback, null)
	}

	@Suppress("UNCHECKED_CAST")
	fun addItem(`object`: Any?) {
		val collection = target as ArrayList<Any?>
		collection.add(`object`)
	}

	/** Spreads an array, collection, iterable or iterator into the target list. */
	@Suppress("UNCHECKED_CAST")
	fun addAllItems(`object`: Any?) {
        if (`object` == null) {
            return
        }
        val collection = target as ArrayList<Any?>
        // Collection is tested before Iterable because every Collection is also Iterable and can
        // be added in one addAll call; an empty array is skipped, and a non-empty one grows the
        // capacity once before the bulk add.
        if (`object` is Array<*>) {
            val array = `object` as Array<*>
            if (array.isNotEmpty()) {
                collection.ensureCapacity(collection.size + array.size)
                Collections.addAll(collection, *array)
            }
        } else if (`object` is Collection<*>) {
            collection.addAll(`object` as Collection<Any?>)
        } else if (`object` is Iterable<*>) {
            val iterable = `object` as Iterable<Any?>
            val elements = iterable.iterator()

            while(elements.hasNext()) {
                val e = elements.next()
                collection.add(e)
            }
        } else {
            // Any other type, such as a Map or a String (neither is Iterable nor an Iterator),
            // throws UnsupportedOperationException naming its class.
            if (`object` !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + `object`.javaClass)
            }

            val iterator = `object` as Iterator<Any?>

            while(iterator.hasNext()) {
                val e = iterator.next()
                collection.add(e)
            }
        }
    }

	override fun g(view: View?, insets: U_2): U_2 {
		val inset = insets.a()
		val baseTransientBottomBar = target as BaseTransientBottomBar<*>
		baseTransientBottomBar.n = inset
		baseTransientBottomBar.o = insets.b()
		baseTransientBottomBar.p = insets.c()
		// target's n, o and p are set from the insets' a, b and c before g() runs, and the same
		// insets object is returned to the caller.
		baseTransientBottomBar.g()
		return insets
	}

	override fun onComplete(task: Task<Any?>) {
		val exception = task.exception
		val it = target as j_2<Any?>
		// An exception takes precedence over cancellation: a task with an exception resumes with
		// failure; without one, a cancelled task calls n(null) and any other task resumes with its
		// result.
		if (exception == null) {
			if (task.isCanceled == true) {
				it.n(null)
			} else {
				it.resumeWith(Result.success(task.result))
			}
		} else {
			it.resumeWith(Result.failure(exception))
		}
	}

	override fun onFailure(e: Exception) {
		val authResult: AuthResult<IdpResponse> = AuthResult.forFailure(e)
		(target as AuthResultSink).setResult(authResult)
	}

	override fun onScrollReachedBottom() {
		val rentalListFragment = target as RentalListFragment
		// Null live data or null data counts as an empty list, so nothing is requested in that
		// case.
		val list = (rentalListFragment.viewModel().rentalLiveData.d()?.data as List<*>?) ?: emptyList<Any?>()
		// The next page loads only when items exist and swipeRefreshLayout.c is false; page is
		// raised before getRentalList runs, and a null filter value makes the RentalFilter cast
		// throw.
		if (!list.isEmpty() && !rentalListFragment.viewBinding.swipeRefreshLayout.c) {
			rentalListFragment.viewModel().page++
			val carRentalVM = rentalListFragment.viewModel()
			val carFilter = rentalListFragment.viewModel().rentalFilterLiveData.d() as RentalFilter
			carRentalVM.getRentalList(carFilter)
		}
	}

	override fun then(task: Task<Any?>): Any {
		val companion = RecaptchaActivity.c
		val uri = target as Uri
		val uriBuilder = uri.buildUpon()
		// On success the token goes into the URI fragment as "fac=<token>" and replaces any
		// fragment target had, even when the token reports an error; on failure the error is
		// logged and target's URI is returned unchanged.
		if (task.isSuccessful) {
			val appCheckToken = task.result as AppCheckToken
			if (appCheckToken.error() != null) {
				Log.w(
					"RecaptchaActivity",
					"Error getting App Check token; using placeholder token instead. "
							+ "Error: " + appCheckToken.error()
				)
			}
			uriBuilder.fragment("fac=" + appCheckToken.token())
		} else {
			Log.e(
				"RecaptchaActivity",
				"Unexpected error getting App Check token: " + task.exception!!.message
			)
		}
		return uriBuilder.build()
	}
}
