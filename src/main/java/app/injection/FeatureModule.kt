package app.injection

/**
 * The module of AppFactory's indexes 0 and 1: its provide functions take it and keep no state.
 */
class FeatureModule
