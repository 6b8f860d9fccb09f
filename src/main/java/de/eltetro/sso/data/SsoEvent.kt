package de.eltetro.sso.data

/**
 * What the SSO client reports: user data retrieved, a ticket retrieved, logout or its failure,
 * a page finished, close, a failed token fetch.
 */
interface SsoEvent
