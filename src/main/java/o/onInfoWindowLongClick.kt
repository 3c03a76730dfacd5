package o

/** The info-window long-click handler [ClickHandlerFactory] builds over its [ClickHandlerDependency]. */
class onInfoWindowLongClick(val dependency: ClickHandlerDependency)
