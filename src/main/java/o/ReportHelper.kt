/*
 * Builds a SettingsInitializer from an event's label and settings and submits it to the provider.
 */
package o

import kotlin.jvm.JvmStatic

object ReportHelper {
    @JvmStatic
    fun report(event: Event, provider: Provider = RumReporter.context()) {
        // This cast throws ClassCastException for any provider that is not a ProviderImpl.
        val impl = provider as ProviderImpl
        val msg = event.label()
        val settings = event.settings()
        
        val entry = SettingsInitializer(impl, msg, settings)
        
        impl.submit(entry)
    }
}
