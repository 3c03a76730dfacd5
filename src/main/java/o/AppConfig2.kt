package o

// The market configuration under the name its callers use.
typealias AppConfig2 = CameraPositionHolder
