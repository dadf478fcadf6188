/*
 * Declares the bus-list network calls as Kotlin suspend functions seen from Java. Each call takes
 * a Continuation as its last argument and returns either the result or a suspension marker. Every
 * result is a NetworkResponse whose error side is ErrorResponse.
 */
package id.alderia.gits.pritadex.ui.buslist.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.GenericBaseResponse;
import id.alderia.gits.pritadex.ui.buslist.response.CheckDateAvailabilityResponse;
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse;
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse;
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse;
import id.alderia.gits.network.ErrorResponse;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface BusListRepository {

    /**
     * Request parameters arrive as a string map. Unlike the other calls here, the success body is
     * wrapped in GenericBaseResponse.
     */
    Object checkDateAvailability(
            Map<String, String> map,
            Continuation<? super NetworkResponse<GenericBaseResponse<CheckDateAvailabilityResponse>, ErrorResponse>> continuation
    );

    /**
     * Searches routes with the filter map as the query.
     */
    Object fetchFilteredRoutes(
            HashMap<String, String> filterParams,
            Continuation<? super NetworkResponse<SearchRouteResponse, ErrorResponse>> continuation
    );

    Object fetchRouteRecommendation(
            String departureProvinceId,
            String arrivalProvinceId,
            String departureDate,
            Continuation<? super NetworkResponse<RouteRecommendationResponse, ErrorResponse>> continuation
    );

    /**
     * Takes a plain Map of string parameters like checkDateAvailability, whereas
     * fetchFilteredRoutes requires a HashMap.
     */
    Object fetchSearchRouteDetail(
            Map<String, String> map,
            Continuation<? super NetworkResponse<SearchRouteDetailResponse, ErrorResponse>> continuation
    );

}
