package callback

/**
 * A callback that takes nothing and returns nothing (dialog buttons' dismiss and retry actions).
 */
typealias ZeroArgFunction = () -> Unit
