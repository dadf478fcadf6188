package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The view models' state stream: holds the last UIState a request posted, and hands it to every
 * observer, so a screen that comes back sees where its request stands.
 */
class StateLiveData<T> : MutableLiveData<T>()
