/*
 * Wraps a context so it gets localized resources, and throws LokaliseInitException while
 * zzja.isInitialised is false.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import com.lokalise.sdk.utils.LokaliseInitException

class LokaliseContextWrapperFactory {

    companion object {
        @JvmStatic
        fun createWrapper(context: Context): ContextWrapper {
            if (!zzja.isInitialised) throw LokaliseInitException("Lokalise SDK was not initialised! Please call 'Lokalise.init(<sdkToken>, <projectId>)' first.")
            // The LocalizedContextWrapper is passed through ContextWrapperFactory.wrap before it
            // is returned.
            return ContextWrapperFactory.wrap(LocalizedContextWrapper(context))
        }
    }

}
