package migration

/** What the bus menu does after the Kadou remote-config check (see KadouMigrationLauncher). */
sealed class KadouMigrationDecision {
    object NotReady : KadouMigrationDecision()
    object Maintenance : KadouMigrationDecision()
    object OpenApp : KadouMigrationDecision()
    data class Download(val storeUrl: String) : KadouMigrationDecision()
}
