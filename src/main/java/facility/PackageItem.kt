package facility

import kotlinx.serialization.Serializable

/** One row of a driver package's included or excluded facilities: its icon and its name. */
@Serializable
data class PackageItem(val logo: String? = null, val name: String? = null)
