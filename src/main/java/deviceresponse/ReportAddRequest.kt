/*
 * Builds a BaseRequest from the given one, adding an id, payload and test-server flag.
 */
package deviceresponse

import P5.BaseRequest

data class ReportAddRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val shouldSendRequestToTestServer: Boolean
) : BaseRequest(baseRequest)
