/*
 * Lets the user check a car for damage, with damage reports grouped by side (front, back, right
 * and left) and shown as one group per side in a RecyclerView, and then start the order. New
 * reports come back through a chain of results: report camera, then report page, then the report
 * is added to its side's list. The detail page sends back edits or deletions, and each change
 * rebuilds only that side's group. The view model's LiveData is watched by listener classes that
 * hold this activity. Finish either asks the user to confirm there is no damage or takes a photo
 * and sends it to startOrder.
 */
package id.alderia.gits.checkvehiclecondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.SdkInstanceManager
import com.xwray.groupie.GroupieAdapter
import databinding.ActivityCheckVehicleConditionBinding
import id.alderia.gits.main.viewmodel.damageViewModelFactory
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.payment.registerResultWithKey as registerResultLauncher
import ext.showAddTimeDialog
import group.DamageGroup
import id.astra.adp.alderia.R
import id.alderia.gits.camera.GeneralCameraActivity
import id.alderia.gits.checkvehiclecondition.camera.ReportDamageCameraActivity
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.viewmodel.DamageViewModel
import id.alderia.gits.utils.ReportDamageActionType
import id.alderia.gits.utils.ReportDamageType
import id.alderia.gits.utils.ReportStatusType
import id.alderia.gits.utils.showWaitingTimeFinishDialog
import listener.CheckedChangeListener
import listener.DamagesObserver
import listener.OrderStatusObserver
import listener.StartOrderObserver
import prefs.PreferenceStore as AppPreferences
import orderrequest.StartOrderRequest as DebouncedTextWatcher
import w3.showConfirmDialog as showConfirmationDialog
import id.alderia.gits.extensions.toArrayList

class CheckVehicleConditionActivity : BaseActivity<ActivityCheckVehicleConditionBinding>() {

    /**
     * Read lazily by viewModelLazy, so it must be assigned before the first call to
     * getDamageViewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var preference: AppPreferences

    /**
     * The view model is built on the first read of value, using the factory lambda, and is then
     * reused.
     */
    private val viewModelLazy: ViewModelLazy<DamageViewModel> = ViewModelLazy(
        DamageViewModel::class, CheckVehicleConditionActivitySpecialInlinedViewModelsClosure2(this), { viewModelFactory },
    )

    /**
     * Side type strings in the order their groups were added to groupAdapter, so the index of a
     * key equals the position of that side's top-level group.
     */
    val groupKeys = arrayListOf<String>()

    lateinit var groupAdapter: GroupieAdapter

    /**
     * New reports are appended, so each side list is kept in arrival order, and updateDamageGroup
     * shows it reversed with the newest on top.
     */
    val frontDamages: ArrayList<Damage> = arrayListOf()
    val backDamages: ArrayList<Damage> = arrayListOf()
    val rightDamages: ArrayList<Damage> = arrayListOf()
    val leftDamages: ArrayList<Damage> = arrayListOf()

    var orderId: String = ""
    var carId: String = ""
    var order: Order? = null

    /**
     * Registered in onReExecute and null until then; while it is null, onFinishClick's photo
     * launch is skipped.
     */
    var photoResultLauncher: ActivityResultLauncher<Intent>? = null

    /** The minutes picked in the add-time dialog, added to the waiting time once the server accepts them. */
    var pendingIndex = 0

    override fun getUiBinding(): ActivityCheckVehicleConditionBinding {
        return ActivityCheckVehicleConditionBinding.inflate(layoutInflater)
    }

    override fun enableBackButton(): Boolean = false

    override fun bindToolbar(): Toolbar? = null

    override fun initInjector() {
        // Plain factories over the app's damage, order and file services (the CheckVehicleConditionComponent graph
        // is not written).
        viewModelFactory = damageViewModelFactory(application)
        preference = application.instantCarPreferences()
        // Observers are attached only after the factory is set, because getDamageViewModel needs
        // viewModelFactory.
        initObserver()
    }

    private fun initObserver() {
        getDamageViewModel().apply {
            addDurationState.observe(this@CheckVehicleConditionActivity, AddDurationObserver(this@CheckVehicleConditionActivity))
            startOrderState.observe(this@CheckVehicleConditionActivity, StartOrderObserver(this@CheckVehicleConditionActivity))
            damagesState.observe(this@CheckVehicleConditionActivity, DamagesObserver(this@CheckVehicleConditionActivity))
            orderStatusState.observe(this@CheckVehicleConditionActivity, OrderStatusObserver(this@CheckVehicleConditionActivity))
        }
    }

