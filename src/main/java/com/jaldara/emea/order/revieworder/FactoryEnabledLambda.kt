/*
 * Reports, when invoked, whether the optional store-availability source is active, passing the
 * result through NullableBooleans.wrap.
 */
package com.jaldara.emea.order.revieworder

import notifications.StoreAvailability
import notifications.NullableBooleans

internal class FactoryEnabledLambda(final val factory : StoreAvailability?):Function0<Boolean?> {
    fun nullSafeFactoryEnabled() : Boolean? {
        // With a null factory, isActive is skipped and wrap receives null.
        return NullableBooleans.wrap(factory?.isActive())
    }

    override fun invoke(): Boolean? {
        return nullSafeFactoryEnabled()
    }
}
