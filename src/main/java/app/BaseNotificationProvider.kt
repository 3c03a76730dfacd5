/*
 * Exposes Airship's notification provider in this package as BaseNotificationProvider.
 */
package app

typealias BaseNotificationProvider = com.urbanairship.push.notifications.AirshipNotificationProvider
