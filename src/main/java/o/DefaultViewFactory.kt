package o

/**
 * A default view factory calling the inflater to create the view.
 * When no view is created, the requested name is reported instead.
 */
class DefaultViewFactory : ViewFactory {
	/**
	 * Declared so Java callers see these checked exceptions from createView.
	 */
	@Throws(ClassNotFoundException::class, IllegalAccessException::class)
	override fun create(request: ViewFactory.Request): CreatedView {
		val data = request.data
		// createView may return null; the requested name then stands in as the name.
		val view = data.inflater.createView(data.viewName, data.prefix, data.context, data.attrs)

		return CreatedView(
            view = view,
            name = view?.javaClass?.name ?: data.viewName,
            context = data.context,
            attrs = data.attrs
        )
	}
}
