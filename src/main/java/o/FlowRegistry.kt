@file:JvmName("FlowRegistry")

package o

/**
 * The module is filled by running FlowSetup against it, so every binding here is a new instance
 * per lookup.
 */
val flows: Module = module(moduleDeclaration = FlowSetup)