    override fun initUiListener() {
        viewBinding.cbStatement.setOnCheckedChangeListener(CheckedChangeListener(viewBinding))
        // When the countdown ends, a dialog is shown whose action finishes this activity.
        viewBinding.timerView.setOnFinishListener {
            showWaitingTimeFinishDialog(FinishActivityAction(this))
        }
        viewBinding.btnAddTime.setOnClickListener { pickMoreTime() }
        viewBinding.btnFinish.setOnClickListener { onFinishClick() }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // A missing extra leaves order null and orderId empty, and a null order also gives an
        // empty carId.
        order = intent?.getParcelableExtra("order_data")
        orderId = intent?.getStringExtra("order_id").orEmpty()
        carId = order?.rentalDetail?.carId.orEmpty()
        groupAdapter = GroupieAdapter()
        viewBinding.rvDamages.adapter = groupAdapter

        // Damages are fetched and analytics sent only when an order was passed, and the user id
        // falls back to an empty string.
        order?.let { orderResult ->
            getDamageViewModel().getDamages(
                orderResult.rentalDetail?.carId.orEmpty(),
                preference.sharedPreferences.getString("user_id", "") ?: "",
                orderId
            )

            val carType = orderResult.rentalDetail?.carType.orEmpty()
            val properties = Properties()
            properties.addAttribute("car_model", carType)
            properties.addAttribute("car_variant", "")
            // The event is tracked only while the SDK has a default instance.
            SdkInstanceManager.defaultInstance?.let { instance ->
                MoEAnalyticsHelper.trackEvent(this, "cek_kondisi_instant_car ", properties)
            }
        }
    }

    private fun pickMoreTime() {
        showAddTimeDialog(CheckVehicleConditionActivityPickMoreTimeClosure(this))
    }

    private fun onFinishClick() {
        // Damage on any one side is enough to go to the photo step instead of the no-damage
        // confirmation.
        if (frontDamages.isEmpty() && backDamages.isEmpty() && leftDamages.isEmpty() && rightDamages.isEmpty()) {
            // no damage confirmation
            confirmNoDamage()
        } else {
            // has damage, take photo
            photoResultLauncher?.launch(Intent(this, GeneralCameraActivity::class.java).apply {
                this.putExtra("camera_old_image_path", "")
                this.putExtra("camera_request_code", 1818885)
            })
        }
    }

    private fun confirmNoDamage() {
        showConfirmationDialog(
            getString(R.string.title_no_car_damage_question),
            getString(R.string.message_no_car_damage_question),
            getString(R.string.action_yes),
            CheckVehicleConditionActivityInitUiListenerClosure1x4x1(this),
            getString(R.string.action_no)
        )
    }

    /**
     * Any type that is not front, back or right builds a left group.
     */
    fun updateDamageGroup(type: String) {
        val damageGroup = when {
            type == ReportDamageType.FRONT.type -> DamageGroup(
                carId, ReportDamageType.FRONT.type, frontDamages.reversed(), addNewReport, showDetail
            )
            type == ReportDamageType.BACK.type -> DamageGroup(
                carId, ReportDamageType.BACK.type, backDamages.reversed(), addNewReport, showDetail
            )
            type == ReportDamageType.RIGHT.type -> DamageGroup(
                carId, ReportDamageType.RIGHT.type, rightDamages.reversed(), addNewReport, showDetail
            )
            else -> DamageGroup(
                carId, ReportDamageType.LEFT.type, leftDamages.reversed(), addNewReport, showDetail
            )
        }

        // For example, with front added first and back second, updating back removes the group at
        // position 1 and adds the new one at position 1, so the side order stays fixed.
        if (groupKeys.contains(type)) {
            // replace the existing group of this side at the same position
            groupAdapter.remove(groupAdapter.getTopLevelGroup(groupKeys.indexOf(type)))
            groupAdapter.add(groupKeys.indexOf(type), damageGroup)
        } else {
            groupAdapter.add(damageGroup)
            groupKeys.add(type)
        }
    }

