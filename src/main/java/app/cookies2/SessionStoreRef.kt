package app.cookies2

/**
 * The session store as the web session bridge holds it: the repository that keeps the sign-in
 * cookies and tokens of the web views in step with the app's session.
 */
interface SessionStoreRef
