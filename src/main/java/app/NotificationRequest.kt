/*
 * Gives the Urban Airship SDK's NotificationArguments the name NotificationRequest within this
 * package.
 */
package app

typealias NotificationRequest = com.urbanairship.push.notifications.NotificationArguments
