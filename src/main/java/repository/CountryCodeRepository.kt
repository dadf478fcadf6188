package repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.network.ErrorResponse

/**
 * The country dialling codes (GET countries/code), as the sign-in, checkout and bus passenger
 * forms ask for them.
 */
class CountryCodeRepository(private val service: CountryCodeService) {

    suspend fun getCountryCode(): NetworkResponse<CountryCodeResponse, ErrorResponse> = service.getCountryCode()

    suspend fun getCountryCodes(): NetworkResponse<CountryCodeResponse, ErrorResponse> = service.getCountryCode()

    suspend fun fetchCountryCode(): NetworkResponse<CountryCodeResponse, ErrorResponse> = service.getCountryCode()
}
