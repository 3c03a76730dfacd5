// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// SDK's error, with its name and an error code that each call site prepends its own code to.
package com.belnevio

class InMobileException(val errorName: String, errorCode: String, message: String) : Exception(message) {
    var errorCode: String = errorCode
        private set

    fun prependCode(code: String) {
        errorCode = code + errorCode
    }
}
