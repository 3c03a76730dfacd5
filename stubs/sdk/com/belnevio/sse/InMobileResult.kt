// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// outcome of an SDK call: success, its value, or the error.
package com.belnevio.sse

import com.belnevio.InMobileException

class InMobileResult<T>(val isSuccess: Boolean = false, data: T? = null, val error: InMobileException? = null) {
    val result: T? = data
}
