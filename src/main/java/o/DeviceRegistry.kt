package o

// The device registration (Airship device id, token, actions) that RetryStep and the sync read.
typealias DeviceRegistry = UADeviceRepository
