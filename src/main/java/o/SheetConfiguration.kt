/*
 * Pairs a SheetSource with a SideSheetBehavior, which by default is created from the source's
 * settings.
 */
package o

open class SheetConfiguration(
    private val res: SheetSource,
    private val behavior: SideSheetBehavior = SheetBehaviors.create(res.settings())
)
