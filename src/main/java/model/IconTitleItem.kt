package model

/** A package facility row of the car detail V1: its icon and its name. */
data class IconTitleItem(val icon: String?, val title: String?)
