package hz

/** One entry of an options dialog: its title, and whether choosing it acts (false only closes). */
data class MenuOption(val title: String, val isAction: Boolean)
