// Stand-in for the Sourcepoint consent library's user action (com.sourcepoint.cmplibrary.model.ConsentAction).
package com.sourcepoint.cmplibrary.model

import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.ActionType

data class ConsentAction(val actionType: ActionType, val campaignType: CampaignType)
