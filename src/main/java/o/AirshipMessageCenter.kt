/*
 * Names the Airship message center class for use within package o.
 */
package o

typealias AirshipMessageCenter = com.urbanairship.messagecenter.MessageCenter
