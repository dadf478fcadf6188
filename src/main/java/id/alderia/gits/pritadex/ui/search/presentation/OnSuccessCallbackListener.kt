/*
 * Adapts a Kotlin lambda to a Play services task OnSuccessListener, forwarding each result
 * unchanged, including null.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.google.android.gms.tasks.OnSuccessListener

internal class OnSuccessCallbackListener(
  private val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {
  override fun onSuccess(result: Any?) {
    callback.invoke(result)
  }
}
