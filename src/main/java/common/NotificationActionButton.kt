/*
 * Airship's notification action button info, under this package's name for it.
 */
package common

typealias NotificationActionButton = com.urbanairship.push.NotificationActionButtonInfo
