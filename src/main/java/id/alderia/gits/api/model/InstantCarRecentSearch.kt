package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

/** A recent instant car search ("instant_car" of a take-a-look entry); the home list leaves these out. */
@Serializable
class InstantCarRecentSearch
