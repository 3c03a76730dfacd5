package common

// The store the Application saves the Airship device to.
typealias DeviceStore = o.UADeviceRepository
