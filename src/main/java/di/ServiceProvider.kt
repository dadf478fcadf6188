/*
 * Resolves a data source on each get. switchId 0 passes a ProfileService to
 * provideProfileDataSource, and any other value passes a RefundService to
 * provideRefundRemoteDataSource.
 */
package di

import javax.inject.Provider
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.api.service.RefundService

class ServiceProvider(private val module: DataSourceModule, private val apiServiceProvider: Provider<*>, private val switchId: Int): Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                val profileService = apiServiceProvider.get() as ProfileService

                return module.provideProfileDataSource( profileService)
            }
            else -> {
                // Any switchId but 0 lands here, e.g. 1 or -1.
                val refundService = apiServiceProvider.get() as RefundService

                return module.provideRefundRemoteDataSource(refundService)
            }
        }
    }
}
