/*
 * Holds one in-app campaign's settings as open, read-only properties that subclasses may override;
 * orientations keeps the given LinkedHashSet itself but exposes it only as a read-only Set.
 */
package app.dispatch

import inapp.campaign.CampaignPayload
import com.moengage.inapp.internal.model.enums.InAppType
import com.moengage.inapp.internal.model.enums.ScreenOrientation
import org.json.JSONObject

open class InAppCampaign (
	open val campaignId: String,
	open val campaignName: String,
	open val templateType: String,
	isRecurring: Boolean,
	open val displayDelay: Long,
	payloadJson: JSONObject?,
	open val payload: CampaignPayload?,
	open val inAppType: InAppType,
	orientations: LinkedHashSet<ScreenOrientation>?,
) {
	open val orientations: Set<ScreenOrientation>? = orientations
}
