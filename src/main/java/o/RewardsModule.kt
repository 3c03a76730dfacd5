package o

/**
 * SchemaConfigurer holds every definition of this module, so add new bindings there.
 */
val rewardsModule: ringWrite = getLogBytes.`IPackageStatsObserver$Stub`(false, SchemaConfigurer, 1, null)
