/*
 * Exposes the rewards Koin module, whose entries SchemaConfigurer declares.
 */
package o

import org.koin.dsl.module

val rewardsModule: ringWrite = module(moduleDeclaration = SchemaConfigurer)
