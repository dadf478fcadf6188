package ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import id.astra.adp.alderia.R

/** The vehicle check's extra waiting time: the user picks how many minutes; [onPicked] gets the label and the minutes. */
fun Activity.showAddTimeDialog(onPicked: (String, Int) -> Unit) {
    val minutes = listOf(15, 30, 60)
    val labels = minutes.map { getString(R.string.text_add_time_minutes, it) }
    AlertDialog.Builder(this)
        .setTitle(R.string.title_add_time)
        .setItems(labels.toTypedArray()) { _, which -> onPicked(labels[which], minutes[which]) }
        .show()
}
