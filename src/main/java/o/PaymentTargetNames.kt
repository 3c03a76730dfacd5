package o

/**
 * The names AllGesturesFactoryLambda builds: its nine arguments are PaymentMethodsViewModel's, in
 * constructor order.
 */
typealias PaymentTargetNames = PaymentMethodsViewModel

/** The close listener it resolves for the view model's last argument. */
typealias TargetListener = GoogleMap.OnInfoWindowCloseListener
