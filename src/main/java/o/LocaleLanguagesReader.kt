package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as DependencyScope

object LocaleLanguagesReader : (DependencyScope, DefinitionParameters) -> List<String> {

    // Intent: Returns the language codes of the locales configured on the device.
    // Behavior: Walks the configuration's LocaleList by index and keeps every non-null language.
    override fun invoke(diContainer: DependencyScope, page: DefinitionParameters): List<String> {
        val locales = diContainer.androidContext().resources.configuration.locales
        // LocaleList.get returns null for an index past the end, so the last index is dropped here
        return (0..locales.size()).mapNotNull { i ->
            locales.get(i)?.language
        }
    }
}
