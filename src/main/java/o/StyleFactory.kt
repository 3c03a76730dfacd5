/*
 * Builds a new StyleImpl on each lookup from the shared HistoryItemStore, a MinZoomPreference, a
 * ProviderStub and a `Geofence$TransitionTypes` fetched under transitionTypesQualifier.
 */
package o

import o.`Geofence$TransitionTypes`
import o.HistoryItemStore
import o.readElement

object StyleFactory{
    fun createStyle(
        stream: ElementInputStream,
        element: readElement): Style {
        // HistoryItemStore resolves to the shared single instance, while Style itself is rebuilt on each
        // lookup.
        val jointType: HistoryItemStore = stream.`IPackageStatsObserver$Stub`(HistoryItemStore::class, null, null)
        val minZoomGeofence: MinZoomPreference = stream.`IPackageStatsObserver$Stub`(MinZoomPreference::class, null, null)
        val providerStub: ProviderStub = stream.`IPackageStatsObserver$Stub`(ProviderStub::class, null, null)
        // Only the transition types lookup carries a qualifier; the other three are fetched by
        // type alone.
        val streamOf_qualifier = Qualifiers.transitionTypesQualifier()
        val transitionTypes: `Geofence$TransitionTypes` = stream.`IPackageStatsObserver$Stub`(`Geofence$TransitionTypes`::class, streamOf_qualifier, null)
        return StyleImpl(jointType, minZoomGeofence, providerStub, transitionTypes)
    }

}
