// Stand-in for the Sourcepoint consent library's campaign types (com.sourcepoint.cmplibrary.exception.CampaignType).
package com.sourcepoint.cmplibrary.exception

enum class CampaignType {
    GDPR
}
