/*
 * Enumerates menu and offer entry points, with login, register and paywall variants.
 */
package de.minetor.hd.subscription

enum class FlowEntryPoint {
    MENU_LOGIN, MENU_PAYWALL, OFFER_ONBOARDING, MENU_REGISTER, OFFER_PAYWAL
}
