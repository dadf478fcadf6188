package mapsource

/**
 * The string values by key that ModuleProvider's case 2 builds from its holder's map.
 */
class MapSource(val values: Map<String, String>)
