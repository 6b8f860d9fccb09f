/*
 * Login states: logged out, logged in, or logged out after an error.
 */
package de.minetor.hd.subscription

enum class LoginStatus {
    LOGGED_OUT, LOGGED_IN, LOGGED_OUT_ERROR
}
