/*
 * Returns an IdleSupplier bound to the given scope; the parameters argument is not used.
 */
package o

internal object IdleSupplierFactory : (DependencyScope, DependencyParameters) -> () -> CameraIdleListener {

    override fun invoke(container: DependencyScope, element: DependencyParameters): () -> CameraIdleListener {
        return IdleSupplier(container)
    }

}
