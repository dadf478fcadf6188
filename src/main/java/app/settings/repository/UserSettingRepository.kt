package app.settings.repository

import app.settings.source.UserSettingSource

/**
 * The user settings repository over its source (DependencyProvider index 26).
 */
class UserSettingRepository(val source: UserSettingSource)
