/*
 * Routes many unrelated callbacks through one object by casting its single target field to
 * whatever each method needs. Targets are a car detail or payment fragment for the navigation,
 * payment and verification callbacks, an Ean13CodeWriter for barcode encoding, a
 * CancellableContinuation for the Retrofit callback, a CompatDelegate for window insets, a
 * JsonEncoderConfig for serialization, a Bundle for the provider id, a String for toString under
 * type 7, and a HashMap of sessions keyed by AccessTokenAppIdPair for the event state methods. A
 * method whose cast does not match the target ends in ClassCastException. The session map methods
 * are @Synchronized on this handler, so addPersistedEvents and getOrCreateState share one lock
 * while filling the map.
 */
package app.tasks3

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import appcompat.CompatActivity
import appcompat.CompatDelegate
import barcodematrix.BarcodeMatrix
import barcodewriter.Ean13CodeWriter
import callback.ActionCallback
import colors.ColorCompat
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.google.zxing.BarcodeFormat
import crashshield.CrashShield
import id.gits.alderia.feature.verification.utils.VerificationCallback
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Fragment
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.payment.databinding.PaymentMethodBinding
import id.alderia.gits.payment.databinding.TimerBinding
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodFragment
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sdkutils.AttributionIds
import sdkutils.SdkLoader
import strings.StringUtil
import viewutils.ViewUtilsCompat
import java.io.IOException
import java.io.StringWriter
import java.util.EnumMap

/**
 * Among the methods, type is read only by toString; every other method relies on the runtime type
 * it assumes for target.
 */
