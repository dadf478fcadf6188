package id.alderia.gits.main.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import id.astra.adp.alderia.R

/**
 * The supporting data of the instant-car verification: the camera (a photo, uploaded) or the gallery (a photo on
 * the device) for the document [CameraFragment.CODE_PARAM]; the file comes back to the caller under [FILE].
 */
class SupportingDataActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supporting_data)
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra(GALLERY, false)) GalleryFragment() else CameraFragment()
            fragment.arguments = bundleOf(CameraFragment.CODE_PARAM to intent.getIntExtra(CameraFragment.CODE_PARAM, 0))
            supportFragmentManager.beginTransaction().replace(R.id.supportingDataContainer, fragment).commit()
        }
    }

    /** The camera's uploaded photo id, or the gallery's picked path, for the document [code]. */
    fun onFileCompleted(fragment: Fragment, code: Int, file: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(CameraFragment.CODE_PARAM, code).putExtra(FILE, file))
        finish()
    }

    companion object {
        const val GALLERY = "gallery"
        const val FILE = "file"
    }
}
