/*
 * ValueHolder wraps a single object of varying type in wrapped, and each method casts it to the
 * type that method needs: AssetManager, SharedPreferences, CountDownLatch, CarRentalAllInFragment,
 * TaskCompletionSource or the library object built for kind 5. The constructor used decides which
 * methods can work; calling any other method throws ClassCastException.
 */
package holder

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.zzad
import com.moengage.core.internal.repository.local.b_2
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalAllInFragment
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneNumberDesc
import loader.StreamLoader
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.regex.Matcher

final class ValueHolder : StreamLoader, OnCompleteListener<Any>,
    NestedScrollViewListener, Continuation<Any, Any> {
    val wrapped: Any

    constructor(auth: zzad) {
        // auth is passed to m_2.i before it is stored.
        com.google.android.gms.common.internal.m_2.i(auth)
        wrapped = auth
    }

    constructor(value: Any) {
        wrapped = value
    }

    /**
     * Kind 5 stores a new a_2, and any other kind stores an empty HashMap.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> wrapped = io.michaelrocks.libphonenumber.android.internal.a_2()
            else -> {
                wrapped = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
        }
    }

    constructor(context: Context, storage: b_2) {
        // The preferences file "pref_moe" is opened in private mode (0).
        wrapped = context.getSharedPreferences("pref_moe", 0)
    }

    override fun openAsset(absoluteFilename : String ): InputStream?  {
        // The first character is dropped, so "/fonts/a.ttf" opens "fonts/a.ttf". An IOException
        // yields null instead of propagating.
        val assetName : String = absoluteFilename.substring(1);
        try {
            return (wrapped as AssetManager).open(assetName);
        } catch (_: IOException) {
            return null;
        }
    }

    fun matchesNationalNumber(nationalSignificantNumber : CharSequence , numberDesc : PhoneNumberDesc ): Boolean {
        val nationalNumberPattern = numberDesc.nationalNumberPattern;
        // An empty pattern never matches.
        if (nationalNumberPattern.length == 0) {
            return false;
        }
        val m :Matcher = (wrapped as io.michaelrocks.libphonenumber.android.internal.a_2).a(nationalNumberPattern)
            .matcher(nationalSignificantNumber);
        // Both checks must pass, so the whole number has to match the pattern, not just a prefix.
        return m.lookingAt() && m.matches();
    }

    /**
     * These setters use apply, which writes asynchronously.
     */
    fun setBooleanPref(prefKey :String,  value :Boolean) {
        (wrapped as SharedPreferences).edit().putBoolean(prefKey, value).apply();
    }

    fun setIntPref(value :Int, prefKey :String) {
        (wrapped as SharedPreferences).edit().putInt(prefKey, value).apply();
    }

    fun setLongPref(prefKey :String,  value :Long) {
        (wrapped as SharedPreferences).edit().putLong(prefKey, value).apply();
    }

    fun setStringPref(prefKey :String,  value :String) {
        (wrapped as SharedPreferences).edit().putString(prefKey, value).apply();
    }

    fun removePref(prefKey :String)  {
        (wrapped as SharedPreferences).edit().remove(prefKey).apply();
    }

    /**
     * The latch counts down once per completion, whether the task succeeded or not.
     */
    override fun onComplete(task :Task<Any>) {
        (wrapped as CountDownLatch).countDown();
    }

    override fun onScrollReachedBottom() {
        val carRentalAllInFragment :CarRentalAllInFragment  = wrapped as CarRentalAllInFragment
        // The next page is requested only when the current list is non-empty and root.c is false.
        // The page number is incremented before the request, and a null filter throws
        // NullPointerException.
        if ((carRentalAllInFragment.viewModel.carWithDriverAllInLiveData.value?.data as List<*>?)?.isNotEmpty() == true){
            if (!carRentalAllInFragment.viewBinding.root.c){
                carRentalAllInFragment.viewModel.carWithDriverAllInPage = carRentalAllInFragment.viewModel.carWithDriverAllInPage+1
                carRentalAllInFragment.viewModel.getCarWithDriverAllInList(
                    carRentalAllInFragment.viewModel.carWithDriverAllInFilter.value!!
                )
            }
        }
    }

    override fun then(task :Task<Any> ) :Any {
        val result = wrapped as TaskCompletionSource<Any?>

        // A failed task with an exception forwards it, and a failed task without one completes
        // with null. A successful task leaves the source untouched. The source's task is returned
        // in every case.
        if (!task.isSuccessful()) {
            if (task.exception != null) {
                val exception :Exception? = task.exception
                if (exception != null) {
                    result.setException(exception)
                }
            } else {
                result.trySetResult(null)
            }
        }

        return result.getTask()
    }
}
