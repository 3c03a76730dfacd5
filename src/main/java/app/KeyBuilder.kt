@file:JvmName("KeyBuilder")

package app

import kotlin.reflect.KClass

fun buildKey(kc: KClass<*>, action: KeyQualifier?, path: KeyQualifier): String {
    // A null action leaves the middle field empty, giving "::".
    return "${kc.typeName()}:${action?.label() ?: ""}:$path"
}
