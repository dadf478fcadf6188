/*
 * Exercises shared UI pieces, each on its own activity: the file picker, the check-list sheet, a
 * confirmation dialog across recreation, and the menu sheet. laidOut measures and lays out a
 * RecyclerView at a fixed 1080 by 1920, so its rows exist as child views before the tests read
 * them. FilePickerActivity is built once with the storage permission and once without it. The
 * dialog tests show a fragment on an AppCompatActivity given a MaterialComponents theme before
 * setup, then idle the main looper so the show transaction commits.
 */
package id.alderia.gits.ui.component

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.MenuDialogItem
import id.alderia.gits.ui.R
import id.alderia.gits.ui.component.filepicker.FilePickerActivity
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithTextButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import ui.dialogs.adapters.DismissableSheet

/** The file picker and the check-list sheet, each from its own start (nothing in the app opens them). */
@RunWith(RobolectricTestRunner::class)
class ComponentScreensTest {
    /**
     * apply returns the same RecyclerView, so the caller can keep using it after laying it out.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Folders holding images or PDFs, then the folder's own images and PDFs; a tapped file goes back as "path". */
    @Test
    fun aPickedFileGoesBackWithItsPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // One folder holds an image and another only an mp3, with a PDF and a text file at the
        // root. Only DCIM and sim.pdf are expected, so the music folder and the text file are left
        // out.
        File(root, "DCIM").mkdirs(); File(root, "DCIM/ktp.jpg").writeText("x")
        File(root, "Music").mkdirs(); File(root, "Music/song.mp3").writeText("x")
        File(root, "sim.pdf").writeText("x"); File(root, "notes.txt").writeText("x")
        val activity = Robolectric.buildActivity(FilePickerActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.files_tree_view)!!.laidOut()
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_file)!!.text.toString() }
        assertEquals(listOf("DCIM", "sim.pdf"), names)
        // Row 1 is sim.pdf, so the result's "path" is that file's absolute path.
        grid.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(File(root, "sim.pdf").absolutePath, shadowOf(activity).resultIntent.getStringExtra("path"))
    }

    /** A row checked so that every item is checks the last row too; the last row clears every row. */
    @Test
    fun theLastRowChecksOrClearsEveryRow() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        val dialog = CheckListDialogFragment().apply {
            // Two items, with "6" already selected. The list has three rows, the last being the
            // row that checks or clears all of them.
            arguments = bundleOf(CHECK_LIST_DIALOG_TITLE to "Seats", CHECK_LIST_DIALOG_ITEM to arrayOf("4", "6"), CHECK_LIST_DIALOG_SELECTED_ITEM to arrayOf("6"))
        }
        dialog.show(activity.supportFragmentManager, "check")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvChecklist)!!.laidOut()
        fun box(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.checkbox_list)!!

        // Checking "4" makes every item checked, so the last row turns checked as well, giving
        // three trues.
        box(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, true), dialog.checkListItems.map { it.isChecked })
        box(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Laid out again so the rows are rebound after the clear, before box(1) is read from its
        // view.
        list.laidOut()
        assertEquals(listOf(false, false, false), dialog.checkListItems.map { it.isChecked })
        assertEquals(false, box(1).isChecked)
    }

    /** Back while the storage permission is still asked for closes the picker. */
    @Test
    fun backBeforeAnyFolderIsShownClosesThePicker() {
        // No permission is granted here, so back arrives while it is still being asked for.
        val activity = Robolectric.buildActivity(FilePickerActivity::class.java).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** A confirmation dialog that is showing survives the activity being recreated (a rotation). */
    @Test
    fun aShownConfirmationDialogSurvivesRecreation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Shown on an activity that was set up but not made visible; recreate must bring the
        // dialog back from saved state.
        ConfirmationDialogWithTextButton.newInstance("Keluar?", null, "Batal", "Ya", {}).showDialog(controller.setup().get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is ConfirmationDialogWithTextButton })
    }

    /** The menu sheet's rows show their entries' labels. */
    @Test
    fun theMenuSheetShowsItsEntries() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val dialog = MenuDialogFragment().apply { arguments = bundleOf(MenuDialogFragment.MENU_DIALOG_TITLE to "Foto") }
        dialog.show(controller.setup().visible().get().supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvMenu)!!
        (list.adapter as DismissableSheet).updateValue(listOf(MenuDialogItem("Kamera", true), MenuDialogItem("Galeri", false)))
        list.laidOut()
        assertEquals(listOf("Kamera", "Galeri"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMenu)!!.text.toString() })
    }
}
