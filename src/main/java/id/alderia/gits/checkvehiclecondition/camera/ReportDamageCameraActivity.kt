/*
 * Runs a full-screen camera that takes one photo for a damage position and returns it as a Damage
 * result. onFirstLaunch reads the report status: NEW takes the car id and damage type from extras,
 * while EDIT takes both from the passed Damage. It then prepares a per-car, per-type folder and
 * registers a listener that turns each picture into a bitmap. That bitmap goes to
 * ReportDamageCameraActivityTakePictureClosure, launched in lifecycleScope, which reads the
 * internal fields declared here to save the file and finish. The isPendingCapture flag ignores
 * further shots until the current capture has returned.
 */
package id.alderia.gits.checkvehiclecondition.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import id.gits.core.base.BaseActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import databinding.ActivityReportDamageCameraBinding
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.utils.ReportStatusType
import kotlinx.coroutines.launch
import positions.PositionUtils
import java.io.File
import java.util.Locale

class ReportDamageCameraActivity : BaseActivity<ActivityReportDamageCameraBinding>() {

    internal var carId: String = ""
    internal var reportType: String = ""
    internal var reportStatus: String = ""
    internal var damage: Damage? = null

    internal var mediaDir: File? = null
    private var isPendingCapture = false

    override fun enableBackButton(): Boolean = false

    override fun bindToolbar(): Toolbar? = null

    override fun getUiBinding(): ActivityReportDamageCameraBinding {
        return ActivityReportDamageCameraBinding.inflate(layoutInflater)
    }

    private val cameraView: CameraView by lazy { viewBinding.cameraViewer }

    override fun initInjector() {

    }

    override fun initUiListener() {
        viewBinding.imgFlash.setOnClickListener {
            // The flash switches between TORCH and OFF, and the icon shows the newly set mode.
            if (cameraView.flash == Flash.TORCH) {
                it.setBackgroundResource(R.drawable.ic_flash_off)
                cameraView.flash = Flash.OFF
            } else {
                it.setBackgroundResource(R.drawable.ic_flash_on)
                cameraView.flash = Flash.TORCH
            }
        }
        viewBinding.imgCameraSwitch.setOnClickListener {
            // toggleFacing returns the facing after the switch, and the icon is chosen from that
            // value.
            if (cameraView.toggleFacing() == Facing.BACK) {
                it.setBackgroundResource(R.drawable.ic_camera_front)
            } else {
                it.setBackgroundResource(R.drawable.ic_camera_rear)
            }
        }
        viewBinding.btnCameraShoot.setOnClickListener {
            // The flag is set before takePicture and cleared in onPictureTaken, so taps during a
            // capture are ignored.
            if (!isPendingCapture) {
                isPendingCapture = true
                cameraView.takePicture()
            }
        }
        viewBinding.btnBack.setOnClickListener { finish() }
    }

    override fun onReExecute() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Check is it taken on a new damage or not
        reportStatus = intent.getStringExtra("vehicle_report_status") ?: ""

        // Take for a new damage
        if (reportStatus == ReportStatusType.NEW.type) {
            // A status other than NEW or EDIT leaves carId and reportType empty.
            carId = intent.getStringExtra("instant_car_id") ?: ""
            reportType = intent.getStringExtra("report_damage_type") ?: ""
        } else if (reportStatus == ReportStatusType.EDIT.type) { // Edit old damage data
            damage = intent.getParcelableExtra("vehicle_report_data")
            carId = damage?.carId ?: ""
            reportType = damage?.position ?: ""
        }

        // Captures write into mediaDir, so it is set before the listener can deliver a picture.
        mediaDir = getOutputDirectory(carId, reportType)
        cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                isPendingCapture = false
                super.onPictureTaken(result)
                // The bitmap arrives asynchronously and may be null; in that case the closure
                // saves nothing.
                result.toBitmap { takePicture(it) }
            }
        })
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, giving an
        // edge-to-edge preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        viewBinding.tvTitle.text = PositionUtils.getPositionName(reportType, this)
        viewBinding.tvDescription.text = String.format(
            getString(R.string.format_description_report_damage),
            PositionUtils.getPositionName(reportType, this).lowercase(Locale.getDefault())
        )
    }

    /**
     * With carId "C1" and reportType "FRONT", the result is tmp/C1/FRONT under the first external
     * Pictures directory, created with mkdirs. Without an external directory, it falls back to the
     * app's internal filesDir.
     */
    fun getOutputDirectory(carId: String, reportType: String): File {
        val mediaDir = getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()?.let {
            File(it, "/tmp/$carId/$reportType").apply { mkdirs() }
        }
        return if (mediaDir != null) {
            if (mediaDir.exists()) mediaDir.listFiles() else filesDir
            mediaDir
        } else {
            filesDir
        }
    }

    private fun takePicture(image: Bitmap?) {
        lifecycleScope.launch(block = ReportDamageCameraActivityTakePictureClosure(this, image))
    }

    override fun onPause() {
        // The camera is opened and closed with the activity lifecycle, but only while the shoot
        // button is visible.
        if (viewBinding.btnCameraShoot.isVisible) cameraView.close()
        super.onPause()
    }

    override fun onResume() {
        if (viewBinding.btnCameraShoot.isVisible) cameraView.open()
        super.onResume()
    }

    companion object

}
