/*
 * Builds a LocationListener from a chosen language tag and a market. When the object is first
 * used, it pulls from the dependency container a CameraPositionHolder, which supplies the
 * available language codes and the market, and a qualified list of preferred tags.
 * createLocationListener then matches the two lists.
 */
package o

import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent

public object MarketLanguageResolver : DependencyComponent {
    private val localeSource: CameraPositionHolder = run {
        val component: DependencyComponent = this
        // A scoped component resolves from its own scope, any other from the container's root scope
        val scope = if (component is ScopedDependencyComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        scope.get<CameraPositionHolder>(CameraPositionHolder::class, null, null)
    }

    @Suppress("UNCHECKED_CAST")
    private val localeList: List<String> = run {
        val qualifier = AppScope.getVersion1_5()
        val component: DependencyComponent = this
        val scope = if (component is ScopedDependencyComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // The lookup is by List class and qualifier, so the element type is unchecked.
        scope.get<List<String>>(List::class, qualifier, null)
    }

    internal fun createLocationListener(): LocationListener {
        val list = getLocaleTags()
        val str = localeSource.market

        // Preferred order wins: preferred ["de","en"] with available ["en","fr"] picks "en".
        var s = localeList.firstOrNull { list.contains(it) }
        if (s == null) {
            // No preferred entry is available: take the first available tag, else English
            s = list.firstOrNull() ?: "en"
        }

        return LocationListener(s, str)
    }

    fun getLocaleTags(): List<String> {
        return localeSource.languageCodes
    }
}