    fun setAddTimeVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.btnAddTime.visibility = View.GONE
        } else {
            viewBinding.btnAddTime.visibility = View.VISIBLE
        }
    }

    fun getDamageViewModel(): DamageViewModel = viewModelLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code pairs with a start call in this class: 103114019 from the report page,
        // 1311155 from the detail page and 11012901 from the report camera. Results that are not
        // OK are ignored.
        if (requestCode == 103114019 && resultCode == Activity.RESULT_OK) {
            // add on selected report data (NEW)
            val reportDamage = data?.getParcelableExtra<Damage>("vehicle_report_data")

            reportDamage?.let { reportDamageData ->
                when {
                    // A position that matches no other side goes to the left list, and the group
                    // is refreshed under that same position string.
                    reportDamageData.position == ReportDamageType.FRONT.type -> frontDamages.add(reportDamageData)
                    reportDamageData.position == ReportDamageType.BACK.type -> backDamages.add(reportDamageData)
                    reportDamageData.position == ReportDamageType.RIGHT.type -> rightDamages.add(reportDamageData)
                    else -> leftDamages.add(reportDamageData)
                }
                updateDamageGroup(reportDamageData.position)
            }
        } else if (requestCode == 1311155 && resultCode == Activity.RESULT_OK) {
            // update on change report data (EDIT & DELETE)
            val action = data?.getStringExtra("vehicle_report_data_action") ?: ""
            // A missing position defaults to 0, the top item.
            val viewPosition = data?.getIntExtra("vehicle_report_data_view_position", 0) ?: 0
            val damageReportType = data?.getStringExtra("report_damage_type") ?: ""
            val listData = data?.getParcelableArrayListExtra<Damage>("list_vehicle_report_data")

            when (action) {
                ReportDamageActionType.EDIT_REPORT.type -> {
                    // change on edit data
                    when {
                        damageReportType == ReportDamageType.FRONT.type -> {
                            frontDamages.clear()
                            // The returned list is stored reversed, mirroring the reversal
                            // updateDamageGroup applies when it displays the side, and a null list
                            // clears the side.
                            frontDamages.addAll(listData?.toList().orEmpty().reversed())
                        }
                        damageReportType == ReportDamageType.BACK.type -> {
                            backDamages.clear()
                            backDamages.addAll(listData?.toList().orEmpty().reversed())
                        }
                        damageReportType == ReportDamageType.RIGHT.type -> {
                            rightDamages.clear()
                            rightDamages.addAll(listData?.toList().orEmpty().reversed())
                        }
                        else -> {
                            leftDamages.clear()
                            leftDamages.addAll(listData?.toList().orEmpty().reversed())
                        }
                    }
                    updateDamageGroup(damageReportType)
                }
                ReportDamageActionType.DELETE_REPORT.type -> {
                    // change on delete data
                    when {
                        damageReportType == ReportDamageType.FRONT.type -> {
                            // viewPosition counts from the top of the reversed display, so with
                            // three damages (lastIndex 2) position 0 removes index 2, the newest
                            // report.
                            val index = frontDamages.lastIndex.minus(viewPosition)
                            frontDamages.removeAt(index)
                        }
                        damageReportType == ReportDamageType.BACK.type -> {
                            val index = backDamages.lastIndex.minus(viewPosition)
                            backDamages.removeAt(index)
                        }
                        damageReportType == ReportDamageType.RIGHT.type -> {
                            val index = rightDamages.lastIndex.minus(viewPosition)
                            rightDamages.removeAt(index)
                        }
                        else -> {
                            val index = leftDamages.lastIndex.minus(viewPosition)
                            leftDamages.removeAt(index)
                        }
                    }
                    updateDamageGroup(damageReportType)
                }
            }
        } else if (requestCode == 11012901 && resultCode == Activity.RESULT_OK) {
            // from the report damage camera to the vehicle report page
            val report = data?.getParcelableExtra<Damage>("report_damage")

            report?.let {
                // The camera's Damage is forwarded as a NEW report, and the report page's result
                // returns under 103114019 to be appended.
                val intent = Intent(this, VehicleReportPageActivity::class.java).apply {
                    this.putExtra("vehicle_report_status", ReportStatusType.NEW.type)
                    this.putExtra("vehicle_report_data", it)
                }
                this.startActivityForResult(intent, 103114019)
            }
        }
    }

    /**
     * Passed to every DamageGroup, it opens the report camera for that car and side, and the
     * result returns under 11012901.
     */
    val addNewReport: (String, String) -> Unit = { carId: String, reportType: String ->
        val intent = Intent(this, ReportDamageCameraActivity::class.java).apply {
            this.putExtra("instant_car_id", carId)
            this.putExtra("report_damage_type", reportType)
            this.putExtra("vehicle_report_status", ReportStatusType.NEW.type)
        }
        this.startActivityForResult(intent, 11012901)
    }

    /**
     * Opens the detail page with the group's list and the tapped position, and edits or deletions
     * return under 1311155.
     */
    val showDetail: (List<Damage>, Int) -> Unit = { damages: List<Damage>, viewPosition: Int ->
        val dataArray = damages.toArrayList()
        val intent = Intent(this, VehicleReportDetailActivity::class.java).apply {
            this.putParcelableArrayListExtra("list_vehicle_report_data", dataArray)
            this.putExtra("vehicle_report_data_view_position", viewPosition)
        }
        this.startActivityForResult(intent, 1311155)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.timerView.cancelTimer()
    }

    override fun onReExecute() {
        // The photo path returned under the key "photo_id_result" is combined with orderId into a
        // request for startOrder, whose state StartOrderObserver receives.
        photoResultLauncher = registerResultLauncher("photo_id_result") { photoImagePath ->
            getDamageViewModel().startOrder(
                DebouncedTextWatcher(orderId, photoImagePath)
            )
        }
    }
}
