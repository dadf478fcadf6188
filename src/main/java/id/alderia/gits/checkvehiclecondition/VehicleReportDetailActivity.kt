/*
 * Shows a swipeable, one-page-at-a-time strip of damage photos passed in by the caller, with the
 * date and description of the damage in view. The damage list and currentPosition are the shared
 * state: scrolling, editing and the options menu read or rewrite them, and updatePhotos with
 * showDamage redraw from them. The options menu opens the report editor for the current damage,
 * deletes it through the view model after a snackbar, or asks for report reasons when the entry is
 * not a self report. On back, the possibly edited list goes back to the caller as the result.
 */
package id.alderia.gits.checkvehiclecondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bw.Reason as ReportReason
import formatting.DateFormatUtils
import id.alderia.gits.ui.component.SpacingItemDecoration
import hz.MenuOption as BottomMenuItem
import id.alderia.gits.main.viewmodel.damageViewModelFactory
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.showSnackbar
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.main.viewmodel.DamageViewModel
import id.alderia.gits.utils.ReportDamageActionType
import id.alderia.gits.utils.ReportStatusType
import cardetail.CarImageAdapter
import id.gits.core.base.BaseActivity
import tr.ActivityObserver
import u8.showOptionsDialog
import w3.setupLayout
import wu.ActivityVehicleReportDetailBinding

class VehicleReportDetailActivity : BaseActivity<ActivityVehicleReportDetailBinding>() {
    /**
     * Index into damages of the damage now shown; showDamage keeps it current, and the menu, the
     * report-reason closure and onBackPressed read it.
     */
    var currentPosition = 0

    /**
     * Assigned in initInjector; the lazy viewModel delegate reads it on first access, so reading
     * viewModel before that fails on the uninitialised lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel by viewModels<DamageViewModel> { viewModelFactory }
    /**
     * Filled once from the launch intent and edited in place by onActivityResult; adapter
     * positions match indices here.
     */
    val damages = ArrayList<Damage>()
    private var adapter = CarImageAdapter()

    /**
     * Not filled in this file; the reason dialog closure looks up a reason's id here by its
     * description.
     */
    val reasons = ArrayList<ReportReason>()

    override fun getUiBinding(): ActivityVehicleReportDetailBinding {
        return ActivityVehicleReportDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // Injection must run before viewModel is first read, since the lazy delegate needs
        // viewModelFactory.
        // A plain factory over the app's damage, order and file services (the ViewModelComponent graph is not written).
        viewModelFactory = damageViewModelFactory(application)

        // Observing with the activity as lifecycle owner ties each observer to this screen, so
        // updates stop once it is destroyed.
        viewModel.deleteDamageState.observe(this, ActivityObserver(this))

        viewModel.reportDamageState.observe(this, ReportDamageObserver(this))

        viewModel.reasonsState.observe(this, ReasonsObserver(this))

    }

