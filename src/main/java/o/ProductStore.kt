package o

/**
 * The products' local store: o/CopyProductsToRealm.kt copies its products into the Realm one by
 * one and logs each that fails through [transitionLogger].
 */
class ProductStore(val transitionLogger: TransitionTypes)
