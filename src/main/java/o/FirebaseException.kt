package o

/** The message center's web view client, under the name the message screen uses. */
typealias FirebaseException = com.urbanairship.messagecenter.webkit.MessageWebViewClient
