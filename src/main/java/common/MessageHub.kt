/*
 * Airship's message center, under this package's name for it.
 */
package common

typealias MessageHub = com.urbanairship.messagecenter.MessageCenter
