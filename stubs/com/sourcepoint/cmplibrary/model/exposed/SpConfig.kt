// Stand-in for the Sourcepoint consent library's configuration (com.sourcepoint.cmplibrary.model.exposed.SpConfig).
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

data class SpConfig(
    val accountId: Int,
    val propertyName: String,
    val propertyId: Int,
    val messageLanguage: MessageLanguage,
    val campaigns: List<CampaignType>
)
