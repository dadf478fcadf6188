package x

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/** A launcher whose [onResult] hears whether the started screen (the PIN screen) finished its check. */
fun ComponentActivity.registerForResult(onResult: (Boolean) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("is_pin_check_success", false) == true)
    }
