/*
 * Package-wide string constants: one schema value and two name strings.
 */
package de.eltetro.payment.flow

const val SCHEMA_WELT_NEWS = "welt-news"
const val NAMED_APP_CONNECT = "AppConnect"
const val NAMED_BLUE_BOX = "BlueBox"
