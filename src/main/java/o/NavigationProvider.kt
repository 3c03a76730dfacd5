@file:JvmName("NavigationProvider")

package o

/**
 * Separate from `registry`, and NavigationRegistrar fills it with the navigation bindings.
 */
val navigation: ComponentRegistry = create(
    init = NavigationRegistrar
)
