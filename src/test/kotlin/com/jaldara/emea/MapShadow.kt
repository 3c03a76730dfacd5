package com.jaldara.emea

import com.google.android.gms.maps.GoogleMap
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
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(GoogleMap(renderer()))

    companion object {
        /** The renderer's marker icons (the factory that MapsInitializer would set). */
        fun install() = BitmapDescriptorFactory.zza(renderer())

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
