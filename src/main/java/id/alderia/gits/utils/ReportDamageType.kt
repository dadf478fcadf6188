package id.alderia.gits.utils

/** The side of the car a damage report is about, as its `position` names it. */
enum class ReportDamageType(val type: String) {
    FRONT("front"),
    BACK("back"),
    RIGHT("right"),
    LEFT("left"),
}
