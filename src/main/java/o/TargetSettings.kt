package o

/**
 * The target settings binding the target-names lambdas resolve from the scope: the view models'
 * GeofenceTransition (PaymentMethodsViewModel takes it in the same place).
 */
typealias TargetSettings = GeofenceTransition
