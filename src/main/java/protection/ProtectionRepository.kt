/*
 * Declares the single suspending call for protection packages, returning either the
 * BaseResponse-wrapped ProtectionResponse or an ErrorResponse.
 */
package protection

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.protection.response.ProtectionResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult

/** The instant car's protection packages (implemented by main.data.protection.repository.ProtectionRepositoryImpl). */
interface ProtectionRepository {
    suspend fun getProtection(): ApiResult<BaseResponse<ProtectionResponse>, ErrorResponse>
}
