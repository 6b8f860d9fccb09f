/*
 * Values every flow config supplies: a required jwt and two nullable strings.
 */
package de.eltetro.payment.flow.config

interface Config {
    val jwt: String
    val mainUtagUuid: String?
    val webtrekkEid: String?
}
