/*
 * Runs one action chosen by kind, with target cast to the type that branch needs. Kinds 0 through
 * 22 each select their own branch, and any other value falls through to the profile installer
 * call. Most branches make a single call on target. Kind 14 fetches a font, builds emoji metadata
 * from it and reports either the result or the failure to loader.h under the loader.d lock. Kind
 * 13 submits a push task only when an instance is found.
 */
package app.ui

import S3.l_2
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.k_2
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.v_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import com.moengage.inapp.model.enums.ActionType
import com.moengage.pushbase.internal.PushHelper
import e0.i_2
import id.alderia.gits.extensions.runAction
import id.alderia.gits.payment.ui.paymentguide.persentation.PaymentGuideFragment
import id.alderia.gits.payment.ui.transaction.presentation.TransactionVM
import id.alderia.gits.ui.component.CheckListDialogFragment
import id.alderia.gits.ui.component.alerter.AlertView
import m.Z_2

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DeferredActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

  /**
   * Always selects kind 12, so run only calls listener.a(); the flag value is not kept.
   */
  constructor(listener: N6.a_2, flag: Boolean) : this(listener, 12)

  @Suppress("UNCHECKED_CAST")
  override fun run() {
    // The target must have the type cast in the chosen branch, or run throws ClassCastException.
    when (kind) {
      0 -> (target as View).requestLayout()
      1 -> (target as CarouselLayoutManager).j1()
      2 -> ComponentActivity.r(target as ComponentActivity)
      3 -> {
        val holder = target as ComponentActivity.f_2
        val runnable = holder.b
        if (runnable != null) {
          runnable.run()
          // Clearing the holder after the run makes a later run of this kind do nothing.
          holder.b = null
        }
      }
      4 -> k_2.a(target as k_2)
      5 -> v_2.c(4, target as ArrayList<*>)
      6 -> {
        val transitionEffect = target as DefaultSpecialEffectsController.TransitionEffect
        if (Log.isLoggable("FragmentManager", 2)) {
          Log.v("FragmentManager", "Transition for all operations has completed")
        }
        // Every operation in transitionEffect.c has c called on it with the same effect.
        val iterator = transitionEffect.c.iterator()
        while (iterator.hasNext()) {
          val operation = (iterator.next() as DefaultSpecialEffectsController.g_2).a
          operation.c(transitionEffect)
        }
      }
      7 -> {
        // Listeners are only null-checked here.
        for (listener in (target as FragmentManager).o) {
          listener.javaClass
        }
      }
      8 -> {
        val callback = target as SideSheetBehavior.c_2
        // b is reset first. Then, if dragHelper.h() returns true, callback.a is called again with
        // the stored value; otherwise, when o equals 2, x is called with that value.
        callback.b = false
        val sideSheetBehavior = callback.`this$0`
        val dragHelper = sideSheetBehavior.p
        if (dragHelper != null && dragHelper.h()) {
          callback.a(callback.a)
        } else if (sideSheetBehavior.o == 2) {
          sideSheetBehavior.x(callback.a)
        }
      }
      9 -> {
        val editText = target as EditText
        editText.requestFocus()
        // The l_2 runnable is posted after the focus request, so it runs on a later pass of the
        // view's message queue.
        editText.post(l_2(editText, 0))
      }
      10 -> {
        val javaScriptInterface = target as HtmlJavaScriptInterface
        javaScriptInterface.a(B6.e_2(ActionType.DISMISS))
      }
      11 -> {
        val builder = target as AlertDialog.Builder
        builder.create().show()
      }
      12 -> {
        val listener = target as N6.a_2
        listener.a()
      }
      13 -> {
        val notification = target as com.moengage.richnotification.internal.c_2
        PushHelper.a_2.a()
        val instance = PushHelper.c(notification.c)
        // The task is submitted to instance.e only when PushHelper.c returns an instance;
        // otherwise nothing is done.
        if (instance != null) {
          val task = com.moengage.core.internal.executor.a_2(
              "MOE_RICH_PUSH_INTENT_ACTION_TASK",
              false,
              com.moengage.richnotification.internal.b_2(instance, notification))
          instance.e.c(task)
        }
      }
      14 -> {
        val loader = target as androidx.emoji2.text.e_2.b_2
        // The method returns early, before any fetch, when no callback is set.
        synchronized(loader.d) { if (loader.h == null) return }
        try {
          val fontInfo: O.l_2 = loader.c()
          val resultCode = fontInfo.e
          if (resultCode == 2) {
            synchronized(loader.d) {}
          }
          // Any nonzero code throws, and the catch below reports it. For example, a code of 1
          // produces "fetchFonts result is not OK. (1)".
          if (resultCode != 0) {
            throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
          }
          // Each trace section is ended in a finally block, so begin and end calls stay paired
          // even when building the metadata throws.
          val metadataRepo: i_2 = try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val context: Context = loader.a
            val typeface: Typeface? = I.e_2.a.b(context, arrayOf(fontInfo), 0)
            val buffer = I.m_2.e(loader.a, fontInfo.a)
            // A missing buffer or a missing typeface both abort the build.
            if (buffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }
            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create")
              i_2(typeface, e0.f_2.b(buffer))
            } finally {
              Trace.endSection()
            }
          } finally {
            Trace.endSection()
          }
          // The callback is read under the loader.d lock; when it is null, no one is notified.
          synchronized(loader.d) {
            val callback = loader.h
            callback?.b(metadataRepo)
          }
          // loader.b() runs on both the success path and the failure path.
          loader.b()
        } catch (th: Throwable) {
          synchronized(loader.d) {
            val callback = loader.h
            callback?.a(th)
          }
          loader.b()
        }
      }
      15 -> {
        val holder2 = target as g4.h
        // The popup state is read once, passed to t and stored in m.
        val isShowing = holder2.h.isPopupShowing
        holder2.t(isShowing)
        holder2.m = isShowing
      }
      16 -> (target as TextInputLayout).d.requestLayout()
      17 -> runAction(target as Wb.a_2<Unit>)
      18 -> {
        val paymentGuideFragment = target as PaymentGuideFragment
        val tokenId: String = paymentGuideFragment.token.value
        val checkOrderId: String =
            H7.f_2.c(paymentGuideFragment.paymentArgs.paymentVA, "")
        (paymentGuideFragment.viewModelProvider.value as TransactionVM).checkPaymentStatus(
            tokenId, checkOrderId)
      }
      19 -> (target as CheckListDialogFragment).refreshToggleAllRow()
      20 -> {
        (target as AlertView).hide()
      }
      21 -> (target as Toolbar).n()
      22 -> (target as Z_2).c(false)
      else -> {
        val profileVerifierReporter = u0.c_2()
        val operationCode = androidx.profileinstaller.c_2.a
        // This branch is reached for every kind outside 0 to 22, including negative values.
        androidx.profileinstaller.c_2.b(target as Context, profileVerifierReporter, operationCode, false)
      }
    }
  }
}
