/*
 * Gives the Urban Airship SDK's ActionsNotificationExtender the name MessageExtender within this
 * package.
 */
package app

typealias MessageExtender = com.urbanairship.push.notifications.ActionsNotificationExtender
