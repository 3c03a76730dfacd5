/*
 * Resolves a ReviewOrderService instance on each invoke, using the stored qualifier and parameters
 * and the same component-type branch as the AppConfig2 resolver.
 */
package com.jaldara.emea.order.revieworder

import o.ReviewOrderService
import o.forEach
import o.getBytesForLog
import o.jsonToUserId
import o.E_
import o.b006300630063c0063c
import o.onGetStatsCompleted
import o.`IPackageStatsObserver$Stub`
import org.koin.core.parameter.ParametersDefinition

class ResolveTransitionTypes(private val component: getBytesForLog, private val qualifier: forEach, private val parameters: ParametersDefinition) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only a jsonToUserId component calls onGetStatsCompleted itself; others go through E_ and
        // b006300630063c0063c first, and the result is typed as Any?.
        return if (component is jsonToUserId) {
            component.onGetStatsCompleted()
        } else {
            component.E_().b006300630063c0063c().onGetStatsCompleted()
        }.`IPackageStatsObserver$Stub`<Any?>(ReviewOrderService::class, qualifier, parameters)
    }
}
