/*
 * Gives profile logic its two repositories and a Bearer authorization string built from the token
 * stored in shared preferences.
 */
package id.alderia.gits.authentication.ui.changeemailverification.domain.usecase

import prefs.PreferenceStore
import repository.CountryCodeRepository
import repository.ProfileRepository

/**
 * bearerToken is a Lazy and is read through .value. The token is fetched once on first access, so
 * later changes to it are not seen.
 */
class ProfileUseCaseImpl(
    val repository: ProfileRepository,
    val countryCodeRepository: CountryCodeRepository,
    private val preference: PreferenceStore,
) {

    /**
     * Bearer Token
     */
    val bearerToken = lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

}
