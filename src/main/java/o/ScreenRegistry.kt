package o

/**
 * Built once, on first access to this object, from ScreenRegistrar.
 */
object ScreenRegistry {
    val screens: RegistryBuilder = buildRegistry(declaration = ScreenRegistrar)
}
