package app.injection

/**
 * The base module that the screens' component graphs are built from; the factories take it as
 * their module argument.
 */
class KeyConfig
