package de.eltetro.sso.tools

import timber.log.Timber

/**
 * A Timber tree that drops every message, planted outside the TEST variant.
 */
class NotLoggingTree : Timber.Tree() {
    /**
     * Empty body: every priority, errors and throwables included, is dropped.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
