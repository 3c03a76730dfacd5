package o

/** The handler IdleSupplier resolves for a [CameraIdleListener]; its callers use no member of it. */
interface CameraMoveCancelHandler
