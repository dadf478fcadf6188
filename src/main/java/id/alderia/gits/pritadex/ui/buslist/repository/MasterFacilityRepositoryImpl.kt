/*
 * Fetches the facility master list through DorreRoFilterService and passes includeParams through
 * unchanged. The bearer token is rebuilt from saved preferences on every call and sent with the
 * same fixed Basic key the route-list repository uses. The NetworkResponse is returned as it came
 * back.
 */
package id.alderia.gits.pritadex.ui.buslist.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.pritadex.ui.buslist.response.MasterFacilityResponse
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoFilterService
import prefs.PreferenceStore

/** The filter sheet's facility list over DorreRoFilterService, with the user's token and the api key. */
class MasterFacilityRepositoryImpl(
    private val service: DorreRoFilterService,
    private val preferences: PreferenceStore
) : MasterFacilityRepository {

    override suspend fun fetchMasterFacility(includeParams: String): NetworkResponse<MasterFacilityResponse, ErrorResponse> =
        service.getFacilities("Bearer ${preferences.sharedPreferences.getString("token", "")}", "Basic YOUR_API_KEY", includeParams)
}
