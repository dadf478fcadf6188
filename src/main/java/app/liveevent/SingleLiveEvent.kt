package app.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped, so delivery depends on the shared pending flag. A value set
        // before observing still arrives once, because the flag stays set until consumed.
        super.observe(owner, SingleEventObserver(this, observer))
    }

    // Marks a new value as pending so that it reaches an observer only once
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
