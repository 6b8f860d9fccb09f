/*
 * Package-level compile-time constants, readable from any file in this package.
 */
package de.eltetro.payment

const val CAMPAIGN_ID = ""

const val IP = "0.0.0.0"
