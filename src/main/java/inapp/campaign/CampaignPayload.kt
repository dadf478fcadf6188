/*
 * Wraps one campaign's JSON object: fromPayload reads the cid and a context map from it and keeps
 * the object itself, which toString prints.
 */
package inapp.campaign

import com.moengage.core.internal.utils.c_2
import org.json.JSONException
import org.json.JSONObject

class CampaignPayload(
    val campaignId: String,
    val payload: JSONObject,
    val campaignContext: HashMap<*, *>
) {
    /**
     * Equality compares campaignId and campaignContext only; two instances whose payload JSON
     * differs still compare equal. hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CampaignPayload
        if (campaignId != other.campaignId) return false
        if (campaignContext != other.campaignContext) return false
        return true
    }

    /**
     * The hash is 31 times the campaignId hash plus the context hash, which matches the two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + campaignContext.hashCode()
        return result
    }


    /**
     * CampaignData's kind-0 toString embeds this JSON.
     */
    override fun toString(): String {
        return payload.toString()
    }

    companion object {
        /**
         * getString throws JSONException when cid is missing, so no payload without a cid gets
         * wrapped.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromPayload(payload: JSONObject): CampaignPayload {
            val cid = payload.getString("cid")
            return CampaignPayload(
                cid,
                payload,
                c_2.e(payload)
            );
        }
    }
}