class ComposedHandler(val target: Any?, val type: Int) : com.google.zxing.c_2, OnApplyWindowInsetsListener,
    VerificationCallback, ActionCallback, Callback<Any?> {

  /**
   * Type 2 yields an Ean13CodeWriter target for f; any other type yields an empty HashMap that the
   * session methods use as their state map.
   */
  constructor(type: Int) : this(
      when (type) {
        2 -> {
          Ean13CodeWriter()
        }
        else -> {
          HashMap<Any, Any>()
        }
      }, type
  )

  override fun onNavToProfile() {
    // The fragment must be attached, since requireActivity throws otherwise, and its activity must
    // be a CompatActivity.
    val context = (this.target as CarDetailV2Fragment).requireActivity() as CompatActivity
    context.navigationModule(
        "id.alderia.gits",
        "profile.ui.ProfileActivity",
        false,
        0
    ) {}
  }

  override fun onComplete() {
    val recPaymentMethod = ((this.target as PaymentMethodFragment).viewBinding as PaymentMethodBinding).recPaymentMethod
    recPaymentMethod.disableView()
  }

  /**
   * The three strings go into the hours, minutes and seconds fields of the timer binding exactly
   * as given, with no padding or parsing.
   */
  override fun onError(hour: String, minute: String, second: String) {
    val timerDorreRo: TimerBinding =
        ((this.target as PaymentMethodFragment).viewBinding as PaymentMethodBinding).timerDorreRo
    timerDorreRo.txtHours.text = hour
    timerDorreRo.txtMinute.text = minute
    timerDorreRo.txtSecond.text = second
  }

  override fun f(
      contents: String,
      format: BarcodeFormat,
      width: Int,
      height: Int,
      hints: EnumMap<*, *>?
  ): BarcodeMatrix {
    // Any other format is rejected before target is touched, so target is cast to Ean13CodeWriter
    // only for UPC-A input.
    if (format != BarcodeFormat.UPC_A) {
      throw IllegalArgumentException("Can only encode UPC-A, but got $format")
    } else {
      // UPC-A is written as EAN-13 with a leading zero
      val ean13Contents = StringUtil.concat("0", contents)
      // For example, contents 123456789012 become 0123456789012 and are passed on as EAN_13 with
      // the same hints.
      val ean13Format: BarcodeFormat = BarcodeFormat.EAN_13
      // The width and height passed in are used as given.
      return (target as Ean13CodeWriter).f(ean13Contents, ean13Format, width, height, hints)
    }
  }

  override fun onFailure(call: Call<Any?>, throwable: Throwable) {
    // The throwable resumes the continuation as a failed Result, so the suspended caller sees it
    // thrown at its suspension point.
    val failure = Result.failure<Any?>(throwable)
    (target as CancellableContinuation<Any?>).resumeWith(failure)
  }

  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    // Retrofit delivers any HTTP response here, including error status codes, and the whole
    // Response rather than its body becomes the resumed value.
    val success = Result.success<Any?>(response)
    (target as CancellableContinuation<Any?>).resumeWith(success)
  }

  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // originalTop keeps the incoming d() value so that the end of the method can tell whether top
    // changed and new insets must be built.
    val originalTop = insets.d()
    val g = target as CompatDelegate
    var top = insets.d()
    val topInset = g.topInsetView
    val isScrimShown: Boolean
    // Only a top inset view with margin layout params gets its margins adjusted; otherwise the
    // scrim is hidden and the insets pass through unchanged.
    if (topInset != null && topInset.layoutParams is ViewGroup.MarginLayoutParams) {
      val layoutParams = g.topInsetView.layoutParams as ViewGroup.MarginLayoutParams
      val t2: Boolean
      if (g.topInsetView.isShown) {
        // Both rects are allocated together once on the delegate and reused on later calls, so
        // checking one of them is enough.
        if (g.contentInsetsRect == null) {
          g.contentInsetsRect = Rect()
          g.frameRect = Rect()
        }
        val contentInsets = g.contentInsetsRect
        val frame = g.frameRect
        // Rect.set fills the left, top, right and bottom slots from b(), d(), c() and a(); the fit
        // computation below may then rewrite contentInsets in place.
        contentInsets.set(insets.b(), insets.d(), insets.c(), insets.a())
        val decor = g.decorContainer
        if (Build.VERSION.SDK_INT >= 29) {
          ViewUtilsCompat.Api29Impl.computeFitSystemWindows(decor, contentInsets, frame)
        } else {
          // Older platforms only expose computeFitSystemWindows through reflection
          if (!ViewUtilsCompat.methodLookedUp) {
            // The flag is set before the lookup, so a failed lookup is never retried and the
            // method field then stays null.
            ViewUtilsCompat.methodLookedUp = true
            try {
              ViewUtilsCompat.computeFitSystemWindowsMethod =
                  View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
              if (!ViewUtilsCompat.computeFitSystemWindowsMethod.isAccessible) {
                ViewUtilsCompat.computeFitSystemWindowsMethod.isAccessible = true
              }
            } catch (e: NoSuchMethodException) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
            }
          }
          val method = ViewUtilsCompat.computeFitSystemWindowsMethod
          // With no method available, contentInsets keeps the raw values copied from insets.
          if (method != null) {
            try {
              method.invoke(decor, contentInsets, frame)
            } catch (e: Exception) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
            }
          }
        }
        // These values become the top inset view's margins. For example, a computed top of 63
        // against a current topMargin of 0 updates all three margins and marks them changed.
        val top1 = contentInsets.top
        val left = contentInsets.left
        val right = contentInsets.right
        val rootWindowInsets = ViewCompat.e_2.a(g.decorContainer)
        // A missing root insets object counts as zero on both sides of the scrim.
        val leftInset = rootWindowInsets?.b() ?: 0
        val rightInset = rootWindowInsets?.c() ?: 0
        val marginsChanged: Boolean
        if (layoutParams.topMargin == top1 && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
          marginsChanged = false
        } else {
          layoutParams.topMargin = top1
          layoutParams.leftMargin = left
          layoutParams.rightMargin = right
          marginsChanged = true
        }

        val context = g.context
        // A scrim is created only for a positive top inset. It starts GONE, takes the new top
        // margin as its height and is added at the end of the decor container's children.
        if (top1 > 0 && g.topScrimView == null) {
          g.topScrimView = View(context)
          g.topScrimView.visibility = View.GONE
          val topParams = FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              layoutParams.topMargin,
              Gravity.TOP or Gravity.LEFT
          )
          topParams.leftMargin = leftInset
          topParams.rightMargin = rightInset
          g.decorContainer.addView(g.topScrimView, -1, topParams)
        } else {
          // An existing scrim is resized even when top1 is 0, so its height follows the margin
          // down to zero; its params are reassigned only when something differs.
          val scrim = g.topScrimView
          if (scrim != null) {
            val scrimParams = scrim.layoutParams as ViewGroup.MarginLayoutParams
            val height = scrimParams.height
            val topMargin = layoutParams.topMargin
            if (height != topMargin || scrimParams.leftMargin != leftInset || scrimParams.rightMargin != rightInset) {
              scrimParams.height = topMargin
              scrimParams.leftMargin = leftInset
              scrimParams.rightMargin = rightInset
              g.topScrimView.layoutParams = scrimParams
            }
          }
        }

        val scrimView = g.topScrimView
        val hasScrim = scrimView != null
        // The background is picked only while the scrim is not yet visible: one of two color
        // resources, depending on whether the window requests a light status bar.
        if (hasScrim && scrimView.visibility != View.VISIBLE) {
          val topScrimView = g.topScrimView
          topScrimView.setBackgroundColor(
              if ((topScrimView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                ColorCompat.getColor(context, 2131099655) else ColorCompat.getColor(context, 2131099654)
          )
        }

        // Without overlay mode the scrim takes the top inset
        if (!g.overlayEnabled && hasScrim) {
          // With top set to 0, the final comparison sees a change and builds insets whose top is
          // 0.
          top = 0
        }

        isScrimShown = hasScrim
        t2 = marginsChanged
      } else if (layoutParams.topMargin != 0) {
        layoutParams.topMargin = 0
        isScrimShown = false
        t2 = true
      } else {
        isScrimShown = false
        t2 = false
      }

      // Assigning layoutParams requests a layout, so it is done only after a real change.
      if (t2) {
        g.topInsetView.layoutParams = layoutParams
      }
    } else {
      isScrimShown = false
    }

    val scrim = g.topScrimView
    if (scrim != null) {
      // Visibility is set on every pass, so the scrim hides again once the top inset view stops
      // being shown or loses its margin params.
      scrim.visibility = if (isScrimShown) View.VISIBLE else View.GONE
    }
    // New insets are built only when top moved: f gets the original b(), c() and a() values with
    // top in the second slot, and the result goes to ViewCompat.i with v.
    return ViewCompat.i(v, if (originalTop != top) insets.f(insets.b(), top, insets.c(), insets.a()) else insets)
  }

  override fun onFailure() {
    (target as CarDetailV2Fragment).showVerificationSheet(null)
  }

  @Synchronized
  fun addPersistedEvents(
      persistedEvents: PersistedEvents?
  ) {
    // A null argument does nothing. Keys for which getOrCreateState returns null are skipped along
    // with their events, and a key whose event list is null makes checkNotNull throw.
    if (persistedEvents != null) {
      for (accessTokenAppId: AccessTokenAppIdPair in persistedEvents.keySet()) {
        val session: Session? = this.getOrCreateState(accessTokenAppId)
        if (session != null) {
          val events = checkNotNull(persistedEvents.get(accessTokenAppId))
          for (event in events) {
            session.addEvent(event)
          }
        }
      }
    }
  }

  fun serializeToString(`o`: Any?): String {
    // The JSON text accumulates in this writer; if encoding throws IOException, whatever was
    // written before the failure is returned.
    val writer = StringWriter()
    try {
      val config = target as JsonEncoderConfig
      val context = JsonEncoderContext(
          writer,
          config.objectEncoders,
          config.valueEncoders,
          config.fallbackEncoder,
          config.ignoreNullValues
      )
      context.add(`o`)
      context.close()
      context.jsonWriter.flush()
    } catch (e: IOException) {
    }
    return writer.toString()
  }

  @Synchronized
  fun getStateFor(
      accessTokenAppId: AccessTokenAppIdPair
  ): Session? {
    // Lookup only: a missing key gives null and nothing is created.
    return (target as HashMap<AccessTokenAppIdPair, Session>)[accessTokenAppId]
  }

  @Synchronized
  fun getTotalEventCount(): Int {
    var eventCount = 0
    // Each session is locked while its size is read. A session flagged by CrashShield, or one
    // whose read throws, counts as 0. For example, sessions holding 3 and 5 events plus one
    // flagged session give 8.
    for (session in (target as HashMap<AccessTokenAppIdPair, Session>).values) {
      val size = synchronized(session) {
        if (!CrashShield.isObjectCrashing(session)) {
          try {
            session.accumulatedEvents.size
          } catch (e: Throwable) {
            CrashShield.handleThrowable(e, session)
            0
          }
        } else {
          0
        }
      }
      eventCount += size
    }
    return eventCount
  }

  fun getProviderId(): String? {
    // A null Bundle and a missing key both give null.
    return (target as Bundle?)?.getString("com.google.firebase.auth.KEY_PROVIDER_ID")
  }

  @Synchronized
  fun getOrCreateState(
      accessTokenAppId: AccessTokenAppIdPair
  ): Session? {
    // An existing session is reused. A new one is built only when AttributionIds are found for the
    // context; otherwise null is returned and nothing is stored.
    var session = (target as HashMap<AccessTokenAppIdPair, Session>)[accessTokenAppId]
    if (session == null) {
      SdkLoader.sdkInitialized()
      val context: Context = FacebookSdk.h
      val attributionIds = AttributionIds.fromContext(context)
      session = if (attributionIds != null) {
        val anonymousAppDeviceGUID = AppEventsLogger.getAnonymousAppDeviceGUID(context)
        Session(attributionIds, anonymousAppDeviceGUID)
      } else {
        null
      }
    }

    // The put that follows also runs for a session already in the map, which leaves that entry
    // unchanged.
    if (session == null) {
      return null
    }

    (target as HashMap<AccessTokenAppIdPair, Session>).put(accessTokenAppId, session)
    return session
  }

  @Synchronized
  fun getStateKeys(): Set<AccessTokenAppIdPair> {
    // Returns the map's live key view rather than a copy, so later additions show up in it.
    return (target as HashMap<AccessTokenAppIdPair, Session>).keys
  }

  override fun toString(): String {
    // Only type 7 treats target as its string form; every other type falls back to the default
    // toString.
    return if (type == 7) {
      target as String
    } else {
      super.toString()
    }
  }
}
