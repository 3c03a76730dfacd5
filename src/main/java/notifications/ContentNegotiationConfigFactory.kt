/*
 * Creates the LocationProvider as a DeviceLocationProvider, filling it with the Android context, a
 * StoreLocationState and a fused location client, all drawn from the same dependency scope.
 */
package notifications

import com.google.android.gms.location.LocationServices
import app.DeviceLocationSource as DeviceLocationProvider
import app.UserLocationSource as LocationProvider
import o.StoreLocationState
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class ContentNegotiationConfigFactory : Lambda<LocationProvider>(2), Function2<DependencyScope, DefinitionParameters, LocationProvider> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): LocationProvider {
        // The Android context is read twice: once for the provider and once to build the fused
        // location client. StoreLocationState is looked up by class alone, with null for the other
        // two arguments.
        return DeviceLocationProvider(
            stream.androidContext(),
            stream.get(Reflection.getOrCreateKotlinClass(StoreLocationState::class.java), null, null) as StoreLocationState,
            LocationServices.getFusedLocationProviderClient(
                stream.androidContext()
            )
        )
    }
}
