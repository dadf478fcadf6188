package id.alderia.gits.utils

import android.os.Bundle
import android.os.Parcelable

/** Builds the bundle that a picker hands back. */
class BundleBuilder {
    private val bundle = Bundle()

    fun addBundle(key: String, value: Parcelable): Bundle = bundle.apply { putParcelable(key, value) }
}
