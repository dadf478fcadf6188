/*
 * Fetches the list of country dialing codes with a single unauthenticated GET.
 */
package id.alderia.gits.api.service

import retrofit2.http.GET

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.network.ErrorResponse

interface CountryCodeService {

    /**
     * No headers are declared, so the call needs no token or api_key.
     */
    @GET("countries/code")
    suspend fun getCountryCode(): NetworkResponse<CountryCodeResponse, ErrorResponse>
}
