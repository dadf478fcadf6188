/*
 * Passes every RichPushStorage call on to the given storage through Kotlin delegation. It adds a
 * storeTemplateCampaign overload that wraps a campaign payload and a sync time in a
 * TemplateCampaignEntity before storing it.
 */
package com.moengage.richnotification.internal.repository

import com.moengage.pushbase.internal.e
import entity.TemplateCampaignEntity
import payload.RichPushCampaignPayload
import sdk.SdkInstance
import storage.RichPushStorage

internal class RichPushRepository(
    private val sdkInstance: SdkInstance,
    private val richPushStorage: RichPushStorage
) : RichPushStorage by richPushStorage {

    private val tag = "RichPush_4.0.0_RichPushRepository"

    /**
     * Returns the result of the storage call, or -1 if building or storing the entity throws. The
     * exception is logged, not rethrown.
     */
    fun storeTemplateCampaign(campaignPayload: RichPushCampaignPayload, lastSyncTime: Long) = try {
        richPushStorage.storeTemplateCampaign(
            TemplateCampaignEntity(
                id = campaignPayload.campaignId,
                lastSyncTime = lastSyncTime,
                payload = e(campaignPayload.payload)
            )
        )
    } catch (e: Exception) {
        sdkInstance.logger.log(
            1,
            e
        ) { "$tag storeTemplateCampaign(): " }
        -1L
    }
}
