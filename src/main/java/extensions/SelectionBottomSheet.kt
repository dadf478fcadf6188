/*
 * Builds a one-off bottom sheet in code, with no layout file. The sheet is a padded vertical
 * column holding the title text and a radio group, with one button for each option.
 */
package extensions

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A sheet titled [title] listing [options], [selected] checked; a pick closes it and goes to [onSelected]. */
fun showSelectionBottomSheet(context: Context, title: String, options: List<String>, selected: String, onSelected: (String) -> Unit) {
    val dialog = BottomSheetDialog(context)
    val group = RadioGroup(context)
    options.forEach { option ->
        group.addView(RadioButton(context).apply {
            text = option
            isChecked = option == selected
            // The sheet is dismissed before the callback runs. A tap on the option that is already
            // checked still reports it.
            setOnClickListener {
                dialog.dismiss()
                onSelected(option)
            }
        })
    }
    dialog.setContentView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // These padding values are raw pixels, not dp, so the sheet's spacing changes with screen
        // density.
        setPadding(48, 32, 48, 32)
        addView(TextView(context).apply { text = title })
        addView(group)
    })
    dialog.show()
}
