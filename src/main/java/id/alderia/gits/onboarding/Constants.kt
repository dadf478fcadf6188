package id.alderia.gits.onboarding

internal object Constants {
    /** The flag that the instant car list reads before it shows onboarding. */
    const val ON_BOARD = "already_use_instant_car"
}
