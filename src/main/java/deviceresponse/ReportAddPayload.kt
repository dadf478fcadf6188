/*
 * Holds two JSON objects: the batch data and its query parameters.
 */
package deviceresponse

import org.json.JSONObject

data class ReportAddPayload(
    val batchData: JSONObject,
    val queryParams: JSONObject
)
