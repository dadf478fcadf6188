package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

/** A recent instant car search; the app only tells such entries apart from the others. */
@Serializable
class InstantCarRecentSearch
