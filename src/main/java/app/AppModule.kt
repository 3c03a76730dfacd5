package app

/**
 * Module holding the application's dependency definitions, see [registerModules].
 */
public val registry: ModuleRegistry = createCallback { registerModules(it) }
