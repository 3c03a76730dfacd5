/*
 * Gives the Urban Airship push notification info type a local name.
 */
package common

typealias PushNotification = com.urbanairship.push.NotificationInfo
