/*
 * Factory that hands out a deferred supplier for CameraMoveCanceledListener rather than the
 * listener itself.
 */
package o

internal object CameraMoveCanceledSupplierFactory : (DependencyScope, DependencyParameters) -> () -> CameraMoveCanceledListener {

    override fun invoke(container: DependencyScope, element: DependencyParameters): () -> CameraMoveCanceledListener {
        // Only the scope is captured; the parameters are ignored.
        return CameraMoveCanceledListenerSupplier(container)
    }

}
