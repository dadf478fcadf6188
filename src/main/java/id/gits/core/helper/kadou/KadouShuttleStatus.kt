package id.gits.core.helper.kadou

/** Readiness of the new shuttle app, as the remote config key newKadouShuttleApp gives it. */
enum class KadouShuttleStatus {
    NOT_READY,
    MAINTENANCE,
    READY,
}
