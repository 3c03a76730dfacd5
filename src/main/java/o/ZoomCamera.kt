package o

/** The camera-zoom dependency ZoomCameraFactory hands out. */
interface ZoomCamera
