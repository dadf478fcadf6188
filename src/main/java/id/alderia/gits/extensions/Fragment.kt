/*
 * Gives fragments shortcuts that mostly delegate to the hosting activity: requireActivity() is
 * cast to a caller-chosen AppCompatActivity subtype and that activity's own extension is called.
 * Argument and intent values are exposed as lazy delegates built from the closure classes. Logging
 * uses Timber tagged with the fragment's class name, and one file-level Toast is shared by every
 * showToast call. All of these need the fragment attached, since requireActivity and
 * requireContext throw IllegalStateException otherwise.
 */
package id.alderia.gits.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.common.FragmentViewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import androidx.viewbinding.ViewBinding

/**
 * The value is read once on first access and cached, so arguments must be set, for example via
 * putArgs, before the property is first used.
 */
inline fun <reified T> Fragment.args(key: String, defaultValue: T? = null): Lazy<T?> =
    lazy(FragmentArgsClosure(this, key, defaultValue))

/**
 * A host that is not an AppCompatActivity makes the cast throw ClassCastException.
 */
fun <parent : AppCompatActivity> Fragment.finish() {
    (requireActivity() as parent).finishPage()
}

// resultCode and intent are forwarded to the hosting activity's finishResult
fun <parent : AppCompatActivity> Fragment.finishResult(
    resultCode: Int = 1234,
    intent: Intent = Intent()
) {
    (requireActivity() as parent).finishResult(resultCode) { putExtras(intent) }
}

fun <parent : AppCompatActivity> Fragment.getDrawableRes(@DrawableRes drawableResId: Int): Drawable? =
    (requireActivity() as parent).getDrawableRes(drawableResId)

/**
 * parent is not reified, so the cast only checks AppCompatActivity; a wrong subtype fails where
 * the caller uses the result. The reified variants below check the exact type.
 */
fun <parent : AppCompatActivity> Fragment.getParentActivity(): parent =
    (requireActivity() as parent)

/** The activity this fragment is in. */
val Fragment.parentActivity: FragmentActivity
    get() = requireActivity()

/**
 * Resolves against the fragment's context, so theme-dependent colors follow the hosting activity.
 */
fun Fragment.getResColor(@ColorRes color: Int) =
    androidx.core.content.ContextCompat.getColor(requireContext(), color)

fun Fragment.getResDrawable(@DrawableRes drawable: Int): Drawable? =
    androidx.core.content.ContextCompat.getDrawable(requireContext(), drawable)

/**
 * Meant for property delegation with the generated binding's bind function as the factory.
 */
fun <T : ViewBinding> Fragment.getViewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Reads from the host activity's intent on first access, not from the fragment's arguments.
 */
inline fun <reified T> Fragment.intentExtra(key: String, defaultValue: T? = null): Lazy<T?> =
    lazy(FragmentIntentExtraClosure(this, key, defaultValue))

/**
 * The phone number is put into the query unencoded. Whether or not the app package is found, an
 * ACTION_VIEW intent for the same URL is started.
 */
fun intentToWaFromFragment(number: String, view: View) {
    val url = "https://api.whatsapp.com/send?phone=$number"
    try {
        val pm: PackageManager = view.context.packageManager
        // Used only as an installation check: a missing package throws NameNotFoundException,
        // which routes to the catch branch.
        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        view.context.startActivity(i)
    } catch (e: PackageManager.NameNotFoundException) {
        view.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }
}

fun Fragment.logD(message: String) =
    Timber.tag(this::class.java.simpleName).d(message)

fun Fragment.logE(message: String) =
    Timber.tag(this::class.java.simpleName).e(message)

/**
 * T is reified so T::class.java can pick the Moshi adapter; the object is serialized through the
 * reflection-based Kotlin adapter and logged as JSON at debug level.
 */
inline fun <reified T : Any> Fragment.logD(obj: T) {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    logD(moshi.adapter(T::class.java).toJson(obj))
}

inline fun <reified parent : AppCompatActivity> Fragment.navigation(
    withFinish: Boolean = false,
    requestCode: Int = 0,
    noinline intentParams: Intent.() -> Unit
) {
    (requireActivity() as parent).navigation(withFinish, requestCode, intentParams)
}

inline fun <reified parent : AppCompatActivity> Fragment.navigation() {
    (requireActivity() as parent).navigation()
}

/**
 * intentParams is wrapped in FragmentNavigationModuleClosure before being handed to the activity.
 */
inline fun <reified parent : AppCompatActivity> Fragment.navigationModule(
    baseModule: String = "id.alderia.gits",
    targetClass: String,
    withFinish: Boolean = false,
    requestCode: Int = 0,
    noinline intentParams: Intent.() -> Unit
) {
    (requireActivity() as parent).navigationModule(
        baseModule,
        targetClass,
        withFinish,
        requestCode,
        FragmentNavigationModuleClosure(intentParams)
    )
}

/**
 * Replaces any existing arguments with a fresh Bundle and returns the same fragment, allowing
 * MyFragment().putArgs { putString("k", v) }.
 */
fun <FRAGMENT : Fragment> FRAGMENT.putArgs(argsBuilder: Bundle.() -> Unit): FRAGMENT =
    this.apply { arguments = Bundle().apply(argsBuilder) }

inline fun <reified parent : AppCompatActivity> Fragment.navigationToBrowser(url: String) {
    (requireActivity() as parent).navigationToBrowser(url)
}

/**
 * Defaults run the tasks on the main dispatcher without delay; the lambda is wrapped in
 * FragmentRunCoroutineClosure first.
 */
inline fun <reified parent : AppCompatActivity> Fragment.runCoroutine(
    delayTime: Long = 0L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    noinline executeTasks: () -> Unit
) {
    (requireActivity() as parent).runCoroutine(delayTime, dispatcher, FragmentRunCoroutineClosure(executeTasks))
}

fun <parent : AppCompatActivity> Fragment.showSnackBar(
    v: View,
    message: String = "",
    actionTitle: String? = null,
    action: () -> Unit
) {
    (requireActivity() as parent).showSnackBar(v, message, actionTitle) { action() }
}

/**
 * Shared across all fragments in the process, so each new toast replaces whichever one any
 * fragment showed last.
 */
private var toast: Toast? = null
fun Fragment.showToast(message: String) {
    // Cancelling first makes rapid calls replace the visible toast instead of queueing.
    toast?.cancel()
    toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
    toast?.show()
}
