/*
 * SsoEvent with no data; being an object, every emission is one instance.
 */
package de.eltetro.sso.data

object Close : SsoEvent
