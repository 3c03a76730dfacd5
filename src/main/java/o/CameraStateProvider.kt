package o

/** The camera state that the camera listener suppliers resolve from the scope; its callers use no member of it. */
interface CameraStateProvider
