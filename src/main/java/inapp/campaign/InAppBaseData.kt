/*
 * Pairs a CampaignData with account metadata, which goes to WidgetBase along with 15 and is read
 * back in toString.
 */
package inapp.campaign

import app.util.date.ViewExtensionsKt
import widget.WidgetBase

open class InAppBaseData(val  campaignData: CampaignData, accountMeta: ViewExtensionsKt) :
    WidgetBase(accountMeta, 15) {
    override fun toString(): String {
        return "InAppBaseData(campaignData='$campaignData', accountMeta=${value as ViewExtensionsKt})"
    }
}
