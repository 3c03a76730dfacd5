package notifications

import com.google.android.gms.location.LocationServices
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class ContentNegotiationConfigFactory : Lambda<LocationProvider>(2), Function2<DependencyScope, DefinitionParameters, LocationProvider> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): LocationProvider {
        // Context is resolved twice: for the provider and for the fused location client.
        // StoreLocationState must be bound in the scope.
        return DeviceLocationProvider(
            ScopeContexts.resolveContext(stream),
            stream.get(Reflection.getOrCreateKotlinClass(StoreLocationState::class.java), null, null) as StoreLocationState,
            LocationServices.getFusedLocationProviderClient(
                ScopeContexts.resolveContext(stream)
            )
        )
    }
}
