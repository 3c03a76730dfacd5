package com.jaldara.emea

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowViewGroup

/**
 * The device's part that Robolectric lacks: the Play services map renderer. The map becomes ready
 * at once, and draws nothing (each call on it answers a default value).
 */
@Implements(MapView::class)
class MapShadow : ShadowViewGroup() {
    /** The view's one map, as the renderer hands the same map to every getMapAsync. */
    private var map: GoogleMap? = null

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map ?: GoogleMap(camera()).also { map = it })

    companion object {
        /** The renderer's marker icons (the factory that MapsInitializer would set). */
        fun install() {
            BitmapDescriptorFactory.zza(renderer())
            CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
                if (method.name == "newLatLngZoom") ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f)) else renderer(method.returnType)
            } as ICameraUpdateFactoryDelegate)
        }

        /** A map whose camera goes at once where it is moved (to a zoomed position), then reports itself idle. */
        private fun camera(): IGoogleMapDelegate {
            val drawn = renderer<IGoogleMapDelegate>()
            var position: CameraPosition? = null
            var idle: zzp? = null
            return Proxy.newProxyInstance(IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
                when (method.name) {
                    "setOnCameraIdleListener" -> idle = args[0] as zzp?
                    "getCameraPosition" -> return@newProxyInstance position
                    "animateCamera", "moveCamera" -> { position = ObjectWrapper.unwrap(args[0] as IObjectWrapper); idle?.zzb() }
                    else -> return@newProxyInstance method.invoke(drawn, *(args ?: emptyArray()))
                }
                null
            } as IGoogleMapDelegate
        }

        /** A renderer part of [T] that answers every call with a default value (another such part for an interface). */
        inline fun <reified T> renderer(): T = renderer(T::class.java) as T

        fun renderer(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val result = method.returnType
            when {
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.name
                result == Boolean::class.javaPrimitiveType -> false
                result == Int::class.javaPrimitiveType -> 0
                result == Float::class.javaPrimitiveType -> 0f
                result == Double::class.javaPrimitiveType -> 0.0
                result == Long::class.javaPrimitiveType -> 0L
                result.isInterface -> renderer(result)
                else -> null
            }
        }
    }
}
