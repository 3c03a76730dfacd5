// Stand-in for ViewPump as the Lokalise SDK bundles it (obfuscated inside the app as
// o.ContextWrapperFactory; not served by any registry in this form): wraps a context so views
// inflated through it can be intercepted. The stand-in installs no interceptors.
package o

import android.content.ContextWrapper

object ContextWrapperFactory {
    fun wrap(base: ContextWrapper): ContextWrapper = ContextWrapper(base)
}
