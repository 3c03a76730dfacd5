package common

/** The hosted payment page reported a failure (or the connection to it was not secure). */
class TJWrapper : Exception("The payment provider responded with errors")
