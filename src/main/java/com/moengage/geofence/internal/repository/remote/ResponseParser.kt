/*
 * Turns server JSON into geofence data. parseFetchResponse checks the result flag of a whole fetch
 * response, and campaignFromJson maps one campaign object to a GeofenceCampaign whose composite id
 * is tied to the configured app id. A malformed campaign is logged and returns null, while
 * parseFetchResponse passes JSON errors on to its caller.
 */
package com.moengage.geofence.internal.repository.remote

import campaign.GeofenceCampaign
import geo.GeoLocation
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkInstance

internal class ResponseParser(private val sdkInstance: SdkInstance) {
    val tag = "Geofence_1.1.1-a12_ResponseParser"

    /**
     * Returns false for a null or blank body. Otherwise it returns true only when "result" equals
     * "OK"; invalid JSON or a missing "result" field throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseFetchResponse(response: String?): Boolean {
        if (response.isNullOrBlank())
            return false
        val responseJson = JSONObject(response)
        return "OK" == responseJson.getString("result")
    }

    fun campaignFromJson(campaignJson: JSONObject): GeofenceCampaign? {
        return try {
            // transition type codes: enter 1, exit 2, dwell 4
            val transitionType = when (campaignJson.getString("transitionType")) {
                "enter" -> 1
                "exit" -> 2
                "dwell" -> 4
                else -> throw IllegalArgumentException("Not a valid transition type")
            }
            val geoLocation = GeoLocation(
                campaignJson.getDouble("lat"),
                campaignJson.getDouble("lng")
            )
            val radius =
                campaignJson.getDouble("distance").toFloat() //radius of the geofence
            // Optional fields: a missing expiry or ldelay becomes -1, and a missing
            // responsiveness_time becomes 0 through optInt's default.
            val expiry = campaignJson.optInt(
                "expiry",
                -1
            )
                .toLong()
            val ldelay = campaignJson.optInt(
                "ldelay",
                -1
            )
            val responsivenessTime = campaignJson.optInt(
                "responsiveness_time"
            )

            val geoId = campaignJson.getString("geoId")
            val cid = campaignJson.optString("cid")
            // geoId is read a second time here, so a campaign "g7" under app id "A1" gets the
            // composite id "A1_g7".
            val compositCampaignId = "${sdkInstance.appConfig.appId}_${campaignJson.getString("geoId")}"
            val campaign = GeofenceCampaign(
                transitionType, geoLocation, radius, expiry, ldelay, responsivenessTime,
                geoId, cid, compositCampaignId
            )
            // dwell campaigns without a loitering delay are dropped
            if (campaign.type == 4 && campaign.loiteringDelay == -1) null else campaign
        } catch (exception: java.lang.Exception) {
            // Any failure is logged and gives null instead of a campaign. This covers an unknown
            // transition type and a missing lat, lng, distance, geoId or transitionType.
            sdkInstance.logger.log(1, exception) { "$tag campaignFromJson() : " }
             null
        }
    }
}
