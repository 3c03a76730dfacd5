/*
 * Builds, at class load, the Koin module that FlowSetup fills with definitions.
 */
@file:JvmName("FlowRegistry")

package o

import org.koin.core.module.Module
import org.koin.dsl.module

val flows: Module = module(moduleDeclaration = FlowSetup)
