package id.alderia.gits.pritadex.ui.buslist.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.pritadex.ui.buslist.response.MasterFacilityResponse;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for fetching master facility information.
 */
public interface MasterFacilityRepository {

    /**
     * Fetches master facility information.
     */
    Object fetchMasterFacility(
            String includeParams,
            Continuation<? super NetworkResponse<MasterFacilityResponse, ErrorResponse>> continuation
    );
}
