/*
 * Builds a colon-separated string key from a class's full name, an optional action qualifier and a
 * path.
 */
@file:JvmName("KeyBuilder")

package app

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier as KeyQualifier
import org.koin.ext.getFullName

fun buildKey(kc: KClass<*>, action: KeyQualifier?, path: KeyQualifier): String {
    // A null action leaves an empty middle segment.
    return "${kc.getFullName()}:${action?.value ?: ""}:$path"
}