    override fun initUiListener() {
        viewBinding.btnMore.setOnClickListener {
            VehicleReportDetailActivity.showReportOptions(
                activity = this,
                binding = viewBinding
            )
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // A missing extra leaves the list empty.
        damages.addAll(intent.getParcelableArrayListExtra<Damage>("list_vehicle_report_data")?.toList() ?:
                emptyList())
        // Without a start index, the first damage is shown.
        currentPosition = intent.getIntExtra("vehicle_report_data_view_position", 0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_report_detail)
        viewBinding.rvCarImage.apply {
            setupLayout(scrollDirection = LinearLayoutManager.HORIZONTAL)
            adapter = this@VehicleReportDetailActivity.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reacting only when scrolling settles avoids rewriting the text for every
                    // page passed mid-fling; the first visible item is then taken as the damage in
                    // view.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                        val position = layoutManager.findFirstVisibleItemPosition()
                        showDamage(position)
                    }
                }
            })

            addItemDecoration(
                SpacingItemDecoration(56)
            )
            // Makes each fling settle on one photo, giving the paging that the idle listener above
            // relies on.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // Example: three damages with start index 2 fill the strip with three photos, jump to the
        // third and show its date and description.
        updatePhotos(damages.map { it.photo }, currentPosition)
    }

    /**
     * Only updates the index and text; the strip is moved by the caller or the user, and position
     * must be a valid index into damages.
     */
    fun showDamage(position: Int) {
        currentPosition = position
        val damage = damages[position]
        // The stored timestamp pattern is rewritten as day/month/year and placed into the
        // format_report_date string.
        viewBinding.tvReportDate.text = String.format(
            getString(R.string.format_report_date),
            DateFormatUtils.convert(
                damage.date,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy",
                0
            )
        )
        viewBinding.tvReportDescription.text = damage.description
    }

    /**
     * Replaces all adapter data and redraws it whole, then jumps without animation; the text is
     * set here directly instead of waiting for the scroll listener.
     */
    fun updatePhotos(photos: List<String>, defaultPosition: Int) {
        viewBinding.apply {
            adapter.datas = photos
            adapter.notifyDataSetChanged()
            rvCarImage.scrollToPosition(defaultPosition)

            showDamage(defaultPosition)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used when the editor is launched from the change option below.
        if (requestCode == 103114019 && resultCode == Activity.RESULT_OK) {
            val damage = data?.getParcelableExtra<Damage>("vehicle_report_data")
            val position = data?.getIntExtra("vehicle_report_data_view_position", 0)
            // position is null only when no result intent came back, since getIntExtra otherwise
            // falls back to 0.
            if (position != null) {
                // Removing and then inserting at the same index swaps in the edited damage:
                // position 1 of three leaves three entries with the new one second. Without a
                // damage in the result, the entry is only removed and the list shrinks by one.
                damages.removeAt(position)
                if (damage != null) {
                    damages.add(position, damage)
                }
                updatePhotos(damages.map { it.photo }, position)
            }
        }
    }

    /**
     * Returns the whole list, the current damage's position field as the report type and the edit
     * action; setResult comes before finish so the caller receives it.
     */
    override fun onBackPressed() {
        Intent().apply {
            putParcelableArrayListExtra("list_vehicle_report_data", damages)
            putExtra("report_damage_type", damages[currentPosition].position)
            putExtra(
                "vehicle_report_data_action",
                ReportDamageActionType.EDIT_REPORT.type
            )
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onReExecute() {

    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun bindToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    companion object {
        fun showReportOptions(
            activity: VehicleReportDetailActivity,
            binding: ActivityVehicleReportDetailBinding
        ) {
            // Self reports offer changing (only when isCanEdit) and deleting; other entries offer
            // only reporting.
            if (activity.damages[activity.currentPosition].isSelfReport) {
                val title = activity.getString(R.string.label_edit_report)
                val items = if (activity.damages[activity.currentPosition].isCanEdit) {
                    listOf(
                        BottomMenuItem(activity.getString(R.string.action_change_report), true),
                        BottomMenuItem(activity.getString(R.string.action_delete_report), true),
                        BottomMenuItem(activity.getString(R.string.action_cancel), false)
                    )
                } else {
                    listOf(
                        BottomMenuItem(activity.getString(R.string.action_delete_report), true),
                        BottomMenuItem(activity.getString(R.string.action_cancel), false)
                    )
                }
                showOptionsDialog(activity, title, items
                ) { which, _ ->
                    when (which.title) {
                        activity.getString(R.string.action_change_report) -> {
                            val damage = activity.damages[activity.currentPosition]
                            val position = activity.currentPosition
                            val intent = Intent(activity, VehicleReportPageActivity::class.java)
                            intent.putExtra("vehicle_report_status", ReportStatusType.EDIT.type)
                            intent.putExtra("vehicle_report_data", damage)
                            intent.putExtra("vehicle_report_data_view_position", position)
                            // The editor's result returns through onActivityResult under this same
                            // request code, with the edited damage and this position.
                            activity.startActivityForResult(intent, 103114019)
                        }
                        activity.getString(R.string.action_delete_report) -> {
                            // Captured now, so scrolling while the snackbar is showing does not
                            // change which entry is deleted.
                            val position = activity.currentPosition
                            activity.showSnackbar(
                                binding.root,
                                activity.getString(R.string.message_success_delete_report),
                                activity.getString(R.string.action_ok),
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_gradient_snackbar_blue
                                )
                            ) {
                                // Deletion runs once the snackbar is acknowledged (its action tapped,
                                // or the message timed out or swiped away), not when the menu item is
                                // chosen; it deletes the damage chosen, shown again so that the result
                                // reports its position.
                                activity.updatePhotos(activity.damages.map { it.photo }, position)
                                activity.viewModel.deleteNewDamage(activity.damages[position].damageId)
                            }
                        }
                    }
                }
            } else {
                val title = activity.getString(R.string.label_edit_report)
                showOptionsDialog(
                    activity,
                    title,
                    listOf(
                        BottomMenuItem(activity.getString(R.string.action_report_this_rating), true),
                        BottomMenuItem(activity.getString(R.string.action_cancel), false)
                    )
                ) { which, _ ->
                    when (which.title) {
                        // Only starts the request; what happens to the reasons is left to the
                        // observers registered in initInjector.
                        activity.getString(R.string.action_report_this_rating) -> activity.viewModel.getReasons()
                    }
                }
            }
        }
    }

}
