package u8

import android.content.Context
import androidx.appcompat.app.AlertDialog
import hz.MenuOption

/** A list of options under [title]; choosing one that acts hands it and its position to [onSelected]. */
fun showOptionsDialog(context: Context, title: String, options: List<MenuOption>, onSelected: (MenuOption, Int) -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(options.map { it.title }.toTypedArray()) { _, which ->
            if (options[which].isAction) onSelected(options[which], which)
        }
        .show()
}
