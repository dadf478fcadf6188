/*
 * Contract for fetching special routes and bus-and-travel packages by a query string. Each method
 * is suspend-style, and its NetworkResponse carries either a list response or an ErrorResponse.
 */
package app.dorrero;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.GenericListBaseResponse;
import id.alderia.gits.api.model.pritadex.busntravelpackage.BusAndTravelPackageResponse;
import id.alderia.gits.api.model.pritadex.busntravelpackage.SpecialRouteResponse;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

public interface DorreRoDataSource {
    Object getSpecialRoutes(String query, Continuation<? super NetworkResponse<GenericListBaseResponse<SpecialRouteResponse>,ErrorResponse>> continuation );
    Object getDorreRoPackages(String query, Continuation<? super NetworkResponse<GenericListBaseResponse<BusAndTravelPackageResponse>,ErrorResponse>> continuation);
}
