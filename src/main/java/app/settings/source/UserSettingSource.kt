package app.settings.source

/**
 * The user settings' data source, as DependencyProvider index 26 takes it from its provider.
 */
interface UserSettingSource
