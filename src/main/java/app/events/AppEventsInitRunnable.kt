/*
 * Calls A_2.f(), then reads the settings for m_2.h. When there are no settings or their e flag is
 * false, it calls b_2.a() and sets b_2.a to true. Each step is guarded by V1.a_2.b, and any
 * throwable is passed to V1.a_2.a.
 */
package app.events

import D1.b_2
import Q1.A_2
import com.facebook.m_2

class AppEventsInitRunnable : Runnable {
  override fun run() {
    if (V1.a_2.b(this)) return
    try {
      A_2.f()

      val context = m_2.h
      val settings: Q1.a_2? = Q1.a_2.a_3.a(context)
      if (settings == null || !settings.e) {
        if (!V1.a_2.b(b_2::class.java)) {
          try {
            b_2.a()
          } catch (th: Throwable) {
            V1.a_2.a(th, b_2::class.java)
          }
        }
        if (!V1.a_2.b(b_2::class.java)) {
          try {
            b_2.a = true
          } catch (th: Throwable) {
            V1.a_2.a(th, b_2::class.java)
          }
        }
      }
    } catch (th: Throwable) {
      V1.a_2.a(th, this)
    }
  }
}
