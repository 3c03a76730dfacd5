// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// callback SDK calls answer with a result map or an error.
package com.belnevio

fun interface InMobileStringObjectMapCallback {
    fun onComplete(result: Map<String, Any?>?, error: InMobileException?)
}
