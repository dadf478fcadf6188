package source

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.master.lantetra.data.model.response.RentsResponseV2

/** Where the rental picker's lists come from (token, keyword, page); lantetra.LanteTraApiAdapter serves it. */
interface SelectRentDataSource {
    suspend fun getRents(token: String, keyword: String, page: Int): NetworkResponse<RentsResponseV2, ErrorResponse>
    suspend fun getBelsaLorRents(token: String, keyword: String, page: Int): NetworkResponse<RentsResponseV2, ErrorResponse>
}
