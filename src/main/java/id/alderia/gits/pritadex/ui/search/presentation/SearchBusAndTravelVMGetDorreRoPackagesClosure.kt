/*
 * Fetches the DorreRo package list for the current token and converts each API entry into a
 * BusAndTravelPackage. It publishes either that list or an error message through
 * dorreRoPackagesState. The call runs on the VM's io launch, and the state is written only after
 * switching to mainContext.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero

internal class SearchBusAndTravelVMGetDorreRoPackagesClosure(
    private val vm: SearchBusAndTravelVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = vm.searchDorreRoUseCaseImpl.dorreRoPackageApi.getDorreRoPackages(vm.token)
        withContext(vm.coroutineContextProvider.mainContext) {
            when (response) {
                is NetworkResponse.Success -> {
                    // Map data dari API response ke model BusAndTravelPackage
                    val packages = response.body.result.data.map { packageData ->
                        BusAndTravelPackage(
                            packageData.id.orDefault("1"),
                            packageData.type.orDefault(""),
                            packageData.packageName.orDefault(""),
                            packageData.totalDays.orZero(),
                            packageData.openSchedule.orZero()
                        )
                    }
                    // Converted with toArrayList because the state is typed as a UIState of
                    // ArrayList.
                    vm.dorreRoPackagesState.value = UIState.success(packages.toArrayList())
                }

                is NetworkResponse.ServerError -> {
                    // The server's own message is preferred, and a null body or message gives the
                    // fixed text.
                    val message = response.body?.message ?: "Server Error"
                    vm.dorreRoPackagesState.value = UIState.error(message)
                }

                is NetworkResponse.NetworkError ->
                    vm.dorreRoPackagesState.value = UIState.error("Network Error")

                is NetworkResponse.UnknownError ->
                    vm.dorreRoPackagesState.value = UIState.error("Unknown Error")
            }
        }
    }
}
