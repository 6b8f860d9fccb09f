// Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary): shows the consent message and the privacy manager as
// plain views with accept-all, reject-all and settings buttons, keeps the user's choice in the shared preferences and answers
// vendor and purpose queries from it. It contacts no server.
package com.sourcepoint.cmplibrary

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.sourcepoint.cmplibrary.util.ConsentStore

interface SpConsentLib {
    /** Shows the consent message, or reports the kept consent at once when the user chose before. */
    fun loadMessage()

    fun showPrivacyManager(pmId: String, campaignType: CampaignType)

    /** Grants the given vendors and purposes in addition to the kept consent and reports the result. */
    fun customConsentGDPR(
        vendors: List<String>,
        categories: List<String>,
        legIntCategories: List<String>,
        success: (SPConsents?) -> Unit
    )

    fun rejectAll(campaignType: CampaignType)

    fun dispose()
}

/** Receives what the consent library shows and decides. */
interface SpClient {
    fun onUIReady(view: View)
    fun onUIFinished(view: View)
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onConsentReady(consent: SPConsents)
    /**
     * This stub never calls onError, since nothing in it can fail, whereas the library reports its
     * loading and network failures through it.
     */
    fun onError(error: Throwable)
    fun onSpFinished(sPConsents: SPConsents)
}

/**
 * This stub takes spConfig but never reads it, while the library builds its message requests from
 * the account, property and campaigns it holds.
 */
internal class SpConsentLibImpl(
    private val activity: Activity,
    private val spClient: SpClient,
    private val spConfig: SpConfig?
) : SpConsentLib {

    private val context: Context get() = activity

    override fun loadMessage() {
        if (ConsentStore.hasChoice(context)) {
            report(ConsentStore.load(context))
            return
        }
        showView(false)
    }

    /**
     * This stub ignores pmId and campaignType and always shows the same plain view, while the
     * library loads the privacy manager with that id for the given campaign.
     */
    override fun showPrivacyManager(pmId: String, campaignType: CampaignType) {
        showView(true)
    }

    override fun customConsentGDPR(
        vendors: List<String>,
        categories: List<String>,
        legIntCategories: List<String>,
        success: (SPConsents?) -> Unit
    ) {
        val consents = ConsentStore.addGrants(context, vendors, categories + legIntCategories)
        Log.d(TAG, "customConsentGDPR $consents")
        success(consents)
    }

    override fun rejectAll(campaignType: CampaignType) {
        report(ConsentStore.setChoice(context, ConsentStore.CHOICE_REJECT_ALL))
    }

    /**
     * Unlike the library's dispose, which releases the resources it holds for showing messages,
     * this one does nothing.
     */
    override fun dispose() {}

    private fun report(consents: SPConsents) {
        spClient.onConsentReady(consents)
        spClient.onSpFinished(consents)
    }

    private fun showView(privacyManager: Boolean) {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            tag = if (privacyManager) "sp_privacy_manager" else "sp_consent_message"
        }
        view.addView(TextView(context).apply {
            text = if (privacyManager) PRIVACY_MANAGER_TEXT else MESSAGE_TEXT
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        addButton(view, "sp_accept_all", ACCEPT_ALL) { choose(view, ActionType.ACCEPT_ALL, ConsentStore.CHOICE_ACCEPT_ALL) }
        addButton(view, "sp_reject_all", REJECT_ALL) { choose(view, ActionType.REJECT_ALL, ConsentStore.CHOICE_REJECT_ALL) }
        if (privacyManager) {
            addButton(view, "sp_save_and_exit", SAVE_AND_EXIT) {
                // keeps the vendors granted one by one; without an earlier choice nothing else is granted
                val choice = ConsentStore.choice(context).takeIf { it != ConsentStore.CHOICE_NONE } ?: ConsentStore.CHOICE_REJECT_ALL
                choose(view, ActionType.SAVE_AND_EXIT, choice)
            }
        } else {
            addButton(view, "sp_privacy_manager", PRIVACY_MANAGER) {
                spClient.onAction(view, ConsentAction(ActionType.SHOW_OPTIONS, CampaignType.GDPR))
                spClient.onUIFinished(view)
                showView(true)
            }
        }
        spClient.onUIReady(view)
    }

    private fun addButton(parent: LinearLayout, idName: String, label: String, onClick: () -> Unit) {
        val button = Button(context)
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        button.id = if (id != 0) id else View.generateViewId()
        button.tag = idName
        button.text = label
        button.setOnClickListener { onClick() }
        parent.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun choose(view: View, actionType: ActionType, choice: Int) {
        spClient.onAction(view, ConsentAction(actionType, CampaignType.GDPR))
        val consents = ConsentStore.setChoice(context, choice)
        Log.d(TAG, "$actionType -> $consents")
        spClient.onUIFinished(view)
        report(consents)
    }

    companion object {
        private const val TAG = "SpConsentLibStandIn"
        const val MESSAGE_TEXT = "We and our partners would like your consent to use cookies and tracking."
        const val PRIVACY_MANAGER_TEXT = "Privacy settings: choose whether our partners may use cookies and tracking."
        const val ACCEPT_ALL = "Accept all"
        const val REJECT_ALL = "Reject all"
        const val PRIVACY_MANAGER = "Settings"
        const val SAVE_AND_EXIT = "Save & exit"
    }
}
