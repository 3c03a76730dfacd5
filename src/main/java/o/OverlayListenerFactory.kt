/*
 * Wraps the stream in an OverlayListenerSupplier, returning a deferred builder that resolves
 * dependencies and creates a new MainViewModel on each call.
 */
package o

internal class OverlayListenerFactory : Function2<Any?, Any?, Function0<MainViewModel>> {
	override fun invoke(p1: Any?, p2: Any?): Function0<MainViewModel> {
		return create(p1 as ElementInputStream, p2 as DefinitionParameters)
	}

	fun create(stream: ElementInputStream, element: DefinitionParameters): Function0<MainViewModel> {
		return OverlayListenerSupplier(stream)
	}

	companion object {
		val FACTORY = OverlayListenerFactory()
	}
}
