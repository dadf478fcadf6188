/*
 * A lifecycle observer with an ON_DESTROY handler, onDestroyView, whose body is empty, so
 * observing it has no effect.
 */
package id.alderia.gits.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class ViewBindingHolderImpl<T : ViewBinding?> : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroyView() {
  }
}
