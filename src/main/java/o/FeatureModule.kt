package o

object FeatureModule {
    /**
     * Built once, on first access to FeatureModule; JvmStatic gives Java callers a static getter.
     */
    @JvmStatic
    val module: DependencyModule = buildModule(declaration = FeatureModuleDefinitions)
}
