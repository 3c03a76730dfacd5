/*
 * Gives a context resources that follow the application context's locales, and wraps again any
 * context derived from a configuration so the locale override carries over.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

internal class LocalizedContextWrapper(base: Context) : ContextWrapper(base) {
    private val localizedResources by lazy {
        val baseContext = base
        val appContext = base.applicationContext
        // Copies the app context's locales into the base resources' configuration object in place,
        // before LocalizedResources wraps those resources.
        baseContext.resources.configuration.setLocales(appContext.resources.configuration.locales)
        LocalizedResources(appContext.assets, baseContext.resources)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return applyConfiguration(overrideConfiguration)
    }

    /**
     * The first call runs the lazy block once, and later calls reuse the same LocalizedResources.
     */
    override fun getResources(): Resources = localizedResources

    fun applyConfiguration(updatedConfig: Configuration): LocalizedContextWrapper {
        // The context from super is wrapped, so its resources carry the updated configuration.
        return LocalizedContextWrapper(super.createConfigurationContext(updatedConfig))
    }
}
