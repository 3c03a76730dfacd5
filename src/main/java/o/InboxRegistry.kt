package o

import org.koin.dsl.module

/**
 * Built once, when this object is first accessed, then reused.
 */
object InboxRegistry {
    // Dependency module for the inbox screen; the "created at start" flag keeps its default.
    @JvmStatic
    val registry: DependencyModule = module(
        moduleDeclaration = InboxScreenInitializer
    )
}
