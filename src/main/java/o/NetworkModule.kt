package o

/**
 * Built from ModuleRegistrar's declarations the first time this file's top-level properties are
 * accessed.
 */
val networkModule: ModuleBinder = createRegistry(declaration = ModuleRegistrar)
