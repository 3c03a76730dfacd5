/*
 * Makes the Urban Airship SDK's NotificationIdGenerator usable here under the same name.
 */
package app

typealias NotificationIdGenerator = com.urbanairship.util.NotificationIdGenerator
