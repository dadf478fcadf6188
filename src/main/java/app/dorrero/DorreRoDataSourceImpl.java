/*
 * Implements DorreRoDataSource by handing each call to DorreRoPackageService. Each call adds a
 * fixed Basic credential string and passes the caller's Continuation through, so results and
 * errors come straight from the service.
 */
package app.dorrero;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.GenericListBaseResponse;
import id.alderia.gits.api.model.pritadex.busntravelpackage.BusAndTravelPackageResponse;
import id.alderia.gits.api.model.pritadex.busntravelpackage.SpecialRouteResponse;
import id.alderia.gits.api.service.dorrero.DorreRoPackageService;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

public final class DorreRoDataSourceImpl implements DorreRoDataSource{

    public final DorreRoPackageService service;

    public DorreRoDataSourceImpl(DorreRoPackageService service){
        this.service = service;
    }
    @Override
    public final Object getSpecialRoutes(String query, Continuation<? super NetworkResponse<GenericListBaseResponse<SpecialRouteResponse>,ErrorResponse>> continuation) {
        // The returned Object is whatever the service returns, either a finished value or the
        // coroutine suspension marker, and must be passed back unchanged.
        return service.getSpecialRoutes(query, "Basic YOUR_API_KEY", continuation);
    }

    @Override
    public final Object getDorreRoPackages(String query, Continuation<? super NetworkResponse<GenericListBaseResponse<BusAndTravelPackageResponse>,ErrorResponse>> continuation) {
        return service.getDorreRoPackage(query, "Basic YOUR_API_KEY", continuation);
    }
}
