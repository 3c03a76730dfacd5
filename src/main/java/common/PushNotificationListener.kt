/*
 * Gives the Urban Airship push notification listener type a local name.
 */
package common

typealias PushNotificationListener = com.urbanairship.push.NotificationListener
