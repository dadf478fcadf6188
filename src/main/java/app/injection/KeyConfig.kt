package app.injection

/**
 * The base module of the hand-built graphs: RetrofitFactory index 0 gives its coroutine context
 * provider, and EncryptedPreferencesFactory takes it for the shared preferences.
 */
class KeyConfig
