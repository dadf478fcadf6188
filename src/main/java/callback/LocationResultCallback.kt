package callback

import androidx.activity.result.ActivityResultCallback

/**
 * A result callback that takes any result (a permission grant, an ActivityResult, a picked
 * value): the activity result APIs hand their result to onResult.
 */
interface LocationResultCallback : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
