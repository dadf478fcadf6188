/*
 * Routes callbacks from many listener, continuation and component interfaces to one [target]
 * object, which is cast to whatever type each callback expects. Where several call sites share a
 * callback, the integer [action] picks the branch that runs. An instance holds only these two
 * fields and keeps no other state. The object passed as target must therefore match the type that
 * its action and callback assume, or the cast throws ClassCastException.
 */
package app.runnable

import P4.G_2
import P4.w
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.M
import id.alderia.gits.cart.ui.cart.presentation.CartFragment
import id.alderia.gits.cart.ui.cart.presentation.CartVM
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.mybooking.databinding.MyBookingRatingAndReviewFragmentBinding
import id.alderia.gits.promo.ui.list.presentation.PromoFragment
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.component.multiselectcalendar.MultipleCalendarSelectDialog
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/** Adapter that forwards the callbacks of several listener interfaces to [target]; [action] selects
 * what a callback shared by several call sites does. */
class RunnableContinuation(
    @JvmField val target: Any?,
    @JvmField val action: Int,
) : OnCompleteListener<Any?>,
    SwipeRefreshLayout.f_2,
    TextDebouncer.DebouncedTextListener, Continuation<Any?, Any?>,
    J4.d_2,
    N4.a_2,
    K2.a_2.a_3,
    BottomNavigationView.b_2,
    i5.a_2.a_3,
    OnApplyWindowInsetsListener,
    NestedScrollView.d_2
         {

    // Pads the dialog's app bar at the top and the root view at the left, right and bottom with
    // the same insets. The app bar keeps its own side and bottom padding, and the root keeps its
    // existing top padding, so top space is applied only once.
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val behaviors =
            (target as MultipleCalendarSelectDialog)
        val bars = insets.getInsets(7)
        with(behaviors.viewBinding) {
            // Apply the top inset as padding to the app bar
            val baseBackPadding = appBarLayout
            appBarLayout.setPadding(appBarLayout.paddingLeft,
                bars.top, appBarLayout.paddingRight, baseBackPadding.paddingBottom)
        }
        behaviors.viewBinding.root.setPadding(bars.left,
            behaviors.viewBinding.root.paddingTop, bars.right,
            /* bottom padding */bars.bottom)
        // The same insets object is returned, so nothing is marked as consumed here.
        return insets
    }


    // The result depends on action. Action 5 turns a report task into true or false, action 6
    // releases one latch count and yields null, and every other action runs the target Runnable
    // and yields a task that has already completed with null.
    override fun then(task: Task<Any?>): Any? {
        when(action) {

            5 -> {
                (target as G_2)
                // On success the result is cast to w: the text from its c() is logged, and its b()
                // gives the file that is deleted.
                if (task.isSuccessful()) {
                    val reportOptional: w = task.getResult() as w
                    M4.e_2.a.b(("Crashlytics report successfully enqueued to DataTransport: "
                            + reportOptional.c()))
                    val reportFile: File = reportOptional.b()
                    if (reportFile.delete()) {
                        M4.e_2.a.b(("Deleted report file: " + reportFile.getPath()))
                    } else {
                        M4.e_2.a.e(("Crashlytics could not delete report file: "
                                + reportFile.getPath()), null)
                    }
                    // True is returned even when the file could not be deleted; only an
                    // unsuccessful task gives false.
                    return true
                } else {
                    // A failed task is logged together with its exception and gives false, instead
                    // of rethrowing.
                    Log.w("FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException())
                    return false
                }
            }


            // A thread waiting on the latch may continue once this continuation runs.
            6 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            else -> {
                (target as (Runnable)).run()
                // Returns a task that has already completed with null, so a chain built on this
                // continuation can go on at once.
                return Tasks.forResult(null)
            }
        }
    }

    // Action 8 completes the source in the target's field b with null, and trySetResult does
    // nothing if that source has already completed. Every other action cancels the target future
    // with false, so a running computation is not interrupted.
    override fun onComplete(task: Task<Any?>) {
        when(action) {
            8 ->  (target as M.a_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }

    }

    // Reloads one of four screens depending on action. Actions 10, 11 and 12 are matched
    // explicitly and anything else falls to the promo screen.
    override fun a() {
        when(action) {
            10 -> {
                with((target as CarListCarOnlyFragment)) {
                    // The refreshing indicator is switched on before the load starts.
                    viewBinding.swipe.isRefreshing = true
                    // Loads with 2 and the current car-only filter. Action 11 passes 1 and the
                    // driver filter instead, and both pass false as the last argument.
                    carListViewModel.loadPackageCarList(2,
                    carListViewModel.carOnlyFilterLiveData.value!!, requireContext(), false)
                }
            }
            11 -> {
                with((target as CarListWithDriverFragment)) {
                    showLoading()
                    carListViewModel.loadPackageCarList(1, carListViewModel.driverFilterLiveData.value!!, requireContext(), false)
                }
            }
            12 -> {
                with((target as CartFragment)) {
                    (viewModel as CartVM).refreshCart()
                }
            }
            else -> {
                // Any action other than 10, 11 or 12 treats the target as the promo screen.
                PromoFragment.reloadData((target as PromoFragment))
            }

        }
    }

    // Action 0 returns the target's own d() result. Any other action calls c.b(context, 1) on the
    // target for each element that b.t() returns, then returns null.
    override fun d(): Any? {
        return when(action) {
             0 -> (target as J2.c_2).d()
             else -> {
                val initializer =
                    (target as I2.n_2)
                initializer.b.t().forEach { context ->
                    initializer.c.b(context, 1)
                }
                null
            }
        }

    }

    // Ignores the container argument and always returns the target itself.
    override fun f(container: J4.p_2): Any? {
        return target
    }

    // Forwards the bundle unchanged to the target's field a.
    override fun G(bundle: Bundle?) {
        ((target as L4.b_2).a).G(bundle)
    }



    // After a debug log line that appears only when DEBUG logging is enabled for that tag, stores
    // the value from provider.get() into the target's field b through set.
    override fun c(provider: i5.b_2) {
        val nativeComponent = target as M4.b_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }

        nativeComponent.b.set(provider.get() as M4.a_2)
    }

    // Enables the send button only when the text contains a non-whitespace character. For example,
    // "  " trims to empty and disables it.
    override fun onDebouncedText(text: String) {
        with ((target as MyBookingRatingAndReviewFragmentBinding)) {
            if (text.trim().isNotEmpty()) {
                send.enableButton()
            } else {
                send.disableButton()
            }
        }
    }
}
