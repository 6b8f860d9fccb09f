/*
 * String extensions test a state code by exact, case-sensitive equality.
 */
package de.eltetro.sso.data.model

fun String.isOk() = this == "OK"

fun String.isRemInvalid() = this == "REM_ID_INVALID"

fun String.isTicketInvalid() = this == "TICKET_INVALID"
