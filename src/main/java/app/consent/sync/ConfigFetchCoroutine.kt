/*
 * Invoking hands the stored action to the manager controller's handler, cast as
 * ConfigActionHandler.
 */
package app.consent.sync

class ConfigFetchCoroutine(
    private val manager: ConfigSyncManager,
    private val action: ConfigAction
) {
    suspend operator fun invoke() {
        (manager.controller.handler as ConfigActionHandler).handle(action)
    }
}
