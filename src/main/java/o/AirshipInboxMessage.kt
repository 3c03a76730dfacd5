package o

/** An inbox message of the message center, under the name the message screen uses. */
typealias AirshipInboxMessage = com.urbanairship.messagecenter.MessageCenter.Message
