package o

/** An inbox message of the message center, under the name the message screen uses. */
typealias MaterialTimePicker = com.urbanairship.messagecenter.MessageCenter.Message
