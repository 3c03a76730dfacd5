package o

/** The review order screen's service, resolved from the Koin scope by ResolveTransitionTypes. */
interface ReviewOrderService
