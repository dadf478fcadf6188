/*
 * One class plays several unrelated roles, and the constructor used and the role methods called
 * decide what the four slots hold. As an analytics logger, first forwards events, second is the
 * wait unit, third is the lock and fourth holds a latch that onEvent releases. As a metadata
 * source, first loads, second parses, third collects results and fourth records the regions
 * already loaded. As a task listener, second receives the token result, while third and fourth
 * feed the fallback. The clause constructor and accessors a, b, c and e serve the select role.
 * Each method casts its slots, so the slot types must match the role used or a ClassCastException
 * follows.
 */
package codec

import analytics.EventLogger
import analytics.EventReceiver
import crashreport.OriginEventLogger
import functions.ClauseFunction
import holder.RecaptchaFallback
import holder.TokenResult
import loader.MetadataLoader
import logging.CrashLog
import parser.MetadataParser
import phonemetadata.CompositeMetadataContainer
import phonemetadata.MetadataContainer

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.auth.FirebaseAuth

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.selects.SelectKt
import kotlinx.coroutines.selects.c_2

/**
 * Serves several roles at once; each role gives the four slots its own meaning.
 */
class ServiceBridge : OnCompleteListener<Any?>, EventLogger, EventReceiver, c_2 {
    /**
     * Holds the event logger, the metadata loader or the clause object, depending on the role.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the logging lock, the metadata container or the FirebaseAuth, depending on the role.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the pending latch, the map of loaded regions or the activity, and in the clause role
     * it holds SelectKt.a.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the wait TimeUnit, the metadata parser, the token completion source or the clause
     * function, depending on the role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fills every slot with a new instance, and the SparseArray starts empty.
     */
    constructor() {
        first = androidx.collection.a_2<Any?, Any?>()
        third = SparseArray<Any?>()
        fourth = androidx.collection.d_2<Any?>()
        second = androidx.collection.a_2<Any?, Any?>()
    }

    /** Forwards the event and waits briefly for the matching app exception callback. */
    override fun logEvent(params: Bundle?) {
        // Locking on third allows only one latch at a time; onEvent reads fourth without taking
        // this lock.
        synchronized(third!!) {
            val log = CrashLog.instance
            log.debug("Logging event _ae to Firebase Analytics with params $params")
            // The latch is created before forwarding, so a callback that arrives while the event
            // is still being logged finds it and counts it down.
            fourth = CountDownLatch(1)
            (first as OriginEventLogger).logEvent(params)
            log.debug("Awaiting app exception callback from Analytics...")
            try {
                // Waits up to 500 units of the TimeUnit in second; on timeout it only logs, and
                // the method returns either way.
                if ((fourth as CountDownLatch).await(500, second as TimeUnit)) {
                    log.debug("App exception callback received from Analytics listener.")
                } else {
                    log.error("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the slot makes onEvent ignore any later _ae events that arrive outside a
            // logEvent call.
            fourth = null
        }
    }

    /**
     * Returns second as the clause function that the clause constructor stored.
     */
    override fun a(): ClauseFunction {
        return second as ClauseFunction
    }

    override fun b(): Any? {
        return first
    }

    /**
     * Returns third, which the clause constructor sets to null.
     */
    override fun c(): ClauseFunction? {
        return third as ClauseFunction?
    }

    override fun onEvent(name: String?, params: Bundle?) {
        // Returns at once when no latch is pending, and only an event named "_ae" releases the
        // waiting logEvent.
        val latch = fourth as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }

    override fun e(): ClauseFunction? {
        return fourth as ClauseFunction?
    }

    @Suppress("UNCHECKED_CAST")
    fun loadMetadata(regionCode: String): MetadataContainer {
        // The check is repeated inside the lock, so two concurrent callers for the same region
        // load it only once.
        if (!(fourth as ConcurrentHashMap<String, String>).containsKey(regionCode)) {
            synchronized(this) {
                if (!(fourth as ConcurrentHashMap<String, String>).containsKey(regionCode)) {
                    val metadataCollection = try {
                        val source = (first as MetadataLoader).loadMetadata(regionCode)
                        (second as MetadataParser).parse(source)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $regionCode", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $regionCode", e)
                    }
                    // The region is marked as loaded only after this loop ends, so if loading or
                    // parsing fails it stays unmarked and the next call retries it.
                    for (metadata in metadataCollection as Collection<PhoneMetadata>) {
                        val container = third as CompositeMetadataContainer
                        val regions = container.regions
                        // "001" marks non-geographical entities
                        if (regions.keyProvider.getKey(metadata) as String != "001") {
                            // Any key other than "001" goes to regions; a key of "001" falls
                            // through to nonGeographical.
                            regions.add(metadata)
                            continue
                        }
                        container.nonGeographical.add(metadata)
                    }
                    (fourth as ConcurrentHashMap<String, String>).put(regionCode, regionCode)
                }
            }
        }
        // Returns the shared container with every region loaded so far, not only the one
        // requested.
        return third as CompositeMetadataContainer
    }

    /** On complete for Play Integrity token generation task. */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val taskCompletionSource = second as TaskCompletionSource<TokenResult>
        // Success needs three things: a successful task, a non-null result and a non-empty token.
        // A successful task with an empty token still takes the fallback path.
        if (task.isSuccessful && task.result != null
            && !TextUtils.isEmpty((task.result as IntegrityTokenResponse).token())
        ) {
            val token: String = (task.result as IntegrityTokenResponse).token()
            taskCompletionSource.setResult(TokenResult(null, token, null))
        } else {
            // The exception message is appended with no separator, and an empty string is appended
            // when the task has no exception.
            Log.e(
                "c",
                "Play Integrity Token fetch failed, falling back to Recaptcha"
                        + if (task.exception == null) "" else task.exception!!.message
            )
            // This path leaves the completion source unset here and passes it on to
            // RecaptchaFallback.start.
            RecaptchaFallback.start(
                third as FirebaseAuth,
                fourth as androidx.fragment.app.FragmentActivity,
                taskCompletionSource
            )
        }
    }

    constructor(clauseObject: Any?, function: ClauseFunction) {
        first = clauseObject
        // The function must be a FunctionReferenceImpl, or this cast throws.
        second = function as FunctionReferenceImpl
        third = null
        fourth = SelectKt.a
    }

    /**
     * Leaves all four slots null.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)
}
