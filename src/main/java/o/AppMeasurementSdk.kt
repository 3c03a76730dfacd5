package o

/** The instance AppMeasurementSdkFactory creates; its callers use no members of it. */
class AppMeasurementSdk
