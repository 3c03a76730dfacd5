package o

/** What the info-window long-click handler needs ([ClickHandlerFactory] resolves it). */
interface ClickHandlerDependency
