/*
 * UI callbacks for subscription screens: login, registration, thank-you, error and offline pages,
 * loading, URLs, closing.
 */
package de.minetor.hd.subscription

interface SubscriptionView {
    fun showLogin()
    fun showRegisterUserPage()
    fun showThankYouPage(userLoggedIn: Boolean)
    fun showErrorPage()
    fun showErrorMessage(errorMessage: String)
    fun showLoading()
    fun hideLoading()
    fun close()
    fun openUrl(url: String)
    fun showOfflinePage()
}
