package o

import o.`Geofence$TransitionTypes`
import o.JointType
import o.readElement

object StyleFactory{
    fun createStyle(
        stream: ElementInputStream,
        element: readElement): Style {
        // JointType resolves to the shared single instance, while Style itself is rebuilt on each
        // lookup.
        val jointType: JointType = stream.`IPackageStatsObserver$Stub`(JointType::class, null, null)
        val minZoomGeofence: MinZoomPreference = stream.`IPackageStatsObserver$Stub`(MinZoomPreference::class, null, null)
        val providerStub: ProviderStub = stream.`IPackageStatsObserver$Stub`(ProviderStub::class, null, null)
        // Only transitionTypes is qualified; the other three dependencies use unqualified keys.
        val streamOf_qualifier = Qualifiers.transitionTypesQualifier()
        val transitionTypes: `Geofence$TransitionTypes` = stream.`IPackageStatsObserver$Stub`(`Geofence$TransitionTypes`::class, streamOf_qualifier, null)
        return StyleImpl(jointType, minZoomGeofence, providerStub, transitionTypes)
    }

}
