// Stand-in for the Sourcepoint consent library's configuration builder (com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder).
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    private var accountId = 0
    private var propertyName = ""
    private var propertyId = 0
    private var messageLanguage = MessageLanguage.GERMAN
    private val campaigns = mutableListOf<CampaignType>()

    fun addAccountId(accountId: Int) = apply { this.accountId = accountId }
    fun addPropertyName(propertyName: String) = apply { this.propertyName = propertyName }
    fun addPropertyId(propertyId: Int) = apply { this.propertyId = propertyId }
    fun addMessageLanguage(messageLanguage: MessageLanguage) = apply { this.messageLanguage = messageLanguage }
    fun addCampaign(campaignType: CampaignType) = apply { campaigns += campaignType }

    fun build(): SpConfig = SpConfig(accountId, propertyName, propertyId, messageLanguage, campaigns.toList())
}
