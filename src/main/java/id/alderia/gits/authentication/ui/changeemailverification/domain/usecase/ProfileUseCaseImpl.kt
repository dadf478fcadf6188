package id.alderia.gits.authentication.ui.changeemailverification.domain.usecase

import prefs.PreferenceStore
import repository.CountryCodeRepository
import repository.ProfileRepository

/**
 * The token is read lazily once, so any later change to the stored token is not picked up by this
 * instance.
 */
class ProfileUseCaseImpl(
    private val repository: ProfileRepository,
    private val countryCodeRepository: CountryCodeRepository,
    private val preference: PreferenceStore,
) {

    /**
     * Bearer Token
     */
    private val bearerToken by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

}
