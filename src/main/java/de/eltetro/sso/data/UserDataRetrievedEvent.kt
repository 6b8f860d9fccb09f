/*
 * SsoEvent carrying a UserData snapshot, such as one built by UserDataMapper.
 */
package de.eltetro.sso.data

class UserDataRetrievedEvent(val userData: UserData) : SsoEvent
