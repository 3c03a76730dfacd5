/*
 * Holds a side sheet source and a behavior, built by default from its content.
 */
package app

import o.SideSheetBehavior

public open class SideSheetBinding(
    private val res: SideSheetSource,
    private val behavior: SideSheetBehavior = SideSheetBehaviors.create(res.content())
) {
    private companion object
}
