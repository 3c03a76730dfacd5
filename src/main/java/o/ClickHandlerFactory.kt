/*
 * Builds a factory that looks up ClickHandlerDependency from the proxy by class and returns what
 * onInfoWindowLongClick builds from it.
 */
package o

@Suppress("FunctionName")
fun ClickHandlerFactory(): (ElementInputStream, readElement) -> Any =
    object : (ElementInputStream, readElement) -> Any {
        override fun invoke(proxy: ElementInputStream, params: readElement): Any {
            return onInfoWindowLongClick(
                proxy.get(ClickHandlerDependency::class, null, null) as ClickHandlerDependency
            )
        }
    }
