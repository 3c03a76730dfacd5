/*
 * Declares configModule as a module built from ConfigModuleLambda. Two private helpers follow: one
 * delegates the eligibility check to the settings DTO, and one returns its second argument.
 */
package o

import org.koin.dsl.module
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO

val configModule: DependencyModule = module(moduleDeclaration = ConfigModuleLambda)

private fun shouldStartJob(dto: MarketAppSettingsDTO, b: Boolean?, criteria: EligibilityCriteria): Boolean = dto.isEligible(criteria)

private fun <T> preferSecond(first: T, second: T): T = second
