/*
 * Carries two untyped fields on a BaseRequest; which values fill them depends on the constructor
 * used.
 */
package deviceresponse

import G6.CampaignData
import P5.BaseRequest

class RequestWithIntegrations: BaseRequest {
    val payload: Any?
    val integrations: Any?

    constructor(baseRequest: BaseRequest, payload: String?, campaignData: CampaignData?) : super(baseRequest) {
        this.payload = payload
        this.integrations = campaignData
    }

    constructor(baseRequest: BaseRequest, integrations: ArrayList<*>) : super(baseRequest) {
        // Here the base request itself becomes the payload, and the list becomes integrations.
        this.payload = baseRequest
        this.integrations = integrations
    }
}
