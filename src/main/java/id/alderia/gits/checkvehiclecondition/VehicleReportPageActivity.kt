/*
 * Shows one damage report received through intent extras, lets the user edit its description, and
 * sends it to the server before returning it to the caller. onFirstLaunch reads the damage, report
 * status and view position, and bindDamageData fills the title, photo and description from the
 * damage. The text watcher copies each edit back into damage and shows the save button only while
 * the text is non-empty. Saving first uploads a locally stored photo through the view model, or
 * goes straight to saveDamage, which creates or updates the damage depending on the report status.
 * The upload, create and update results reach the observers registered in initInjector, and
 * finishWithResult hands the damage back with the same extra keys that were read at launch.
 */
package id.alderia.gits.checkvehiclecondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import databinding.ActivityVehicleReportPageBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.astra.adp.alderia.R
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.main.viewmodel.DamageViewModel
import id.alderia.gits.main.viewmodel.damageViewModelFactory
import id.alderia.gits.utils.ReportStatusType
import utils.loadImage
import utils.loadLocalImage as loadImageUrl
import observers.CreateDamageObserver
import observers.UpdateDamageObserver
import observers.UploadFileObserver
import positions.PositionUtils
import java.io.File
import java.util.Locale
import ov.DamageParam

class VehicleReportPageActivity : BaseActivity<ActivityVehicleReportPageBinding>() {

    internal var damage: Damage? = null
    private var viewPosition = 0
    private var damageUpdated = false

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels lambda runs on first access and reads the lateinit factory, so touching
     * viewModel before initInjector assigns it throws UninitializedPropertyAccessException.
     */
    private val viewModel: DamageViewModel by viewModels { viewModelFactory }

    private var reportStatus = ""

    override fun enableBackButton(): Boolean = false

    override fun bindToolbar(): Toolbar? = null

    override fun getUiBinding(): ActivityVehicleReportPageBinding {
        return ActivityVehicleReportPageBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // A plain factory over the app's damage, order and file services (the AppComponent graph is not written).
        viewModelFactory = damageViewModelFactory(application)

        // Registering the observers reads viewModel, so these lines must stay after the factory
        // assignment.
        viewModel.uploadFileState.observe(this, UploadFileObserver(this))
        viewModel.createDamageState.observe(this, CreateDamageObserver(this))
        viewModel.updateDamageState.observe(this, UpdateDamageObserver(this))
    }

    override fun initUiListener() {
        viewBinding.btnChangePhoto.setOnClickListener {
            // Changing the photo ends this screen with RESULT_CANCELED and no extras, so the
            // caller receives no damage data.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        viewBinding.edtReportDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // With a null damage the edit is only reflected in the button, never stored.
                damage?.apply { description = p0.toString() }
                if (p0.isNullOrEmpty()) viewBinding.btnSave.hide()
                else viewBinding.btnSave.show()
            }
        })
        viewBinding.btnSave.setOnClickListener {
            saveReport()
        }
    }

    override fun onReExecute() {
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Missing extras fall back to an empty status and position 0.
        reportStatus = intent.getStringExtra("vehicle_report_status") ?: ""
        damage = intent.getParcelableExtra("vehicle_report_data")
        viewPosition = intent.getIntExtra("vehicle_report_data_view_position", 0)
        // The save button starts hidden; the setText call in bindDamageData fires the watcher once
        // it is attached, which shows the button again for a non-empty description.
        viewBinding.btnSave.hide()
        bindDamageData()
    }

    private fun bindDamageData() {
        damage?.apply {
            // The position name fills the title format, and the description format gets the same
            // name lowercased with the default locale.
            viewBinding.tvTitle.text = String.format(
                getString(R.string.format_title_report_damage),
                PositionUtils.getPositionName(position, this@VehicleReportPageActivity)
            )
            viewBinding.tvDescription.text = String.format(
                getString(R.string.format_description_report_damage),
                PositionUtils.getPositionName(position, this@VehicleReportPageActivity).lowercase(Locale.getDefault())
            )
            val photoUrl = photo
            viewBinding.imgCarDamage.apply {
                // Paths starting with http are remote, anything else is a local file
                if (photoUrl != null && photoUrl.startsWith("http"))
                    loadImage(photoUrl, R.color.black)
                else
                    loadImageUrl(photoUrl ?: "")
            }
            viewBinding.edtReportDescription.setText(description)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code that carries a non-null damage replaces the
        // current one and redraws the views.
        if (requestCode == REPORT_DAMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val newDamage = data?.getParcelableExtra<Damage>("report_damage")
            if(newDamage != null) {
                damage = newDamage
                damageUpdated = true
                runOnUiThread {
                    bindDamageData()
                }
            }
        }
    }

    /**
     * Saving uploads the photo the camera kept (a photo already on the server stays), then creates the damage, or
     * updates it when the report was opened for editing.
     */
    private fun saveReport() {
        val photo = damage?.photo.orEmpty()
        // A local path such as a camera file ending in .jpg is uploaded with the type "damage"
        // first, while an empty path or one beginning with http skips the upload.
        if (photo.isEmpty() || photo.startsWith("http")) saveDamage() else viewModel.uploadFileInstantCar(File(photo), "damage")
    }

    /**
     * Internal visibility lets code outside this class in the same module trigger the create or
     * update step.
     */
    internal fun saveDamage() {
        // Without a damage nothing is sent.
        val report = damage ?: return
        // The parameter takes the photo id, not the photo path, and an empty string as its fourth
        // value.
        val param = DamageParam(report.carId, report.position, report.description, "", report.photoId)
        // Only the EDIT status updates the existing damageId; every other status, including an
        // empty one, creates a new damage.
        if (reportStatus == ReportStatusType.EDIT.type) viewModel.updateNewDamage(report.damageId, param)
        else viewModel.createNewDamage(param)
    }

    /**
     * The extras use the same keys read in onFirstLaunch, so the caller can match the result to
     * its view position.
     */
    internal fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("vehicle_report_data", damage)
            putExtra("vehicle_report_status", reportStatus)
            putExtra("vehicle_report_data_view_position", viewPosition)
        })
        finish()
    }

    companion object {
        private const val REPORT_DAMAGE_REQUEST_CODE = 11012901
    }

}
