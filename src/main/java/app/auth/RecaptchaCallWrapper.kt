/*
 * Stores four untyped values and reads them differently depending on which method is called.
 * Through d it builds class data from a map lookup. Through sortDependencies it orders a
 * dependency graph depth first. Through then it continues a task and, for some failures, retries
 * through the reCAPTCHA enterprise flow. Each role casts the same slots to different types, so an
 * instance should be built for one role and then used only through that role's methods.
 */
package app.auth

import I4.A_2
import I4.B_2
import Wb.l_2
import Wb.q_2
import android.util.Log
import com.google.android.gms.internal.firebase_auth_api.zzadg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.descriptors.K_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.f_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2
import kotlinx.coroutines.selects.d_2

/**
 * Holds four values that the implemented interfaces read in different ways: a class data
 * lookup, a depth-first sort over a dependency graph and a continuation that falls back to
 * the reCAPTCHA enterprise flow when the first task fails.
 */
@Suppress("UNCHECKED_CAST")
class RecaptchaCallWrapper : Continuation<Any?, Task<*>>, g_2, d_2 {
  /**
   * Holds the reCAPTCHA action in then, the resolver in d and the clause object returned by b.
   */
  @JvmField var first: Any? = null
  /**
   * Holds the FirebaseAuth in then, the version in d, the registration returned by a and the edge
   * map read by sortDependencies.
   */
  @JvmField var second: Any? = null
  /**
   * Holds the nullable tenant id in then, the class-id-to-source function in d and the
   * processResult returned by e.
   */
  @JvmField var third: Any? = null
  /**
   * Holds the continuation in then, the class map in d and the onCancellation returned by c.
   */
  @JvmField var fourth: Any? = null

  /**
   * The values are stored unchecked; a wrong type only fails when a method casts that slot.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  constructor(
    clauseObject: Any?,
    registration: q_2<*, *, *, *>?,
    processResult: q_2<*, *, *, *>?,
    onCancellation: q_2<*, *, *, *>?
  ) {
    first = clauseObject
    // These casts make construction throw ClassCastException unless registration and processResult
    // are FunctionReferenceImpl instances or null.
    second = registration as FunctionReferenceImpl?
    third = processResult as FunctionReferenceImpl?
    fourth = onCancellation
  }

  /**
   * Leaves every slot null, so any method that casts a slot to a non-null type throws until the
   * slots are assigned.
   */
  constructor()

  override fun a(): q_2<*, *, *, *>? = second as q_2<*, *, *, *>?

  override fun b(): Any? = first

  override fun c(): q_2<*, *, *, *>? = fourth as q_2<*, *, *, *>?

  override fun d(classId: tc.b_2): f_2? {
    // A class id that is absent from the map returns null before the source function is invoked.
    val classProto = (fourth as LinkedHashMap<Any?, Any?>)[classId] as ProtoBuf.Class?
    if (classProto == null) {
      return null
    }
    val source = (third as l_2<Any?, Any?>).invoke(classId) as K_2
    val resolver = first as rc.d_2
    val version = second as qc.a_2
    return f_2(resolver, classProto, version, source)
  }

  override fun e(): q_2<*, *, *, *>? = third as q_2<*, *, *, *>?

  /** Appends [node] to [sorted] after all nodes it depends on; edges are read from [second]. */
  fun sortDependencies(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
    // Nodes already placed are skipped, so shared dependencies are appended only once. For edges
    // A->B and C->B, sorting A gives [B, A] and then sorting C gives [B, A, C].
    if (sorted.contains(node)) {
      return
    }
    // A node still marked as visiting has been reached again along the current path, which means
    // the graph has a cycle.
    if (visiting.contains(node)) {
      throw RuntimeException("This graph contains cyclic dependencies")
    }
    visiting.add(node)
    // A node with no entry in the map is treated as a leaf.
    val dependencies = (second as androidx.collection.g_2<*, *>).get(node) as ArrayList<Any?>?
    if (dependencies != null) {
      val size = dependencies.size
      for (i in 0 until size) {
        sortDependencies(dependencies[i], sorted, visiting)
      }
    }
    // The mark is removed after the children are sorted, so a second path that reaches this node
    // is not mistaken for a cycle. Appending afterwards places the node after everything it
    // depends on.
    visiting.remove(node)
    sorted.add(node)
  }

  override fun then(task: Task<Any?>): Task<*> {
    val action = first as RecaptchaAction
    val firebaseAuth = second as FirebaseAuth
    val tenantId = third as String?
    val continuation = fourth as n2.b_2
    val finalTask: Task<*>
    if (task.isSuccessful) {
      // On success the result passes through unchanged as an already completed task.
      finalTask = Tasks.forResult(task.result)
    } else {
      val e: Exception = com.google.android.gms.common.internal.m_2.i(task.exception)
      // Only exceptions that zzadg.zzd accepts take the fallback path; all others are logged and
      // returned as a failed task.
      if (zzadg.zzd(e)) {
        if (Log.isLoggable(TAG, Log.INFO)) {
          Log.i(TAG, "Falling back to recaptcha enterprise flow for action $action")
        }
        // The handler is created and stored when j() returns null, so the read on the next step
        // gets a handler.
        if (firebaseAuth.j() == null) {
          val newHandler = B_2(firebaseAuth.a, firebaseAuth)
          synchronized(firebaseAuth) { firebaseAuth.l = newHandler }
        }
        val recaptcha = firebaseAuth.j()
        // The chain is b, then the caller's continuation, then A_2, which receives the tenant id,
        // the handler, the action and the same continuation.
        val result =
          recaptcha
            .b(tenantId, false, action)
            .continueWithTask(continuation)
            .continueWithTask(A_2(tenantId, recaptcha, action, continuation))
        finalTask = result
      } else {
        Log.e(
          TAG,
          "Initial task failed for action $action" + "with exception - ${e.message}")
        // The failed task carries the exception obtained above.
        finalTask = Tasks.forException<Any?>(e)
      }
    }
    return finalTask
  }

  companion object {
    private const val TAG = "RecaptchaCallWrapper"
  }
}
