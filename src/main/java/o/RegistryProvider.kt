@file:JvmName("RegistryProvider")

package o

/**
 * Top-level val, so it is initialized once, when this file's class first loads.
 */
val registry: ComponentRegistry = create(
        init = BindingRegistrar
)
