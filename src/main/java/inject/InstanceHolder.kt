package inject

/**
 * Holds one instance that a provider hands on as it is (ModuleProvider's case 2 reads it).
 */
class InstanceHolder(@JvmField val instance: Any?)
