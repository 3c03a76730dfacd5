/*
 * Builds a factory that reads the domain URL string resource through the proxy's application
 * context on each call.
 */
package o

import com.jaldara.at.R

@Suppress("FunctionName")
fun DomainUrlProvider(): (ElementInputStream, readElement) -> String =
    object : (ElementInputStream, readElement) -> String {
        override fun invoke(proxy: ElementInputStream, params: readElement): String =
            proxy.applicationContext().getString(R.string.domain_url)
    }
