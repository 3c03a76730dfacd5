/*
 * Returns a CanceledSupplier bound to the given stream rather than a view model, so dependency
 * lookup waits until that supplier is called.
 */
package o

internal class CanceledSupplierFactory : Function2<Any?, Any?, Function0<StatsViewModel>> {
	override fun invoke(p1: Any?, p2: Any?): Function0<StatsViewModel> {
		return createSupplier(p1 as ElementInputStream, p2 as DefinitionParameters)
	}

	fun createSupplier(stream: ElementInputStream, element: DefinitionParameters): Function0<StatsViewModel> {
		return CanceledSupplier(stream)
	}

	companion object {
		val FACTORY = CanceledSupplierFactory()
	}
}
