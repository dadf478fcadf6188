package id.alderia.gits.payment

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/** Starts [intent] through [launcher], for its result. */
internal fun launchResult(launcher: ActivityResultLauncher<Intent>, intent: Intent) = launcher.launch(intent)

/** A launcher whose [callback] learns whether the started screen ended with RESULT_OK. */
internal fun ComponentActivity.registerResult(callback: (Boolean) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it.resultCode == Activity.RESULT_OK)
    }

/** A launcher whose [callback] gets the text extra [key] of a screen that ended with RESULT_OK. */
internal fun ComponentActivity.registerResultWithKey(key: String, callback: (String) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(key)?.let(callback)
    }
