package yj

import androidx.lifecycle.MutableLiveData

/** A screen state's live value; k sets it. */
class e_2<T> : MutableLiveData<T>() {
    fun k(value: T) {
        setValue(value)
    }
}
