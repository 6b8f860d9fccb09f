/*
 * Action and flow names, matching the two strings a PcpEvent takes.
 */
package de.minetor.hd.subscription

const val ACTION_START = "start"
const val ACTION_SUCCESS = "success"
const val ACTION_FAILURE = "failure"

const val FLOW_LOGIN = "login"
const val FLOW_REGISTER = "register"
const val FLOW_OFFER = "offer"
